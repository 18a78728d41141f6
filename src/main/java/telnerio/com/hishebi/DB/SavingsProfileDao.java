/*
 * Room DAO for SavingsProfile rows: single and bulk inserts, with or without replacing, plus
 * lookups by id, name, address, account number and adding time.
 */
package telnerio.com.hishebi.DB;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import telnerio.com.hishebi.DataModel.SavingsProfile;

import java.util.List;

/**
 * Implemented by the committed SavingsProfileDao_Impl.
 */
@Dao
public interface SavingsProfileDao {
    @Insert
    void insertBank(SavingsProfile savingsProfile);

    /**
     * REPLACE overwrites a row with the same id, so profiles keep the ids their Savings rows refer
     * to.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllData(List<SavingsProfile> savingsProfiles);

    /**
     * Unlike insertAllData, this uses the default ABORT strategy: one duplicate id fails the call,
     * and Room rolls back the whole list.
     */
    @Insert
    void insertSavingsProfile(List<SavingsProfile> savingsProfiles);

    @Delete
    void deleteSavingProfile(SavingsProfile savingsProfile);

    @Delete
    void deleteAllSavingProfile(List<SavingsProfile> savingsProfile);

    @Update
    void updateSavingsProfile(SavingsProfile savingsProfile);

    @Query("SELECT * FROM SavingsProfile")
    List<SavingsProfile> getAllSavingProfiles();

    /**
     * Returns null when no profile has this id.
     */
    @Query("SELECT * FROM SavingsProfile WHERE id = :bankId")
    SavingsProfile getSavingProfileById(int bankId);

    /**
     * Exact, case-sensitive match; several profiles may share a name, hence the list.
     */
    @Query("SELECT * FROM SavingsProfile WHERE savingsProfileName = :bankName")
    List<SavingsProfile> getSavingsProfilesByName(String bankName);

    @Query("SELECT * FROM SavingsProfile WHERE SavingsProfileAddress = :bankAddress")
    List<SavingsProfile> getSavingsProfilesByAddress(String bankAddress);

    @Query("SELECT * FROM SavingsProfile WHERE AccountNumber = :accountNumber")
    List<SavingsProfile> getSavingsProfilesByAccountNumber(String accountNumber);

    /**
     * Strictly after: a profile with exactly minTimestamp is left out.
     */
    @Query("SELECT * FROM SavingsProfile WHERE timestamp > :minTimestamp")
    List<SavingsProfile> getSavingsProfilesAddedAfter(long minTimestamp);

    @Query("SELECT COUNT(*) FROM SavingsProfile")
    int getRowCount();
}
