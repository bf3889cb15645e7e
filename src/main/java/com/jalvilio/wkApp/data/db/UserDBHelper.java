/*
 * Creates and versions the AccountManage.db database that holds the AccountManage account table.
 * SQLiteOpenHelper calls onCreate on a new database file and onUpgrade when the stored version is
 * lower than the one requested. Both end in createTableAccount, and onUpgrade drops the table
 * first, so an upgrade discards every stored account.
 */
package com.jalvilio.wkApp.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class UserDBHelper extends SQLiteOpenHelper {
    /**
     * Raising this makes an existing database run onUpgrade on its next open, which drops and
     * recreates the table.
     */
    private final static int VERSION = 2;
    private final static String DB_NAME = "AccountManage.db";
    private Context context;
    /**
     * Table name used by both the create and the drop statements.
     */
    private final static String TABLE_ACCOUNTMANAGE = "AccountManage";

    //constructor
    public UserDBHelper(Context context,String name,SQLiteDatabase.CursorFactory factory,int version) {
        super(context,name,factory,version);
        this.context = context;
    }

    /**
     * Uses the default file name and VERSION.
     */
    public UserDBHelper(Context context) {
        this(context,DB_NAME,null,VERSION);
    }

    /**
     * Same file with a caller-chosen version; opening with a version higher than the stored one
     * triggers onUpgrade.
     */
    public UserDBHelper(Context context,int version) {
        this(context,DB_NAME,null,version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTableAccount(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion,int newVersion) {
        dropTable(db,TABLE_ACCOUNTMANAGE);
        createTableAccount(db);
    }

    //create table AccountManage
    private void createTableAccount(SQLiteDatabase db) {
        // Square brackets quote identifiers. SQLite treats the declared types only as affinities
        // (varchar as TEXT, int and tinyint as INTEGER) and does not enforce the lengths. NOT NULL
        // is enforced, so an insert with a null in those columns fails. "if not exists" lets a
        // repeat call leave an existing table alone.
        StringBuffer sb = new StringBuffer();
        sb.append("create table if not exists [" + TABLE_ACCOUNTMANAGE)
                .append("](")
                .append("[ID] [int] NOT NULL,")
                .append("[ComName] [varchar](50) NOT NULL,")
                .append("[CompanyID] [varchar](50) NOT NULL,")
                .append("[Head] [varchar](50) NOT NULL,")
                .append("[ParentID] [int] NOT NULL,")
                .append("[OuterID] [int] NOT NULL,")
                .append("[OuterSite] [varchar](50) NOT NULL,")
                .append("[OuterUserName] [varchar](50) NOT NULL,")
                .append("[UserName] [varchar](50) NOT NULL,")
                .append("[Name] [varchar](50) NOT NULL,")
                .append("[Password] [varchar](50) NOT NULL,")
                .append("[Mobile] [varchar](50) NOT NULL,")
                .append("[Type] [varchar](50) NULL,")
                .append("[Email] [varchar](50) NOT NULL,")
                .append("[PowerJson] [varchar](500) NOT NULL,")
                .append("[MenuJson] [varchar](500) NOT NULL,")
                .append("[State] [tinyint] NOT NULL,")
                .append("[AddTime] [datetime] NOT NULL,")
                .append("[Deadline] [varchar](500) NOT NULL,")
                .append("[IsAdmin] [tinyint] NOT NULL,")
                .append("[HeadPath] [varchar](500) NOT NULL,")
                // filled in by SQLite on insert; deleteByTime purges by it (a table made before
                // this column gains it only when onUpgrade recreates the table)
                .append("[AddTimeSQL] [datetime] NULL DEFAULT CURRENT_TIMESTAMP,")
                .append("[LoginKey] [varchar](500) NOT NULL)");
        // A failure is printed and swallowed, so onCreate or onUpgrade still completes and the
        // table may be missing.
        try {
            db.execSQL(sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //del table
    private void dropTable(SQLiteDatabase db,String tableName){
        // "if exists" avoids an error when the table is absent; this execSQL is not wrapped, so
        // any other failure propagates out of onUpgrade.
        String sql = "drop table if exists[" + tableName + "]";
        db.execSQL(sql);
    }

}
