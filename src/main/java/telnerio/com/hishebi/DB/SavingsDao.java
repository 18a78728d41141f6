/*
 * Room DAO for Savings entries, each tied to a savings profile through savings_profile_id, with
 * totals across all entries or for one profile.
 */
package telnerio.com.hishebi.DB;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import telnerio.com.hishebi.DataModel.Savings;

import java.util.List;

@Dao
public interface SavingsDao {
    @Insert
    void insertSavings(Savings savings);

    @Update
    void updateSavings(Savings savings);

    @Delete
    void deleteSavings(Savings savings);

    @Delete
    void deleteAllSavings(List<Savings> savingsList);

    @Query("SELECT * FROM Savings")
    List<Savings> getAllSavings();

    /**
     * In the order the entries were added.
     */
    @Query("SELECT * FROM Savings WHERE savings_profile_id = :bankId ORDER BY id")
    List<Savings> getSavingsByBankId(int bankId);

    /**
     * 0.0 when there are no savings.
     */
    @Query("SELECT SUM(amount) FROM Savings")
    double getTotalSavings();

    /**
     * Like getTotalSavings but for one profile; a profile with no entries gives the same empty-sum
     * result.
     */
    @Query("SELECT SUM(amount) FROM Savings WHERE savings_profile_id = :bankId")
    double getTotalSavingsByBankId(int bankId);

    @Query("SELECT COUNT(*) FROM Savings")
    int getRowCount();

    /**
     * REPLACE keeps ids, so entries still point at their profile after a bulk load; rows with the
     * same id are overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllData(List<Savings> savingsList);
}
