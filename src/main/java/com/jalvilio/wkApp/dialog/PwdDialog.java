/*
 * Builds a password-change dialog. The confirm button checks the three fields locally, then sends
 * the change to the server on a background thread, and MyHandler reports the outcome on the main
 * thread. On success it closes the dialog and asks the host activity, through ChangedListener, to
 * log in again.
 */
package com.jalvilio.wkApp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.dao.UserDao;
import com.jalvilio.wkApp.data.local.UserLocal;

public class PwdDialog implements IDialog{
	 private Dialog dialog;
	 private Activity act;
	 
	@Override
	public IDialog create(final Activity act) {
		this.act = act;
		final Context context = act;
		View pwdView = LayoutInflater.from(context).inflate(R.layout.dialog_pwd, null);
		final EditText pwd_opwd_old_et = (EditText)pwdView.findViewById(R.id.pwd_opwd_old_et);
		final EditText pwd_opwd_et = (EditText)pwdView.findViewById(R.id.pwd_opwd_et);
		final EditText pwd_npwd_et = (EditText)pwdView.findViewById(R.id.pwd_npwd_et);
		Button pwd_sure_btn = (Button)pwdView.findViewById(R.id.pwd_sure_btn);
		Button pwd_cancel_btn = (Button)pwdView.findViewById(R.id.pwd_cancel_btn);
		pwd_cancel_btn.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				PwdDialog.this.dismiss();
			}
		});
		pwd_sure_btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				final String oldPwd = pwd_opwd_old_et.getText().toString();
				final String pwd = pwd_opwd_et.getText().toString();
				String ckPwd = pwd_npwd_et.getText().toString();
				
				// Checks run in order and stop at the first failure: every field filled, new
				// password at least 6 characters, both new entries equal, and new differing from
				// old. For example, old abc123 with new and confirm both abc123 passes every check
				// but the last.
				if(oldPwd.length() == 0){
					Toast.makeText(act, "请输入旧密码", Toast.LENGTH_SHORT).show();
					return;
				}else if(pwd.length() == 0){
					Toast.makeText(act, "请输入新密码", Toast.LENGTH_SHORT).show();
					return;
				}else if(ckPwd.length() == 0){
					Toast.makeText(act, "请输入确认密码", Toast.LENGTH_SHORT).show();
					return;
				}else if(pwd.length() < 6){
					Toast.makeText(act, "您输入的密码长度不能小于6位！", Toast.LENGTH_SHORT).show();
					return;
				}else if(!pwd.equals(ckPwd)){
					Toast.makeText(act, "两次输入的密码不一致！", Toast.LENGTH_SHORT).show();
					return;
				}else if(pwd.equals(oldPwd)){
					Toast.makeText(act, "新密码不能与旧密码相同", Toast.LENGTH_SHORT).show();
					return;
				}
				
				// Built in the click callback on the main thread, so its messages are handled
				// there while the request runs on the worker.
				final MyHandler handler = new MyHandler(act);
				new Thread(){
					public void run() {
						
						Message msg = handler.obtainMessage();
						try {
							UserDao userDao = UserDao.getInstance(context);
							// Any exception here, including one from a missing logged-in user, is
							// caught below and reported as code 3.
							Integer userId = UserLocal.getInstance().getUser().getId();
							boolean flage = userDao.changePassword(userId, pwd,oldPwd);
							if(flage){
								msg.obj = "操作成功！";
								msg.what = 1;
							}else{
								msg.obj = "操作失败！";
								msg.what = 2;
							}
						} catch (Exception e) {
							
							msg.obj = "操作失败！";
							msg.what = 3;
						}
						handler.sendMessage(msg);
					}
				}.start();
			}
		});
		this.dialog = new Dialog(act,R.style.dialog);
		dialog.setContentView(pwdView);
		return this;
	}
	private class MyHandler extends Handler{
		private final Activity activitySrc;

		private MyHandler(Activity a) {
			activitySrc = a;
		}
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Only code 1 counts as success; code 2 (changePassword returned false) and code 3
			// (exception) show the same failure toast.
			if(msg.what == 1){
				Toast.makeText(activitySrc, "修改成功！", Toast.LENGTH_SHORT).show();
				//更新UI
				PwdDialog.this.dismiss();
				// The host activity must implement ChangedListener, since the cast runs before the
				// null check.
				ChangedListener alterListener = (ChangedListener)activitySrc;
				if (null != alterListener) {
	            	alterListener.reLogin();
	            }
				
			}else{
				Toast.makeText(activitySrc, "修改失败！", Toast.LENGTH_SHORT).show();
			}
		};
	}
	public void show() {
		this.dialog.show();
		// Size is set after show, from the screen size at that moment; on a 1080 by 1920 screen
		// the dialog becomes 810 wide and 672 high.
		Display d = act.getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); 
		p.height = (int) (d.getHeight() * 0.35);   //高度设置为屏幕的0.35
        p.width = (int) (d.getWidth() * 0.75);    //宽度设置为屏幕的0.75 
        dialog.getWindow().setAttributes(p); 
	}
	public void dismiss() {
		if(dialog != null && dialog.isShowing()){
			dialog.dismiss();
		}
	}
	@Override
	public IDialog canCancel(boolean flag) {
		return this;
	}
	@Override
	public IDialog delayDismiss(int delayTime) {
		return this;
	}
	 /**
     * 密码修改成功后的回调
     */
	public interface ChangedListener {
        public abstract void reLogin();   
    }
}
