/*
 * Gives callers one shared access object for locally stored upload items (image, signature and
 * voice lists) and passes every query, insert, update and delete straight to UploadImageDBManager.
 * getInstance keeps a single static instance and records the caller's application context. Every
 * other method first checks that the manager exists and, if it does not, fetches it from that
 * stored context before delegating. getInstance must therefore run before any data method, because
 * those methods read the stored context. The manager's results are returned unchanged.
 */
package com.jalvilio.wkApp.data.dao;

import android.content.Context;

import com.jalvilio.wkApp.data.bean.UploadImageItem;
import com.jalvilio.wkApp.data.db.UploadImageDBManager;

import java.util.List;

public class UploadImageLocalDao {
	
    /**
     * The single shared instance, created on the first getInstance call and never replaced
     * afterwards.
     */
    private static  UploadImageLocalDao dao;
    /**
     * Database helper that every data method delegates to; it is set once and reused for as long
     * as it is non-null.
     */
    private UploadImageDBManager manager;
    /**
     * Application context from the latest getInstance call, read only when the manager has to be
     * fetched again.
     */
    private Context context;
    
    private UploadImageLocalDao()
    {
        
    }
    
    /**
     * Each call replaces the stored context with the caller's application context. The manager
     * is built only once, from the application context, so it does not hold on to an activity.
     */
    public static UploadImageLocalDao getInstance(Context context)
    {
        if (dao == null)
        { 
            dao = new UploadImageLocalDao();
        }
        dao.context = context == null ? null : context.getApplicationContext();
        if (dao.manager ==null)
        {
        	dao.manager =  UploadImageDBManager.getInstance(context.getApplicationContext());
        }
        return dao;
    }
    
    public List<UploadImageItem> getImageItemList()
    {        
        // The methods read dao.manager rather than this.manager, which is the same field because
        // only the one static instance is ever created.
        if (dao.manager == null)
        {
        	dao.manager = UploadImageDBManager.getInstance(context.getApplicationContext());
        }
        // Returns the manager's full image list as it is; the signature and voice methods below
        // differ only in which manager query they call.
        return dao.manager.selectAll();        
    }
    
    public List<UploadImageItem> getImageSignItemList()
    {        
        if (dao.manager == null)
        {
        	dao.manager = UploadImageDBManager.getInstance(context.getApplicationContext());
        }
        return dao.manager.selectSignAll();        
    }
    
    public List<UploadImageItem> getVoiceItemList()
    {        
        if (dao.manager == null)
        {
        	dao.manager = UploadImageDBManager.getInstance(context.getApplicationContext());
        }
        return dao.manager.selectVoiceAll();        
    }    
    
    public UploadImageItem getByID(String id) {
    	if (dao.manager == null)
        {
        	dao.manager = UploadImageDBManager.getInstance(context.getApplicationContext());
        }
    	 return dao.manager.selectByID(id);
	}
    
    public List<UploadImageItem> getByTaskId(String taskId){
    	if (dao.manager == null)
        {
        	dao.manager = UploadImageDBManager.getInstance(context.getApplicationContext());
        }
    	return dao.manager.selectByTaskId(taskId);
    }
    
    public boolean insertByNoRepeat(List<UploadImageItem> data)
    {
    	if (dao.manager == null)
        {
        	dao.manager = UploadImageDBManager.getInstance(context.getApplicationContext());
        }
    	// The boolean comes straight from the manager's insertByNoRepeat; nothing is checked or
    	// filtered here.
    	return dao.manager.insertByNoRepeat(data);
    	
    }
    
    public void deleteAllImage()
    {
    	 if (dao.manager == null)
         {
         	dao.manager = UploadImageDBManager.getInstance(context.getApplicationContext());
         }
         // Clears stored items through the manager's deleteAllInUser; which rows that covers is
         // decided by the manager.
         dao.manager.deleteAllInUser();
    }
    
    public void updateImageByID(UploadImageItem item)
    {
    	
    	 if (dao.manager == null)
         {
         	dao.manager = UploadImageDBManager.getInstance(context.getApplicationContext());
         }
         dao.manager.updateByID(item);
    	 
    }
    
    public void insertImage(UploadImageItem item)
    {
    	if (dao.manager == null)
        {
        	dao.manager = UploadImageDBManager.getInstance(context.getApplicationContext());
        }
    	dao.manager.insertData(item);
    	
    }
    
    public void delImageByID(String id)
    {
    	if (dao.manager == null)
        {
        	dao.manager = UploadImageDBManager.getInstance(context.getApplicationContext());
        }
    	dao.manager.deleteByID(id);
    	
    }
    
    public void setResult(String id, int result)
    {
    	
    	 if (dao.manager == null)
         {
         	dao.manager = UploadImageDBManager.getInstance(context.getApplicationContext());
         }
    	 // The result code is handed over as given, with no range check here; the record is picked
    	 // by id.
    	 dao.manager.setResult(id, result);
    	 
    }
    
    public void setUploadCount(String id, int count)
    {
    	
    	 if (dao.manager == null)
         {
         	dao.manager = UploadImageDBManager.getInstance(context.getApplicationContext());
         }
    	 // The count replaces the stored value for that id; nothing here reads the old value or
    	 // increments it.
    	 dao.manager.setUploadCount(id, count);
    	 
    }

}
