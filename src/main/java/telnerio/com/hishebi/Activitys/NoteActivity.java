/*
 * Shows the saved notes in a list, newest first, and lets the user add and edit notes in modal
 * dialogs, with ads shown only when the device is online. onCreate gets the database handle, sets
 * up the toolbar, fills the list and wires the add button. Every insert, update or delete reloads
 * the whole list by calling populateRecyclerView again, which builds a new adapter each time. The
 * insert and edit dialogs share the alertDialog field, so save and cancel act on whichever dialog
 * was created last. Note reads and writes are made synchronously inside the click handlers.
 */
package telnerio.com.hishebi.Activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.MaterialToolbar;

import telnerio.com.hishebi.Adapters.NoteAdapter;
import telnerio.com.hishebi.AdmobAds.BannerAdsController;
import telnerio.com.hishebi.Api.HishebiAdsEntity;
import telnerio.com.hishebi.Api.HishebiAdsViewModel;
import telnerio.com.hishebi.DB.ExpensesDatabase;
import telnerio.com.hishebi.DataModel.Note;
import telnerio.com.hishebi.Enum.ContentType;
import telnerio.com.hishebi.R;
import telnerio.com.hishebi.Utils.AppUtils;
import telnerio.com.hishebi.ViewModel.ViewModelFactory;
import telnerio.com.hishebi.databinding.ActivityNoteBinding;
import telnerio.com.hishebi.databinding.NoteEditLayoutBinding;
import telnerio.com.hishebi.databinding.NoteInsertLayoutBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NoteActivity extends BaseActivity {
    private ActivityNoteBinding binding;
    private NoteAdapter noteAdapter;
    private ExpensesDatabase database;
    /**
     * Refers to the insert or edit dialog created most recently; the save and cancel handlers read
     * this field instead of a local variable, so opening a new dialog replaces the reference.
     */
    private AlertDialog alertDialog;
    /**
     * The ads observer does not fill this list: on each emission it clears the old list and points
     * the field at the emitted one.
     */
    private List<HishebiAdsEntity> hishebiAdsEntityList = new ArrayList<>();
    private HishebiAdsViewModel hishebiAdsViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNoteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The handle must be set before populateRecyclerView runs, because the list and both
        // dialogs read and write notes through it.
        database = ExpensesDatabase.getExpensesDatabase(this);

        topBar();
        populateRecyclerView();
        binding.addActionButton.setOnClickListener(v -> insertNote());

        // Offline, the ad container is hidden and no ads load. Online, loadHishebiAds makes the
        // container visible before the banner is placed in it.
        if (AppUtils.checkInternet(this)) {
            loadHishebiAds();
            loadAdmobBannerAds();
        } else {
            binding.hishebiAdsLayout.setVisibility(View.GONE);

        }
    }

    private void loadAdmobBannerAds() {
        new BannerAdsController(this, binding.hishebiAdsLayout, "ca-app-pub-XXXXXXXXXXXXXXXX/NOTE_LIST_BANNER_ID").RunBannerAds();
    }

    private void populateRecyclerView() {
        // Reversing the DAO's order in place puts the last row it returns at the top: for rows A,
        // B, C the adapter receives C, B, A.
        List<Note> noteList = database.noteDao().getAllNotes();

        // A null or empty result hides the list and shows the animation view instead; any adapter
        // from an earlier call stays attached to the hidden RecyclerView.
        if (noteList != null && !noteList.isEmpty()) {
            Collections.reverse(noteList);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.animationView.setVisibility(View.GONE);

            // Each call creates a new layout manager and adapter, so a refresh rebuilds the list
            // from scratch rather than notifying the old adapter.
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

            noteAdapter = new NoteAdapter(NoteActivity.this, database, noteList, new NoteAdapter.NoteCallBack() {
                @Override
                public void onDelete(boolean status) {
                    if (status) {
                        Toast.makeText(NoteActivity.this, "ডিলেট সফল হয়েছে।", Toast.LENGTH_SHORT).show();
                        populateRecyclerView();
                    }
                }

                @Override
                public void onEdit(Note note) {
                    editNote(note);
                }
            });
            binding.recyclerView.setAdapter(noteAdapter);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.animationView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens a non-cancellable dialog prefilled with the note. On save it builds a new Note with
     * the original id and timestamp, so the DAO update overwrites the same row, keeps its creation
     * time and changes only the title and content.
     */
    private void editNote(Note note) {
        NoteEditLayoutBinding editLayoutBinding = NoteEditLayoutBinding.inflate(LayoutInflater.from(this));
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(NoteActivity.this);
        alertDialogBuilder.setView(editLayoutBinding.getRoot());

        editLayoutBinding.noteTitle.setText(note.getTitle());
        editLayoutBinding.noteContent.setText(note.getContent());

        editLayoutBinding.addNote.setOnClickListener(v -> {

            // Validation stops at the first empty field, marks it with an error and focuses it.
            // isEmpty is used without trimming, so a title of only spaces passes.
            if (editLayoutBinding.noteTitle.getText().toString().isEmpty()) {
                editLayoutBinding.noteTitle.setError("নোট টাইটেল লিখুন ।");
                editLayoutBinding.noteTitle.requestFocus();
                return;
            }
            if (editLayoutBinding.noteContent.getText().toString().isEmpty()) {
                editLayoutBinding.noteContent.setError("নোট লিখুন ।");
                editLayoutBinding.noteContent.requestFocus();
                return;
            }

            String title = editLayoutBinding.noteTitle.getText().toString();
            String content = editLayoutBinding.noteContent.getText().toString();

            Note updateNote = new Note();
            updateNote.setId(note.getId());
            updateNote.setTitle(title);
            updateNote.setContent(content);
            updateNote.setTimestamp(note.getTimestamp());

            database.noteDao().update(updateNote);
            Toast.makeText(NoteActivity.this, "নোট সফলভাবে আপডেট হয়েছে ।", Toast.LENGTH_SHORT).show();

            // The list reloads only while the dialog is still showing, so the refresh happens
            // together with the dismiss.
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
                populateRecyclerView();
            }

        });

        editLayoutBinding.cancelButton.setOnClickListener(v -> {
            if (alertDialog != null && alertDialog.isShowing()) alertDialog.dismiss();
        });

        alertDialog = alertDialogBuilder.create();
        // With cancelable set to false, the back key and outside touches do not close the dialog;
        // only the save or cancel buttons dismiss it.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Opens the add dialog. A saved note gets the entered title and content plus the current time
     * as its timestamp; no id is set on the new Note before the DAO insert.
     */
    private void insertNote() {
        NoteInsertLayoutBinding layoutBinding = NoteInsertLayoutBinding.inflate(LayoutInflater.from(this));
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(NoteActivity.this);
        alertDialogBuilder.setView(layoutBinding.getRoot());

        // When the save button gains focus and the device is online, a banner loads into the
        // dialog's own ad container; each new focus gain creates another BannerAdsController.
        layoutBinding.addNote.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (AppUtils.checkInternet(NoteActivity.this))
                    new BannerAdsController(NoteActivity.this, layoutBinding.adsContainer, "ca-app-pub-XXXXXXXXXXXXXXXX/NOTE_DIALOG_BANNER_ID").RunBannerAds();

            }

        });
        layoutBinding.addNote.setOnClickListener(v -> {

            if (layoutBinding.noteTitle.getText().toString().isEmpty()) {
                layoutBinding.noteTitle.setError("নোট টাইটেল লিখুন ।");
                layoutBinding.noteTitle.requestFocus();
                return;
            }
            if (layoutBinding.noteContent.getText().toString().isEmpty()) {
                layoutBinding.noteContent.setError("নোট লিখুন ।");
                layoutBinding.noteContent.requestFocus();
                return;
            }

            String title = layoutBinding.noteTitle.getText().toString();
            String content = layoutBinding.noteContent.getText().toString();
            // The value is in milliseconds since the epoch. editNote copies it unchanged, so the
            // stored time stays the moment of creation.
            long timestamp = System.currentTimeMillis();

            Note note = new Note();
            note.setTitle(title);
            note.setContent(content);
            note.setTimestamp(timestamp);

            database.noteDao().insert(note);

            Toast.makeText(NoteActivity.this, "নোট সফলভাবে যুক্ত হয়েছে ।", Toast.LENGTH_SHORT).show();
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
                populateRecyclerView();
            }
        });

        layoutBinding.cancelButton.setOnClickListener(v -> {
            if (alertDialog != null && alertDialog.isShowing()) alertDialog.dismiss();
        });

        alertDialog = alertDialogBuilder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * The navigation icon finishes the activity. The menu opens the Facebook group, the backup
     * screen, or one of three bundled HTML pages in BrowserActivity, chosen by the pageFileName
     * and pageTitle extras. Every item except FAQ calls AppUtils.countClick first.
     */
    private void topBar() {
        MaterialToolbar topBar = binding.materialToolbar;
        topBar.setNavigationOnClickListener(view -> finish());
        topBar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.fb_group) {
                AppUtils.countClick(this);
                Intent openFacebookIntent = AppUtils.getOpenFacebookIntent(this);
                startActivity(openFacebookIntent);

                return true;
            }
            if (item.getItemId() == R.id.backup) {
                AppUtils.countClick(this);
                startActivity(new Intent(this, BackupJsonSystemActivity.class));
                return true;
            }
            if (item.getItemId() == R.id.privacy) {
                AppUtils.countClick(this);

                startActivity(new Intent(this, BrowserActivity.class)
                        .putExtra("pageFileName", "privacy.html")
                        .putExtra("pageTitle", "Privacy Policy"));

            }
            if (item.getItemId() == R.id.terms_condition) {
                AppUtils.countClick(this);
                startActivity(new Intent(this, BrowserActivity.class)
                        .putExtra("pageFileName", "terms.html")
                        .putExtra("pageTitle", "Terms & Conditions"));

            }
            if (item.getItemId() == R.id.faq) {
                startActivity(new Intent(this, BrowserActivity.class)
                        .putExtra("pageFileName", "faq.html")
                        .putExtra("pageTitle", "FAQ"));

            }
            return false;
        });
    }

    /**
     * The observer is registered with this activity as lifecycle owner, so it stops receiving
     * updates after the activity is destroyed. ViewModelProvider returns the instance already
     * stored for this activity if one exists; the factory is used only to create the first one.
     */
    private void loadHishebiAds() {
        if (binding.hishebiAdsLayout.getVisibility() == View.GONE) {
            binding.hishebiAdsLayout.setVisibility(View.VISIBLE);
        }

        ViewModelFactory viewModelFactory = new ViewModelFactory.Builder()
                .add(HishebiAdsViewModel.class, new HishebiAdsViewModel(getApplication()))
                .build();
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, viewModelFactory);
        hishebiAdsViewModel = viewModelProvider.get(HishebiAdsViewModel.class);
        // A null emission is ignored. Otherwise the entries whose content type is IMAGE are
        // collected into imageList.
        hishebiAdsViewModel.getAdsList().observe(this, adsEntities -> {

            if (adsEntities != null) {
                if (null != hishebiAdsEntityList) {
                    hishebiAdsEntityList.clear();
                }

                hishebiAdsEntityList = adsEntities;
                List<HishebiAdsEntity> imageList = new ArrayList<>();
                for (HishebiAdsEntity adsEntity : hishebiAdsEntityList) {
                    if (adsEntity.getContentType().equals(ContentType.IMAGE)) {
                        imageList.add(adsEntity);

                    }
                }
                if (!imageList.isEmpty()) {

                }
            }
        });
        // The fetch is requested after the observer is attached, and its result arrives through
        // the observer above.
        hishebiAdsViewModel.fetchAdsList();

    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
