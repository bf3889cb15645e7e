/*
 * Opens the local SQLite file taskLocal.db and defines four tables: Task, FinishTask, OrderTask
 * and DataLink. When the file is first created, it builds all four and seeds DataLink from a CSV
 * asset. When the version rises, it drops all four and builds them again, so every cached row is
 * lost. Each create method catches its own exceptions: a failed statement is only printed and the
 * other tables are still created. The stored context is read only to open the asset.
 */
package com.jalvilio.wkApp.data.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.jalvilio.wkApp.data.bean.DataLink;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

class TaskDBHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "taskLocal.db";
    private static final String TABLE_TASK = "Task";
    private static final String TABLE_DATALINK = "DataLink";
    private static final String TABLE_FINISHTASK = "FinishTask";
    private static final String TABLE_ORDERTASK = "OrderTask";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on devices that hold an older
     * file, and onUpgrade wipes and rebuilds every table.
     */
    private static final int VERSION = 38;
    /**
     * Only getListDataLink reads this, to reach the assets.
     */
    private Context context;

    private TaskDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
                         int version) {
        super(context, name, factory, version);
        this.context = context;
    }

    TaskDBHelper(Context context) {
        this(context, DB_NAME, null, VERSION);
    }

    /**
     * Opens the same file at a version the caller chooses. A higher version than the file's runs
     * onUpgrade. A lower one goes to onDowngrade, which this class does not override.
     */
    public TaskDBHelper(Context context, int version) {
        this(context, DB_NAME, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            createTableTask(db);
            createTableFinishTask(db);
            createTableOrderTask(db);

            createTableDataLink(db);
        } catch (Exception e) {
            Log.e("task123", "onCreate: ", e);
        }
    }

    private void createTableDataLink(SQLiteDatabase db) {
        StringBuffer sqlDataLink = new StringBuffer();
        // SQLite accepts these bracketed, SQL Server style type names and gives them a type
        // affinity, but does not enforce lengths such as (50). No column is a key, so duplicate
        // IDs become separate rows.
        sqlDataLink.append("create table if not exists [DataLink](");
        sqlDataLink.append("[ID] [int] NOT NULL,");
        sqlDataLink.append("[UserID] [int] NOT NULL,");
        sqlDataLink.append("[Type] [int] NOT NULL,");
        sqlDataLink.append("[ParentID] [int] NOT NULL,");
        sqlDataLink.append("[ItemID] [int] NOT NULL,");
        sqlDataLink.append("[ItemName] [varchar](50) NULL,");
        // Postscript is NOT NULL with no default, so any seed row whose Postscript is null is
        // rejected by insert.
        sqlDataLink.append("[Postscript] [varchar](500) NOT NULL,");
        sqlDataLink.append("[State] [int] NULL)");
        try {
            db.execSQL(sqlDataLink.toString());
            // Seeding runs inside the same try as the create statement, so a failed create skips
            // it. A partly readable asset seeds only the rows parsed before the error.
            List<DataLink> listDataLink = getListDataLink("DataLink.csv");
            if (listDataLink != null && listDataLink.size() > 0) {
                for (DataLink dataLink : listDataLink) {
                    insertDataLink(dataLink, db);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 删除表
     *
     * @param db        数据库
     * @param tableName 表名
     */
    private void dropTable(SQLiteDatabase db, String tableName) {
        StringBuilder sqlDrop = new StringBuilder();
        // The table name is joined into the SQL unquoted and unescaped; onUpgrade passes only the
        // class's fixed table constants. This method does not catch, so a failed drop propagates
        // to the caller.
        sqlDrop.append("drop table if exists[" + tableName + "]");
        db.execSQL(sqlDrop.toString());
    }

    /**
     * Writes one row with all eight columns. insert returns the new rowid, or -1 on failure such
     * as a NOT NULL violation, and the check turns that into a boolean. Postscript as the
     * null-column hack would only matter for an empty ContentValues, and this one always has eight
     * entries.
     */
    public boolean insertDataLink(DataLink dataLink, SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put("ID", dataLink.getID());
        values.put("UserID", dataLink.getUserID());
        values.put("Type", dataLink.getType());
        values.put("ParentID", dataLink.getParentID());
        values.put("ItemID", dataLink.getItemID());
        values.put("ItemName", dataLink.getItemName());
        values.put("State", dataLink.getState());
        values.put("Postscript", dataLink.getPostscript());
        long i = db.insert(TABLE_DATALINK, "Postscript", values);
        if (i > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reads a CSV from the app's assets, one DataLink per line. Fields must come in column order:
     * ID, UserID, Type, ParentID, ItemID, ItemName, Postscript, State. For example,
     * "1,0,2,0,5,A,,1" gives ItemName "A", Postscript "" and State 1. A bad line stops the
     * reading, and the rows parsed so far are returned. A missing asset returns an empty list.
     */
    public List<DataLink> getListDataLink(String csvPath) {
        List<DataLink> list = new ArrayList<DataLink>();
        BufferedReader br = null;
        try {
            InputStreamReader isr = new InputStreamReader(context.getResources().getAssets().open(csvPath));
            br = new BufferedReader(isr);
            String line = "";
            while ((line = br.readLine()) != null) {
                DataLink dataLink = new DataLink();
                // The escaped comma matches a plain comma, so a comma inside a field shifts every
                // later column. split drops trailing empty strings, so "1,0,2,0,5,A,x," yields
                // seven parts and index 7 throws.
                String[] dataArray = line.split("\\,");
                dataLink.setID(Integer.parseInt(dataArray[0]));
                dataLink.setUserID(Integer.parseInt(dataArray[1]));
                dataLink.setType(Integer.parseInt(dataArray[2]));
                dataLink.setParentID(Integer.parseInt(dataArray[3]));
                dataLink.setItemID(Integer.parseInt(dataArray[4]));
                dataLink.setItemName(dataArray[5]);
                dataLink.setPostscript(dataArray[6]);
                dataLink.setState(Integer.parseInt(dataArray[7]));

                list.add(dataLink);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // br stays null when the asset could not be opened. Closing the BufferedReader also
            // closes the asset stream under it.
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return list;
    }

    /**
     * Of the 28 columns, only ID, BarCode, BrokenPhenomenon and IsCache are NOT NULL, and none has
     * a default, so an insert missing any of them fails.
     */
    private void createTableFinishTask(SQLiteDatabase db) {
        StringBuffer sqlFinishTask = new StringBuffer();
        sqlFinishTask.append("create table if not exists [FinishTask](");
        sqlFinishTask.append("[ID] [int] NOT NULL,");//1
        sqlFinishTask.append("[WaiterName] [varchar](50) NULL,");//2
        sqlFinishTask.append("[PriceService] [money] NULL,");//3
        sqlFinishTask.append("[PriceMaterials] [money] NULL,");//4
        sqlFinishTask.append("[PriceAppend] [money] NULL,");//5
        sqlFinishTask.append("[FinishTime] [varchar](50) NULL,");//6
        sqlFinishTask.append("[BarCode] [varchar](50) NOT NULL,");//7
        sqlFinishTask.append("[BarCode2] [varchar](50) NULL,");//8
        sqlFinishTask.append("[WorkPostscript] [varchar](500) NULL,");//9
        sqlFinishTask.append("[BrokenPhenomenon] [varchar](50) NOT NULL,");//10
        sqlFinishTask.append("[BrokenReason] [varchar](50) NULL,");//11
        sqlFinishTask.append("[CheckCode] [varchar](50) NULL,");//12
        sqlFinishTask.append("[InvoiceCode] [varchar](100) NULL,");//13
        sqlFinishTask.append("[ConfirmCode] [varchar](100) NULL,");//14
        sqlFinishTask.append("[BuyAddress] [varchar](100) NULL,");//15
        sqlFinishTask.append("[BuyTime] [varchar](100) NULL,");//16
        sqlFinishTask.append("[ProductType] [varchar](100) NULL,");//17
        sqlFinishTask.append("[ScreenType] [varchar](50) NULL,");//18
        sqlFinishTask.append("[ShelfCode] [varchar](100) NULL,");//19
        sqlFinishTask.append("[IsCache] [tinyint] NOT NULL,");//20
        sqlFinishTask.append("[Measures] [varchar](10) NULL,");//21
        sqlFinishTask.append("[PickCode] [varchar](50) NULL,");//22
        sqlFinishTask.append("[DCode] [varchar](50)  NULL,");//23
        sqlFinishTask.append("[PCode] [varchar](50) NULL,");//24
        sqlFinishTask.append("[Change] [varchar](50) NULL,");//25
        sqlFinishTask.append("[VoicePath] [varchar](500) NULL,");//26
        sqlFinishTask.append("[SignPath] [varchar](500) NULL,");//27
        sqlFinishTask.append("[SourcePath] [varchar](500) NULL)");//28

        try {
            db.execSQL(sqlFinishTask.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pairs an ID with an OrderID. OrderID may be null, and neither column is unique.
     */
    private void createTableOrderTask(SQLiteDatabase db) {
        StringBuffer sqlOrderTask = new StringBuffer();
        sqlOrderTask.append("create table if not exists [OrderTask](");
        sqlOrderTask.append("[ID] [int] NOT NULL,");
        sqlOrderTask.append("[OrderID] [int] NULL)");
        try {
            db.execSQL(sqlOrderTask.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Most Task columns are NOT NULL with no default, so an insert must supply each of them or
     * SQLite rejects the row. Under SQLite affinity, [money], [datetime] and [bit] become NUMERIC,
     * [tinyint] becomes INTEGER and [varchar] becomes TEXT. Date strings that are not numbers are
     * therefore kept as text.
     */
    private void createTableTask(SQLiteDatabase db) {
        //任务表Task
        StringBuilder sqlTask = new StringBuilder();
        sqlTask.append("create table if not exists [Task](");
        sqlTask.append("[ID] [int] NOT NULL,");
        sqlTask.append("[UserID] [int] NOT NULL,");
        sqlTask.append("[InfoFrom] [varchar](50) NOT NULL,");
        sqlTask.append("[CallPhone] [varchar](50) NOT NULL,");
        sqlTask.append("[BuyerName] [varchar](50) NOT NULL,");
        sqlTask.append("[BuyerPhone] [varchar](50) NOT NULL,");
        sqlTask.append("[BuyerPhone2] [varchar](50) NOT NULL,");
        sqlTask.append("[BuyerCityID] [int] NOT NULL,");
        sqlTask.append("[BuyerCity] [varchar](100) NOT NULL,");
        sqlTask.append("[BuyerDistrictID] [int] NOT NULL,");
        sqlTask.append("[BuyerDistrict] [varchar](100) NOT NULL,");
        sqlTask.append("[BuyerTownID] [int] NOT NULL,");
        sqlTask.append("[BuyerTown] [varchar](100) NOT NULL,");
        sqlTask.append("[BuyerAddress] [varchar](500) NOT NULL,");
        sqlTask.append("[BuyerDistance] [float] NOT NULL,");
        sqlTask.append("[BuyerPostscript] [varchar](500) NOT NULL,");
        sqlTask.append("[BillCode] [varchar](50) NOT NULL,");
        sqlTask.append("[ProductBreedID] [int] NOT NULL,");
        sqlTask.append("[ProductBreed] [varchar](50) NOT NULL,");
        sqlTask.append("[ProductClassifyID] [int] NOT NULL,");
        sqlTask.append("[ProductClassify] [varchar](50) NOT NULL,");
        sqlTask.append("[ProductTypeID] [int] NOT NULL,");
        sqlTask.append("[ProductType] [varchar](50) NOT NULL,");
        sqlTask.append("[ProductCount] [int] NOT NULL,");
        sqlTask.append("[BuyTime] [datetime] NOT NULL,");
        sqlTask.append("[BuyTimeStr] [varchar](50) NOT NULL,");
        sqlTask.append("[RepairType] [varchar](50) NOT NULL,");
        sqlTask.append("[BarCode] [varchar](50) NOT NULL,");
        sqlTask.append("[BarCode2] [varchar](50) NOT NULL,");
        sqlTask.append("[BuyAddress] [varchar](500) NOT NULL,");
        sqlTask.append("[ProductPostscript] [varchar](500) NOT NULL,");
        sqlTask.append("[ServiceClassifyID] [int] NOT NULL,");
        sqlTask.append("[ServiceClassify] [varchar](50) NOT NULL,");
        sqlTask.append("[ExpectantTime] [datetime] NOT NULL,");
        sqlTask.append("[ContectTime] [datetime] NULL,");
        sqlTask.append("[ExpectantTime1] [varchar](50) NULL,");
        sqlTask.append("[ExpectantTime2] [varchar](50) NULL,");
        sqlTask.append("[CloseTime] [datetime] NOT NULL,");
        sqlTask.append("[CloseTimeStr] [varchar](50) NULL,");
        sqlTask.append("[BrokenPhenomenon] [varchar](50) NOT NULL,");
        sqlTask.append("[BrokenReason] [varchar](50) NOT NULL,");
        sqlTask.append("[TaskPostscript] [varchar](500) NOT NULL,");
        sqlTask.append("[WaiterID] [int] NOT NULL,");
        sqlTask.append("[WaiterID2] [int] NOT NULL,");
        sqlTask.append("[WaiterID3] [int] NOT NULL,");
        sqlTask.append("[WaiterID4] [int] NOT NULL,");
        sqlTask.append("[WaiterID5] [int] NOT NULL,");
        sqlTask.append("[WaiterName] [varchar](50) NOT NULL,");
        sqlTask.append("[WaiterName2] [varchar](50) NULL,");
        sqlTask.append("[WaiterName3] [varchar](50) NULL,");
        sqlTask.append("[WaiterName4] [varchar](50) NULL,");
        sqlTask.append("[WaiterName5] [varchar](50) NULL,");
        sqlTask.append("[PriceService] [money] NOT NULL,");
        sqlTask.append("[PriceMaterials] [money] NOT NULL,");
        sqlTask.append("[PriceAppend] [money] NOT NULL,");
        sqlTask.append("[FinishTime] [datetime] NULL,");
        sqlTask.append("[Review] [varchar](500) NULL,");
        sqlTask.append("[Comment] [varchar](500) NULL,");
        sqlTask.append("[WorkScore] [tinyint] NOT NULL,");
        sqlTask.append("[MoneyService] [money] NOT NULL,");
        sqlTask.append("[MoneyMaterials] [money] NOT NULL,");
        sqlTask.append("[MoneyAppend] [money] NOT NULL,");
        sqlTask.append("[PayWay] [tinyint] NOT NULL,");
        sqlTask.append("[Change] [varchar](500) NOT NULL,");
        sqlTask.append("[WorkPostscript] [varchar](500) NOT NULL,");
        sqlTask.append("[WorkVoucher] [varchar](500) NULL,");
        sqlTask.append("[CancelReason] [varchar](500) NULL,");
        sqlTask.append("[CancelReason2] [varchar](500) NULL,");
        sqlTask.append("[CancelVoucher] [varchar](500) NULL,");
        sqlTask.append("[EntryReason] [varchar](500) NULL,");
        sqlTask.append("[NoEntryReason] [varchar](500) NULL,");
        sqlTask.append("[UnFinishRemark] [varchar](500) NULL,");
        sqlTask.append("[ChangeTimeRemark] [varchar](500) NULL,");
        sqlTask.append("[ExpectantNextRemark] [varchar](500) NULL,");
        sqlTask.append("[VoiceRecord] [varchar](500) NULL,");
        sqlTask.append("[Handler] [varchar](50) NULL,");
        sqlTask.append("[State] [tinyint] NOT NULL,");
        sqlTask.append("[AddTime] [datetime] NOT NULL,");
        sqlTask.append("[ReviewTime] [datetime] NULL,");
        sqlTask.append("[RecordTime] [datetime] NULL,");
        sqlTask.append("[SalesID] [int] NOT NULL,");
        sqlTask.append("[SalesName] [varchar](50) NOT NULL,");
        sqlTask.append("[ReminderState] [tinyint] NOT NULL,");
        sqlTask.append("[ReminderTime] [datetime] NULL,");
        sqlTask.append("[IsSubmit] [tinyint] NOT NULL,");
        sqlTask.append("[CollectionMoney] [money] NOT NULL,");
        sqlTask.append("[IsReceivables] [tinyint] NOT NULL,");
        sqlTask.append("[IsSettlement] [tinyint] NOT NULL,");
        sqlTask.append("[Measures] [nvarchar](100) NOT NULL,");
        sqlTask.append("[SwiftNumber] [varchar](20) NOT NULL,");
        sqlTask.append("[InstallRepairCost] [money] NOT NULL,");
        sqlTask.append("[PartsmaterialCost] [money] NOT NULL,");
        sqlTask.append("[RemoteCost] [money] NOT NULL,");
        sqlTask.append("[DistributionCost] [money] NOT NULL,");
        sqlTask.append("[OtherCost] [money] NOT NULL,");
        sqlTask.append("[TakeGoodsAddress] [varchar](100) NULL,");
        sqlTask.append("[HandCalRemark] [varchar](500) NULL,");
        sqlTask.append("[HandCalTime] [datetime] NULL,");
        sqlTask.append("[SubmitTime] [datetime] NULL,");
        sqlTask.append("[ReceiveTime] [datetime] NULL,");
        sqlTask.append("[ReceiveTask] [bit] NOT NULL,");
        sqlTask.append("[SendTime] [datetime] NULL,");
        sqlTask.append("[FinishVoucher] [varchar](500) NOT NULL,");
        sqlTask.append("[PhotoVoucher] [varchar](500) NOT NULL,");
        sqlTask.append("[OnlinePayMoney] [money] NOT NULL,");
        sqlTask.append("[OnlinePayType] [tinyint] NOT NULL,");
        sqlTask.append("[FinishTimeAct] [datetime] NULL,");
        sqlTask.append("[InstallRepairReceive] [money] NOT NULL,");
        sqlTask.append("[PartsmaterialReceive] [money] NOT NULL,");
        sqlTask.append("[RemoteReceive] [money] NOT NULL,");
        sqlTask.append("[DistributionReceive] [money] NOT NULL,");
        sqlTask.append("[OtherReceive] [money] NOT NULL,");
        sqlTask.append("[ReceiveMoneyRemark] [varchar](500) NULL,");
        sqlTask.append("[ReceiveMoneyTime] [datetime] NULL,");
        sqlTask.append("[OtherReceive2] [money] NOT NULL,");
        sqlTask.append("[StateStr] [varchar](10) NOT NULL,");
        sqlTask.append("[ServiceFeedBack] [varchar](500) NOT NULL,");
        sqlTask.append("[AddTimeSQL] [datetime] NULL,");

        // From NeedUpload onward, every column is nullable except ReceiveMoney and WorkMoney.
        sqlTask.append("[NeedUpload] [int] NULL,");

        sqlTask.append("[SettlemtMoney] [money] NULL,");

        sqlTask.append("[MasterSettlement] [money] NULL,");


        sqlTask.append("[MasterOuterSettlement] [money] NULL,");


        sqlTask.append("[SettlementFee] [money] NULL,");
        sqlTask.append("[HandCalMoney] [money] NULL,");

        sqlTask.append("[IncentiveMoney] [money] NULL,");
        sqlTask.append("[TotalSales] [money] NULL,");
        sqlTask.append("[SalesCommissions] [money] NULL,");
        sqlTask.append("[SalesGross] [money] NULL,");
        sqlTask.append("[WaiterShow] [varchar](500) NULL,");
        sqlTask.append("[TransferMoney] [money] NULL,");
        sqlTask.append("[ReceiveMoney] [money] NOT NULL,");
        sqlTask.append("[WorkMoney] [money] NOT NULL,");
        sqlTask.append("[OnlinePayTypeStr] [varchar](100) NULL,");
        sqlTask.append("[UserSettlement] [money] NULL,");
        sqlTask.append("[ProductVolume] [varchar](50) NULL,");
        sqlTask.append("[ProductWeight] [varchar](50) NULL,");
        sqlTask.append("[MachineAppearance] [varchar](200) NULL,");
        sqlTask.append("[RandomAttach] [varchar](200) NULL,");
        sqlTask.append("[ApplyState] [varchar](50) NULL,");
        sqlTask.append("[Arrive] [varchar](50) NULL,");
        sqlTask.append("[UserFlag] [varchar](500) NULL,");
        sqlTask.append("[CustomType] [varchar](50) NULL,");
        sqlTask.append("[CheckCode] [varchar](50) NULL,");


        sqlTask.append("[TapName] [varchar](50) NULL,");
        // SQLite still reads the name and type brackets without a space between them, giving a
        // column MileageSubsidy of type money.
        sqlTask.append("[MileageSubsidy][money] NULL,");
        sqlTask.append("[ReturnHandler][varchar](50) NULL,");
        sqlTask.append("[ScreenType][varchar](50) NULL,");
        sqlTask.append("[RepairStateStr][varchar](50) NULL)");
        // A failure here is only printed: the Task table is missing while onCreate still goes on
        // to create the other three.
        try {
            db.execSQL(sqlTask.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignores both version numbers and rebuilds from scratch: every row in all four tables is
     * discarded, and DataLink is seeded again from the asset. The drops must come first, because
     * the create statements use "if not exists" and would otherwise keep the old tables unchanged.
     * SQLiteOpenHelper runs this inside a transaction, so a drop that throws aborts the upgrade.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        dropTable(db, TABLE_TASK);
        dropTable(db, TABLE_DATALINK);
        dropTable(db, TABLE_FINISHTASK);
        dropTable(db, TABLE_ORDERTASK);

        createTableTask(db);
        createTableDataLink(db);
        createTableFinishTask(db);
        createTableOrderTask(db);


    }
}
