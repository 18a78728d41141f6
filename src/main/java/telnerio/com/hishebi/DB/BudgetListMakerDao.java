/*
 * Room DAO over BudgetListMaker rows: whole-table writes and reads, plus queries scoped to one
 * budget by its budget_id.
 */
package telnerio.com.hishebi.DB;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import telnerio.com.hishebi.DataModel.BudgetListMaker;

import java.util.List;

/**
 * Implemented by the committed BudgetListMakerDao_Impl.
 */
@Dao
public interface BudgetListMakerDao {
    /**
     * REPLACE: an item whose id already exists overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BudgetListMaker budgetListMaker);

    /**
     * Rows keep their ids; an existing row with the same id is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllData(List<BudgetListMaker> budgetListMakerList);

    @Delete
    void delete(BudgetListMaker budgetListMaker);

    @Delete
    void deleteAll(List<BudgetListMaker> budgetListMaker);

    @Update
    void update(BudgetListMaker budgetListMaker);

    @Query("SELECT * FROM BudgetListMaker")
    List<BudgetListMaker> getAllBudgetsList();

    /**
     * Returns null when no item has this id.
     */
    @Query("SELECT * FROM BudgetListMaker WHERE id = :budgetListId")
    BudgetListMaker getBudgetListById(int budgetListId);

    @Query("SELECT * FROM BudgetListMaker WHERE budget_id = :budgetId")
    List<BudgetListMaker> getBudgetListsForBudget(int budgetId);

    /**
     * The count comes back as a double, so a budget with 3 items gives 3.0.
     */
    @Query("SELECT COUNT(*) FROM BudgetListMaker WHERE budget_id = :budgetId")
    double getItemCountForBudget(int budgetId);

    /**
     * minPrice is inclusive: an item priced exactly minPrice is returned.
     */
    @Query("SELECT * FROM BudgetListMaker WHERE budget_id = :budgetId AND price >= :minPrice")
    List<BudgetListMaker> getItemsAbovePriceForBudget(int budgetId, double minPrice);

    /**
     * No wildcards are added here, so a substring search needs them in searchQuery, e.g. %rice%.
     */
    @Query("SELECT * FROM BudgetListMaker WHERE budget_id = :budgetId AND item_name LIKE :searchQuery")
    List<BudgetListMaker> searchItemsInBudget(int budgetId, String searchQuery);

    @Query("SELECT * FROM BudgetListMaker WHERE budget_id = :budgetId ORDER BY price DESC")
    List<BudgetListMaker> getItemsSortedByPriceDescending(int budgetId);

    /**
     * With no items for the budget, SUM yields NULL, which reads here as 0.0.
     */
    @Query("SELECT SUM(price) AS totalAmount FROM BudgetListMaker WHERE budget_id = :budgetId")
    double getTotalAmountById(int budgetId);

    @Query("SELECT COUNT(*) FROM BudgetListMaker")
    int getRowCount();
}
