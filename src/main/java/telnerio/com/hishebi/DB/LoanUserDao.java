/*
 * Defines the Room queries for LoanUser profiles: insert or replace, update, delete, and lookups
 * by id, name, phone, address substring or creation timestamp. Single and bulk inserts both use
 * REPLACE, so an existing id is overwritten, not rejected.
 */
package telnerio.com.hishebi.DB;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import telnerio.com.hishebi.DataModel.LoanUser;

import java.util.List;

@Dao
public interface LoanUserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertLoanUser(LoanUser loanUser);

    @Update
    void updateLoanUser(LoanUser loanUser);

    @Delete
    void deleteLoanUser(LoanUser loanUser);

    /**
     * Lists every user, newest profile first.
     */
    @Query("SELECT * FROM LoanUser ORDER BY profileAddingTimestamp DESC")
    List<LoanUser> getAllLoanUsers();
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllData(List<LoanUser> loanUserList);

    @Delete
    void deleteAllLoanUser(List<LoanUser> loanUserList);
    @Query("SELECT COUNT(*) FROM loanuser")
    int getRowCount();
    @Query("SELECT * FROM loanUser WHERE id = :userId")
    LoanUser getLoanUserById(int userId);
    /**
     * Wraps the name in % on both sides, so any name containing the text matches; the phone and
     * address searches below work the same way.
     */
    @Query("SELECT * FROM loanUser WHERE name LIKE '%' || :name || '%'")
    List<LoanUser> getLoanUsersByName(String name);
    @Query("SELECT * FROM loanUser WHERE phone LIKE '%' || :phoneNumber || '%'")
    List<LoanUser> getLoanUsersByPhone(String phoneNumber);
    @Query("SELECT * FROM loanUser WHERE address LIKE '%' || :address || '%'")
    List<LoanUser> getLoanUsersByAddress(String address);
    /**
     * The bound is strict: a profile added exactly at timestamp is left out.
     */
    @Query("SELECT * FROM loanUser WHERE profileAddingTimestamp > :timestamp")
    List<LoanUser> getLoanUsersAddedAfter(long timestamp);
    /**
     * Same REPLACE bulk insert as insertAllData above, so callers get identical behavior from
     * either one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertLoanUsers(List<LoanUser> loanUsers);
}
