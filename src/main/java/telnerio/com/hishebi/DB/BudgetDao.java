package telnerio.com.hishebi.DB;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import telnerio.com.hishebi.DataModel.Budget;

import java.util.List;

@Dao
public interface BudgetDao {
    @Insert
    void insert(Budget budget);

    @Update
    void update(Budget budget);

    @Delete
    void delete(Budget budget);

    @Delete
    void deleteAll(List<Budget> budgetList);

    @Query("SELECT * FROM Budget")
    List<Budget> getAllBudgets();

    /**
     * Returns null when no budget has this id.
     */
    @Query("SELECT * FROM Budget WHERE id = :budgetId")
    Budget getBudgetById(int budgetId);

    @Query("SELECT COUNT(*) FROM Budget")
    int getRowCount();

    /**
     * Rows keep their ids, so restored items still find their budget by budget_id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllData(List<Budget> budgetList);
}
