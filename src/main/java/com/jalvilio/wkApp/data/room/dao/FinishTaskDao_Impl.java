/*
 * Stores FinishTask records in the finish_task table of a Room database and reads them back. The
 * constructor builds four reusable statement holders on the same RoomDatabase: an INSERT OR
 * REPLACE adapter, an UPDATE OR ABORT adapter keyed on id, and two DELETE statements. Each write
 * method checks for a suspending transaction, opens a transaction, runs one statement, marks
 * success and ends the transaction in a finally block, so an exception leaves the work
 * uncommitted. The two read methods run SELECT * queries, find column indexes by name and copy
 * each row into a new FinishTask, turning SQL NULL into null for text columns. Both bind methods
 * must keep positions 1 to 31 in the same order as the column lists in their SQL.
 */
package com.jalvilio.wkApp.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvilio.wkApp.data.bean.task.FinishTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The suppressed warnings apply to the whole class, including the anonymous adapter and statement
 * classes built in the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FinishTaskDao_Impl implements FinishTaskDao {
  // The database every statement and query here runs against; its beginTransaction,
  // setTransactionSuccessful and endTransaction calls wrap each write method.
  private final RoomDatabase __db;

  // Room's insertion adapter reuses one compiled INSERT statement across calls, and its bind
  // method fills that statement from a FinishTask.
  private final EntityInsertionAdapter<FinishTask> __insertionAdapterOfFinishTask;

  // Serves only updateFinishTask; its bind fills the 31 SET values plus the WHERE id at position
  // 32.
  private final EntityDeletionOrUpdateAdapter<FinishTask> __updateAdapterOfFinishTask;

  // A shared statement is taken with acquire and must be handed back with release, which
  // deleteAllFinish does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFinish;

  // Works the same way as the delete-all statement, but carries one bound argument, the id, which
  // must be set after each acquire.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFinishTaskById;

  // Only stores the database and creates the holders. The SQL text of each holder is fetched
  // through createQuery when the statement is first needed, not here.
  public FinishTaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFinishTask = new EntityInsertionAdapter<FinishTask>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a clash on a unique key, such as an existing id, delete the old
        // row and write the new one, so inserting a task that is already stored overwrites it. The
        // 31 placeholders match the 31 listed columns one to one.
        return "INSERT OR REPLACE INTO `finish_task` (`id`,`price_service`,`price_materials`,`price_append`,`finish_time`,`bar_code`,`bar_code2`,`work_postscript`,`repair_type`,`broken_reason`,`broken_phenomenon`,`check_code`,`invoice_code`,`receipt_code`,`confirm_code`,`pick_code`,`d_code`,`p_code`,`buy_address`,`voice_path`,`sign_path`,`product_type`,`screen_type`,`shelf_code`,`buy_time`,`production_time`,`maintenanced_id`,`maintenanced_name`,`task_is_cache`,`measures`,`change`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FinishTask value) {
        // Positions are 1-based and follow the column list. The id at position 1 is written as
        // given, so the caller chooses which row is created or replaced.
        stmt.bindLong(1, value.getId());
        // The three price values are bound with no null branch, so these columns always get a
        // number from the bean.
        stmt.bindDouble(2, value.getPriceService());
        stmt.bindDouble(3, value.getPriceMaterials());
        stmt.bindDouble(4, value.getPriceAppend());
        // Every text column follows this pattern. A null value is bound as SQL NULL, because
        // bindString on Android's statement does not accept null. The value is never turned into
        // an empty string.
        if (value.getFinishTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFinishTime());
        }
        if (value.getBarCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBarCode());
        }
        if (value.getBarCode2() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBarCode2());
        }
        if (value.getWorkPostscript() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWorkPostscript());
        }
        if (value.getRepairType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRepairType());
        }
        if (value.getBrokenReason() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBrokenReason());
        }
        if (value.getBrokenPhenomenon() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBrokenPhenomenon());
        }
        if (value.getCheckCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCheckCode());
        }
        if (value.getInvoiceCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getInvoiceCode());
        }
        if (value.getReceiptCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getReceiptCode());
        }
        if (value.getConfirmCode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getConfirmCode());
        }
        if (value.getPickCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPickCode());
        }
        if (value.getDCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDCode());
        }
        if (value.getPCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPCode());
        }
        if (value.getBuyAddress() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBuyAddress());
        }
        if (value.getVoicePath() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getVoicePath());
        }
        if (value.getSignPath() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSignPath());
        }
        if (value.getProductType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getProductType());
        }
        if (value.getScreenType() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getScreenType());
        }
        if (value.getShelfCode() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getShelfCode());
        }
        if (value.getBuyTime() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBuyTime());
        }
        if (value.getProductionTime() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getProductionTime());
        }
        if (value.getMaintenancedId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getMaintenancedId());
        }
        if (value.getMaintenancedName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getMaintenancedName());
        }
        // task_is_cache is bound as a whole number with no null branch, and the readers below get
        // it back with getInt.
        stmt.bindLong(29, value.getTaskIsCache());
        if (value.getMeasures() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getMeasures());
        }
        // Position 31 is the last placeholder. Adding a column means adding it to the SQL and here
        // at the next free position, and also to both readers.
        if (value.getChange() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getChange());
        }
      }
    };
    this.__updateAdapterOfFinishTask = new EntityDeletionOrUpdateAdapter<FinishTask>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops and undoes this one statement on a constraint violation, and the
        // error reaches the caller. The SET list also writes id, and the WHERE id placeholder is
        // position 32, after all the SET values.
        return "UPDATE OR ABORT `finish_task` SET `id` = ?,`price_service` = ?,`price_materials` = ?,`price_append` = ?,`finish_time` = ?,`bar_code` = ?,`bar_code2` = ?,`work_postscript` = ?,`repair_type` = ?,`broken_reason` = ?,`broken_phenomenon` = ?,`check_code` = ?,`invoice_code` = ?,`receipt_code` = ?,`confirm_code` = ?,`pick_code` = ?,`d_code` = ?,`p_code` = ?,`buy_address` = ?,`voice_path` = ?,`sign_path` = ?,`product_type` = ?,`screen_type` = ?,`shelf_code` = ?,`buy_time` = ?,`production_time` = ?,`maintenanced_id` = ?,`maintenanced_name` = ?,`task_is_cache` = ?,`measures` = ?,`change` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FinishTask value) {
        // Positions 1 to 31 repeat the insert binding exactly. Only position 32 at the end is
        // extra.
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getPriceService());
        stmt.bindDouble(3, value.getPriceMaterials());
        stmt.bindDouble(4, value.getPriceAppend());
        if (value.getFinishTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFinishTime());
        }
        if (value.getBarCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBarCode());
        }
        if (value.getBarCode2() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBarCode2());
        }
        if (value.getWorkPostscript() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWorkPostscript());
        }
        if (value.getRepairType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRepairType());
        }
        if (value.getBrokenReason() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBrokenReason());
        }
        if (value.getBrokenPhenomenon() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBrokenPhenomenon());
        }
        if (value.getCheckCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCheckCode());
        }
        if (value.getInvoiceCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getInvoiceCode());
        }
        if (value.getReceiptCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getReceiptCode());
        }
        if (value.getConfirmCode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getConfirmCode());
        }
        if (value.getPickCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPickCode());
        }
        if (value.getDCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDCode());
        }
        if (value.getPCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPCode());
        }
        if (value.getBuyAddress() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBuyAddress());
        }
        if (value.getVoicePath() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getVoicePath());
        }
        if (value.getSignPath() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSignPath());
        }
        if (value.getProductType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getProductType());
        }
        if (value.getScreenType() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getScreenType());
        }
        if (value.getShelfCode() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getShelfCode());
        }
        if (value.getBuyTime() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBuyTime());
        }
        if (value.getProductionTime() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getProductionTime());
        }
        if (value.getMaintenancedId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getMaintenancedId());
        }
        if (value.getMaintenancedName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getMaintenancedName());
        }
        stmt.bindLong(29, value.getTaskIsCache());
        if (value.getMeasures() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getMeasures());
        }
        if (value.getChange() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getChange());
        }
        // The WHERE clause gets the same id as the SET clause, so the row keeps its key. For
        // example, a bean with id 7 rewrites row 7, and if no row 7 exists nothing changes and 0
        // rows are reported.
        stmt.bindLong(32, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllFinish = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every finish_task row is removed.
        final String _query = "DELETE FROM finish_task";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFinishTaskById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is filled in deleteFinishTaskById after acquire.
        final String _query = "DELETE FROM finish_task WHERE id = ?";
        return _query;
      }
    };
  }

  // Returns the row id that insertAndReturnId reports for the written row. Because the insert
  // replaces on conflict, calling it again for the same id overwrites the row instead of failing.
  @Override
  public long insertFinishTask(FinishTask bean) {
    // Room checks that this blocking call is not made inside a suspending transaction. The check
    // runs before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If this line throws, setTransactionSuccessful is skipped and endTransaction in finally
      // closes the transaction without committing.
      long _result = __insertionAdapterOfFinishTask.insertAndReturnId(bean);
      // The commit happens in endTransaction. Marking success here before return means the finally
      // block commits the insert.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateFinishTask(FinishTask bean) {
    __db.assertNotSuspendingTransaction();
    // _total starts at 0 and gets the single handle result. With one bean it is the row count for
    // that id.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the bean through the update adapter's bind and runs the statement, returning
      // the number of rows it affected.
      _total +=__updateAdapterOfFinishTask.handle(bean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllFinish() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction starts. The finally block ends the transaction
    // first and then releases the statement, so it is returned even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFinish.acquire();
    __db.beginTransaction();
    try {
      // On an empty table this deletes nothing and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFinish.release(_stmt);
    }
  }

  @Override
  public void deleteFinishTaskById(int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFinishTaskById.acquire();
    // The id must be bound after acquire and before execution, because the shared statement may
    // still hold the value from an earlier call.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The result is thrown away, so callers cannot tell whether a row existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ending the transaction comes before release, matching deleteAllFinish, so the shared
      // statement is handed back only after the commit or rollback.
      __db.endTransaction();
      __preparedStmtOfDeleteFinishTaskById.release(_stmt);
    }
  }

  @Override
  public FinishTask getFinishTaskById(int id) {
    final String _sql = "SELECT * FROM finish_task WHERE id = ?";
    // Takes a query object from Room's pool with room for one argument. The finally block returns
    // it with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Passing false means the cursor is not copied into memory first, and null means no
    // cancellation signal. The cursor stays tied to the database until it is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name, so the table's physical column order does not
      // matter. A missing column makes getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPriceService = CursorUtil.getColumnIndexOrThrow(_cursor, "price_service");
      final int _cursorIndexOfPriceMaterials = CursorUtil.getColumnIndexOrThrow(_cursor, "price_materials");
      final int _cursorIndexOfPriceAppend = CursorUtil.getColumnIndexOrThrow(_cursor, "price_append");
      final int _cursorIndexOfFinishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_time");
      final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bar_code");
      final int _cursorIndexOfBarCode2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bar_code2");
      final int _cursorIndexOfWorkPostscript = CursorUtil.getColumnIndexOrThrow(_cursor, "work_postscript");
      final int _cursorIndexOfRepairType = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_type");
      final int _cursorIndexOfBrokenReason = CursorUtil.getColumnIndexOrThrow(_cursor, "broken_reason");
      final int _cursorIndexOfBrokenPhenomenon = CursorUtil.getColumnIndexOrThrow(_cursor, "broken_phenomenon");
      final int _cursorIndexOfCheckCode = CursorUtil.getColumnIndexOrThrow(_cursor, "check_code");
      final int _cursorIndexOfInvoiceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_code");
      final int _cursorIndexOfReceiptCode = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt_code");
      final int _cursorIndexOfConfirmCode = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_code");
      final int _cursorIndexOfPickCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pick_code");
      final int _cursorIndexOfDCode = CursorUtil.getColumnIndexOrThrow(_cursor, "d_code");
      final int _cursorIndexOfPCode = CursorUtil.getColumnIndexOrThrow(_cursor, "p_code");
      final int _cursorIndexOfBuyAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_address");
      final int _cursorIndexOfVoicePath = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_path");
      final int _cursorIndexOfSignPath = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_path");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
      final int _cursorIndexOfScreenType = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_type");
      final int _cursorIndexOfShelfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shelf_code");
      final int _cursorIndexOfBuyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_time");
      final int _cursorIndexOfProductionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "production_time");
      final int _cursorIndexOfMaintenancedId = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenanced_id");
      final int _cursorIndexOfMaintenancedName = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenanced_name");
      final int _cursorIndexOfTaskIsCache = CursorUtil.getColumnIndexOrThrow(_cursor, "task_is_cache");
      final int _cursorIndexOfMeasures = CursorUtil.getColumnIndexOrThrow(_cursor, "measures");
      final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
      final FinishTask _result;
      // Only the first row is read. If the query returns nothing, the method returns null instead
      // of an empty object.
      if(_cursor.moveToFirst()) {
        _result = new FinishTask();
        // The id comes back through getInt, so it is read as a 32-bit value, matching the int
        // parameter of this method.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        // The numeric columns are read directly with no isNull check, unlike the text columns
        // below.
        _result.setPriceService(_cursor.getDouble(_cursorIndexOfPriceService));
        _result.setPriceMaterials(_cursor.getDouble(_cursorIndexOfPriceMaterials));
        _result.setPriceAppend(_cursor.getDouble(_cursorIndexOfPriceAppend));
        // Each text column is read as null when the cell is SQL NULL. Otherwise getString supplies
        // the value, so a stored empty string comes back as an empty string.
        _result.setFinishTime(_cursor.isNull(_cursorIndexOfFinishTime) ? null : _cursor.getString(_cursorIndexOfFinishTime));
        _result.setBarCode(_cursor.isNull(_cursorIndexOfBarCode) ? null : _cursor.getString(_cursorIndexOfBarCode));
        _result.setBarCode2(_cursor.isNull(_cursorIndexOfBarCode2) ? null : _cursor.getString(_cursorIndexOfBarCode2));
        _result.setWorkPostscript(_cursor.isNull(_cursorIndexOfWorkPostscript) ? null : _cursor.getString(_cursorIndexOfWorkPostscript));
        _result.setRepairType(_cursor.isNull(_cursorIndexOfRepairType) ? null : _cursor.getString(_cursorIndexOfRepairType));
        _result.setBrokenReason(_cursor.isNull(_cursorIndexOfBrokenReason) ? null : _cursor.getString(_cursorIndexOfBrokenReason));
        _result.setBrokenPhenomenon(_cursor.isNull(_cursorIndexOfBrokenPhenomenon) ? null : _cursor.getString(_cursorIndexOfBrokenPhenomenon));
        _result.setCheckCode(_cursor.isNull(_cursorIndexOfCheckCode) ? null : _cursor.getString(_cursorIndexOfCheckCode));
        _result.setInvoiceCode(_cursor.isNull(_cursorIndexOfInvoiceCode) ? null : _cursor.getString(_cursorIndexOfInvoiceCode));
        _result.setReceiptCode(_cursor.isNull(_cursorIndexOfReceiptCode) ? null : _cursor.getString(_cursorIndexOfReceiptCode));
        _result.setConfirmCode(_cursor.isNull(_cursorIndexOfConfirmCode) ? null : _cursor.getString(_cursorIndexOfConfirmCode));
        _result.setPickCode(_cursor.isNull(_cursorIndexOfPickCode) ? null : _cursor.getString(_cursorIndexOfPickCode));
        _result.setDCode(_cursor.isNull(_cursorIndexOfDCode) ? null : _cursor.getString(_cursorIndexOfDCode));
        _result.setPCode(_cursor.isNull(_cursorIndexOfPCode) ? null : _cursor.getString(_cursorIndexOfPCode));
        _result.setBuyAddress(_cursor.isNull(_cursorIndexOfBuyAddress) ? null : _cursor.getString(_cursorIndexOfBuyAddress));
        _result.setVoicePath(_cursor.isNull(_cursorIndexOfVoicePath) ? null : _cursor.getString(_cursorIndexOfVoicePath));
        _result.setSignPath(_cursor.isNull(_cursorIndexOfSignPath) ? null : _cursor.getString(_cursorIndexOfSignPath));
        _result.setProductType(_cursor.isNull(_cursorIndexOfProductType) ? null : _cursor.getString(_cursorIndexOfProductType));
        _result.setScreenType(_cursor.isNull(_cursorIndexOfScreenType) ? null : _cursor.getString(_cursorIndexOfScreenType));
        _result.setShelfCode(_cursor.isNull(_cursorIndexOfShelfCode) ? null : _cursor.getString(_cursorIndexOfShelfCode));
        _result.setBuyTime(_cursor.isNull(_cursorIndexOfBuyTime) ? null : _cursor.getString(_cursorIndexOfBuyTime));
        _result.setProductionTime(_cursor.isNull(_cursorIndexOfProductionTime) ? null : _cursor.getString(_cursorIndexOfProductionTime));
        _result.setMaintenancedId(_cursor.isNull(_cursorIndexOfMaintenancedId) ? null : _cursor.getString(_cursorIndexOfMaintenancedId));
        _result.setMaintenancedName(_cursor.isNull(_cursorIndexOfMaintenancedName) ? null : _cursor.getString(_cursorIndexOfMaintenancedName));
        // task_is_cache is read with getInt, matching the long it was bound as, as long as stored
        // values fit in an int.
        _result.setTaskIsCache(_cursor.getInt(_cursorIndexOfTaskIsCache));
        _result.setMeasures(_cursor.isNull(_cursorIndexOfMeasures) ? null : _cursor.getString(_cursorIndexOfMeasures));
        // change is the last of the 31 columns. The setters here must cover the same columns the
        // insert and update bind.
        _result.setChange(_cursor.isNull(_cursorIndexOfChange) ? null : _cursor.getString(_cursorIndexOfChange));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is returned to the pool. Both steps happen
      // even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FinishTask> getFinishTaskList() {
    final String _sql = "SELECT * FROM finish_task";
    // The query has no placeholders, so the pooled query object is taken with zero argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory and no cancellation signal is used, the same as in
    // getFinishTaskById.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column names are resolved once before the loop, and each row reuses these indexes.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPriceService = CursorUtil.getColumnIndexOrThrow(_cursor, "price_service");
      final int _cursorIndexOfPriceMaterials = CursorUtil.getColumnIndexOrThrow(_cursor, "price_materials");
      final int _cursorIndexOfPriceAppend = CursorUtil.getColumnIndexOrThrow(_cursor, "price_append");
      final int _cursorIndexOfFinishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_time");
      final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bar_code");
      final int _cursorIndexOfBarCode2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bar_code2");
      final int _cursorIndexOfWorkPostscript = CursorUtil.getColumnIndexOrThrow(_cursor, "work_postscript");
      final int _cursorIndexOfRepairType = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_type");
      final int _cursorIndexOfBrokenReason = CursorUtil.getColumnIndexOrThrow(_cursor, "broken_reason");
      final int _cursorIndexOfBrokenPhenomenon = CursorUtil.getColumnIndexOrThrow(_cursor, "broken_phenomenon");
      final int _cursorIndexOfCheckCode = CursorUtil.getColumnIndexOrThrow(_cursor, "check_code");
      final int _cursorIndexOfInvoiceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_code");
      final int _cursorIndexOfReceiptCode = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt_code");
      final int _cursorIndexOfConfirmCode = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_code");
      final int _cursorIndexOfPickCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pick_code");
      final int _cursorIndexOfDCode = CursorUtil.getColumnIndexOrThrow(_cursor, "d_code");
      final int _cursorIndexOfPCode = CursorUtil.getColumnIndexOrThrow(_cursor, "p_code");
      final int _cursorIndexOfBuyAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_address");
      final int _cursorIndexOfVoicePath = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_path");
      final int _cursorIndexOfSignPath = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_path");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
      final int _cursorIndexOfScreenType = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_type");
      final int _cursorIndexOfShelfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shelf_code");
      final int _cursorIndexOfBuyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_time");
      final int _cursorIndexOfProductionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "production_time");
      final int _cursorIndexOfMaintenancedId = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenanced_id");
      final int _cursorIndexOfMaintenancedName = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenanced_name");
      final int _cursorIndexOfTaskIsCache = CursorUtil.getColumnIndexOrThrow(_cursor, "task_is_cache");
      final int _cursorIndexOfMeasures = CursorUtil.getColumnIndexOrThrow(_cursor, "measures");
      final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
      // getCount sizes the list to the number of rows up front. For an empty table the capacity is
      // 0 and the loop below never runs.
      final List<FinishTask> _result = new ArrayList<FinishTask>(_cursor.getCount());
      // A new cursor starts before the first row, so moveToNext visits each row once. With no
      // ORDER BY, SQLite does not promise any row order.
      while(_cursor.moveToNext()) {
        final FinishTask _item;
        _item = new FinishTask();
        // Each row is mapped by the same rules as the single-row read: numbers read directly, text
        // columns with a NULL check.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setPriceService(_cursor.getDouble(_cursorIndexOfPriceService));
        _item.setPriceMaterials(_cursor.getDouble(_cursorIndexOfPriceMaterials));
        _item.setPriceAppend(_cursor.getDouble(_cursorIndexOfPriceAppend));
        _item.setFinishTime(_cursor.isNull(_cursorIndexOfFinishTime) ? null : _cursor.getString(_cursorIndexOfFinishTime));
        _item.setBarCode(_cursor.isNull(_cursorIndexOfBarCode) ? null : _cursor.getString(_cursorIndexOfBarCode));
        _item.setBarCode2(_cursor.isNull(_cursorIndexOfBarCode2) ? null : _cursor.getString(_cursorIndexOfBarCode2));
        _item.setWorkPostscript(_cursor.isNull(_cursorIndexOfWorkPostscript) ? null : _cursor.getString(_cursorIndexOfWorkPostscript));
        _item.setRepairType(_cursor.isNull(_cursorIndexOfRepairType) ? null : _cursor.getString(_cursorIndexOfRepairType));
        _item.setBrokenReason(_cursor.isNull(_cursorIndexOfBrokenReason) ? null : _cursor.getString(_cursorIndexOfBrokenReason));
        _item.setBrokenPhenomenon(_cursor.isNull(_cursorIndexOfBrokenPhenomenon) ? null : _cursor.getString(_cursorIndexOfBrokenPhenomenon));
        _item.setCheckCode(_cursor.isNull(_cursorIndexOfCheckCode) ? null : _cursor.getString(_cursorIndexOfCheckCode));
        _item.setInvoiceCode(_cursor.isNull(_cursorIndexOfInvoiceCode) ? null : _cursor.getString(_cursorIndexOfInvoiceCode));
        _item.setReceiptCode(_cursor.isNull(_cursorIndexOfReceiptCode) ? null : _cursor.getString(_cursorIndexOfReceiptCode));
        _item.setConfirmCode(_cursor.isNull(_cursorIndexOfConfirmCode) ? null : _cursor.getString(_cursorIndexOfConfirmCode));
        _item.setPickCode(_cursor.isNull(_cursorIndexOfPickCode) ? null : _cursor.getString(_cursorIndexOfPickCode));
        _item.setDCode(_cursor.isNull(_cursorIndexOfDCode) ? null : _cursor.getString(_cursorIndexOfDCode));
        _item.setPCode(_cursor.isNull(_cursorIndexOfPCode) ? null : _cursor.getString(_cursorIndexOfPCode));
        _item.setBuyAddress(_cursor.isNull(_cursorIndexOfBuyAddress) ? null : _cursor.getString(_cursorIndexOfBuyAddress));
        _item.setVoicePath(_cursor.isNull(_cursorIndexOfVoicePath) ? null : _cursor.getString(_cursorIndexOfVoicePath));
        _item.setSignPath(_cursor.isNull(_cursorIndexOfSignPath) ? null : _cursor.getString(_cursorIndexOfSignPath));
        _item.setProductType(_cursor.isNull(_cursorIndexOfProductType) ? null : _cursor.getString(_cursorIndexOfProductType));
        _item.setScreenType(_cursor.isNull(_cursorIndexOfScreenType) ? null : _cursor.getString(_cursorIndexOfScreenType));
        _item.setShelfCode(_cursor.isNull(_cursorIndexOfShelfCode) ? null : _cursor.getString(_cursorIndexOfShelfCode));
        _item.setBuyTime(_cursor.isNull(_cursorIndexOfBuyTime) ? null : _cursor.getString(_cursorIndexOfBuyTime));
        _item.setProductionTime(_cursor.isNull(_cursorIndexOfProductionTime) ? null : _cursor.getString(_cursorIndexOfProductionTime));
        _item.setMaintenancedId(_cursor.isNull(_cursorIndexOfMaintenancedId) ? null : _cursor.getString(_cursorIndexOfMaintenancedId));
        _item.setMaintenancedName(_cursor.isNull(_cursorIndexOfMaintenancedName) ? null : _cursor.getString(_cursorIndexOfMaintenancedName));
        _item.setTaskIsCache(_cursor.getInt(_cursorIndexOfTaskIsCache));
        _item.setMeasures(_cursor.isNull(_cursorIndexOfMeasures) ? null : _cursor.getString(_cursorIndexOfMeasures));
        _item.setChange(_cursor.isNull(_cursorIndexOfChange) ? null : _cursor.getString(_cursorIndexOfChange));
        // Each new FinishTask is added in the order the cursor returns the rows.
        _result.add(_item);
      }
      // The list is built in full before the finally block closes the cursor, so callers never
      // hold a live cursor.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, because every column here maps straight to a number or a string and
  // needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
