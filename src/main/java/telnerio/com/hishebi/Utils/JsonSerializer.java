/*
 * Turns a BackupData object into a JSON string and back with one shared static Gson instance.
 */
package telnerio.com.hishebi.Utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import telnerio.com.hishebi.DataModel.BackupData;

import java.lang.reflect.Type;

public class JsonSerializer {
    private static final Gson gson = new Gson();

    public static String serialize(BackupData backupData) {
        return gson.toJson(backupData);
    }

    public static BackupData deserialize(String json) {
        Type type = new TypeToken<BackupData>() {
        }.getType();
        return gson.fromJson(json, type);
    }
}
