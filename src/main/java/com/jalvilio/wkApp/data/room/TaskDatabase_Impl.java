/*
 * Defines the concrete Room database for two SQLite tables, task and finish_task: it creates and
 * checks their schema, builds the open helper that drives those steps, and hands out the two DAO
 * objects. When the file is opened, RoomOpenHelper calls back into the anonymous delegate built in
 * createOpenHelper. It calls createAllTables for a new file, onValidateSchema after migrations to
 * compare the on-disk tables with the expected column sets, and onOpen to record the connection
 * and start the invalidation tracker. The tracker watches the same two table names that
 * clearAllTables empties inside one transaction. getTaskDao and getFinishTaskDao each lazily build
 * one DAO, which every caller of this database instance then shares.
 */
package com.jalvilio.wkApp.data.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.jalvilio.wkApp.data.room.dao.FinishTaskDao;
import com.jalvilio.wkApp.data.room.dao.FinishTaskDao_Impl;
import com.jalvilio.wkApp.data.room.dao.TaskDao;
import com.jalvilio.wkApp.data.room.dao.TaskDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of TaskDatabase that supplies what the base class asks for: the open helper,
 * the invalidation tracker, table clearing, the converter requirements and the two DAO instances.
 * Its only state of its own is the two cached DAO references.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskDatabase_Impl extends TaskDatabase {
  // Stays null until the first getTaskDao call and is then reused. It is volatile so that a thread
  // reading it outside the lock sees a fully constructed object, which the double-checked locking
  // in getTaskDao depends on.
  private volatile TaskDao _taskDao;

  // Lazily filled by getFinishTaskDao under the same volatile and double-checked locking rules as
  // _taskDao.
  private volatile FinishTaskDao _finishTaskDao;

  // Called by the base class while the database is being set up. It wraps the schema delegate
  // below in a RoomOpenHelper callback and passes it to whichever SupportSQLiteOpenHelper factory
  // the configuration carries, so the same create, validate and open steps run for any SQLite
  // backend.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(3) declares schema version 3. The two strings passed after the delegate are the
    // expected identity hash and the legacy hash. RoomOpenHelper compares them with the hash
    // stored in room_master_table, and a stored hash that matches neither makes opening fail. The
    // first string must stay equal to the value written by createAllTables, or a freshly created
    // file would fail that check on its next open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // In task, id is the single primary key, and every TEXT and REAL column is NOT NULL. Only
        // a handful of INTEGER columns, for example add_time, buy_time, finish_time and
        // update_time, omit NOT NULL and so accept null. Those are exactly the columns whose
        // TableInfo entries carry notNull false.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `task` (`id` INTEGER NOT NULL, `add_time` INTEGER, `apply_state` TEXT NOT NULL, `arrive` INTEGER NOT NULL, `bar_code` TEXT NOT NULL, `bar_code2` TEXT NOT NULL, `bill_code` TEXT NOT NULL, `broken_phenomenon` TEXT NOT NULL, `broken_reason` TEXT NOT NULL, `buy_address` TEXT NOT NULL, `buy_time` INTEGER, `buy_time_str` TEXT NOT NULL, `buyer_address` TEXT NOT NULL, `buyer_city` TEXT NOT NULL, `buyer_city_id` INTEGER NOT NULL, `buyer_distance` REAL NOT NULL, `buyer_district` TEXT NOT NULL, `buyer_district_id` INTEGER NOT NULL, `buyer_full_address` TEXT NOT NULL, `buyer_name` TEXT NOT NULL, `buyer_phone` TEXT NOT NULL, `buyer_phone2` TEXT NOT NULL, `buyer_postscript` TEXT NOT NULL, `buyer_town` TEXT NOT NULL, `buyer_town_id` INTEGER NOT NULL, `call_phone` TEXT NOT NULL, `cancel_reason` TEXT NOT NULL, `cancel_reason2` TEXT NOT NULL, `change` TEXT NOT NULL, `check_code` TEXT NOT NULL, `close_time_str` TEXT NOT NULL, `collection_money` REAL NOT NULL, `comment` TEXT NOT NULL, `contect_time` INTEGER, `custom_type` TEXT NOT NULL, `depart_sate` INTEGER NOT NULL, `deposits` REAL NOT NULL, `entry_reason` TEXT NOT NULL, `no_entry_reason` TEXT NOT NULL, `expectant_time` INTEGER, `expectant_time_str` TEXT NOT NULL, `expectant_time1` TEXT NOT NULL, `expectant_time1_time_str` TEXT NOT NULL, `expectant_time2` TEXT NOT NULL, `expectant_time_str_act` TEXT NOT NULL, `express_company` TEXT NOT NULL, `express_number` TEXT NOT NULL, `finish_handler` TEXT NOT NULL, `finish_time` INTEGER, `finish_time_act` INTEGER, `handler` TEXT NOT NULL, `hand_cal_money` REAL NOT NULL, `info_from` TEXT NOT NULL, `is_receivables` INTEGER NOT NULL, `is_settlement` INTEGER NOT NULL, `is_submit` INTEGER NOT NULL, `machine_appearance` TEXT NOT NULL, `maintenance_voucher` TEXT NOT NULL, `measures` TEXT NOT NULL, `money_append` REAL NOT NULL, `money_finish` REAL NOT NULL, `money_materials` REAL NOT NULL, `money_service` REAL NOT NULL, `online_pay_money` REAL NOT NULL, `online_pay_money_show` REAL NOT NULL, `online_pay_type` INTEGER NOT NULL, `online_pay_type_str` TEXT NOT NULL, `install_repair_cost` REAL NOT NULL, `partsmaterial_cost` REAL NOT NULL, `remote_cost` REAL NOT NULL, `distribution_cost` REAL NOT NULL, `other_cost` REAL NOT NULL, `pay_way` INTEGER NOT NULL, `photo_voucher` TEXT NOT NULL, `price_append` REAL NOT NULL, `price_materials` REAL NOT NULL, `price_service` REAL NOT NULL, `product_breed` TEXT NOT NULL, `product_breed_id` INTEGER NOT NULL, `product_classify` TEXT NOT NULL, `product_classify_id` INTEGER NOT NULL, `product_count` INTEGER NOT NULL, `product_postscript` TEXT NOT NULL, `product_type` TEXT NOT NULL, `product_type_id` INTEGER NOT NULL, `product_volume` TEXT NOT NULL, `product_weight` TEXT NOT NULL, `random_attach` TEXT NOT NULL, `receive_money` REAL NOT NULL, `receive_task` INTEGER NOT NULL, `receive_task_str` TEXT NOT NULL, `repair_state` INTEGER NOT NULL, `repair_state_str` TEXT NOT NULL, `repair_type` TEXT NOT NULL, `return_handler` TEXT NOT NULL, `review` TEXT NOT NULL, `sales_id` INTEGER NOT NULL, `sales_name` TEXT NOT NULL, `screen_type` TEXT NOT NULL, `send_handler` TEXT NOT NULL, `service_classify` TEXT NOT NULL, `service_classify_id` INTEGER NOT NULL, `service_feed_back` TEXT NOT NULL, `state` INTEGER NOT NULL, `state_str` TEXT NOT NULL, `swift_number` TEXT NOT NULL, `tag_name` TEXT NOT NULL, `take_goods_address` TEXT NOT NULL, `task_identify` TEXT NOT NULL, `task_postscript` TEXT NOT NULL, `transfer_money` REAL NOT NULL, `unfinish_remark` TEXT NOT NULL, `update_time` INTEGER, `voice_record` TEXT NOT NULL, `wait_parts_remark` TEXT NOT NULL, `waiter_show` TEXT NOT NULL, `work_money` REAL NOT NULL, `work_postscript` TEXT NOT NULL, `work_score` INTEGER NOT NULL, `work_voucher` TEXT NOT NULL, `production_time` INTEGER, `stick_date` INTEGER NOT NULL, `task_flag` TEXT NOT NULL, `need_sync` INTEGER NOT NULL, `close_time` INTEGER, `finish_materials_bonus` REAL NOT NULL, `finish_fee_settlement` REAL NOT NULL, `finish_service_bonus` REAL NOT NULL, `finish_append_bonus` REAL NOT NULL, `incentive_money` REAL NOT NULL, `master_outer_settlement` REAL NOT NULL, `master_settlement` REAL NOT NULL, `mileage_subsidy` REAL NOT NULL, `return_visit_append_bonus` REAL NOT NULL, `return_visit_fee_settlement` REAL NOT NULL, `return_visit_materials_bonus` REAL NOT NULL, `return_visit_service_bonus` REAL NOT NULL, `sales_commissions` REAL NOT NULL, `sales_gross` REAL NOT NULL, `settle_money_str_ratio3` REAL NOT NULL, `settlement_fee` REAL NOT NULL, `total_sales` REAL NOT NULL, PRIMARY KEY(`id`))");
        // finish_task declares finish_time, buy_time and production_time as NOT NULL TEXT, whereas
        // task declares columns of the same names as nullable INTEGER. Code moving data between
        // the two tables has to account for that difference.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `finish_task` (`id` INTEGER NOT NULL, `price_service` REAL NOT NULL, `price_materials` REAL NOT NULL, `price_append` REAL NOT NULL, `finish_time` TEXT NOT NULL, `bar_code` TEXT NOT NULL, `bar_code2` TEXT NOT NULL, `work_postscript` TEXT NOT NULL, `repair_type` TEXT NOT NULL, `broken_reason` TEXT NOT NULL, `broken_phenomenon` TEXT NOT NULL, `check_code` TEXT NOT NULL, `invoice_code` TEXT NOT NULL, `receipt_code` TEXT NOT NULL, `confirm_code` TEXT NOT NULL, `pick_code` TEXT NOT NULL, `d_code` TEXT NOT NULL, `p_code` TEXT NOT NULL, `buy_address` TEXT NOT NULL, `voice_path` TEXT NOT NULL, `sign_path` TEXT NOT NULL, `product_type` TEXT NOT NULL, `screen_type` TEXT NOT NULL, `shelf_code` TEXT NOT NULL, `buy_time` TEXT NOT NULL, `production_time` TEXT NOT NULL, `maintenanced_id` TEXT NOT NULL, `maintenanced_name` TEXT NOT NULL, `task_is_cache` INTEGER NOT NULL, `measures` TEXT NOT NULL, `change` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds the schema identity hash that RoomOpenHelper reads back on later
        // opens to decide whether this file matches the expected schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps the table at one row, so running this again
        // overwrites the stored hash instead of adding a duplicate.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f29af77e2d075f784478ed4000abe0c3')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when a migration path falls back to discarding data. Both tables are dropped first,
        // then registered callbacks are told through onDestructiveMigration, and the tables are
        // afterwards rebuilt through createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `task`");
        _db.execSQL("DROP TABLE IF EXISTS `finish_task`");
        // The null check lets this run when no callback list was supplied. The loop reads the size
        // once and walks by index.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables has built the tables, so callbacks receiving onCreate can
        // already read from or seed task and finish_task.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker is initialised and before user
        // onOpen callbacks run. That way anything they execute goes through this open connection
        // and table changes are tracked from the start.
        mDatabase = _db;
        // Prepares change tracking on this connection for the tables named in
        // createInvalidationTracker, so observers can be notified after writes to task or
        // finish_task.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS content-sync triggers before migrations run. This schema defines only
        // the two plain tables, and the shadow table map in createInvalidationTracker is empty.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds the expected TableInfo for each table and compares it with what TableInfo.read
      // finds in the file. The first table that differs yields an invalid result carrying both
      // descriptions, and RoomOpenHelper turns that into a failure to open the database.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        // Sized to the 142 columns put below. Each Column takes the name, the SQLite type
        // affinity, the notNull flag, the primary key position (1 for id, 0 for every other
        // column), the default value (none here) and an origin marker. For example, add_time is
        // INTEGER with notNull false because its CREATE statement omits NOT NULL, while
        // apply_state is TEXT with notNull true.
        final HashMap<String, TableInfo.Column> _columnsTask = new HashMap<String, TableInfo.Column>(142);
        _columnsTask.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("add_time", new TableInfo.Column("add_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("apply_state", new TableInfo.Column("apply_state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("arrive", new TableInfo.Column("arrive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("bar_code", new TableInfo.Column("bar_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("bar_code2", new TableInfo.Column("bar_code2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("bill_code", new TableInfo.Column("bill_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("broken_phenomenon", new TableInfo.Column("broken_phenomenon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("broken_reason", new TableInfo.Column("broken_reason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("buy_address", new TableInfo.Column("buy_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull false here mirrors the missing NOT NULL on buy_time in createAllTables. Changing
        // only one side makes this comparison fail for every file created with the other
        // definition.
        _columnsTask.put("buy_time", new TableInfo.Column("buy_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("buy_time_str", new TableInfo.Column("buy_time_str", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("buyer_address", new TableInfo.Column("buyer_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("buyer_city", new TableInfo.Column("buyer_city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("buyer_city_id", new TableInfo.Column("buyer_city_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("buyer_distance", new TableInfo.Column("buyer_distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("buyer_district", new TableInfo.Column("buyer_district", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("buyer_district_id", new TableInfo.Column("buyer_district_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("buyer_full_address", new TableInfo.Column("buyer_full_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("buyer_name", new TableInfo.Column("buyer_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("buyer_phone", new TableInfo.Column("buyer_phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("buyer_phone2", new TableInfo.Column("buyer_phone2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("buyer_postscript", new TableInfo.Column("buyer_postscript", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("buyer_town", new TableInfo.Column("buyer_town", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("buyer_town_id", new TableInfo.Column("buyer_town_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("call_phone", new TableInfo.Column("call_phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("cancel_reason", new TableInfo.Column("cancel_reason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("cancel_reason2", new TableInfo.Column("cancel_reason2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("change", new TableInfo.Column("change", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("check_code", new TableInfo.Column("check_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("close_time_str", new TableInfo.Column("close_time_str", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("collection_money", new TableInfo.Column("collection_money", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("contect_time", new TableInfo.Column("contect_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("custom_type", new TableInfo.Column("custom_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("depart_sate", new TableInfo.Column("depart_sate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("deposits", new TableInfo.Column("deposits", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("entry_reason", new TableInfo.Column("entry_reason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("no_entry_reason", new TableInfo.Column("no_entry_reason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("expectant_time", new TableInfo.Column("expectant_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("expectant_time_str", new TableInfo.Column("expectant_time_str", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("expectant_time1", new TableInfo.Column("expectant_time1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("expectant_time1_time_str", new TableInfo.Column("expectant_time1_time_str", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("expectant_time2", new TableInfo.Column("expectant_time2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("expectant_time_str_act", new TableInfo.Column("expectant_time_str_act", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("express_company", new TableInfo.Column("express_company", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("express_number", new TableInfo.Column("express_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("finish_handler", new TableInfo.Column("finish_handler", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // finish_time in task is a nullable INTEGER. The entry with the same name in
        // _columnsFinishTask is a NOT NULL TEXT, and each map is checked only against its own
        // table.
        _columnsTask.put("finish_time", new TableInfo.Column("finish_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("finish_time_act", new TableInfo.Column("finish_time_act", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("handler", new TableInfo.Column("handler", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("hand_cal_money", new TableInfo.Column("hand_cal_money", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("info_from", new TableInfo.Column("info_from", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("is_receivables", new TableInfo.Column("is_receivables", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("is_settlement", new TableInfo.Column("is_settlement", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("is_submit", new TableInfo.Column("is_submit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("machine_appearance", new TableInfo.Column("machine_appearance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("maintenance_voucher", new TableInfo.Column("maintenance_voucher", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("measures", new TableInfo.Column("measures", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("money_append", new TableInfo.Column("money_append", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("money_finish", new TableInfo.Column("money_finish", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("money_materials", new TableInfo.Column("money_materials", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("money_service", new TableInfo.Column("money_service", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("online_pay_money", new TableInfo.Column("online_pay_money", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("online_pay_money_show", new TableInfo.Column("online_pay_money_show", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("online_pay_type", new TableInfo.Column("online_pay_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("online_pay_type_str", new TableInfo.Column("online_pay_type_str", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("install_repair_cost", new TableInfo.Column("install_repair_cost", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("partsmaterial_cost", new TableInfo.Column("partsmaterial_cost", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("remote_cost", new TableInfo.Column("remote_cost", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("distribution_cost", new TableInfo.Column("distribution_cost", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("other_cost", new TableInfo.Column("other_cost", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("pay_way", new TableInfo.Column("pay_way", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("photo_voucher", new TableInfo.Column("photo_voucher", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("price_append", new TableInfo.Column("price_append", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("price_materials", new TableInfo.Column("price_materials", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("price_service", new TableInfo.Column("price_service", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("product_breed", new TableInfo.Column("product_breed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("product_breed_id", new TableInfo.Column("product_breed_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("product_classify", new TableInfo.Column("product_classify", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("product_classify_id", new TableInfo.Column("product_classify_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("product_count", new TableInfo.Column("product_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("product_postscript", new TableInfo.Column("product_postscript", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("product_type", new TableInfo.Column("product_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("product_type_id", new TableInfo.Column("product_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("product_volume", new TableInfo.Column("product_volume", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("product_weight", new TableInfo.Column("product_weight", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("random_attach", new TableInfo.Column("random_attach", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("receive_money", new TableInfo.Column("receive_money", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("receive_task", new TableInfo.Column("receive_task", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("receive_task_str", new TableInfo.Column("receive_task_str", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("repair_state", new TableInfo.Column("repair_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("repair_state_str", new TableInfo.Column("repair_state_str", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("repair_type", new TableInfo.Column("repair_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("return_handler", new TableInfo.Column("return_handler", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("review", new TableInfo.Column("review", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("sales_id", new TableInfo.Column("sales_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("sales_name", new TableInfo.Column("sales_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("screen_type", new TableInfo.Column("screen_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("send_handler", new TableInfo.Column("send_handler", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("service_classify", new TableInfo.Column("service_classify", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("service_classify_id", new TableInfo.Column("service_classify_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("service_feed_back", new TableInfo.Column("service_feed_back", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("state_str", new TableInfo.Column("state_str", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("swift_number", new TableInfo.Column("swift_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("tag_name", new TableInfo.Column("tag_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("take_goods_address", new TableInfo.Column("take_goods_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("task_identify", new TableInfo.Column("task_identify", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("task_postscript", new TableInfo.Column("task_postscript", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("transfer_money", new TableInfo.Column("transfer_money", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("unfinish_remark", new TableInfo.Column("unfinish_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("update_time", new TableInfo.Column("update_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("voice_record", new TableInfo.Column("voice_record", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("wait_parts_remark", new TableInfo.Column("wait_parts_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("waiter_show", new TableInfo.Column("waiter_show", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("work_money", new TableInfo.Column("work_money", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("work_postscript", new TableInfo.Column("work_postscript", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("work_score", new TableInfo.Column("work_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("work_voucher", new TableInfo.Column("work_voucher", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("production_time", new TableInfo.Column("production_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("stick_date", new TableInfo.Column("stick_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("task_flag", new TableInfo.Column("task_flag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("need_sync", new TableInfo.Column("need_sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("close_time", new TableInfo.Column("close_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("finish_materials_bonus", new TableInfo.Column("finish_materials_bonus", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("finish_fee_settlement", new TableInfo.Column("finish_fee_settlement", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("finish_service_bonus", new TableInfo.Column("finish_service_bonus", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("finish_append_bonus", new TableInfo.Column("finish_append_bonus", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("incentive_money", new TableInfo.Column("incentive_money", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("master_outer_settlement", new TableInfo.Column("master_outer_settlement", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("master_settlement", new TableInfo.Column("master_settlement", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("mileage_subsidy", new TableInfo.Column("mileage_subsidy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("return_visit_append_bonus", new TableInfo.Column("return_visit_append_bonus", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("return_visit_fee_settlement", new TableInfo.Column("return_visit_fee_settlement", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("return_visit_materials_bonus", new TableInfo.Column("return_visit_materials_bonus", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("return_visit_service_bonus", new TableInfo.Column("return_visit_service_bonus", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("sales_commissions", new TableInfo.Column("sales_commissions", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("sales_gross", new TableInfo.Column("sales_gross", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("settle_money_str_ratio3", new TableInfo.Column("settle_money_str_ratio3", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("settlement_fee", new TableInfo.Column("settlement_fee", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("total_sales", new TableInfo.Column("total_sales", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys and no indices are expected. An index present on the file's task table
        // would therefore make the comparison below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTask = new HashSet<TableInfo.Index>(0);
        // The table name given here must equal the one read from the file, or the two TableInfo
        // objects can never compare equal.
        final TableInfo _infoTask = new TableInfo("task", _columnsTask, _foreignKeysTask, _indicesTask);
        // TableInfo.read builds a TableInfo from the live schema of task in the open database, so
        // it reflects whatever a migration actually produced.
        final TableInfo _existingTask = TableInfo.read(_db, "task");
        // On a mismatch, the message names the table and its entity class, then prints the
        // expected and found descriptions, which is the text shown when a migration leaves the
        // schema wrong. Returning here means finish_task is checked only once task matches.
        if (!_infoTask.equals(_existingTask)) {
          return new RoomOpenHelper.ValidationResult(false, "task(com.jalvilio.wkApp.data.bean.task.Task).\n"
                  + " Expected:\n" + _infoTask + "\n"
                  + " Found:\n" + _existingTask);
        }
        // Sized to the 31 columns put below, with the same argument layout as the task map: id is
        // primary key position 1 and every column is notNull true.
        final HashMap<String, TableInfo.Column> _columnsFinishTask = new HashMap<String, TableInfo.Column>(31);
        _columnsFinishTask.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinishTask.put("price_service", new TableInfo.Column("price_service", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinishTask.put("price_materials", new TableInfo.Column("price_materials", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinishTask.put("price_append", new TableInfo.Column("price_append", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinishTask.put("finish_time", new TableInfo.Column("finish_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinishTask.put("bar_code", new TableInfo.Column("bar_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinishTask.put("bar_code2", new TableInfo.Column("bar_code2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinishTask.put("work_postscript", new TableInfo.Column("work_postscript", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinishTask.put("repair_type", new TableInfo.Column("repair_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinishTask.put("broken_reason", new TableInfo.Column("broken_reason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinishTask.put("broken_phenomenon", new TableInfo.Column("broken_phenomenon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinishTask.put("check_code", new TableInfo.Column("check_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinishTask.put("invoice_code", new TableInfo.Column("invoice_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinishTask.put("receipt_code", new TableInfo.Column("receipt_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinishTask.put("confirm_code", new TableInfo.Column("confirm_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinishTask.put("pick_code", new TableInfo.Column("pick_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinishTask.put("d_code", new TableInfo.Column("d_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinishTask.put("p_code", new TableInfo.Column("p_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinishTask.put("buy_address", new TableInfo.Column("buy_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinishTask.put("voice_path", new TableInfo.Column("voice_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinishTask.put("sign_path", new TableInfo.Column("sign_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinishTask.put("product_type", new TableInfo.Column("product_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinishTask.put("screen_type", new TableInfo.Column("screen_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinishTask.put("shelf_code", new TableInfo.Column("shelf_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinishTask.put("buy_time", new TableInfo.Column("buy_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinishTask.put("production_time", new TableInfo.Column("production_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinishTask.put("maintenanced_id", new TableInfo.Column("maintenanced_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinishTask.put("maintenanced_name", new TableInfo.Column("maintenanced_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinishTask.put("task_is_cache", new TableInfo.Column("task_is_cache", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinishTask.put("measures", new TableInfo.Column("measures", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinishTask.put("change", new TableInfo.Column("change", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // As for task, no foreign keys or indices are expected on finish_task.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFinishTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFinishTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFinishTask = new TableInfo("finish_task", _columnsFinishTask, _foreignKeysFinishTask, _indicesFinishTask);
        // Reads the live finish_task schema from the file for comparison with the expected
        // definition above.
        final TableInfo _existingFinishTask = TableInfo.read(_db, "finish_task");
        // The message follows the same expected and found format as the task check and names the
        // FinishTask entity class.
        if (!_infoFinishTask.equals(_existingFinishTask)) {
          return new RoomOpenHelper.ValidationResult(false, "finish_task(com.jalvilio.wkApp.data.bean.task.FinishTask).\n"
                  + " Expected:\n" + _infoFinishTask + "\n"
                  + " Found:\n" + _existingFinishTask);
        }
        // Reached only when both tables match. The null message marks success and lets
        // RoomOpenHelper go on to finish the open.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Left empty. With no FTS tables in this schema, no sync triggers need rebuilding after a
      // migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "f29af77e2d075f784478ed4000abe0c3", "82a996cd1d281b58faf04f95b0835946");
    // The helper configuration carries the context, the file name from the Room configuration
    // (null selects an in-memory database) and the RoomOpenHelper callback, which is how the
    // delegate above gets invoked.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder's configuration, so the SQLite implementation is chosen
    // outside this class; this method only returns the helper it produces.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tells the tracker which tables Room should watch for changes: task and finish_task, with no
  // FTS shadow tables and no views mapped to underlying tables. A table missing from this list
  // would not notify observers after writes.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "task","finish_task");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries,
    // because deleting every row and vacuuming can take a long time.
    super.assertNotMainThread();
    // Uses the writable connection because it both deletes rows and later runs VACUUM on the same
    // handle.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs run in one transaction, so either both tables are emptied or neither is. If
      // either statement throws, endTransaction in the finally block rolls back, because
      // setTransactionSuccessful was never reached.
      super.beginTransaction();
      // A DELETE without WHERE removes every row but keeps the table definitions, so the schema
      // and the identity hash stay valid afterwards.
      _db.execSQL("DELETE FROM `task`");
      _db.execSQL("DELETE FROM `finish_task`");
      super.setTransactionSuccessful();
    } finally {
      // Because these steps sit in finally, the checkpoint and VACUUM below also run when a DELETE
      // has thrown and the transaction was rolled back.
      super.endTransaction();
      // A full WAL checkpoint copies logged pages into the main file so the following VACUUM can
      // shrink it. The cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer transaction. In that case the rows are gone but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports needing. The base
  // class uses this map to check that every required converter was supplied when the database was
  // built.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TaskDao.class, TaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FinishTaskDao.class, FinishTaskDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked locking: the unlocked read handles the common case, and the second null check
  // inside synchronized(this) stops two threads that both saw null from creating two TaskDao_Impl
  // objects. Locking on this shares the monitor with getFinishTaskDao, so the two DAOs are never
  // constructed at the same moment.
  @Override
  public TaskDao getTaskDao() {
    if (_taskDao != null) {
      return _taskDao;
    } else {
      synchronized(this) {
        if(_taskDao == null) {
          // The DAO receives this database, so its queries run through the same open helper and
          // invalidation tracker set up above.
          _taskDao = new TaskDao_Impl(this);
        }
        return _taskDao;
      }
    }
  }

  // Same lazy, lock-guarded construction as getTaskDao, for FinishTaskDao_Impl. Each database
  // instance ends up with exactly one FinishTaskDao, returned to every caller.
  @Override
  public FinishTaskDao getFinishTaskDao() {
    if (_finishTaskDao != null) {
      return _finishTaskDao;
    } else {
      synchronized(this) {
        if(_finishTaskDao == null) {
          _finishTaskDao = new FinishTaskDao_Impl(this);
        }
        return _finishTaskDao;
      }
    }
  }
}
