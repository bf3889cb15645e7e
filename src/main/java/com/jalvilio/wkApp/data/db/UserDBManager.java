/*
 * Stores and reads user accounts in the AccountManage table. Each row maps to an AppUser through
 * getUserByCursor and back through putUserContentValues or the positional insert in insertData.
 * One instance, built by the first getInstance call, holds the writable handle that every method
 * shares. insertByNoRepeat combines selectById, deleteById and insertData to replace rows by ID;
 * updateById changes a row in place, and deleteByTime removes rows by their AddTimeSQL age.
 */
package com.jalvilio.wkApp.data.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalvilio.wkApp.data.bean.user.AppUser;

import java.util.ArrayList;
import java.util.List;

public class UserDBManager {
    /**
     * Single shared instance, null until the first getInstance call.
     */
    private static UserDBManager manager;
    /**
     * Opened once in the constructor; every method uses this handle and none closes it.
     */
    private SQLiteDatabase db;
    private UserDBHelper helper;

    /**
     * Built lazily with the first caller's Context; later calls return the same object and ignore
     * their own Context.
     */
    public static UserDBManager getInstance(Context context) {
        if (manager == null) {
            manager = new UserDBManager(context);
        }
        return manager;
    }

    private UserDBManager(Context context) {
        helper = new UserDBHelper(context);
        db = helper.getWritableDatabase();
    }

    //执行指定的sql
    public void selectData(String sql) {
        // execSQL returns nothing, so a SELECT passed here yields no rows to the caller.
        db.execSQL(sql);
    }

    //查询AccountManage表中的所有信息
    public List<AppUser> selectAll() {
        List<AppUser> list = new ArrayList<>();
        String querySql = "select * from AccountManage";
        // An empty table yields an empty list.
        Cursor cursor = db.rawQuery(querySql, null);
        while (cursor.moveToNext()) {
            list.add(getUserByCursor(cursor));
        }
        cursor.close();
        return list;
    }

    //select by ID
    public AppUser selectById(int ID) {
        AppUser user = null;
        // The int is concatenated into the SQL, which leaves only digits and an optional minus
        // sign in it. Only the first matching row is read; no match returns null.
        String sql = "select * from AccountManage where ID=" + ID;
        Cursor cursor = db.rawQuery(sql, null);
        if (cursor.moveToNext())
            user = getUserByCursor(cursor);
        cursor.close();
        return user;
    }

    //delete AppUser by ID
    public void deleteById(int ID) {
        String table = "AccountManage";
        String whereClause = "ID=?";
        String[] whereArgs = {String.valueOf(ID)};
        // The ID is bound as text; because the column has INTEGER affinity, SQLite converts the
        // text before comparing, so a row with ID 5 matches '5'.
        db.delete(table, whereClause, whereArgs);
    }

    //AppUser 是装database信息的类
    private AppUser getUserByCursor(Cursor cursor) {
        // Reads columns by name. PowerJson, MenuJson and AddTimeSQL are not copied into the user.
        AppUser user = new AppUser();
        int ID = cursor.getInt(cursor.getColumnIndex("ID"));
        // String.valueOf turns a null value into the text "null".
        String ComName = String.valueOf
                (cursor.getString(cursor.getColumnIndex("ComName")));
        String Head = (cursor.getString(cursor.getColumnIndex("Head")));
        int ParentID = (cursor.getInt(cursor.getColumnIndex("ParentID")));
        String OuterSite = cursor.getString(cursor.getColumnIndex("OuterSite"));
        int OuterID = cursor.getInt(cursor.getColumnIndex("OuterID"));
        String OuterUserName = (cursor.getString(cursor.getColumnIndex("OuterUserName")));
        String UserName = (cursor.getString(cursor.getColumnIndex("UserName")));
        String Password = (cursor.getString(cursor.getColumnIndex("Password")));
        String Mobile = (cursor.getString(cursor.getColumnIndex("Mobile")));
        // Type and CompanyID are declared varchar but read here with getInt.
        int Type = (cursor.getInt(cursor.getColumnIndex("Type")));
        String Name = (cursor.getString(cursor.getColumnIndex("Name")));
        String Email = (cursor.getString(cursor.getColumnIndex("Email")));
        int State = (cursor.getInt(cursor.getColumnIndex("State")));
        String AddTime = (cursor.getString(cursor.getColumnIndex("AddTime")));
        String Deadline = (cursor.getString(cursor.getColumnIndex("Deadline")));
        int CompanyID = (cursor.getInt(cursor.getColumnIndex("CompanyID")));
        // IsAdmin is read as text; a true flag is stored as 1, so it reads back as the string "1".
        String IsAdmin = (cursor.getString(cursor.getColumnIndex("IsAdmin")));
        String HeadPath = (cursor.getString(cursor.getColumnIndex("HeadPath")));
        String LoginKey = (cursor.getString(cursor.getColumnIndex("LoginKey")));

        user.setId(ID);
        user.setCompanyName(ComName);
        user.setHead(Head);
        user.setCompanyId(ParentID);
        user.setOuterSite(OuterSite);
        user.setOuterID(OuterID);
        user.setOuterUserName(OuterUserName);
        user.setUserName(UserName);
        user.setPassword(Password);
        user.setMobile(Mobile);
        user.setType(Type);
        user.setName(Name);
        user.setEmail(Email);
        user.setState(State);
        user.setAddTime(AddTime);
        user.setDeadline(Deadline);
        // Overwrites the ParentID value set above, so the user ends up with CompanyID as its
        // company id.
        user.setCompanyId(CompanyID);
        // True only when the stored text is exactly "1".
        user.setAdmin("1".equals(IsAdmin));
        user.setHeadPath(HeadPath);
        user.setLoginKey(LoginKey);
        return user;
    }

    //insert each user, first deleting any row that has the same ID
    public void insertByNoRepeat(List<AppUser> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        for (AppUser item : list) {
            int id = item.getId();
            // Looks up the ID first so the delete runs only when a row exists.
            AppUser dbItem = selectById(id);
            if (dbItem != null) {
                deleteById(id);
            }
            // insertData swallows its failures, so if this insert fails after a delete, no row
            // remains for that ID and the caller is not told.
            insertData(item);
        }
    }

    //delete all in AccountManage table
    public void deleteAllInUser() {
        String sql = "delete from AccountManage";
        db.execSQL(sql);
    }

    //delete by time
    public int deleteByTime() {
        int i = 0;
        try {
            // The julianday difference is in days, so a row added 31.5 days ago is deleted and one
            // added exactly 31 days ago is kept; a null AddTimeSQL never matches. Returns the
            // count deleted, or 0 after printing any exception.
            i = db.delete("AccountManage", "julianday(datetime('now'))-julianday(AddTimeSQL)>31", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return i;
    }

    //update by ID
    public boolean updateById(AppUser user) {
        ContentValues value = putUserContentValues(user);
        String whereClause = "ID = ?";
        String[] whereArgs = {String.valueOf(user.getId())};
        // Returns true when at least one row changed; if no row has the ID, nothing is inserted
        // and false comes back. PowerJson and MenuJson are reset to empty strings on every update.
        int re = db.update("AccountManage", value, whereClause, whereArgs);
        return re > 0;
    }

    //put item 2 contentValues
    private ContentValues putUserContentValues(AppUser user) {
        ContentValues value = new ContentValues();
        value.put("ID", user.getId());
        value.put("ComName", user.getCompanyName());
        value.put("Head", user.getHead());
        // Both ParentID and CompanyID take getCompanyId, so after a write the two columns hold the
        // same value.
        value.put("ParentID", user.getCompanyId());
        value.put("OuterSite", user.getOuterSite());
        value.put("OuterID", user.getOuterID());
        value.put("OuterUserName", user.getOuterUserName());
        value.put("UserName", user.getUserName());
        value.put("Password", user.getPassword());
        value.put("Mobile", user.getMobile());
        value.put("Type", user.getType());
        value.put("Name", user.getName());
        value.put("Email", user.getEmail());
        // Empty strings keep these NOT NULL columns satisfied.
        value.put("PowerJson", "");
        value.put("MenuJson", "");
        value.put("State", user.getState());
        value.put("AddTime", user.getAddTime());
        value.put("Deadline", user.getDeadline());
        value.put("CompanyID", user.getCompanyId());
        // The Boolean is stored as 1 or 0 in the INTEGER-affinity column.
        value.put("IsAdmin", user.isAdmin());
        value.put("HeadPath", user.getHeadPath());
        value.put("LoginKey", user.getLoginKey());
        return value;
    }


    /**
     * Writes 22 columns through 22 placeholders (four groups of five plus two). AddTimeSQL is left
     * out so SQLite fills it with CURRENT_TIMESTAMP. A null value for any NOT NULL column makes
     * the insert fail.
     */
    public void insertData(AppUser user) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("insert into ").append("AccountManage").append("(")
                .append("ID").append(",")
                .append("ComName").append(",")
                .append("Head").append(",")
                .append("ParentID").append(",")
                .append("OuterSite").append(",")
                .append("OuterID").append(",")
                .append("OuterUserName").append(",")
                .append("UserName").append(",")
                .append("Password").append(",")
                .append("Mobile").append(",")
                .append("Type").append(",")
                .append("Name").append(",")
                .append("Email").append(",")
                .append("PowerJson").append(",")
                .append("MenuJson").append(",")
                .append("State").append(",")
                .append("AddTime").append(",")
                .append("Deadline").append(",")
                .append("CompanyID").append(",")
                .append("IsAdmin").append(",")
                .append("HeadPath").append(",")
                .append("LoginKey")
                .append(") ")
                .append("values")
                .append("(")
                .append("?,?,?,?,?,")
                .append("?,?,?,?,?,")
                .append("?,?,?,?,?,")
                .append("?,?,?,?,?,")
                .append("?,?")
                .append(") ");

        try {
            // Arguments bind by position: the two empty strings fill PowerJson and MenuJson, and
            // getCompanyId appears twice, for ParentID and CompanyID. Reordering either list
            // misaligns the columns.
            db.execSQL(buffer.toString(), new Object[]{
                    user.getId(),
                    user.getCompanyName(),
                    user.getHead(),
                    user.getCompanyId(),
                    user.getOuterSite(),
                    user.getOuterID(),
                    user.getOuterUserName(),
                    user.getUserName(),
                    user.getPassword(),
                    user.getMobile(),
                    user.getType(),
                    user.getName(),
                    user.getEmail(),
                    "",
                    "",
                    user.getState(),
                    user.getAddTime(),
                    user.getDeadline(),
                    user.getCompanyId(),
                    user.isAdmin(),
                    user.getHeadPath(),
                    user.getLoginKey()
            });
        } catch (Exception e) {
            // The error is only printed; insertData returns normally, so callers cannot tell the
            // row was not written.
            e.printStackTrace();
        }
    }
}
