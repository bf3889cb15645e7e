/*
 * Keeps upload records in the SQLite table UploadImage, reading rows into UploadImageItem objects
 * through getItemByCursor and writing them back with a parameterized insert or with ContentValues
 * updates. One instance, made by the first getInstance call, holds the writable handle that every
 * method shares. Rows enter through insertByNoRepeat or insertData with UploadCount and
 * UploadResult set to 0. setUploadCount raises the count, and selectAll only returns rows whose
 * count is still 3 or less. deleteByTime removes rows by their AddTimeSQL age.
 */
package com.jalvilio.wkApp.data.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalvilio.wkApp.data.bean.UploadImageItem;
import com.jalvilio.wkApp.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class UploadImageDBManager {
    /**
     * The single shared instance; stays null until the first getInstance call builds it.
     */
    private static UploadImageDBManager manager;
    /**
     * Opened once in the constructor and used by every query and write below; nothing in this
     * class closes it.
     */
    private SQLiteDatabase db;
    private UploadImageDBHelper helper;

    /**
     * Builds the instance lazily with the first caller's Context; later calls return that same
     * object and ignore the Context they pass.
     */
    public static UploadImageDBManager getInstance(Context context){
        if (manager == null){
            manager = new UploadImageDBManager(context);
        }
        return manager;
    }

    private UploadImageDBManager(Context context){
        helper = new UploadImageDBHelper(context);
        // Opens the writable handle once here so later methods reuse it instead of opening the
        // database on each call.
        db = helper.getWritableDatabase();
    }

    /**
     * Runs the given statement with execSQL and returns nothing, so any rows a SELECT would
     * produce never reach the caller.
     */
    public void selectData(String sql){
        db.execSQL(sql);
    }


    /**
     * Returns every row whose UploadCount is 3 or less, e.g. a row at 3 is returned and one at 4
     * is not; an empty table gives an empty list.
     */
    public List<UploadImageItem> selectAll(){
        List<UploadImageItem> list = new ArrayList<>();
        String sql = "select * from UploadImage" +
                " where UploadCount <= 3";
        Cursor cursor = db.rawQuery(sql,null);
        while (cursor.moveToNext()){
            list.add(getItemByCursor(cursor));
        }
        cursor.close();
        LogUtil.e("list size = " + list.size());
        return list;
    }

    @SuppressWarnings("unused")
    public List<UploadImageItem> selectSignAll(){
        List<UploadImageItem> list = new ArrayList<>();
        String sql = "select * from UploadImage" +
                " where ( UploadCount <= 3 and UploadName like '%/sign/%' ) ";
        Cursor cursor = db.rawQuery(sql,null);
        while (cursor.moveToNext()){
            list.add(getItemByCursor(cursor));
        }
        cursor.close();
        return list;
    }

    @SuppressWarnings("unused")
    public List<UploadImageItem> selectVoiceAll(){
        List<UploadImageItem> list = new ArrayList<>();
        String sql = "select * from UploadImage" +
                " where ( UploadCount <= 3 and UploadName like '%/voice/%' ) ";
        Cursor cursor = db.rawQuery(sql,null);
        while (cursor.moveToNext()){
            list.add(getItemByCursor(cursor));
        }
        cursor.close();
        return list;
    }

    /**
     * Binds the ID as a parameter. If several rows share the ID the loop keeps overwriting item,
     * so the last row read is returned; no match returns null.
     */
    public UploadImageItem selectByID(String id){
        UploadImageItem item = null;
        //a null ID never matches a row
        if (id == null){
            return null;
        }
        String sql = "select * from UploadImage where ID=?";
        Cursor cursor = db.rawQuery(sql,new String[]{id});
        while (cursor.moveToNext()){
            item = getItemByCursor(cursor);
        }
        cursor.close();
        return item;
    }

    /**
     * Returns every row for the task, binding the id as text; a null id or no match gives an empty
     * list rather than null.
     */
    public List<UploadImageItem> selectByTaskId(String id){
        String sql = "select * from UploadImage where TaskId=?";
        List<UploadImageItem> list = new ArrayList<>();
        //a null TaskId never matches a row
        if (id == null){
            return list;
        }
        Cursor cursor = db.rawQuery(sql,new String[]{id});
        while (cursor.moveToNext()){
            list.add(getItemByCursor(cursor));
        }
        cursor.close();
        return list;
    }

    /**
     * Deletes every row whose ID equals id; insertByNoRepeat only calls this after selectByID
     * found a row, so there the id is never null.
     */
    public void deleteByID(String id){
        String table = "UploadImage";
        String whereClause = "ID=?";
        String[] whereArgs = {id};
        db.delete(table,whereClause,whereArgs);
    }

    /**
     * Reads each column by name, so column order in the table does not matter, and copies the
     * values onto a new item.
     */
    private UploadImageItem getItemByCursor(Cursor cursor){
        UploadImageItem item = new UploadImageItem();
        String ID = cursor.getString(cursor.getColumnIndex("ID"));
        // TaskId is stored as text (see putItemContentValues) and parsed back here; a null or
        // non-numeric value makes Integer.parseInt throw NumberFormatException, which ends the
        // calling query method.
        int TaskId = Integer.parseInt(cursor.getString(cursor.getColumnIndex("TaskId")));
        String OriginalPath = cursor.getString(cursor.getColumnIndex("OriginalPath"));
        String UploadUrl = cursor.getString(cursor.getColumnIndex("UploadUrl"));
        String UploadName = cursor.getString(cursor.getColumnIndex("UploadName"));
        String UploadImageType = cursor.getString(cursor.getColumnIndex("UploadImageType"));
        String UploadImageTypeId = cursor.getString(cursor.getColumnIndex("UploadImageTypeId"));
        int UploadCount = cursor.getInt(cursor.getColumnIndex("UploadCount"));
        int UploadResult = cursor.getInt(cursor.getColumnIndex("UploadResult"));

        item.setID(ID);
        item.setTaskId(TaskId);
        item.setOriginalPath(OriginalPath);
        item.setUploadUrl(UploadUrl);
        item.setUploadName(UploadName);
        item.setUploadImageType(UploadImageType);
        item.setUploadImageTypeId(UploadImageTypeId);
        item.setUploadCount(UploadCount);
        item.setUploadResult(UploadResult);
        return item;
    }


    /**
     * Replaces each item by ID, deleting any existing row with that ID before the insert. Returns
     * true for a null or empty list, otherwise true only when every insertData call returned 1;
     * e.g. three items with one failing insert give insertI = 2 and false. A failed insert after a
     * delete leaves no row for that ID.
     */
    public boolean insertByNoRepeat(List<UploadImageItem> list){
        if (list == null || list.size() == 0){
            return true;
        }
        boolean isFinish = false;
        int insertI = 0;
        for (int i = 0;i<list.size();i++){
            UploadImageItem item = list.get(i);
            String ID = item.getID();
            // A null ID makes selectByID return null, so no delete is attempted for it.
            UploadImageItem dbItem = selectByID(ID);
            if (dbItem != null){
                deleteByID(ID);
            }
            int success = insertData(item);
            insertI = insertI+success;
            // Set when the loop reaches the last index, so a non-empty list always ends with
            // isFinish true.
            if(i == list.size()-1){
                isFinish = true;
            }
            LogUtil.e("task123","insert.i="+i);
        }
        LogUtil.e("task123",insertI+"imageinsert");
        return isFinish && insertI == list.size();
    }

    /**
     * Empties the UploadImage table without dropping it.
     */
    public void deleteAllInUser(){
        String sql = "delete from UploadImage";
        db.execSQL(sql);
    }

    /**
     * Deletes rows whose AddTimeSQL lies more than 31 days before now, since julianday gives the
     * gap in days; e.g. 31.5 days is deleted and exactly 31 is kept. A null AddTimeSQL makes the
     * comparison null, so that row stays. Returns the number deleted, or 0 after printing the
     * exception if the statement fails.
     */
    public int deleteByTime(){
        int i = 0;
        try{
            i = db.delete("UploadImage", "julianday(datetime('now'))-julianday(AddTimeSQL)>31",null);
        }catch (Exception e){
            e.printStackTrace();
        }
        return i;
    }
    /**
     * Overwrites all nine columns, including UploadCount and UploadResult, with the item's values.
     * Returns false when no row has the ID, and nothing is inserted in that case.
     */
    public boolean updateByID(UploadImageItem item){
        ContentValues value = putItemContentValues(item);
        String whereClause = "ID = ?";
        String[] whereArgs = {item.getID()};
        int re = db.update("UploadImage",value,whereClause,whereArgs);
        return re > 0;
    }
    //put an item into ContentValues
    private ContentValues putItemContentValues(UploadImageItem item){
        ContentValues value = new ContentValues();
        value.put("ID",item.getID());
        // TaskId is written as text to match the Integer.parseInt read in getItemByCursor.
        value.put("TaskId",String.valueOf(item.getTaskId()));
        value.put("OriginalPath",item.getOriginalPath());
        value.put("UploadUrl",item.getUploadUrl());
        value.put("UploadName",item.getUploadName());
        value.put("UploadImageType",item.getUploadImageType());
        value.put("UploadImageTypeId",item.getUploadImageTypeId());
        value.put("UploadCount",item.getUploadCount());
        value.put("UploadResult",item.getUploadResult());
        return value;
    }

    /**
     * Binds seven values and hard-codes UploadCount and UploadResult to 0, so the item's own
     * values for those two are ignored. Returns 1 on success, or 0 after printing the exception
     * when execSQL throws, e.g. on a constraint failure.
     */
    public int insertData(UploadImageItem item){
        StringBuffer buffer = new StringBuffer();
        buffer.append("insert into ").append("UploadImage").append("(")
                .append("ID").append(",")
                .append("TaskId").append(",")
                .append("OriginalPath").append(",")
                .append("UploadUrl").append(",")
                .append("UploadName").append(",")
                .append("UploadImageType").append(",")
                .append("UploadImageTypeId").append(",")
                .append("UploadCount").append(",")
                .append("UploadResult")
                .append(") values ")
                .append(" (")
                .append("?,?,?,?,?,")
                .append("?,?,")
                .append("0,")
                .append("0")
                .append(") ");

        try{
            // Arguments bind by position, so their order must match the column list above.
            db.execSQL(buffer.toString(), new Object[]{
                    item.getID(),
                    item.getTaskId(),
                    item.getOriginalPath(),
                    item.getUploadUrl(),
                    item.getUploadName(),
                    item.getUploadImageType(),
                    item.getUploadImageTypeId()
            });
            return 1;
        }catch (Exception e){
            e.printStackTrace();
            return 0;
        }

    }

    /**
     * Sets only UploadResult for the matching ID; an ID that matches no row changes nothing.
     */
    public void setResult(String ID,int UploadResult){
        ContentValues values = new ContentValues();
        values.put("UploadResult",UploadResult);
        db.update("UploadImage",values,"ID = ?",new String[]{ID});
    }

    /**
     * Stores the passed count plus one, so the caller passes the current count. Passing 2 stores
     * 3, which selectAll still returns; passing 3 stores 4, which drops the row out of selectAll.
     */
    public void setUploadCount(String ID,int UploadCount){
        ContentValues values = new ContentValues();
        UploadCount += 1;
        values.put("UploadCount",UploadCount);
        db.update("UploadImage",values,"ID = ?",new String[]{ID});

    }
}
