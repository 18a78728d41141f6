/*
 * Room DAO for Note rows with single-row writes, a bulk delete, a count and an id-keeping bulk
 * insert.
 */
package telnerio.com.hishebi.DB;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import telnerio.com.hishebi.DataModel.Note;

import java.util.List;

@Dao
public interface NoteDao {
    /**
     * Uses Room's default ABORT strategy, so an id already in the table makes the insert fail.
     */
    @Insert
    void insert(Note note);

    @Update
    void update(Note note);

    @Delete
    void delete(Note note);

    @Delete
    void deleteAllNote(List<Note> noteList);

    /**
     * In the order the notes were added.
     */
    @Query("SELECT * FROM Note ORDER BY id")
    List<Note> getAllNotes();

    /**
     * Returns null when no note has this id.
     */
    @Query("SELECT * FROM Note WHERE id = :noteId")
    Note getNoteById(int noteId);

    @Query("SELECT COUNT(*) FROM Note")
    int getRowCount();

    /**
     * REPLACE keeps each note's id and overwrites a row with the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllData(List<Note> noteList);
}
