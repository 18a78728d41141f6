/*
 * Room entity for one note row. Room reads and writes the private fields through the public getter
 * and setter pairs, and builds rows with the implicit no-argument constructor.
 */
package telnerio.com.hishebi.DataModel;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A note with its title, content and creation time in epoch milliseconds.
 */
@Entity
public class Note {

    /**
     * With autoGenerate, an id of 0 on insert lets SQLite assign the next row id.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String title;
    private String content;
    private long timestamp;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
