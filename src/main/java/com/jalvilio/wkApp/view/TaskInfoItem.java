/*
 * Builds a horizontal row of two 12sp dark grey TextViews, a title and a content, whose first text
 * comes from the titleItem and contentItem XML attributes.
 */
package com.jalvilio.wkApp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvilio.wkApp.R;

public class TaskInfoItem extends LinearLayout {
	private TextView mTitleView;
    private TextView mContentView;
    
	public TaskInfoItem(Context context){
		   // Every constructor chains to the three-argument one, so init always runs before the
		   // attributes are read.
		   this(context,null);  
	}
	public TaskInfoItem(Context context, AttributeSet attrs) {  
        this(context, attrs, 0);  
    }  
    
    public TaskInfoItem(Context context, AttributeSet attrs, int defStyle) {  
        super(context, attrs, defStyle);  
        init(context);
        // init must come first because setValue writes into the TextViews it creates; an attribute
        // left out gives null, which TextView shows as empty.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TaskInfoItem);//获取自定义属性和默认值
        
        setValue(ta);
        
        // The TypedArray is unusable after recycle, so both values are read before this line.
        ta.recycle();  
    }
    
	private void init(Context context) {
		setOrientation(HORIZONTAL);
		
		mTitleView = new TextView(context);
		mTitleView.setTextSize(12);
		mTitleView.setTextColor(Color.parseColor("#333333"));
		mContentView = new TextView(context);
		mContentView.setTextSize(12);
		mContentView.setTextColor(Color.parseColor("#333333"));
		
		// Weight 1 gives the title all spare width, pushing the content to the right end at its
		// natural width.
		LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams
				(LinearLayout.LayoutParams.WRAP_CONTENT, 
				LinearLayout.LayoutParams.WRAP_CONTENT,1);
				
		LinearLayout.LayoutParams llp1 = new LinearLayout.LayoutParams
				(LinearLayout.LayoutParams.WRAP_CONTENT, 
				LinearLayout.LayoutParams.WRAP_CONTENT);  
		  
		mTitleView.setLayoutParams(llp);
		mContentView.setLayoutParams(llp1);
		
		addView(mTitleView);
		addView(mContentView);
  
	}  
	
    private void setValue(TypedArray ta) {
    	String title = ta.getString(R.styleable.TaskInfoItem_titleItem);
    	String content = ta.getString(R.styleable.TaskInfoItem_contentItem);
    	setTitleText(title);
    	setContentText(content);
    }
    
    /**
     * Resolves a string resource and delegates to the CharSequence overload; an unknown id makes
     * getString throw.
     */
    public void setTitleText(int resId){
    	setTitleText(getContext().getString(resId));
    }
    public void setTitleText(CharSequence title){
    	mTitleView.setText(title);
    }
    
    
    public void setContentText(int resId){
    	setContentText(getContext().getString(resId));
    }
    
    public void setContentText(CharSequence content){
    	mContentView.setText(content);
    }
   
    public TextView getTitleView(){
    	return mTitleView;
    }
    
    public TextView getContentView(){
    	return mContentView;
    }
    
    private void px2dp(){
    	
    }

}
