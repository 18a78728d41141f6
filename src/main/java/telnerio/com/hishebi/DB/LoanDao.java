/*
 * Defines the Room queries for the Loan table, which links to LoanUser through user_id. Loan
 * amounts are cast to REAL for sums and to INTEGER for the threshold filter, so every total and
 * comparison depends on how the stored amount text converts. Lookups cover user, loan type, issue
 * timestamp range, latest and earliest loan, and counts.
 */
package telnerio.com.hishebi.DB;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import telnerio.com.hishebi.DataModel.Loan;
import telnerio.com.hishebi.Enum.LoanType;

import java.util.List;

@Dao
public interface LoanDao {
    /**
     * REPLACE makes inserting a loan with an existing id overwrite that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertLoan(Loan loan);

    @Update
    void updateLoan(Loan loan);

    /**
     * The sum of all of this user's loans, as text; null when the user has none.
     */
    @Query("SELECT SUM(CAST(l.amount AS REAL)) FROM Loan l " +
            "JOIN LoanUser u ON l.user_id = u.id " +
            "WHERE u.id = :userId")
    String getTotalLoanAmountForUser(int userId);

    /**
     * Takes the single newest row by timestamp; with an empty table there is no row to return.
     */
    @Query("SELECT * FROM Loan ORDER BY timestamp DESC LIMIT 1")
    Loan getLatestLoan();

    @Delete
    void deleteLoan(Loan loan);
    @Delete
    void deleteAllLoan(List<Loan> loan);
    /**
     * Uses the default ABORT strategy, unlike insertLoan, so a duplicate id in the list makes the
     * insert fail.
     */
    @Insert
    void insertAllData(List<Loan> loanList);
    /**
     * Removes every loan row unconditionally.
     */
    @Query("DELETE FROM loan")
    void deleteAllLoans();
    @Query("SELECT * FROM loan WHERE user_id = :userId")
    List<Loan> getLoansByUserId(int userId);
    @Query("SELECT * FROM loan WHERE loantype = :loanType")
    List<Loan> getLoansByType(LoanType loanType);
    /**
     * BETWEEN includes both bounds, so a loan issued exactly at startDate or endDate is returned.
     */
    @Query("SELECT * FROM loan WHERE Loan_Issued_Timestamp BETWEEN :startDate AND :endDate")
    List<Loan> getLoansIssuedWithinRange(long startDate, long endDate);
    @Query("SELECT * FROM loan WHERE user_id = :id AND loantype = :type")
    List<Loan> getAllLoansByLoanTypeAndId(LoanType type, int id);
    @Query("SELECT * FROM loan ORDER BY loanProfileAddingTimestamp DESC")
    List<Loan> getAllLoansSortedByTimestampDesc();
    @Query("SELECT * FROM loan")
    List<Loan> getAllLoans();
    /**
     * Filters on user_id, not the loan's own id, so a user with several loans yields just one of
     * them.
     */
    @Query("SELECT * FROM loan WHERE user_id = :id")
    Loan getLoanById(int id);
    /**
     * CAST to INTEGER truncates, so an amount of "150.75" is compared and sorted as 150. Only
     * eight columns, including user name, address and phone, are selected into Loan.
     */
    @Query("SELECT loanUser.name, loanUser.address, loanUser.phone, loan.Loan_Issuer, loan.amount, loan.loantype, loan.Loan_Issued_Timestamp, loan.loanProfileAddingTimestamp " +
            "FROM loan " +
            "INNER JOIN loanUser ON loan.user_id = loanUser.id " +
            "WHERE CAST(loan.amount AS INTEGER) > :amount " + // Cast amount to INTEGER
            "ORDER BY CAST(loan.amount AS INTEGER) DESC") // Cast amount to INTEGER
    List<Loan> getLoansWithAmountGreaterThan(String amount);
    @Query("SELECT * FROM loan WHERE Loan_Issued_Timestamp BETWEEN :startTimestamp AND :endTimestamp")
    List<Loan> getLoansIssuedWithinTimestampRange(long startTimestamp, long endTimestamp);
    @Query("SELECT * FROM loan ORDER BY Loan_Issued_Timestamp ASC LIMIT 1")
    Loan getEarliestLoan();
    @Query("SELECT * FROM loan WHERE Loan_Issued_Timestamp > :timestamp")
    List<Loan> getLoansIssuedAfter(long timestamp);
    /**
     * Sums amounts as REAL for one user and one loan type; a user with no loans of that type gives
     * SQL NULL.
     */
    @Query("SELECT SUM(CAST(amount AS REAL)) FROM loan WHERE user_id = :userId AND loantype = :loanType")
    double getTotalLoanAmountByTypeAndUserID(int userId, LoanType loanType);
    @Query("SELECT SUM(CAST(amount AS REAL)) FROM loan WHERE loantype = :loanType")
    double getTotalLoanAmountByType(LoanType loanType);
    @Query("SELECT COUNT(*) FROM loan WHERE loantype = :loanType")
    int getLoanCountForType(LoanType loanType);
    /**
     * Same query as getRowCount below; both count every loan of every type.
     */
    @Query("SELECT COUNT(*) FROM loan")
    int getLoanCount();

    @Query("SELECT COUNT(*) FROM loan")
    int getRowCount();
}
