/*
 * Manages the local SQLite file UploadImageInfo.db, which holds one UploadImage table. Each row
 * describes an image to upload: task id, original path, upload URL and name, image type, count and
 * result. The table is created on first open. When the version rises, it is dropped and created
 * again, and all rows are discarded.
 */
package com.jalvilio.wkApp.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class UploadImageDBHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "UploadImageInfo.db";
    private static final String TABLE_UPLOADIMAGE = "UploadImage";
    private static final int VERSION = 4;
    private Context context;

    /**
     * Unlike TaskDBHelper's, this name-taking constructor is public, so a caller can open a file
     * with another name but the same schema.
     */
    public UploadImageDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
                               int version) {
        super(context, name, factory, version);
        this.context = context;
    }

    public UploadImageDBHelper(Context context) {
        this(context, DB_NAME, null, VERSION);
    }

    public UploadImageDBHelper(Context context, int version) {
        this(context, DB_NAME, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTableUploadImage(db);
    }

    private void createTableUploadImage(SQLiteDatabase db) {
        StringBuffer sqlUploadImage = new StringBuffer();

        sqlUploadImage.append("create table if not exists [UploadImage](");
        // ID is text and not a key, so duplicate IDs are stored as separate rows. UploadCount and
        // UploadResult are NOT NULL with no default, so every insert must set both.
        sqlUploadImage.append("[ID] [varchar](50) NOT NULL,");
        sqlUploadImage.append("[TaskId] [varchar](50) NOT NULL,");
        sqlUploadImage.append("[OriginalPath] [varchar](200)  NULL,");
        sqlUploadImage.append("[UploadUrl] [varchar](200)  NULL,");
        sqlUploadImage.append("[UploadName] [varchar](200)  NULL,");
        sqlUploadImage.append("[UploadImageType] [varchar](200)  NULL,");
        sqlUploadImage.append("[UploadImageTypeId] [varchar](50)  NULL,");
        // Filled in by SQLite on insert; deleteByTime purges by it. A table made before this
        // column gains it only when onUpgrade recreates the table.
        sqlUploadImage.append("[AddTimeSQL] [datetime] NULL DEFAULT CURRENT_TIMESTAMP,");
        sqlUploadImage.append("[UploadCount] [int] NOT NULL,");
        sqlUploadImage.append( "[UploadResult] [int] NOT NULL");
        sqlUploadImage.append(")");
        try {
            // A failure is only printed, and onCreate then returns with no table.
            db.execSQL(sqlUploadImage.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dropTable(SQLiteDatabase db, String tableName) {
        StringBuilder sqlDrop = new StringBuilder();
        // The name is joined into the SQL unquoted; onUpgrade passes only the table constant.
        // Errors are not caught here.
        sqlDrop.append("drop table if exists[" + tableName + "]");
        db.execSQL(sqlDrop.toString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // The drop has to come first, because the "if not exists" create would otherwise keep the
        // old schema, for example without AddTimeSQL.
        dropTable(db, TABLE_UPLOADIMAGE);

        createTableUploadImage(db);

    }
}
