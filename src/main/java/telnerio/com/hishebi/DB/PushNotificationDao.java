/*
 * Room DAO storing received push notifications: insert, list, count, and delete by id or all at
 * once.
 */
package telnerio.com.hishebi.DB;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import telnerio.com.hishebi.DataModel.PushNotificationEntity;

import java.util.List;

@Dao
public interface PushNotificationDao {
    @Insert
    void insert(PushNotificationEntity pushNotificationEntity);

    /**
     * Oldest first; NotificationActivity reverses the list to show the newest on top.
     */
    @Query("SELECT * FROM PushNotificationEntity ORDER BY timestamp, id")
    List<PushNotificationEntity> getAllNotifications();

    @Query("SELECT COUNT(*) FROM PushNotificationEntity")
    int getNotificationCount();

    /**
     * A missing id deletes nothing and does not fail.
     */
    @Query("DELETE FROM PushNotificationEntity WHERE id = :id")
    void deleteNotificationById(int id);

    /**
     * Clears the table by query, so no entity list needs loading first.
     */
    @Query("DELETE FROM PushNotificationEntity")
    void deleteAllNotifications();
}
