/*
 * Gives callers one shared access object for locally stored AppUser records and forwards each call
 * to UserDBManager. getInstance records the caller's application context and creates the manager
 * once. Each data method fetches the manager again from that context only when it is null, so
 * getInstance must be called first. getInstance calls getApplicationContext on its argument
 * directly, so it needs a non-null context.
 */
package com.jalvilio.wkApp.data.dao;

import android.content.Context;

import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.db.UserDBManager;

import java.util.List;

public class UserLocalDao {
	
    private static  UserLocalDao dao;
    private UserDBManager manager;
    private Context context;
    
    private UserLocalDao()
    {
        
    }
    
    public static UserLocalDao getInstance(Context context)
    {
        if (dao == null)
        { 
            dao = new UserLocalDao();
        }
        // Runs on every getInstance call, so the stored context follows the latest caller, always
        // as its application context.
        dao.context = context.getApplicationContext();
        if (dao.manager ==null)
        {
        	// The manager is fetched only on the first call; later calls reuse it whatever context
        	// they pass.
        	dao.manager =  UserDBManager.getInstance(context.getApplicationContext());
        }
        return dao;
    }
    
    public List<AppUser> getUserList()
    {
    	
        if (dao.manager == null)
        {
        	dao.manager = UserDBManager.getInstance(context.getApplicationContext());
        }
        return dao.manager.selectAll();
    }

    /**
     * Returns whatever the manager's selectById gives for that id.
     */
    public AppUser getById(int ID) {
		if (dao.manager == null) {
			dao.manager = UserDBManager .getInstance(context.getApplicationContext());
		}
		return dao.manager.selectById(ID);
	}    
    
    public boolean isUserExistById(int ID)
    {
    	if (dao.manager == null) {
			dao.manager = UserDBManager .getInstance(context.getApplicationContext());
		}
		AppUser user = dao.manager.selectById(ID);
		// Existence is decided by a full row lookup: true exactly when selectById returns a
		// non-null user.
		if (user == null) {
			return false;
		}
		return true;
    }
    
    
    public void insertByNoRepeat(List<AppUser> data)
    {
    	if (dao.manager == null)
        {
        	dao.manager = UserDBManager.getInstance(context.getApplicationContext());
        }
    	dao.manager.insertByNoRepeat(data);
    	
    }    
    
    public void deleteAllUser()
    {
    	 if (dao.manager == null)
         {
         	dao.manager = UserDBManager.getInstance(context.getApplicationContext());
         }
         dao.manager.deleteAllInUser();
    }   
    
    public void updateUserByID(AppUser user)
    {    	
    	 if (dao.manager == null)
         {
         	dao.manager = UserDBManager.getInstance(context.getApplicationContext());
         }
         // The row to update is picked by the user object's own id.
         dao.manager.updateById(user);
    }    
    
    public void insertUser(AppUser user)
    {
    	if (dao.manager == null)
        {
        	dao.manager = UserDBManager.getInstance(context.getApplicationContext());
        }
    	dao.manager.insertData(user);
    }
    
    public void delUserByID(int id)
    {
    	if (dao.manager == null)
        {
        	dao.manager = UserDBManager.getInstance(context.getApplicationContext());
        }
    	// Any exception from the delete is printed and swallowed, so the caller cannot tell a
    	// failed delete from a successful one.
    	try
    	{
    		dao.manager.deleteById(id);
    		
    	}catch(Exception e)
    	{
    	    e.printStackTrace();
    	    
    	}
    	
    } 
    
    
}
