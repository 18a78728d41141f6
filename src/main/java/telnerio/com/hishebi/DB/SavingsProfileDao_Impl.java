/*
 * Maps SavingsProfile objects to and from the SavingsProfile table through the one RoomDatabase
 * given to the constructor. The constructor builds four statement adapters: an abort-on-conflict
 * insert, a replace-on-conflict insert, a delete by id and an update by id. Each adapter owns an
 * SQL string and binds an entity's fields to that string's placeholders, and each write method
 * runs one adapter inside a transaction of its own. Each read method binds its single argument
 * into a pooled query, walks the cursor, copies the five columns into new SavingsProfile objects,
 * then closes the cursor and returns the query to the pool. Every DAO method runs synchronously on
 * the calling thread and first asserts that it is not inside a suspending transaction.
 */
package telnerio.com.hishebi.DB;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import telnerio.com.hishebi.DataModel.SavingsProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SavingsProfileDao_Impl implements SavingsProfileDao {
  // Shared by every adapter and every query: writes open and close their transactions on it, and
  // reads run their cursors against it.
  private final RoomDatabase __db;

  // Used for single and list inserts that should throw, rather than overwrite, when the new row
  // clashes with an existing key or unique value.
  private final EntityInsertionAdapter<SavingsProfile> __insertionAdapterOfSavingsProfile;

  // Used only by insertAllData, where a clashing existing row is removed and the new one is stored
  // in its place.
  private final EntityInsertionAdapter<SavingsProfile> __insertionAdapterOfSavingsProfileOrReplace;

  // Matches rows by id alone, so only the id of the passed entity affects which row goes.
  private final EntityDeletionOrUpdateAdapter<SavingsProfile> __deletionAdapterOfSavingsProfile;

  // Rewrites every column of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<SavingsProfile> __updateAdapterOfSavingsProfile;

  public SavingsProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binding order must follow the column list in the SQL: 1 id, 2 name, 3 address, 4 account
    // number, 5 timestamp.
    this.__insertionAdapterOfSavingsProfile = new EntityInsertionAdapter<SavingsProfile>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before it reaches the id column, so an entity
        // without an id yet is inserted with no id value; for example, id 7 is stored as 7 and id
        // 0 as NULL.
        return "INSERT OR ABORT INTO `SavingsProfile` (`id`,`savingsProfileName`,`SavingsProfileAddress`,`AccountNumber`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SavingsProfile value) {
        // id is always bound as a plain number; the nullif in the SQL is what turns 0 into NULL.
        stmt.bindLong(1, value.id);
        // Each text field is bound as NULL when its getter returns null, because bindString does
        // not take a null value.
        if (value.getSavingsProfileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSavingsProfileName());
        }
        if (value.getSavingsProfileAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSavingsProfileAddress());
        }
        if (value.getAccountNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAccountNumber());
        }
        // timestamp is a primitive long, so it has no null branch.
        stmt.bindLong(5, value.getTimestamp());
      }
    };
    // Same bindings and column order as the abort adapter; only the conflict clause in the SQL
    // differs.
    this.__insertionAdapterOfSavingsProfileOrReplace = new EntityInsertionAdapter<SavingsProfile>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, inserting a profile with id 5 when row 5 already exists deletes the old
        // row 5 and writes the new values instead of throwing.
        return "INSERT OR REPLACE INTO `SavingsProfile` (`id`,`savingsProfileName`,`SavingsProfileAddress`,`AccountNumber`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SavingsProfile value) {
        stmt.bindLong(1, value.id);
        if (value.getSavingsProfileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSavingsProfileName());
        }
        if (value.getSavingsProfileAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSavingsProfileAddress());
        }
        if (value.getAccountNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAccountNumber());
        }
        stmt.bindLong(5, value.getTimestamp());
      }
    };
    this.__deletionAdapterOfSavingsProfile = new EntityDeletionOrUpdateAdapter<SavingsProfile>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `SavingsProfile` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SavingsProfile value) {
        // Only parameter 1 exists, so the name, address, account number and timestamp of the
        // passed object play no part.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfSavingsProfile = new EntityDeletionOrUpdateAdapter<SavingsProfile>(__db) {
      @Override
      protected String createQuery() {
        // id is both written (parameter 1) and used to find the row (parameter 6). Both come from
        // value.id, so this statement never changes a row's key, and a profile whose id has no row
        // changes nothing.
        return "UPDATE OR ABORT `SavingsProfile` SET `id` = ?,`savingsProfileName` = ?,`SavingsProfileAddress` = ?,`AccountNumber` = ?,`timestamp` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SavingsProfile value) {
        stmt.bindLong(1, value.id);
        if (value.getSavingsProfileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSavingsProfileName());
        }
        if (value.getSavingsProfileAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSavingsProfileAddress());
        }
        if (value.getAccountNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAccountNumber());
        }
        stmt.bindLong(5, value.getTimestamp());
        // The id must be bound again in slot 6 for the WHERE clause; left unbound it would be
        // NULL, and id = NULL matches no row.
        stmt.bindLong(6, value.id);
      }
    };
  }

  @Override
  public void insertBank(final SavingsProfile savingsProfile) {
    // Throws if the caller is inside a suspending transaction, before any transaction is begun
    // here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSavingsProfile.insert(savingsProfile);
      // The success flag is set only after the adapter returns. If insert throws, for example on a
      // clash under OR ABORT, endTransaction rolls the transaction back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path, so the transaction is never left open whether the insert succeeded or
      // threw.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllData(final List<SavingsProfile> savingsProfiles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction: with three profiles, all three are written, or if
      // any insert throws, none are kept.
      __insertionAdapterOfSavingsProfileOrReplace.insert(savingsProfiles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSavingsProfile(final List<SavingsProfile> savingsProfiles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Abort-on-conflict over a list. If the second of three profiles clashes with an existing
      // row, the exception skips setTransactionSuccessful, so the first profile's insert is rolled
      // back as well.
      __insertionAdapterOfSavingsProfile.insert(savingsProfiles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSavingProfile(final SavingsProfile savingsProfile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, and that count is dropped here; deleting an id
      // that has no row is not an error.
      __deletionAdapterOfSavingsProfile.handle(savingsProfile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllSavingProfile(final List<SavingsProfile> savingsProfile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each profile by its id in turn inside the same transaction, so an exception part
      // way through also undoes the earlier deletes.
      __deletionAdapterOfSavingsProfile.handleMultiple(savingsProfile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSavingsProfile(final SavingsProfile savingsProfile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes all five columns from the passed object. Fields left null in it become NULL in the
      // row, since nothing is merged with the stored values.
      __updateAdapterOfSavingsProfile.handle(savingsProfile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SavingsProfile> getAllSavingProfiles() {
    // Reads the whole table; with no ORDER BY, rows come back in whatever order SQLite returns
    // them.
    final String _sql = "SELECT * FROM SavingsProfile";
    // The second argument is the number of bind parameters, here 0. The pooled query must be
    // released once the cursor is done with.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // instead of letting the loop read a wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSavingsProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "savingsProfileName");
      final int _cursorIndexOfSavingsProfileAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "SavingsProfileAddress");
      final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountNumber");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // Presized to the row count. An empty table gives an empty list, never null.
      final List<SavingsProfile> _result = new ArrayList<SavingsProfile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SavingsProfile _item;
        _item = new SavingsProfile();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSavingsProfileName;
        // Each text column is checked for NULL first, so a NULL cell becomes a null field on the
        // profile.
        if (_cursor.isNull(_cursorIndexOfSavingsProfileName)) {
          _tmpSavingsProfileName = null;
        } else {
          _tmpSavingsProfileName = _cursor.getString(_cursorIndexOfSavingsProfileName);
        }
        _item.setSavingsProfileName(_tmpSavingsProfileName);
        final String _tmpSavingsProfileAddress;
        if (_cursor.isNull(_cursorIndexOfSavingsProfileAddress)) {
          _tmpSavingsProfileAddress = null;
        } else {
          _tmpSavingsProfileAddress = _cursor.getString(_cursorIndexOfSavingsProfileAddress);
        }
        _item.setSavingsProfileAddress(_tmpSavingsProfileAddress);
        final String _tmpAccountNumber;
        if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
          _tmpAccountNumber = null;
        } else {
          _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
        }
        _item.setAccountNumber(_tmpAccountNumber);
        // timestamp is copied as a long with no null check, matching the primitive type bound on
        // insert.
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, and both steps run even if
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SavingsProfile getSavingProfileById(final int bankId) {
    final String _sql = "SELECT * FROM SavingsProfile WHERE id = ?";
    // One bind parameter: the id to match.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to a long for binding.
    _statement.bindLong(_argIndex, bankId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSavingsProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "savingsProfileName");
      final int _cursorIndexOfSavingsProfileAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "SavingsProfileAddress");
      final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountNumber");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final SavingsProfile _result;
      // Only the first matching row is read. With no match the method returns null rather than an
      // empty profile.
      if(_cursor.moveToFirst()) {
        _result = new SavingsProfile();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSavingsProfileName;
        if (_cursor.isNull(_cursorIndexOfSavingsProfileName)) {
          _tmpSavingsProfileName = null;
        } else {
          _tmpSavingsProfileName = _cursor.getString(_cursorIndexOfSavingsProfileName);
        }
        _result.setSavingsProfileName(_tmpSavingsProfileName);
        final String _tmpSavingsProfileAddress;
        if (_cursor.isNull(_cursorIndexOfSavingsProfileAddress)) {
          _tmpSavingsProfileAddress = null;
        } else {
          _tmpSavingsProfileAddress = _cursor.getString(_cursorIndexOfSavingsProfileAddress);
        }
        _result.setSavingsProfileAddress(_tmpSavingsProfileAddress);
        final String _tmpAccountNumber;
        if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
          _tmpAccountNumber = null;
        } else {
          _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
        }
        _result.setAccountNumber(_tmpAccountNumber);
        _result.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SavingsProfile> getSavingsProfilesByName(final String bankName) {
    // Matches the name exactly as SQLite compares text, with no wildcard or trimming.
    final String _sql = "SELECT * FROM SavingsProfile WHERE savingsProfileName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as NULL. In SQL, name = NULL is never true, so the result is then an
    // empty list, even if some rows have a NULL name.
    if (bankName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bankName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSavingsProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "savingsProfileName");
      final int _cursorIndexOfSavingsProfileAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "SavingsProfileAddress");
      final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountNumber");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // Each match becomes a new profile in cursor order; no match gives an empty list.
      final List<SavingsProfile> _result = new ArrayList<SavingsProfile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SavingsProfile _item;
        _item = new SavingsProfile();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSavingsProfileName;
        if (_cursor.isNull(_cursorIndexOfSavingsProfileName)) {
          _tmpSavingsProfileName = null;
        } else {
          _tmpSavingsProfileName = _cursor.getString(_cursorIndexOfSavingsProfileName);
        }
        _item.setSavingsProfileName(_tmpSavingsProfileName);
        final String _tmpSavingsProfileAddress;
        if (_cursor.isNull(_cursorIndexOfSavingsProfileAddress)) {
          _tmpSavingsProfileAddress = null;
        } else {
          _tmpSavingsProfileAddress = _cursor.getString(_cursorIndexOfSavingsProfileAddress);
        }
        _item.setSavingsProfileAddress(_tmpSavingsProfileAddress);
        final String _tmpAccountNumber;
        if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
          _tmpAccountNumber = null;
        } else {
          _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
        }
        _item.setAccountNumber(_tmpAccountNumber);
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SavingsProfile> getSavingsProfilesByAddress(final String bankAddress) {
    // Exact text match on the address column, with the same shape as the name lookup.
    final String _sql = "SELECT * FROM SavingsProfile WHERE SavingsProfileAddress = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with the name lookup, a null address binds NULL and therefore matches no row.
    if (bankAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bankAddress);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSavingsProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "savingsProfileName");
      final int _cursorIndexOfSavingsProfileAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "SavingsProfileAddress");
      final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountNumber");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<SavingsProfile> _result = new ArrayList<SavingsProfile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SavingsProfile _item;
        _item = new SavingsProfile();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSavingsProfileName;
        if (_cursor.isNull(_cursorIndexOfSavingsProfileName)) {
          _tmpSavingsProfileName = null;
        } else {
          _tmpSavingsProfileName = _cursor.getString(_cursorIndexOfSavingsProfileName);
        }
        _item.setSavingsProfileName(_tmpSavingsProfileName);
        final String _tmpSavingsProfileAddress;
        if (_cursor.isNull(_cursorIndexOfSavingsProfileAddress)) {
          _tmpSavingsProfileAddress = null;
        } else {
          _tmpSavingsProfileAddress = _cursor.getString(_cursorIndexOfSavingsProfileAddress);
        }
        _item.setSavingsProfileAddress(_tmpSavingsProfileAddress);
        final String _tmpAccountNumber;
        if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
          _tmpAccountNumber = null;
        } else {
          _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
        }
        _item.setAccountNumber(_tmpAccountNumber);
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SavingsProfile> getSavingsProfilesByAccountNumber(final String accountNumber) {
    // Account numbers are compared as text, so the stored and searched strings must match
    // character for character.
    final String _sql = "SELECT * FROM SavingsProfile WHERE AccountNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null account number binds NULL, which yields an empty list.
    if (accountNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSavingsProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "savingsProfileName");
      final int _cursorIndexOfSavingsProfileAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "SavingsProfileAddress");
      final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountNumber");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<SavingsProfile> _result = new ArrayList<SavingsProfile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SavingsProfile _item;
        _item = new SavingsProfile();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSavingsProfileName;
        if (_cursor.isNull(_cursorIndexOfSavingsProfileName)) {
          _tmpSavingsProfileName = null;
        } else {
          _tmpSavingsProfileName = _cursor.getString(_cursorIndexOfSavingsProfileName);
        }
        _item.setSavingsProfileName(_tmpSavingsProfileName);
        final String _tmpSavingsProfileAddress;
        if (_cursor.isNull(_cursorIndexOfSavingsProfileAddress)) {
          _tmpSavingsProfileAddress = null;
        } else {
          _tmpSavingsProfileAddress = _cursor.getString(_cursorIndexOfSavingsProfileAddress);
        }
        _item.setSavingsProfileAddress(_tmpSavingsProfileAddress);
        final String _tmpAccountNumber;
        if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
          _tmpAccountNumber = null;
        } else {
          _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
        }
        _item.setAccountNumber(_tmpAccountNumber);
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SavingsProfile> getSavingsProfilesAddedAfter(final long minTimestamp) {
    // The comparison is strict: with minTimestamp 100, a row stamped 100 is left out and one
    // stamped 101 is returned.
    final String _sql = "SELECT * FROM SavingsProfile WHERE timestamp > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as a long, so the full range of the timestamp field is passed through unchanged.
    _statement.bindLong(_argIndex, minTimestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSavingsProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "savingsProfileName");
      final int _cursorIndexOfSavingsProfileAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "SavingsProfileAddress");
      final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountNumber");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<SavingsProfile> _result = new ArrayList<SavingsProfile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SavingsProfile _item;
        _item = new SavingsProfile();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSavingsProfileName;
        if (_cursor.isNull(_cursorIndexOfSavingsProfileName)) {
          _tmpSavingsProfileName = null;
        } else {
          _tmpSavingsProfileName = _cursor.getString(_cursorIndexOfSavingsProfileName);
        }
        _item.setSavingsProfileName(_tmpSavingsProfileName);
        final String _tmpSavingsProfileAddress;
        if (_cursor.isNull(_cursorIndexOfSavingsProfileAddress)) {
          _tmpSavingsProfileAddress = null;
        } else {
          _tmpSavingsProfileAddress = _cursor.getString(_cursorIndexOfSavingsProfileAddress);
        }
        _item.setSavingsProfileAddress(_tmpSavingsProfileAddress);
        final String _tmpAccountNumber;
        if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
          _tmpAccountNumber = null;
        } else {
          _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
        }
        _item.setAccountNumber(_tmpAccountNumber);
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getRowCount() {
    // COUNT(*) always yields exactly one row, which is 0 for an empty table.
    final String _sql = "SELECT COUNT(*) FROM SavingsProfile";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The first column of that single row holds the count; the else branch only covers a cursor
      // that unexpectedly has no row.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every mapped field is a String, int or long that the database
  // stores directly, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
