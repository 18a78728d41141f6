/*
 * Keeps media rows in memory and each row's bytes in a cache file named after its id. insert
 * creates that file empty, openFile opens a descriptor on it, query reports its current length as
 * SIZE, and delete drops both the row and the file. Every per-row lookup goes through the numeric
 * last segment of the URI. Tests read written bytes back through file(displayName), and update
 * changes nothing.
 */
package telnerio.com.hishebi;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part: Robolectric has no MediaStore, so tests register this one ("media") on the content resolver.
 * Rows keep a display name, MIME type and relative path; each row's bytes live in a file of the app's cache.
 */
public class FakeMediaStore extends ContentProvider {
    private static final String[] COLUMNS = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.MediaColumns.SIZE};
    public final List<ContentValues> rows = new ArrayList<>();
    /**
     * Ids start at 1 and only grow, so a deleted row's id and cache file are never handed out
     * again by this provider.
     */
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The bytes written under a row's display name. */
    public File file(String displayName) {
        // The first row with that name wins, so a later duplicate name is unreachable here; no
        // match gives null.
        for (ContentValues row : rows)
            if (displayName.equals(row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))) return file(row);
        return null;
    }

    private File file(ContentValues row) {
        return new File(getContext().getCacheDir(), "media-" + row.getAsLong(MediaStore.MediaColumns._ID));
    }

    private ContentValues row(Uri uri) {
        // ContentUris.parseId throws NumberFormatException when the last segment is not a number,
        // so callers must pass an item URI.
        long id = ContentUris.parseId(uri);
        for (ContentValues row : rows) if (row.getAsLong(MediaStore.MediaColumns._ID) == id) return row;
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        String path = row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
        // Stores "Download" as "Download/", so a selection on RELATIVE_PATH must include the
        // trailing slash to match.
        if (path != null && !path.endsWith("/")) row.put(MediaStore.MediaColumns.RELATIVE_PATH, path + "/");
        long id = nextId++;
        row.put(MediaStore.MediaColumns._ID, id);
        rows.add(row);
        try {
            // The empty file exists from insert on, so openFile on the returned URI succeeds
            // before anything is written.
            file(row).createNewFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // Lookups read only the trailing id, so any URI ending in that id reaches this row.
        return ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), id);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        ContentValues row = row(uri);
        if (row == null) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(file(row), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection == null ? COLUMNS : projection);
        List<ContentValues> found = new ArrayList<>();
        // A numeric last segment picks at most one row; any other URI, such as the collection URI,
        // lists every row.
        if (uri.getLastPathSegment().matches("\\d+")) {
            if (row(uri) != null) found.add(row(uri));
        } else {
            found.addAll(rows);
        }
        for (ContentValues row : found) {
            // selection "column = ? AND column = ?"
            boolean match = true;
            if (selection != null) {
                String[] parts = selection.split(" AND ");
                for (int i = 0; i < parts.length; i++)
                    match &= args[i].equals(row.getAsString(parts[i].split("=")[0].trim()));
            }
            if (!match) continue;
            Object[] values = new Object[cursor.getColumnCount()];
            for (int i = 0; i < values.length; i++) {
                String column = cursor.getColumnName(i);
                // SIZE is read from the file at query time, so it counts bytes written after
                // insert; a column the row lacks comes back null.
                values[i] = column.equals(MediaStore.MediaColumns.SIZE) ? file(row).length() : row.get(column);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        ContentValues row = row(uri);
        if (row == null) return 0;
        // The selection and args are ignored; only the URI's id decides what is removed.
        rows.remove(row);
        file(row).delete();
        return 1;
    }

    @Override
    public String getType(Uri uri) {
        ContentValues row = row(uri);
        return row == null ? null : row.getAsString(MediaStore.MediaColumns.MIME_TYPE);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
