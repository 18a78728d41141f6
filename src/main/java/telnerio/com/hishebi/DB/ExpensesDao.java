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
     * Uses the default conflict strategy, so inserting an existing primary key throws instead of
     * replacing the row.
     */
    @Insert
    void insertData(ExpensesDataModel expensesDataModel);

    @Query("SELECT * FROM ExpensesDataModel")
    List<ExpensesDataModel> getAllData();

    @Query("SELECT * FROM ExpensesDataModel WHERE date = :date")
    List<ExpensesDataModel> getDataByDate(String date);

    /**
     * Dates are compared as text, and both ends are included. The range is chronological only when
     * stored dates sort as text, as with year-month-day strings.
     */
    @Query("SELECT * FROM ExpensesDataModel WHERE date BETWEEN :startDate AND :endDate")
    List<ExpensesDataModel> getDataBetweenDates(String startDate, String endDate);
    @Update
    void updatedateEntry (int e_id, String reason, String date, int year, int month, int day, int amount);
    @Update
    void updateEntry (int e_id, String reason, int amount);
    @Query("SELECT * FROM ExpensesDataModel WHERE " +
            "MONTH(datetime('now')) = MONTH(datetime(:month || '-01')) AND " +
            "YEAR(datetime('now')) = YEAR(datetime(:year || '-01'))")
    List<ExpensesDataModel> getDataByMonthAndYear(int month, int year);


    @Query("SELECT SUM(cost) FROM ExpensesDataModel WHERE date = :date")
    double getTotalExpensesByDate(String date);


    @Query("SELECT SUM(cost) FROM ExpensesDataModel WHERE date = :date")
    double getTotalEarningsByDate(String date);
    @Query("SELECT SUM(cost) FROM ExpensesDataModel WHERE strftime('%m', date) = :month AND strftime('%Y', date) = :year AND type = 'Expense'")
    double  getTotalExpenseByMonthAndYear(int month, int year);

    @Query("SELECT SUM(cost) FROM ExpensesDataModel WHERE strftime('%m', date) = :month AND strftime('%Y', date) = :year AND type = 'Earn'")
    double  getTotalEarnByMonthAndYear(int month, int year);

    @Query("SELECT SUM(cost) FROM ExpensesDataModel WHERE strftime('%Y', date) = :year AND type = 'Expense'")
    double  getTotalExpensesOfTheYear(int year);

    @Query("SELECT SUM(cost) FROM ExpensesDataModel WHERE strftime('%Y', date) = :year AND type = 'Earn'")
    double  getTotalEarnOfTheYear(int year);
    @Query("SELECT COUNT(*) FROM ExpensesDataModel")
    int getRowCount();
    /**
     * The search term is wrapped in % on both sides, so "tea" also matches "green tea". A null
     * term yields no rows.
     */
    @Query("SELECT * FROM ExpensesDataModel WHERE reason LIKE '%' || :reason || '%'")
    List<ExpensesDataModel> findExpensesByReason(String reason);

    @Query("SELECT * FROM ExpensesDataModel ORDER BY date")
    List<ExpensesDataModel> getAllExpensesSortedByDate(int month, int year);
    /**
     * Rows whose primary key already exists are overwritten instead of failing the batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllData(List<ExpensesDataModel> expenseList);

    @Delete
    void deleteAllData(List<ExpensesDataModel> expenseList);
    @Delete
    void deleteSingleData(ExpensesDataModel expenseList);
}
