/*
 * Room entity for one stored push notice, read and written through its getter and setter pairs
 * like the other entities here.
 */
package telnerio.com.hishebi.DataModel;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A pushed notice as stored on receipt, with the receive time in epoch milliseconds.
 */
@Entity
public class PushNotificationEntity {

    /**
     * An id of 0 on insert gets a generated row id; as an int it tops out at 2147483647.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String title;
    private String message;
    /**
     * Nothing here sets it, so a row inserted without setTimestamp keeps 0.
     */
    private long timestamp;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
