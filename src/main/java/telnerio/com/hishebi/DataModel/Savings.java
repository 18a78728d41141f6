/*
 * Room entity for one savings entry, tied to its parent profile by savings_profile_id. The foreign
 * key and the index both sit on that column, and Room maps the fields through the getter and
 * setter pairs.
 */
package telnerio.com.hishebi.DataModel;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * One savings entry of a SavingsProfile (bank); deleting the profile deletes its entries.
 */
@Entity(foreignKeys = @ForeignKey(entity = SavingsProfile.class,
        parentColumns = "id",
        childColumns = "savings_profile_id",
        onDelete = ForeignKey.CASCADE),
        indices = @Index("savings_profile_id"))
public class Savings {

    /**
     * Left at 0, the insert gets a generated id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * Must equal the id of an existing SavingsProfile row for the foreign key to hold. The index
     * on it lets the cascade delete and per-profile queries find rows without scanning the whole
     * table.
     */
    private int savings_profile_id;
    private String details;
    /**
     * Room stores a double as a SQLite REAL column.
     */
    private double amount;
    private long timestamp;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSavings_profile_id() {
        return savings_profile_id;
    }

    public void setSavings_profile_id(int savings_profile_id) {
        this.savings_profile_id = savings_profile_id;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
