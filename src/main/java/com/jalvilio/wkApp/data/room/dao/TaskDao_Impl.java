package com.jalvilio.wkApp.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvilio.wkApp.data.bean.task.Extend;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.room.converter.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Implements TaskDao over the task table created by TaskDatabase_Impl. Dates are stored through
 * DateConverter as epoch millis (null as 0), the Extend fields are embedded as their own columns,
 * and handCalRemark and waiterShort are not stored.
 * TaskDao's queries name tobesync, isrecieve, taskflag and stick_time; the table calls those
 * columns need_sync, receive_task, task_flag and stick_date, and the SQL below uses the table's
 * names.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskDao_Impl implements TaskDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Task> __insertionAdapterOfTask;

  private final DateConverter __dateConverter = new DateConverter();

  private final EntityDeletionOrUpdateAdapter<Task> __updateAdapterOfTask;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTaskReceive;

  private final SharedSQLiteStatement __preparedStmtOfSetTaskFlag;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTaskById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTaskById2;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTask;

  private final SharedSQLiteStatement __preparedStmtOfStickTask;

  private static final String[] __COLUMNS_OF_TASK = {
      "id", "add_time", "apply_state", "arrive", "bar_code", "bar_code2",
      "bill_code", "broken_phenomenon", "broken_reason", "buy_address", "buy_time", "buy_time_str",
      "buyer_address", "buyer_city", "buyer_city_id", "buyer_distance", "buyer_district", "buyer_district_id",
      "buyer_full_address", "buyer_name", "buyer_phone", "buyer_phone2", "buyer_postscript", "buyer_town",
      "buyer_town_id", "call_phone", "cancel_reason", "cancel_reason2", "change", "check_code",
      "close_time_str", "collection_money", "comment", "contect_time", "custom_type", "depart_sate",
      "deposits", "entry_reason", "no_entry_reason", "expectant_time", "expectant_time_str", "expectant_time1",
      "expectant_time1_time_str", "expectant_time2", "expectant_time_str_act", "express_company", "express_number", "finish_handler",
      "finish_time", "finish_time_act", "handler", "hand_cal_money", "info_from", "is_receivables",
      "is_settlement", "is_submit", "machine_appearance", "maintenance_voucher", "measures", "money_append",
      "money_finish", "money_materials", "money_service", "online_pay_money", "online_pay_money_show", "online_pay_type",
      "online_pay_type_str", "install_repair_cost", "partsmaterial_cost", "remote_cost", "distribution_cost", "other_cost",
      "pay_way", "photo_voucher", "price_append", "price_materials", "price_service", "product_breed",
      "product_breed_id", "product_classify", "product_classify_id", "product_count", "product_postscript", "product_type",
      "product_type_id", "product_volume", "product_weight", "random_attach", "receive_money", "receive_task",
      "receive_task_str", "repair_state", "repair_state_str", "repair_type", "return_handler", "review",
      "sales_id", "sales_name", "screen_type", "send_handler", "service_classify", "service_classify_id",
      "service_feed_back", "state", "state_str", "swift_number", "tag_name", "take_goods_address",
      "task_identify", "task_postscript", "transfer_money", "unfinish_remark", "update_time", "voice_record",
      "wait_parts_remark", "waiter_show", "work_money", "work_postscript", "work_score", "work_voucher",
      "production_time", "stick_date", "task_flag", "need_sync", "close_time", "finish_materials_bonus",
      "finish_fee_settlement", "finish_service_bonus", "finish_append_bonus", "incentive_money", "master_outer_settlement", "master_settlement",
      "mileage_subsidy", "return_visit_append_bonus", "return_visit_fee_settlement", "return_visit_materials_bonus", "return_visit_service_bonus", "sales_commissions",
      "sales_gross", "settle_money_str_ratio3", "settlement_fee", "total_sales"};

  public TaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTask = new EntityInsertionAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `task` (`id`,`add_time`,`apply_state`,`arrive`,`bar_code`,`bar_code2`,`bill_code`,`broken_phenomenon`,`broken_reason`,`buy_address`,`buy_time`,`buy_time_str`,`buyer_address`,`buyer_city`,`buyer_city_id`,`buyer_distance`,`buyer_district`,`buyer_district_id`,`buyer_full_address`,`buyer_name`,`buyer_phone`,`buyer_phone2`,`buyer_postscript`,`buyer_town`,`buyer_town_id`,`call_phone`,`cancel_reason`,`cancel_reason2`,`change`,`check_code`,`close_time_str`,`collection_money`,`comment`,`contect_time`,`custom_type`,`depart_sate`,`deposits`,`entry_reason`,`no_entry_reason`,`expectant_time`,`expectant_time_str`,`expectant_time1`,`expectant_time1_time_str`,`expectant_time2`,`expectant_time_str_act`,`express_company`,`express_number`,`finish_handler`,`finish_time`,`finish_time_act`,`handler`,`hand_cal_money`,`info_from`,`is_receivables`,`is_settlement`,`is_submit`,`machine_appearance`,`maintenance_voucher`,`measures`,`money_append`,`money_finish`,`money_materials`,`money_service`,`online_pay_money`,`online_pay_money_show`,`online_pay_type`,`online_pay_type_str`,`install_repair_cost`,`partsmaterial_cost`,`remote_cost`,`distribution_cost`,`other_cost`,`pay_way`,`photo_voucher`,`price_append`,`price_materials`,`price_service`,`product_breed`,`product_breed_id`,`product_classify`,`product_classify_id`,`product_count`,`product_postscript`,`product_type`,`product_type_id`,`product_volume`,`product_weight`,`random_attach`,`receive_money`,`receive_task`,`receive_task_str`,`repair_state`,`repair_state_str`,`repair_type`,`return_handler`,`review`,`sales_id`,`sales_name`,`screen_type`,`send_handler`,`service_classify`,`service_classify_id`,`service_feed_back`,`state`,`state_str`,`swift_number`,`tag_name`,`take_goods_address`,`task_identify`,`task_postscript`,`transfer_money`,`unfinish_remark`,`update_time`,`voice_record`,`wait_parts_remark`,`waiter_show`,`work_money`,`work_postscript`,`work_score`,`work_voucher`,`production_time`,`stick_date`,`task_flag`,`need_sync`,`close_time`,`finish_materials_bonus`,`finish_fee_settlement`,`finish_service_bonus`,`finish_append_bonus`,`incentive_money`,`master_outer_settlement`,`master_settlement`,`mileage_subsidy`,`return_visit_append_bonus`,`return_visit_fee_settlement`,`return_visit_materials_bonus`,`return_visit_service_bonus`,`sales_commissions`,`sales_gross`,`settle_money_str_ratio3`,`settlement_fee`,`total_sales`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        __bindTask(stmt, value);
      }
    };
    this.__updateAdapterOfTask = new EntityDeletionOrUpdateAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `task` SET `id` = ?,`add_time` = ?,`apply_state` = ?,`arrive` = ?,`bar_code` = ?,`bar_code2` = ?,`bill_code` = ?,`broken_phenomenon` = ?,`broken_reason` = ?,`buy_address` = ?,`buy_time` = ?,`buy_time_str` = ?,`buyer_address` = ?,`buyer_city` = ?,`buyer_city_id` = ?,`buyer_distance` = ?,`buyer_district` = ?,`buyer_district_id` = ?,`buyer_full_address` = ?,`buyer_name` = ?,`buyer_phone` = ?,`buyer_phone2` = ?,`buyer_postscript` = ?,`buyer_town` = ?,`buyer_town_id` = ?,`call_phone` = ?,`cancel_reason` = ?,`cancel_reason2` = ?,`change` = ?,`check_code` = ?,`close_time_str` = ?,`collection_money` = ?,`comment` = ?,`contect_time` = ?,`custom_type` = ?,`depart_sate` = ?,`deposits` = ?,`entry_reason` = ?,`no_entry_reason` = ?,`expectant_time` = ?,`expectant_time_str` = ?,`expectant_time1` = ?,`expectant_time1_time_str` = ?,`expectant_time2` = ?,`expectant_time_str_act` = ?,`express_company` = ?,`express_number` = ?,`finish_handler` = ?,`finish_time` = ?,`finish_time_act` = ?,`handler` = ?,`hand_cal_money` = ?,`info_from` = ?,`is_receivables` = ?,`is_settlement` = ?,`is_submit` = ?,`machine_appearance` = ?,`maintenance_voucher` = ?,`measures` = ?,`money_append` = ?,`money_finish` = ?,`money_materials` = ?,`money_service` = ?,`online_pay_money` = ?,`online_pay_money_show` = ?,`online_pay_type` = ?,`online_pay_type_str` = ?,`install_repair_cost` = ?,`partsmaterial_cost` = ?,`remote_cost` = ?,`distribution_cost` = ?,`other_cost` = ?,`pay_way` = ?,`photo_voucher` = ?,`price_append` = ?,`price_materials` = ?,`price_service` = ?,`product_breed` = ?,`product_breed_id` = ?,`product_classify` = ?,`product_classify_id` = ?,`product_count` = ?,`product_postscript` = ?,`product_type` = ?,`product_type_id` = ?,`product_volume` = ?,`product_weight` = ?,`random_attach` = ?,`receive_money` = ?,`receive_task` = ?,`receive_task_str` = ?,`repair_state` = ?,`repair_state_str` = ?,`repair_type` = ?,`return_handler` = ?,`review` = ?,`sales_id` = ?,`sales_name` = ?,`screen_type` = ?,`send_handler` = ?,`service_classify` = ?,`service_classify_id` = ?,`service_feed_back` = ?,`state` = ?,`state_str` = ?,`swift_number` = ?,`tag_name` = ?,`take_goods_address` = ?,`task_identify` = ?,`task_postscript` = ?,`transfer_money` = ?,`unfinish_remark` = ?,`update_time` = ?,`voice_record` = ?,`wait_parts_remark` = ?,`waiter_show` = ?,`work_money` = ?,`work_postscript` = ?,`work_score` = ?,`work_voucher` = ?,`production_time` = ?,`stick_date` = ?,`task_flag` = ?,`need_sync` = ?,`close_time` = ?,`finish_materials_bonus` = ?,`finish_fee_settlement` = ?,`finish_service_bonus` = ?,`finish_append_bonus` = ?,`incentive_money` = ?,`master_outer_settlement` = ?,`master_settlement` = ?,`mileage_subsidy` = ?,`return_visit_append_bonus` = ?,`return_visit_fee_settlement` = ?,`return_visit_materials_bonus` = ?,`return_visit_service_bonus` = ?,`sales_commissions` = ?,`sales_gross` = ?,`settle_money_str_ratio3` = ?,`settlement_fee` = ?,`total_sales` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        __bindTask(stmt, value);
        stmt.bindLong(143, value.getId());
      }
    };
    this.__preparedStmtOfUpdateTaskReceive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE task set receive_task = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetTaskFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE task set task_flag = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTaskById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM task WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTaskById2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM task WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllTask = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM task";
        return _query;
      }
    };
    this.__preparedStmtOfStickTask = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE task set stick_date = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertTask(final Task task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTask.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTasksNoRepeat(final List<Task> task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTask.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateTask(final Task task) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfTask.handle(task);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTaskReceive(final int taskId, final boolean isViewed) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTaskReceive.acquire();
    int _argIndex = 1;
    final int _tmp = isViewed ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, taskId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTaskReceive.release(_stmt);
    }
  }

  @Override
  public void setTaskFlag(final int taskId, final String taskFlag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetTaskFlag.acquire();
    int _argIndex = 1;
    if (taskFlag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, taskFlag);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, taskId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetTaskFlag.release(_stmt);
    }
  }

  // Room would hand this to CoroutinesRoom.execute (room-ktx). The same is done here with
  // kotlinx.coroutines: the delete runs in its own transaction on the database's transaction
  // executor, and the caller's coroutine resumes with the number of rows deleted.
  @Override
  public Object deleteTaskById(final int taskId, final Continuation<? super Integer> p1) {
    final Callable<Integer> _callable = new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTaskById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, taskId);
        __db.beginTransaction();
        try {
          final java.lang.Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteTaskById.release(_stmt);
        }
      }
    };
    if (__db.isOpen() && __db.inTransaction()) {
      return callDelete(_callable);
    }
    return BuildersKt.withContext(ExecutorsKt.from(__db.getTransactionExecutor()),
        (scope, continuation) -> callDelete(_callable), p1);
  }

  private static Integer callDelete(final Callable<Integer> callable) {
    try {
      return callable.call();
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public int deleteTaskById2(final int taskId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTaskById2.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, taskId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTaskById2.release(_stmt);
    }
  }

  @Override
  public void deleteAllTask() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTask.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTask.release(_stmt);
    }
  }

  @Override
  public int stickTask(final int taskId, final long stickDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfStickTask.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, stickDate);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, taskId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfStickTask.release(_stmt);
    }
  }

  @Override
  public int getTaskCountByState(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int getTaskCountByState(final int... state) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT COUNT(*) FROM task WHERE state IN (");
    final int _inputSize = state.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : state) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  @Override
  public int getTaskAllCount() {
    final String _sql = "SELECT COUNT(*) FROM task";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  @Override
  public List<Task> getTaskListData(final int page, final int pageSize) {
    final String _sql = "SELECT * FROM task LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 2;
    _statement.bindLong(_argIndex, page);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int[] _indexes = __columnIndexesOfTask(_cursor, true);
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__readTask(_cursor, _indexes));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Task> getTaskListByToBeSync() {
    final String _sql = "SELECT * FROM task WHERE need_sync = 1 ORDER BY id ASC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int[] _indexes = __columnIndexesOfTask(_cursor, true);
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__readTask(_cursor, _indexes));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Task getTaskById(final int id) {
    final String _sql = "SELECT * FROM task WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int[] _indexes = __columnIndexesOfTask(_cursor, true);
      final Task _result;
      if(_cursor.moveToFirst()) {
        _result = __readTask(_cursor, _indexes);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // A raw query may select only some columns, so each column is looked up without throwing and
  // a missing one leaves the Task default in place.
  @Override
  public List<Task> getTaskListByQuery(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final int[] _indexes = __columnIndexesOfTask(_cursor, false);
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__readTask(_cursor, _indexes));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Binds every column of task, in the order of __COLUMNS_OF_TASK, at indexes 1 to 142.
  private void __bindTask(SupportSQLiteStatement stmt, Task value) {
    stmt.bindLong(1, value.getId());
    final long _tmpAddTime = __dateConverter.dateToTimestamp(value.getAddTime());
    stmt.bindLong(2, _tmpAddTime);
    if (value.getApplyState() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getApplyState());
    }
    stmt.bindLong(4, value.getArrive());
    if (value.getBarCode() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getBarCode());
    }
    if (value.getBarCode2() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getBarCode2());
    }
    if (value.getBillCode() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getBillCode());
    }
    if (value.getBrokenPhenomenon() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getBrokenPhenomenon());
    }
    if (value.getBrokenReason() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getBrokenReason());
    }
    if (value.getBuyAddress() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getBuyAddress());
    }
    final long _tmpBuyTime = __dateConverter.dateToTimestamp(value.getBuyTime());
    stmt.bindLong(11, _tmpBuyTime);
    if (value.getBuyTimeStr() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.getBuyTimeStr());
    }
    if (value.getBuyerAddress() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.getBuyerAddress());
    }
    if (value.getBuyerCity() == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, value.getBuyerCity());
    }
    stmt.bindLong(15, value.getBuyerCityId());
    stmt.bindDouble(16, value.getBuyerDistance());
    if (value.getBuyerDistrict() == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindString(17, value.getBuyerDistrict());
    }
    stmt.bindLong(18, value.getBuyerDistrictId());
    if (value.getBuyerFullAddress() == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindString(19, value.getBuyerFullAddress());
    }
    if (value.getBuyerName() == null) {
      stmt.bindNull(20);
    } else {
      stmt.bindString(20, value.getBuyerName());
    }
    if (value.getBuyerPhone() == null) {
      stmt.bindNull(21);
    } else {
      stmt.bindString(21, value.getBuyerPhone());
    }
    if (value.getBuyerPhone2() == null) {
      stmt.bindNull(22);
    } else {
      stmt.bindString(22, value.getBuyerPhone2());
    }
    if (value.getBuyerPostscript() == null) {
      stmt.bindNull(23);
    } else {
      stmt.bindString(23, value.getBuyerPostscript());
    }
    if (value.getBuyerTown() == null) {
      stmt.bindNull(24);
    } else {
      stmt.bindString(24, value.getBuyerTown());
    }
    stmt.bindLong(25, value.getBuyerTownId());
    if (value.getCallPhone() == null) {
      stmt.bindNull(26);
    } else {
      stmt.bindString(26, value.getCallPhone());
    }
    if (value.getCancelReason() == null) {
      stmt.bindNull(27);
    } else {
      stmt.bindString(27, value.getCancelReason());
    }
    if (value.getCancelReason2() == null) {
      stmt.bindNull(28);
    } else {
      stmt.bindString(28, value.getCancelReason2());
    }
    if (value.getChange() == null) {
      stmt.bindNull(29);
    } else {
      stmt.bindString(29, value.getChange());
    }
    if (value.getCheckCode() == null) {
      stmt.bindNull(30);
    } else {
      stmt.bindString(30, value.getCheckCode());
    }
    if (value.getCloseTimeStr() == null) {
      stmt.bindNull(31);
    } else {
      stmt.bindString(31, value.getCloseTimeStr());
    }
    stmt.bindDouble(32, value.getCollectionMoney());
    if (value.getComment() == null) {
      stmt.bindNull(33);
    } else {
      stmt.bindString(33, value.getComment());
    }
    final long _tmpContectTime = __dateConverter.dateToTimestamp(value.getContectTime());
    stmt.bindLong(34, _tmpContectTime);
    if (value.getCustomType() == null) {
      stmt.bindNull(35);
    } else {
      stmt.bindString(35, value.getCustomType());
    }
    stmt.bindLong(36, value.getDepartSate());
    stmt.bindDouble(37, value.getDeposits());
    if (value.getEntryReason() == null) {
      stmt.bindNull(38);
    } else {
      stmt.bindString(38, value.getEntryReason());
    }
    if (value.getNoEntryReason() == null) {
      stmt.bindNull(39);
    } else {
      stmt.bindString(39, value.getNoEntryReason());
    }
    final long _tmpExpectantTime = __dateConverter.dateToTimestamp(value.getExpectantTime());
    stmt.bindLong(40, _tmpExpectantTime);
    if (value.getExpectantTimeStr() == null) {
      stmt.bindNull(41);
    } else {
      stmt.bindString(41, value.getExpectantTimeStr());
    }
    if (value.getExpectantTime1() == null) {
      stmt.bindNull(42);
    } else {
      stmt.bindString(42, value.getExpectantTime1());
    }
    if (value.getExpectantTime1TimeStr() == null) {
      stmt.bindNull(43);
    } else {
      stmt.bindString(43, value.getExpectantTime1TimeStr());
    }
    if (value.getExpectantTime2() == null) {
      stmt.bindNull(44);
    } else {
      stmt.bindString(44, value.getExpectantTime2());
    }
    if (value.getExpectantTimeStrAct() == null) {
      stmt.bindNull(45);
    } else {
      stmt.bindString(45, value.getExpectantTimeStrAct());
    }
    if (value.getExpressCompany() == null) {
      stmt.bindNull(46);
    } else {
      stmt.bindString(46, value.getExpressCompany());
    }
    if (value.getExpressNumber() == null) {
      stmt.bindNull(47);
    } else {
      stmt.bindString(47, value.getExpressNumber());
    }
    if (value.getFinishHandler() == null) {
      stmt.bindNull(48);
    } else {
      stmt.bindString(48, value.getFinishHandler());
    }
    final long _tmpFinishTime = __dateConverter.dateToTimestamp(value.getFinishTime());
    stmt.bindLong(49, _tmpFinishTime);
    final long _tmpFinishTimeAct = __dateConverter.dateToTimestamp(value.getFinishTimeAct());
    stmt.bindLong(50, _tmpFinishTimeAct);
    if (value.getHandler() == null) {
      stmt.bindNull(51);
    } else {
      stmt.bindString(51, value.getHandler());
    }
    stmt.bindDouble(52, value.getHandCalMoney());
    if (value.getInfoFrom() == null) {
      stmt.bindNull(53);
    } else {
      stmt.bindString(53, value.getInfoFrom());
    }
    stmt.bindLong(54, value.getReceivables());
    stmt.bindLong(55, value.getSettlement());
    stmt.bindLong(56, value.getSubmit());
    if (value.getMachineAppearance() == null) {
      stmt.bindNull(57);
    } else {
      stmt.bindString(57, value.getMachineAppearance());
    }
    if (value.getMaintenanceVoucher() == null) {
      stmt.bindNull(58);
    } else {
      stmt.bindString(58, value.getMaintenanceVoucher());
    }
    if (value.getMeasures() == null) {
      stmt.bindNull(59);
    } else {
      stmt.bindString(59, value.getMeasures());
    }
    stmt.bindDouble(60, value.getMoneyAppend());
    stmt.bindDouble(61, value.getMoneyFinish());
    stmt.bindDouble(62, value.getMoneyMaterials());
    stmt.bindDouble(63, value.getMoneyService());
    stmt.bindDouble(64, value.getOnlinePayMoney());
    stmt.bindDouble(65, value.getOnlinePayMoneyShow());
    stmt.bindLong(66, value.getOnlinePayType());
    if (value.getOnlinePayTypeStr() == null) {
      stmt.bindNull(67);
    } else {
      stmt.bindString(67, value.getOnlinePayTypeStr());
    }
    stmt.bindDouble(68, value.getInstallRepairCost());
    stmt.bindDouble(69, value.getPartsmaterialCost());
    stmt.bindDouble(70, value.getRemoteCost());
    stmt.bindDouble(71, value.getDistributionCost());
    stmt.bindDouble(72, value.getOtherCost());
    stmt.bindLong(73, value.getPayWay());
    if (value.getPhotoVoucher() == null) {
      stmt.bindNull(74);
    } else {
      stmt.bindString(74, value.getPhotoVoucher());
    }
    stmt.bindDouble(75, value.getPriceAppend());
    stmt.bindDouble(76, value.getPriceMaterials());
    stmt.bindDouble(77, value.getPriceService());
    if (value.getProductBrand() == null) {
      stmt.bindNull(78);
    } else {
      stmt.bindString(78, value.getProductBrand());
    }
    stmt.bindLong(79, value.getProductBrandId());
    if (value.getProductClassify() == null) {
      stmt.bindNull(80);
    } else {
      stmt.bindString(80, value.getProductClassify());
    }
    stmt.bindLong(81, value.getProductClassifyId());
    stmt.bindLong(82, value.getProductCount());
    if (value.getProductPostscript() == null) {
      stmt.bindNull(83);
    } else {
      stmt.bindString(83, value.getProductPostscript());
    }
    if (value.getProductModel() == null) {
      stmt.bindNull(84);
    } else {
      stmt.bindString(84, value.getProductModel());
    }
    stmt.bindLong(85, value.getProductModelId());
    if (value.getProductVolume() == null) {
      stmt.bindNull(86);
    } else {
      stmt.bindString(86, value.getProductVolume());
    }
    if (value.getProductWeight() == null) {
      stmt.bindNull(87);
    } else {
      stmt.bindString(87, value.getProductWeight());
    }
    if (value.getRandomAttach() == null) {
      stmt.bindNull(88);
    } else {
      stmt.bindString(88, value.getRandomAttach());
    }
    stmt.bindDouble(89, value.getReceiveMoney());
    final int _tmpReceiveTask = value.getReceiveTask() ? 1 : 0;
    stmt.bindLong(90, _tmpReceiveTask);
    if (value.getReceiveTaskStr() == null) {
      stmt.bindNull(91);
    } else {
      stmt.bindString(91, value.getReceiveTaskStr());
    }
    stmt.bindLong(92, value.getRepairState());
    if (value.getRepairStateStr() == null) {
      stmt.bindNull(93);
    } else {
      stmt.bindString(93, value.getRepairStateStr());
    }
    if (value.getRepairType() == null) {
      stmt.bindNull(94);
    } else {
      stmt.bindString(94, value.getRepairType());
    }
    if (value.getReturnHandler() == null) {
      stmt.bindNull(95);
    } else {
      stmt.bindString(95, value.getReturnHandler());
    }
    if (value.getReview() == null) {
      stmt.bindNull(96);
    } else {
      stmt.bindString(96, value.getReview());
    }
    stmt.bindLong(97, value.getSalesId());
    if (value.getSalesName() == null) {
      stmt.bindNull(98);
    } else {
      stmt.bindString(98, value.getSalesName());
    }
    if (value.getScreenType() == null) {
      stmt.bindNull(99);
    } else {
      stmt.bindString(99, value.getScreenType());
    }
    if (value.getSendHandler() == null) {
      stmt.bindNull(100);
    } else {
      stmt.bindString(100, value.getSendHandler());
    }
    if (value.getServiceClassify() == null) {
      stmt.bindNull(101);
    } else {
      stmt.bindString(101, value.getServiceClassify());
    }
    stmt.bindLong(102, value.getServiceClassifyId());
    if (value.getServiceFeedBack() == null) {
      stmt.bindNull(103);
    } else {
      stmt.bindString(103, value.getServiceFeedBack());
    }
    stmt.bindLong(104, value.getState());
    if (value.getStateStr() == null) {
      stmt.bindNull(105);
    } else {
      stmt.bindString(105, value.getStateStr());
    }
    if (value.getSwiftNumber() == null) {
      stmt.bindNull(106);
    } else {
      stmt.bindString(106, value.getSwiftNumber());
    }
    if (value.getTagName() == null) {
      stmt.bindNull(107);
    } else {
      stmt.bindString(107, value.getTagName());
    }
    if (value.getTakeGoodsAddress() == null) {
      stmt.bindNull(108);
    } else {
      stmt.bindString(108, value.getTakeGoodsAddress());
    }
    if (value.getTaskIdentify() == null) {
      stmt.bindNull(109);
    } else {
      stmt.bindString(109, value.getTaskIdentify());
    }
    if (value.getTaskPostscript() == null) {
      stmt.bindNull(110);
    } else {
      stmt.bindString(110, value.getTaskPostscript());
    }
    stmt.bindDouble(111, value.getTransferMoney());
    if (value.getUnFinishRemark() == null) {
      stmt.bindNull(112);
    } else {
      stmt.bindString(112, value.getUnFinishRemark());
    }
    final long _tmpUpdateTime = __dateConverter.dateToTimestamp(value.getUpdateTime());
    stmt.bindLong(113, _tmpUpdateTime);
    if (value.getVoiceRecord() == null) {
      stmt.bindNull(114);
    } else {
      stmt.bindString(114, value.getVoiceRecord());
    }
    if (value.getWaitPartsRemark() == null) {
      stmt.bindNull(115);
    } else {
      stmt.bindString(115, value.getWaitPartsRemark());
    }
    if (value.getWaiterShow() == null) {
      stmt.bindNull(116);
    } else {
      stmt.bindString(116, value.getWaiterShow());
    }
    stmt.bindDouble(117, value.getWorkMoney());
    if (value.getWorkPostscript() == null) {
      stmt.bindNull(118);
    } else {
      stmt.bindString(118, value.getWorkPostscript());
    }
    stmt.bindLong(119, value.getWorkScore());
    if (value.getWorkVoucher() == null) {
      stmt.bindNull(120);
    } else {
      stmt.bindString(120, value.getWorkVoucher());
    }
    final long _tmpFactoryTime = __dateConverter.dateToTimestamp(value.getFactoryTime());
    stmt.bindLong(121, _tmpFactoryTime);
    stmt.bindLong(122, value.getStickDate());
    if (value.getTaskFlag() == null) {
      stmt.bindNull(123);
    } else {
      stmt.bindString(123, value.getTaskFlag());
    }
    stmt.bindLong(124, value.getNeedSync());
    final long _tmpCloseTime = __dateConverter.dateToTimestamp(value.getCloseTime());
    stmt.bindLong(125, _tmpCloseTime);
    final Extend _tmpExtend = value.getExtend();
    if(_tmpExtend != null) {
      stmt.bindDouble(126, _tmpExtend.getFinishMaterialsBonus());
      stmt.bindDouble(127, _tmpExtend.getFinishFeeSettlement());
      stmt.bindDouble(128, _tmpExtend.getFinishServiceBonus());
      stmt.bindDouble(129, _tmpExtend.getFinishAppendBonus());
      stmt.bindDouble(130, _tmpExtend.getIncentiveMoney());
      stmt.bindDouble(131, _tmpExtend.getMasterOuterSettlement());
      stmt.bindDouble(132, _tmpExtend.getMasterSettlement());
      stmt.bindDouble(133, _tmpExtend.getMileageSubsidy());
      stmt.bindDouble(134, _tmpExtend.getReturnVisitAppendBonus());
      stmt.bindDouble(135, _tmpExtend.getReturnVisitFeeSettlement());
      stmt.bindDouble(136, _tmpExtend.getReturnVisitMaterialsBonus());
      stmt.bindDouble(137, _tmpExtend.getReturnVisitServiceBonus());
      stmt.bindDouble(138, _tmpExtend.getSalesCommissions());
      stmt.bindDouble(139, _tmpExtend.getSalesGross());
      stmt.bindDouble(140, _tmpExtend.getSettleMoneyStrRatio3());
      stmt.bindDouble(141, _tmpExtend.getSettlementFee());
      stmt.bindDouble(142, _tmpExtend.getTotalSales());
    } else {
      stmt.bindNull(126);
      stmt.bindNull(127);
      stmt.bindNull(128);
      stmt.bindNull(129);
      stmt.bindNull(130);
      stmt.bindNull(131);
      stmt.bindNull(132);
      stmt.bindNull(133);
      stmt.bindNull(134);
      stmt.bindNull(135);
      stmt.bindNull(136);
      stmt.bindNull(137);
      stmt.bindNull(138);
      stmt.bindNull(139);
      stmt.bindNull(140);
      stmt.bindNull(141);
      stmt.bindNull(142);
    }
  }

  // Column positions in a cursor over task, looked up once per query. With required, a missing
  // column throws; otherwise its position is -1 and that field keeps the Task default.
  private static int[] __columnIndexesOfTask(Cursor _cursor, boolean required) {
    final int[] _indexes = new int[__COLUMNS_OF_TASK.length];
    for (int _i = 0; _i < _indexes.length; _i++) {
      _indexes[_i] = required ? CursorUtil.getColumnIndexOrThrow(_cursor, __COLUMNS_OF_TASK[_i])
          : CursorUtil.getColumnIndex(_cursor, __COLUMNS_OF_TASK[_i]);
    }
    return _indexes;
  }

  // Reads the current row. Indexes follow __COLUMNS_OF_TASK.
  private Task __readTask(Cursor _cursor, int[] _indexes) {
    final Task _item = new Task();
    if (_indexes[0] != -1) {
      _item.setId(_cursor.getInt(_indexes[0]));
    }
    if (_indexes[1] != -1) {
      _item.setAddTime(__dateConverter.fromTimestamp(_cursor.isNull(_indexes[1]) ? null : _cursor.getLong(_indexes[1])));
    }
    if (_indexes[2] != -1) {
      _item.setApplyState(_cursor.isNull(_indexes[2]) ? null : _cursor.getString(_indexes[2]));
    }
    if (_indexes[3] != -1) {
      _item.setArrive(_cursor.getInt(_indexes[3]));
    }
    if (_indexes[4] != -1) {
      _item.setBarCode(_cursor.isNull(_indexes[4]) ? null : _cursor.getString(_indexes[4]));
    }
    if (_indexes[5] != -1) {
      _item.setBarCode2(_cursor.isNull(_indexes[5]) ? null : _cursor.getString(_indexes[5]));
    }
    if (_indexes[6] != -1) {
      _item.setBillCode(_cursor.isNull(_indexes[6]) ? null : _cursor.getString(_indexes[6]));
    }
    if (_indexes[7] != -1) {
      _item.setBrokenPhenomenon(_cursor.isNull(_indexes[7]) ? null : _cursor.getString(_indexes[7]));
    }
    if (_indexes[8] != -1) {
      _item.setBrokenReason(_cursor.isNull(_indexes[8]) ? null : _cursor.getString(_indexes[8]));
    }
    if (_indexes[9] != -1) {
      _item.setBuyAddress(_cursor.isNull(_indexes[9]) ? null : _cursor.getString(_indexes[9]));
    }
    if (_indexes[10] != -1) {
      _item.setBuyTime(__dateConverter.fromTimestamp(_cursor.isNull(_indexes[10]) ? null : _cursor.getLong(_indexes[10])));
    }
    if (_indexes[11] != -1) {
      _item.setBuyTimeStr(_cursor.isNull(_indexes[11]) ? null : _cursor.getString(_indexes[11]));
    }
    if (_indexes[12] != -1) {
      _item.setBuyerAddress(_cursor.isNull(_indexes[12]) ? null : _cursor.getString(_indexes[12]));
    }
    if (_indexes[13] != -1) {
      _item.setBuyerCity(_cursor.isNull(_indexes[13]) ? null : _cursor.getString(_indexes[13]));
    }
    if (_indexes[14] != -1) {
      _item.setBuyerCityId(_cursor.getInt(_indexes[14]));
    }
    if (_indexes[15] != -1) {
      _item.setBuyerDistance(_cursor.getDouble(_indexes[15]));
    }
    if (_indexes[16] != -1) {
      _item.setBuyerDistrict(_cursor.isNull(_indexes[16]) ? null : _cursor.getString(_indexes[16]));
    }
    if (_indexes[17] != -1) {
      _item.setBuyerDistrictId(_cursor.getInt(_indexes[17]));
    }
    if (_indexes[18] != -1) {
      _item.setBuyerFullAddress(_cursor.isNull(_indexes[18]) ? null : _cursor.getString(_indexes[18]));
    }
    if (_indexes[19] != -1) {
      _item.setBuyerName(_cursor.isNull(_indexes[19]) ? null : _cursor.getString(_indexes[19]));
    }
    if (_indexes[20] != -1) {
      _item.setBuyerPhone(_cursor.isNull(_indexes[20]) ? null : _cursor.getString(_indexes[20]));
    }
    if (_indexes[21] != -1) {
      _item.setBuyerPhone2(_cursor.isNull(_indexes[21]) ? null : _cursor.getString(_indexes[21]));
    }
    if (_indexes[22] != -1) {
      _item.setBuyerPostscript(_cursor.isNull(_indexes[22]) ? null : _cursor.getString(_indexes[22]));
    }
    if (_indexes[23] != -1) {
      _item.setBuyerTown(_cursor.isNull(_indexes[23]) ? null : _cursor.getString(_indexes[23]));
    }
    if (_indexes[24] != -1) {
      _item.setBuyerTownId(_cursor.getInt(_indexes[24]));
    }
    if (_indexes[25] != -1) {
      _item.setCallPhone(_cursor.isNull(_indexes[25]) ? null : _cursor.getString(_indexes[25]));
    }
    if (_indexes[26] != -1) {
      _item.setCancelReason(_cursor.isNull(_indexes[26]) ? null : _cursor.getString(_indexes[26]));
    }
    if (_indexes[27] != -1) {
      _item.setCancelReason2(_cursor.isNull(_indexes[27]) ? null : _cursor.getString(_indexes[27]));
    }
    if (_indexes[28] != -1) {
      _item.setChange(_cursor.isNull(_indexes[28]) ? null : _cursor.getString(_indexes[28]));
    }
    if (_indexes[29] != -1) {
      _item.setCheckCode(_cursor.isNull(_indexes[29]) ? null : _cursor.getString(_indexes[29]));
    }
    if (_indexes[30] != -1) {
      _item.setCloseTimeStr(_cursor.isNull(_indexes[30]) ? null : _cursor.getString(_indexes[30]));
    }
    if (_indexes[31] != -1) {
      _item.setCollectionMoney(_cursor.getDouble(_indexes[31]));
    }
    if (_indexes[32] != -1) {
      _item.setComment(_cursor.isNull(_indexes[32]) ? null : _cursor.getString(_indexes[32]));
    }
    if (_indexes[33] != -1) {
      _item.setContectTime(__dateConverter.fromTimestamp(_cursor.isNull(_indexes[33]) ? null : _cursor.getLong(_indexes[33])));
    }
    if (_indexes[34] != -1) {
      _item.setCustomType(_cursor.isNull(_indexes[34]) ? null : _cursor.getString(_indexes[34]));
    }
    if (_indexes[35] != -1) {
      _item.setDepartSate(_cursor.getInt(_indexes[35]));
    }
    if (_indexes[36] != -1) {
      _item.setDeposits(_cursor.getDouble(_indexes[36]));
    }
    if (_indexes[37] != -1) {
      _item.setEntryReason(_cursor.isNull(_indexes[37]) ? null : _cursor.getString(_indexes[37]));
    }
    if (_indexes[38] != -1) {
      _item.setNoEntryReason(_cursor.isNull(_indexes[38]) ? null : _cursor.getString(_indexes[38]));
    }
    if (_indexes[39] != -1) {
      _item.setExpectantTime(__dateConverter.fromTimestamp(_cursor.isNull(_indexes[39]) ? null : _cursor.getLong(_indexes[39])));
    }
    if (_indexes[40] != -1) {
      _item.setExpectantTimeStr(_cursor.isNull(_indexes[40]) ? null : _cursor.getString(_indexes[40]));
    }
    if (_indexes[41] != -1) {
      _item.setExpectantTime1(_cursor.isNull(_indexes[41]) ? null : _cursor.getString(_indexes[41]));
    }
    if (_indexes[42] != -1) {
      _item.setExpectantTime1TimeStr(_cursor.isNull(_indexes[42]) ? null : _cursor.getString(_indexes[42]));
    }
    if (_indexes[43] != -1) {
      _item.setExpectantTime2(_cursor.isNull(_indexes[43]) ? null : _cursor.getString(_indexes[43]));
    }
    if (_indexes[44] != -1) {
      _item.setExpectantTimeStrAct(_cursor.isNull(_indexes[44]) ? null : _cursor.getString(_indexes[44]));
    }
    if (_indexes[45] != -1) {
      _item.setExpressCompany(_cursor.isNull(_indexes[45]) ? null : _cursor.getString(_indexes[45]));
    }
    if (_indexes[46] != -1) {
      _item.setExpressNumber(_cursor.isNull(_indexes[46]) ? null : _cursor.getString(_indexes[46]));
    }
    if (_indexes[47] != -1) {
      _item.setFinishHandler(_cursor.isNull(_indexes[47]) ? null : _cursor.getString(_indexes[47]));
    }
    if (_indexes[48] != -1) {
      _item.setFinishTime(__dateConverter.fromTimestamp(_cursor.isNull(_indexes[48]) ? null : _cursor.getLong(_indexes[48])));
    }
    if (_indexes[49] != -1) {
      _item.setFinishTimeAct(__dateConverter.fromTimestamp(_cursor.isNull(_indexes[49]) ? null : _cursor.getLong(_indexes[49])));
    }
    if (_indexes[50] != -1) {
      _item.setHandler(_cursor.isNull(_indexes[50]) ? null : _cursor.getString(_indexes[50]));
    }
    if (_indexes[51] != -1) {
      _item.setHandCalMoney(_cursor.getDouble(_indexes[51]));
    }
    if (_indexes[52] != -1) {
      _item.setInfoFrom(_cursor.isNull(_indexes[52]) ? null : _cursor.getString(_indexes[52]));
    }
    if (_indexes[53] != -1) {
      _item.setReceivables(_cursor.getInt(_indexes[53]));
    }
    if (_indexes[54] != -1) {
      _item.setSettlement(_cursor.getInt(_indexes[54]));
    }
    if (_indexes[55] != -1) {
      _item.setSubmit(_cursor.getInt(_indexes[55]));
    }
    if (_indexes[56] != -1) {
      _item.setMachineAppearance(_cursor.isNull(_indexes[56]) ? null : _cursor.getString(_indexes[56]));
    }
    if (_indexes[57] != -1) {
      _item.setMaintenanceVoucher(_cursor.isNull(_indexes[57]) ? null : _cursor.getString(_indexes[57]));
    }
    if (_indexes[58] != -1) {
      _item.setMeasures(_cursor.isNull(_indexes[58]) ? null : _cursor.getString(_indexes[58]));
    }
    if (_indexes[59] != -1) {
      _item.setMoneyAppend(_cursor.getDouble(_indexes[59]));
    }
    if (_indexes[60] != -1) {
      _item.setMoneyFinish(_cursor.getDouble(_indexes[60]));
    }
    if (_indexes[61] != -1) {
      _item.setMoneyMaterials(_cursor.getDouble(_indexes[61]));
    }
    if (_indexes[62] != -1) {
      _item.setMoneyService(_cursor.getDouble(_indexes[62]));
    }
    if (_indexes[63] != -1) {
      _item.setOnlinePayMoney(_cursor.getDouble(_indexes[63]));
    }
    if (_indexes[64] != -1) {
      _item.setOnlinePayMoneyShow(_cursor.getDouble(_indexes[64]));
    }
    if (_indexes[65] != -1) {
      _item.setOnlinePayType(_cursor.getInt(_indexes[65]));
    }
    if (_indexes[66] != -1) {
      _item.setOnlinePayTypeStr(_cursor.isNull(_indexes[66]) ? null : _cursor.getString(_indexes[66]));
    }
    if (_indexes[67] != -1) {
      _item.setInstallRepairCost(_cursor.getDouble(_indexes[67]));
    }
    if (_indexes[68] != -1) {
      _item.setPartsmaterialCost(_cursor.getDouble(_indexes[68]));
    }
    if (_indexes[69] != -1) {
      _item.setRemoteCost(_cursor.getDouble(_indexes[69]));
    }
    if (_indexes[70] != -1) {
      _item.setDistributionCost(_cursor.getDouble(_indexes[70]));
    }
    if (_indexes[71] != -1) {
      _item.setOtherCost(_cursor.getDouble(_indexes[71]));
    }
    if (_indexes[72] != -1) {
      _item.setPayWay(_cursor.getInt(_indexes[72]));
    }
    if (_indexes[73] != -1) {
      _item.setPhotoVoucher(_cursor.isNull(_indexes[73]) ? null : _cursor.getString(_indexes[73]));
    }
    if (_indexes[74] != -1) {
      _item.setPriceAppend(_cursor.getDouble(_indexes[74]));
    }
    if (_indexes[75] != -1) {
      _item.setPriceMaterials(_cursor.getDouble(_indexes[75]));
    }
    if (_indexes[76] != -1) {
      _item.setPriceService(_cursor.getDouble(_indexes[76]));
    }
    if (_indexes[77] != -1) {
      _item.setProductBrand(_cursor.isNull(_indexes[77]) ? null : _cursor.getString(_indexes[77]));
    }
    if (_indexes[78] != -1) {
      _item.setProductBrandId(_cursor.getInt(_indexes[78]));
    }
    if (_indexes[79] != -1) {
      _item.setProductClassify(_cursor.isNull(_indexes[79]) ? null : _cursor.getString(_indexes[79]));
    }
    if (_indexes[80] != -1) {
      _item.setProductClassifyId(_cursor.getInt(_indexes[80]));
    }
    if (_indexes[81] != -1) {
      _item.setProductCount(_cursor.getInt(_indexes[81]));
    }
    if (_indexes[82] != -1) {
      _item.setProductPostscript(_cursor.isNull(_indexes[82]) ? null : _cursor.getString(_indexes[82]));
    }
    if (_indexes[83] != -1) {
      _item.setProductModel(_cursor.isNull(_indexes[83]) ? null : _cursor.getString(_indexes[83]));
    }
    if (_indexes[84] != -1) {
      _item.setProductModelId(_cursor.getInt(_indexes[84]));
    }
    if (_indexes[85] != -1) {
      _item.setProductVolume(_cursor.isNull(_indexes[85]) ? null : _cursor.getString(_indexes[85]));
    }
    if (_indexes[86] != -1) {
      _item.setProductWeight(_cursor.isNull(_indexes[86]) ? null : _cursor.getString(_indexes[86]));
    }
    if (_indexes[87] != -1) {
      _item.setRandomAttach(_cursor.isNull(_indexes[87]) ? null : _cursor.getString(_indexes[87]));
    }
    if (_indexes[88] != -1) {
      _item.setReceiveMoney(_cursor.getDouble(_indexes[88]));
    }
    if (_indexes[89] != -1) {
      _item.setReceiveTask(_cursor.getInt(_indexes[89]) != 0);
    }
    if (_indexes[90] != -1) {
      _item.setReceiveTaskStr(_cursor.isNull(_indexes[90]) ? null : _cursor.getString(_indexes[90]));
    }
    if (_indexes[91] != -1) {
      _item.setRepairState(_cursor.getInt(_indexes[91]));
    }
    if (_indexes[92] != -1) {
      _item.setRepairStateStr(_cursor.isNull(_indexes[92]) ? null : _cursor.getString(_indexes[92]));
    }
    if (_indexes[93] != -1) {
      _item.setRepairType(_cursor.isNull(_indexes[93]) ? null : _cursor.getString(_indexes[93]));
    }
    if (_indexes[94] != -1) {
      _item.setReturnHandler(_cursor.isNull(_indexes[94]) ? null : _cursor.getString(_indexes[94]));
    }
    if (_indexes[95] != -1) {
      _item.setReview(_cursor.isNull(_indexes[95]) ? null : _cursor.getString(_indexes[95]));
    }
    if (_indexes[96] != -1) {
      _item.setSalesId(_cursor.getInt(_indexes[96]));
    }
    if (_indexes[97] != -1) {
      _item.setSalesName(_cursor.isNull(_indexes[97]) ? null : _cursor.getString(_indexes[97]));
    }
    if (_indexes[98] != -1) {
      _item.setScreenType(_cursor.isNull(_indexes[98]) ? null : _cursor.getString(_indexes[98]));
    }
    if (_indexes[99] != -1) {
      _item.setSendHandler(_cursor.isNull(_indexes[99]) ? null : _cursor.getString(_indexes[99]));
    }
    if (_indexes[100] != -1) {
      _item.setServiceClassify(_cursor.isNull(_indexes[100]) ? null : _cursor.getString(_indexes[100]));
    }
    if (_indexes[101] != -1) {
      _item.setServiceClassifyId(_cursor.getInt(_indexes[101]));
    }
    if (_indexes[102] != -1) {
      _item.setServiceFeedBack(_cursor.isNull(_indexes[102]) ? null : _cursor.getString(_indexes[102]));
    }
    if (_indexes[103] != -1) {
      _item.setState(_cursor.getInt(_indexes[103]));
    }
    if (_indexes[104] != -1) {
      _item.setStateStr(_cursor.isNull(_indexes[104]) ? null : _cursor.getString(_indexes[104]));
    }
    if (_indexes[105] != -1) {
      _item.setSwiftNumber(_cursor.isNull(_indexes[105]) ? null : _cursor.getString(_indexes[105]));
    }
    if (_indexes[106] != -1) {
      _item.setTagName(_cursor.isNull(_indexes[106]) ? null : _cursor.getString(_indexes[106]));
    }
    if (_indexes[107] != -1) {
      _item.setTakeGoodsAddress(_cursor.isNull(_indexes[107]) ? null : _cursor.getString(_indexes[107]));
    }
    if (_indexes[108] != -1) {
      _item.setTaskIdentify(_cursor.isNull(_indexes[108]) ? null : _cursor.getString(_indexes[108]));
    }
    if (_indexes[109] != -1) {
      _item.setTaskPostscript(_cursor.isNull(_indexes[109]) ? null : _cursor.getString(_indexes[109]));
    }
    if (_indexes[110] != -1) {
      _item.setTransferMoney(_cursor.getDouble(_indexes[110]));
    }
    if (_indexes[111] != -1) {
      _item.setUnFinishRemark(_cursor.isNull(_indexes[111]) ? null : _cursor.getString(_indexes[111]));
    }
    if (_indexes[112] != -1) {
      _item.setUpdateTime(__dateConverter.fromTimestamp(_cursor.isNull(_indexes[112]) ? null : _cursor.getLong(_indexes[112])));
    }
    if (_indexes[113] != -1) {
      _item.setVoiceRecord(_cursor.isNull(_indexes[113]) ? null : _cursor.getString(_indexes[113]));
    }
    if (_indexes[114] != -1) {
      _item.setWaitPartsRemark(_cursor.isNull(_indexes[114]) ? null : _cursor.getString(_indexes[114]));
    }
    if (_indexes[115] != -1) {
      _item.setWaiterShow(_cursor.isNull(_indexes[115]) ? null : _cursor.getString(_indexes[115]));
    }
    if (_indexes[116] != -1) {
      _item.setWorkMoney(_cursor.getDouble(_indexes[116]));
    }
    if (_indexes[117] != -1) {
      _item.setWorkPostscript(_cursor.isNull(_indexes[117]) ? null : _cursor.getString(_indexes[117]));
    }
    if (_indexes[118] != -1) {
      _item.setWorkScore(_cursor.getInt(_indexes[118]));
    }
    if (_indexes[119] != -1) {
      _item.setWorkVoucher(_cursor.isNull(_indexes[119]) ? null : _cursor.getString(_indexes[119]));
    }
    if (_indexes[120] != -1) {
      _item.setFactoryTime(__dateConverter.fromTimestamp(_cursor.isNull(_indexes[120]) ? null : _cursor.getLong(_indexes[120])));
    }
    if (_indexes[121] != -1) {
      _item.setStickDate(_cursor.getLong(_indexes[121]));
    }
    if (_indexes[122] != -1) {
      _item.setTaskFlag(_cursor.isNull(_indexes[122]) ? null : _cursor.getString(_indexes[122]));
    }
    if (_indexes[123] != -1) {
      _item.setNeedSync(_cursor.getInt(_indexes[123]));
    }
    if (_indexes[124] != -1) {
      _item.setCloseTime(__dateConverter.fromTimestamp(_cursor.isNull(_indexes[124]) ? null : _cursor.getLong(_indexes[124])));
    }
    final Extend _tmpExtend = new Extend();
    if (_indexes[125] != -1) {
      _tmpExtend.setFinishMaterialsBonus(_cursor.getDouble(_indexes[125]));
    }
    if (_indexes[126] != -1) {
      _tmpExtend.setFinishFeeSettlement(_cursor.getDouble(_indexes[126]));
    }
    if (_indexes[127] != -1) {
      _tmpExtend.setFinishServiceBonus(_cursor.getDouble(_indexes[127]));
    }
    if (_indexes[128] != -1) {
      _tmpExtend.setFinishAppendBonus(_cursor.getDouble(_indexes[128]));
    }
    if (_indexes[129] != -1) {
      _tmpExtend.setIncentiveMoney(_cursor.getDouble(_indexes[129]));
    }
    if (_indexes[130] != -1) {
      _tmpExtend.setMasterOuterSettlement(_cursor.getDouble(_indexes[130]));
    }
    if (_indexes[131] != -1) {
      _tmpExtend.setMasterSettlement(_cursor.getDouble(_indexes[131]));
    }
    if (_indexes[132] != -1) {
      _tmpExtend.setMileageSubsidy(_cursor.getDouble(_indexes[132]));
    }
    if (_indexes[133] != -1) {
      _tmpExtend.setReturnVisitAppendBonus(_cursor.getDouble(_indexes[133]));
    }
    if (_indexes[134] != -1) {
      _tmpExtend.setReturnVisitFeeSettlement(_cursor.getDouble(_indexes[134]));
    }
    if (_indexes[135] != -1) {
      _tmpExtend.setReturnVisitMaterialsBonus(_cursor.getDouble(_indexes[135]));
    }
    if (_indexes[136] != -1) {
      _tmpExtend.setReturnVisitServiceBonus(_cursor.getDouble(_indexes[136]));
    }
    if (_indexes[137] != -1) {
      _tmpExtend.setSalesCommissions(_cursor.getDouble(_indexes[137]));
    }
    if (_indexes[138] != -1) {
      _tmpExtend.setSalesGross(_cursor.getDouble(_indexes[138]));
    }
    if (_indexes[139] != -1) {
      _tmpExtend.setSettleMoneyStrRatio3(_cursor.getDouble(_indexes[139]));
    }
    if (_indexes[140] != -1) {
      _tmpExtend.setSettlementFee(_cursor.getDouble(_indexes[140]));
    }
    if (_indexes[141] != -1) {
      _tmpExtend.setTotalSales(_cursor.getDouble(_indexes[141]));
    }
    _item.setExtend(_tmpExtend);
    return _item;
  }

  // DateConverter has no @ProvidedTypeConverter, so it is created here and nothing needs to be
  // registered on the builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
