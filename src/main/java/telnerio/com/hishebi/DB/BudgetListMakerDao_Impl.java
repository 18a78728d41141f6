/*
 * Implements BudgetListMakerDao on a Room database. The constructor builds three statement
 * adapters: insert-or-replace, delete by id and update by id. Each one binds a BudgetListMaker's
 * id, budget_id, item_name and price, and each write method runs one adapter call inside its own
 * transaction. Read methods acquire a pooled RoomSQLiteQuery and bind its arguments, then run it
 * through DBUtil.query. They map each cursor row to a new BudgetListMaker by column name, and
 * close the cursor and release the statement in a finally block. Aggregate methods read column 0
 * of the first row and fall back to zero when the cursor has no row.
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

import telnerio.com.hishebi.DataModel.BudgetListMaker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BudgetListMakerDao_Impl implements BudgetListMakerDao {
  // Shared by all three adapters and every query method; all transactions and cursors in this
  // class go through this one database.
  private final RoomDatabase __db;

  // Used by both insert and insertAllData, so the conflict rule in its SQL applies to single and
  // bulk inserts alike.
  private final EntityInsertionAdapter<BudgetListMaker> __insertionAdapterOfBudgetListMaker;

  private final EntityDeletionOrUpdateAdapter<BudgetListMaker> __deletionAdapterOfBudgetListMaker;

  private final EntityDeletionOrUpdateAdapter<BudgetListMaker> __updateAdapterOfBudgetListMaker;

  public BudgetListMakerDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBudgetListMaker = new EntityInsertionAdapter<BudgetListMaker>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so a new object with id 0 gets a key from the
        // database instead of colliding on 0. A non-zero id that already exists triggers REPLACE,
        // so inserting id 5 overwrites the stored row 5.
        return "INSERT OR REPLACE INTO `BudgetListMaker` (`id`,`budget_id`,`item_name`,`price`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final BudgetListMaker value) {
        // Parameter indexes 1 to 4 must follow the column order written in createQuery; reordering
        // either side silently stores values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBudget_id());
        // A missing name goes in as SQL NULL through bindNull rather than being passed to
        // bindString.
        if (value.getItem_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getItem_name());
        }
        stmt.bindDouble(4, value.getPrice());
      }
    };
    // Matches on id alone, so every other field of the passed object is ignored; an id with no
    // stored row deletes nothing and raises no error.
    this.__deletionAdapterOfBudgetListMaker = new EntityDeletionOrUpdateAdapter<BudgetListMaker>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `BudgetListMaker` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final BudgetListMaker value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfBudgetListMaker = new EntityDeletionOrUpdateAdapter<BudgetListMaker>(__db) {
      @Override
      protected String createQuery() {
        // Binds id twice: once as the new value and once in the WHERE clause. Both come from the
        // same getId, so an update can never move a row to another id. A constraint conflict
        // aborts the statement instead of replacing another row.
        return "UPDATE OR ABORT `BudgetListMaker` SET `id` = ?,`budget_id` = ?,`item_name` = ?,`price` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final BudgetListMaker value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBudget_id());
        if (value.getItem_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getItem_name());
        }
        stmt.bindDouble(4, value.getPrice());
        // Fifth placeholder is the WHERE id, so the row chosen is the one whose id equals the
        // object's current id.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public void insert(final BudgetListMaker budgetListMaker) {
    // Room check run before every database access in this class; it rejects calls made while a
    // suspending transaction is in progress.
    __db.assertNotSuspendingTransaction();
    // endTransaction commits only if setTransactionSuccessful was reached. If the adapter throws,
    // that call is skipped and the finally block rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBudgetListMaker.insert(budgetListMaker);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllData(final List<BudgetListMaker> budgetListMakerList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes through one transaction, so a failing row rolls back every row of the
      // list. An empty list commits nothing.
      __insertionAdapterOfBudgetListMaker.insert(budgetListMakerList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BudgetListMaker budgetListMaker) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but that count is not passed back to the
      // caller.
      __deletionAdapterOfBudgetListMaker.handle(budgetListMaker);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<BudgetListMaker> budgetListMaker) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions share one transaction: either every matching id is removed or none is.
      __deletionAdapterOfBudgetListMaker.handleMultiple(budgetListMaker);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BudgetListMaker budgetListMaker) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An object whose id has no stored row changes nothing and does not throw.
      __updateAdapterOfBudgetListMaker.handle(budgetListMaker);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BudgetListMaker> getAllBudgetsList() {
    final String _sql = "SELECT * FROM BudgetListMaker";
    // The pooled statement taken here must be released exactly once, which the finally block does
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for no copy of the cursor and null means no cancellation signal, so the result is
    // read straight from the live cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looks columns up by name, not position, so column order in the table does not matter; a
      // renamed or dropped column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBudgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "budget_id");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      // Capacity is sized from the row count, so the list never grows while being filled.
      final List<BudgetListMaker> _result = new ArrayList<BudgetListMaker>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BudgetListMaker _item;
        _item = new BudgetListMaker();
        final int _tmpId;
        // getInt reads a SQL NULL as 0, so a row with no id or budget_id comes back as 0.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpBudget_id;
        _tmpBudget_id = _cursor.getInt(_cursorIndexOfBudgetId);
        _item.setBudget_id(_tmpBudget_id);
        final String _tmpItem_name;
        // Checks isNull before reading so a stored NULL name reaches the object as null.
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItem_name = null;
        } else {
          _tmpItem_name = _cursor.getString(_cursorIndexOfItemName);
        }
        _item.setItem_name(_tmpItem_name);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement keeps the pooled statement from being
      // reused while its results are still open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BudgetListMaker getBudgetListById(final int budgetListId) {
    final String _sql = "SELECT * FROM BudgetListMaker WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, budgetListId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBudgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "budget_id");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final BudgetListMaker _result;
      // Only the first row is read; moveToFirst returning false is the only path to a null result.
      if (_cursor.moveToFirst()) {
        _result = new BudgetListMaker();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpBudget_id;
        _tmpBudget_id = _cursor.getInt(_cursorIndexOfBudgetId);
        _result.setBudget_id(_tmpBudget_id);
        final String _tmpItem_name;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItem_name = null;
        } else {
          _tmpItem_name = _cursor.getString(_cursorIndexOfItemName);
        }
        _result.setItem_name(_tmpItem_name);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _result.setPrice(_tmpPrice);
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
  public List<BudgetListMaker> getBudgetListsForBudget(final int budgetId) {
    final String _sql = "SELECT * FROM BudgetListMaker WHERE budget_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, budgetId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBudgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "budget_id");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final List<BudgetListMaker> _result = new ArrayList<BudgetListMaker>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BudgetListMaker _item;
        _item = new BudgetListMaker();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpBudget_id;
        _tmpBudget_id = _cursor.getInt(_cursorIndexOfBudgetId);
        _item.setBudget_id(_tmpBudget_id);
        final String _tmpItem_name;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItem_name = null;
        } else {
          _tmpItem_name = _cursor.getString(_cursorIndexOfItemName);
        }
        _item.setItem_name(_tmpItem_name);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public double getItemCountForBudget(final int budgetId) {
    final String _sql = "SELECT COUNT(*) FROM BudgetListMaker WHERE budget_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, budgetId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BudgetListMaker> getItemsAbovePriceForBudget(final int budgetId, final double minPrice) {
    final String _sql = "SELECT * FROM BudgetListMaker WHERE budget_id = ? AND price >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, budgetId);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, minPrice);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBudgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "budget_id");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final List<BudgetListMaker> _result = new ArrayList<BudgetListMaker>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BudgetListMaker _item;
        _item = new BudgetListMaker();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpBudget_id;
        _tmpBudget_id = _cursor.getInt(_cursorIndexOfBudgetId);
        _item.setBudget_id(_tmpBudget_id);
        final String _tmpItem_name;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItem_name = null;
        } else {
          _tmpItem_name = _cursor.getString(_cursorIndexOfItemName);
        }
        _item.setItem_name(_tmpItem_name);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BudgetListMaker> searchItemsInBudget(final int budgetId, final String searchQuery) {
    final String _sql = "SELECT * FROM BudgetListMaker WHERE budget_id = ? AND item_name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, budgetId);
    _argIndex = 2;
    // A null query binds SQL NULL, and LIKE NULL is never true, so the result is an empty list.
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBudgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "budget_id");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final List<BudgetListMaker> _result = new ArrayList<BudgetListMaker>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BudgetListMaker _item;
        _item = new BudgetListMaker();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpBudget_id;
        _tmpBudget_id = _cursor.getInt(_cursorIndexOfBudgetId);
        _item.setBudget_id(_tmpBudget_id);
        final String _tmpItem_name;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItem_name = null;
        } else {
          _tmpItem_name = _cursor.getString(_cursorIndexOfItemName);
        }
        _item.setItem_name(_tmpItem_name);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BudgetListMaker> getItemsSortedByPriceDescending(final int budgetId) {
    final String _sql = "SELECT * FROM BudgetListMaker WHERE budget_id = ? ORDER BY price DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, budgetId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBudgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "budget_id");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final List<BudgetListMaker> _result = new ArrayList<BudgetListMaker>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BudgetListMaker _item;
        _item = new BudgetListMaker();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpBudget_id;
        _tmpBudget_id = _cursor.getInt(_cursorIndexOfBudgetId);
        _item.setBudget_id(_tmpBudget_id);
        final String _tmpItem_name;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItem_name = null;
        } else {
          _tmpItem_name = _cursor.getString(_cursorIndexOfItemName);
        }
        _item.setItem_name(_tmpItem_name);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public double getTotalAmountById(final int budgetId) {
    final String _sql = "SELECT SUM(price) AS totalAmount FROM BudgetListMaker WHERE budget_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, budgetId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getRowCount() {
    final String _sql = "SELECT COUNT(*) FROM BudgetListMaker";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  // Empty list: none of the columns read or written here need a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
