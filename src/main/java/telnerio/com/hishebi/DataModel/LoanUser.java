/*
 * Room entity for a loan contact. It is the parent of Loan rows through their user_id, and
 * deleting a LoanUser cascades to its loans through Loan's foreign key.
 */
package telnerio.com.hishebi.DataModel;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A person loans are given to or taken from; the timestamp is stored in the column
 * profileAddingTimestamp that LoanUserDao sorts on.
 */
@Entity
public class LoanUser {

    /**
     * Loan.user_id refers to this id; an id of 0 at insert lets Room generate one.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String name;
    private String phone;
    private String address;
    @ColumnInfo(name = "profileAddingTimestamp")
    private long timestamp;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
