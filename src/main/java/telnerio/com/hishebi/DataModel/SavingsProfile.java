package telnerio.com.hishebi.DataModel;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class SavingsProfile {

    @PrimaryKey(autoGenerate = true)
    public int id;

    private String savingsProfileName;
    /**
     * Room names columns after fields as written, so this column and AccountNumber keep their
     * leading capital.
     */
    private String SavingsProfileAddress;
    private String AccountNumber;
    private long timestamp;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSavingsProfileName() {
        return savingsProfileName;
    }

    public void setSavingsProfileName(String savingsProfileName) {
        this.savingsProfileName = savingsProfileName;
    }

    public String getSavingsProfileAddress() {
        return SavingsProfileAddress;
    }

    public void setSavingsProfileAddress(String savingsProfileAddress) {
        SavingsProfileAddress = savingsProfileAddress;
    }

    public String getAccountNumber() {
        return AccountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        AccountNumber = accountNumber;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
