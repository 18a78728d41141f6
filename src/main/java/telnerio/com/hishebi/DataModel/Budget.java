/*
 * Room entity for a budget header: a generated id, a name and a timestamp, with Room reading and
 * writing the private fields through the getters and setters.
 */
package telnerio.com.hishebi.DataModel;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A named budget; its items are BudgetListMaker rows whose budget_id is this id.
 */
@Entity
public class Budget {

    /**
     * An id of 0 at insert gets a new generated value; a nonzero id is stored as given.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String budget_name;
    private long timestamp;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBudget_name() {
        return budget_name;
    }

    public void setBudget_name(String budget_name) {
        this.budget_name = budget_name;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
