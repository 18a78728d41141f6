/*
 * Room entity for one budget item. budget_id links it to a Budget without a foreign key, so
 * deleting a budget leaves its items unless they are removed separately.
 */
package telnerio.com.hishebi.DataModel;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One item of a budget's list; columns id, budget_id, item_name, price as BudgetListMakerDao_Impl
 * reads and writes them.
 */
@Entity
public class BudgetListMaker {

    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * Holds a Budget id; nothing here checks that the budget exists.
     */
    private int budget_id;
    private String item_name;
    /**
     * BudgetListMakerDao.getTotalAmountById sums this value to give a budget's total.
     */
    private double price;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBudget_id() {
        return budget_id;
    }

    public void setBudget_id(int budget_id) {
        this.budget_id = budget_id;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
