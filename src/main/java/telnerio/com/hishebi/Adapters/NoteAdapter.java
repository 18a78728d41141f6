/*
 * Shows a list of Note objects in a RecyclerView, with each row displaying the note's title and
 * its timestamp formatted by DateConverter. Tapping the row card opens NoteViewActivity for that
 * note's id. The row's more button opens a popup menu whose delete, edit and share actions all
 * read the note at the position captured when the row was bound. Delete asks for confirmation,
 * removes the note through the database's note DAO and then reports through NoteCallBack, but
 * noteList itself is left untouched. Edit is handed entirely to the owner, so the owner must
 * reload the list and notify the adapter before changes show.
 */
package telnerio.com.hishebi.Adapters;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import telnerio.com.hishebi.Activitys.NoteViewActivity;
import telnerio.com.hishebi.DB.ExpensesDatabase;
import telnerio.com.hishebi.DataModel.Note;
import telnerio.com.hishebi.R;
import telnerio.com.hishebi.Utils.AppUtils;
import telnerio.com.hishebi.Utils.DateConverter;
import telnerio.com.hishebi.databinding.NoteItemRawBinding;

import java.util.List;

public class NoteAdapter extends RecyclerView.Adapter<NoteAdapter.MyViewHolder> {

    /**
     * Held by reference and never copied here; getItemCount and every bind read it directly, so
     * its size must match what the adapter was last notified about.
     */
    private final List<Note> noteList;
    private final NoteCallBack noteCallBack;
    private final ExpensesDatabase database;
    private final Context context;
    /**
     * Reloaded on every bind. Click listeners read this field when clicked, not when bound, so
     * every row animates with the most recently loaded instance.
     */
    private Animation myAnim;

    /**
     * Implemented by the owner: onDelete runs after a confirmed database delete, and onEdit
     * receives the chosen note so the owner can open its own editor.
     */
    public interface NoteCallBack{
        void onDelete(boolean isDeleted);
        void onEdit(Note note);
    }


    public NoteAdapter(Context context, ExpensesDatabase database, List<Note> noteList, NoteCallBack noteCallBack) {
        this.context = context;
        this.database = database;
        this.noteList = noteList;
        this.noteCallBack = noteCallBack;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.note_item_raw, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // A fresh Animation per bind replaces the shared field value used by the listeners below.
        myAnim = AnimationUtils.loadAnimation(context, R.anim.bounce);

        holder.binding.title.setText(noteList.get(position).getTitle());
        holder.binding.dateTV.setText(DateConverter.convertMillisToDate(noteList.get(position).getTimestamp()));

        holder.binding.more.setOnClickListener(view -> {

            view.startAnimation(myAnim);
            AppUtils.countClick(context);

            holder.binding.more.startAnimation(myAnim);

            PopupMenu popupMenu = new PopupMenu(context, view);
            popupMenu.getMenuInflater().inflate(R.menu.note_item_menu, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(menuItem -> {

                switch (menuItem.getItemId()) {
                    case R.id.menu_delete:

                        AppUtils.countClick(context);

                        // The database changes only from the positive button; the negative button
                        // or cancelling the dialog leaves everything as it was.
                        new AlertDialog.Builder(context)
                                .setTitle("ডিলেট করতে চাচ্ছেন?")
                                .setPositiveButton("হ্যাঁ", (dialogInterface, i) -> {

                                    AppUtils.countClick(context);

                                    // The note is fetched at confirmation time using the bind-time
                                    // position, so the list must not have been reordered in
                                    // between.
                                    Note note = noteList.get(position);
                                    database.noteDao().delete(note);
                                    // The argument is true on every call. Refreshing noteList is
                                    // left to the callback, since this adapter does not remove the
                                    // item itself.
                                    noteCallBack.onDelete(true);

                                })
                                .setNegativeButton("না", (dialogInterface, i) -> {

                                    AppUtils.countClick(context);

                                    dialogInterface.dismiss();
                                })
                                .setCancelable(true)
                                .create().show();

                        return true;

                    case R.id.menu_edit:

                        AppUtils.countClick(context);

                        Note note = noteList.get(position);
                        noteCallBack.onEdit(note);

                        return true;

                    case R.id.share:

                        AppUtils.countClick(context);

                        Note sharedNote = noteList.get(position);

                        // Joins the title, the formatted date and the content on separate lines,
                        // each after a fixed label.
                        String shareBodyText = "টাইটেল - : " + sharedNote.getTitle() + "\n তারিখ - : " +
                                DateConverter.convertMillisToDate(sharedNote.getTimestamp())
                                + "\n"
                                + "নোট - : " + sharedNote.getContent();

                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
                        // Wrapping the send intent in a chooser lets the user pick the receiving
                        // app on each share.
                        context.startActivity(Intent.createChooser(shareIntent, "\u09b6\u09c7\u09df\u09be\u09b0 \u09a8\u09cb\u099f"));

                        return true;
                }

                // Returning false for unhandled menu items leaves them to the menu's default
                // handling.
                return false;
            });

            popupMenu.show();

        });

        holder.binding.itemCard.setOnClickListener(view -> {

            // Checks that the bind-time position is still inside the list, for example after the
            // list has shrunk since this row was bound.
            if (context != null && noteList != null && position < noteList.size()) {

                AppUtils.countClick(context);

                // The id is cast to int before being sent as the "note_id" extra, so the receiving
                // activity has to read an int extra.
                int note_id = (int) noteList.get(position).getId();
                context.startActivity(new Intent(context, NoteViewActivity.class)
                        .putExtra("note_id", note_id));
            }
        });
    }

    @Override
    public int getItemCount() {
        return noteList.size();
    }

    /**
     * Inner class, so it holds a reference to the adapter. Its view binding is created once per
     * inflated view and reused across rebinds.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        NoteItemRawBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = NoteItemRawBinding.bind(itemView);
        }
    }


}
