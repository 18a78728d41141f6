/*
 * Defines the Room queries for expense and earning rows in ExpensesDataModel. It covers inserts,
 * in-place updates by id, deletes, lookups by exact date, date range, month and year, or reason
 * substring, and sums of amount split by an earnOrExpenses literal. Dates are compared as strings,
 * so range and sort results follow text order.
 */
package telnerio.com.hishebi.DB;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import telnerio.com.hishebi.DataModel.ExpensesDataModel;

import java.util.List;

@Dao
public interface ExpensesDao {

    /**
     * Uses Room's default ABORT strategy, so inserting a row whose primary key already exists
     * fails, unlike insertAllData below.
     */
    @Insert
    void insertData(ExpensesDataModel expensesDataModel);

    @Query("SELECT * FROM ExpensesDataModel")
    List<ExpensesDataModel> getAllData();

    @Query("SELECT * FROM ExpensesDataModel WHERE date = :date")
    List<ExpensesDataModel> getDataByDate(String date);

    /**
     * BETWEEN includes both ends and compares text. The range is chronological only if the stored
     * date strings sort in date order.
     */
    @Query("SELECT * FROM ExpensesDataModel WHERE date BETWEEN :startDate AND :endDate")
    List<ExpensesDataModel> getDataBetweenDates(String startDate, String endDate);
    /**
     * Rewrites the date string together with its day, month and year numbers, so month and year
     * queries stay in step with the new date; updateEntry below leaves all four untouched.
     */
    @Query("UPDATE ExpensesDataModel SET amount = :amount, reason = :reason, date = :date, numberOfDay = :day, numberOfMonth = :month, numberOfYear = :year WHERE id = :e_id")
    void updatedateEntry (double amount, String reason, String date, int day, int month, int year, int e_id);
    @Query("UPDATE ExpensesDataModel SET amount = :amount, reason = :reason WHERE id = :e_id")
    void updateEntry (double amount, String reason, int e_id);
    @Query("SELECT * FROM ExpensesDataModel WHERE " +
            "numberOfMonth = :month AND " +
            "numberOfYear = :year")
    List<ExpensesDataModel> getDataByMonthAndYear(int month, int year);


    /**
     * Sums only rows whose earnOrExpenses equals this fixed literal; the earnings queries use the
     * other literal. With no matching rows, SUM yields SQL NULL.
     */
    @Query("SELECT SUM(amount) FROM ExpensesDataModel WHERE date = :date AND earnOrExpenses = '\u09ac\u09cd\u09af\u09df'")
    double getTotalExpensesByDate(String date);


    @Query("SELECT SUM(amount) FROM ExpensesDataModel WHERE date = :date AND earnOrExpenses = '\u0986\u09df'")
    double getTotalEarningsByDate(String date);
    @Query("SELECT SUM(amount) FROM ExpensesDataModel WHERE numberOfMonth = :month AND numberOfYear = :year AND earnOrExpenses = '\u09ac\u09cd\u09af\u09df'")
    double  getTotalExpenseByMonthAndYear(int month, int year);

    @Query("SELECT SUM(amount) FROM ExpensesDataModel WHERE numberOfMonth = :month AND numberOfYear = :year AND earnOrExpenses = '\u0986\u09df'")
    double  getTotalEarnByMonthAndYear(int month, int year);

    @Query("SELECT SUM(amount) FROM ExpensesDataModel WHERE numberOfYear = :year AND earnOrExpenses = '\u09ac\u09cd\u09af\u09df'")
    double  getTotalExpensesOfTheYear(int year);

    @Query("SELECT SUM(amount) FROM ExpensesDataModel WHERE numberOfYear = :year AND earnOrExpenses = '\u0986\u09df'")
    double  getTotalEarnOfTheYear(int year);
    @Query("SELECT COUNT(*) FROM ExpensesDataModel")
    int getRowCount();
    /**
     * Wraps the argument in % on both sides, so any reason containing the text matches.
     */
    @Query("SELECT * FROM ExpensesDataModel WHERE reason LIKE '%' || :reason || '%'")
    List<ExpensesDataModel> findExpensesByReason(String reason);

    /**
     * Sorts by the date string, so the order is chronological only when that text format sorts
     * that way.
     */
    @Query("SELECT * FROM ExpensesDataModel WHERE numberOfMonth = :month AND numberOfYear = :year ORDER BY date")
    List<ExpensesDataModel> getAllExpensesSortedByDate(int month, int year);
    /**
     * REPLACE lets rows with an existing id overwrite the stored row, unlike the single-row
     * insertData.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllData(List<ExpensesDataModel> expenseList);

    /**
     * Rows are matched by primary key; list entries with no stored row are skipped without error.
     */
    @Delete
    void deleteAllData(List<ExpensesDataModel> expenseList);
    @Delete
    void deleteSingleData(ExpensesDataModel expense);
}
