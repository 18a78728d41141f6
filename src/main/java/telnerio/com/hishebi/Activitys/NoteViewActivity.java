/*
 * Shows one note, looked up by the "note_id" int extra, as its title, formatted date and content,
 * and lets the user copy or share it from the toolbar menu. onCreate loads the note before calling
 * topBar, because topBar sets the toolbar title from the note and its menu handlers check the note
 * for null.
 */
package telnerio.com.hishebi.Activitys;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.material.appbar.MaterialToolbar;

import telnerio.com.hishebi.DB.ExpensesDatabase;
import telnerio.com.hishebi.DataModel.Note;
import telnerio.com.hishebi.R;
import telnerio.com.hishebi.Utils.AppUtils;
import telnerio.com.hishebi.Utils.DateConverter;
import telnerio.com.hishebi.databinding.ActivityNoteViewBinding;

public class NoteViewActivity extends BaseActivity {
    ActivityNoteViewBinding binding;
    Note note;
    ExpensesDatabase database;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNoteViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        database = ExpensesDatabase.getExpensesDatabase(this);
        // A missing extra falls back to id 0. When no note is found, a toast is shown, the text
        // views stay empty and copy and share do nothing.
        int noteId = getIntent().getIntExtra("note_id", 0);
        note = database.noteDao().getNoteById(noteId);
        topBar(binding);
        if (note != null) {
            binding.titleTextView.setText(note.getTitle());
            binding.dateTextView.setText(DateConverter.convertMillisToDate(note.getTimestamp()));
            binding.contentTextView.setText(note.getContent());
        } else {
            Toast.makeText(NoteViewActivity.this, "Note Null", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * When a note is found, its title becomes the toolbar title. Copy and share build the same
     * text: title, a blank line, the formatted date, a blank line, then the content. A note titled
     * "Rent" with content "Paid" gives "Rent", an empty line, the date, an empty line and "Paid".
     */
    private void topBar(ActivityNoteViewBinding binding) {
        MaterialToolbar topBar = binding.materialToolbar;
        if (note != null) {
            topBar.setTitle(note.getTitle());
        }
        topBar.setNavigationOnClickListener(view -> finish());
        topBar.setOnMenuItemClickListener(item -> {
            // The null check is part of the condition, so with no note the copy and share items
            // skip to the later checks and end in return false.
            if (item.getItemId() == R.id.note_copy && note != null) {
                AppUtils.countClick(this);
                String copyText = note.getTitle() + "\n\n" + DateConverter.convertMillisToDate(note.getTimestamp()) + "\n\n" + note.getContent();
                // The clipboard helper reports the result through a callback, which shows a
                // positive or a negative snackbar.
                AppUtils.copyTextToClipboard(this, copyText, (isSuccess) -> {
                    if (isSuccess) {
                        AppUtils.showPositiveSnackBar(this, "কপি সফল হয়েছে।");
                    } else {
                        AppUtils.showNegetiveSnackBar(this, "কপি সফল হয়নি।");
                    }
                });
                return true;
            }
            if (item.getItemId() == R.id.note_share && note != null) {
                AppUtils.countClick(this);
                String shareText = note.getTitle() + "\n\n" + DateConverter.convertMillisToDate(note.getTimestamp()) + "\n\n" + note.getContent();
                AppUtils.shareText(this, shareText);

                return true;
            }
            if (item.getItemId() == R.id.note_fb_group) {
                AppUtils.countClick(this);
                Intent openFacebookIntent = AppUtils.getOpenFacebookIntent(this);
                startActivity(openFacebookIntent);

                return true;
            }

            // Items not handled above are reported as unconsumed.
            return false;
        });
    }

}
