/*
 * Lists locally stored image uploads whose result is -1 or 0 and lets the user retry them all at
 * once. The entries come from UploadImageLocalDao into one list that is shared with the adapter. A
 * "com.upload.result" broadcast, registered in onCreate and removed in onDestroy, reloads that
 * list. The submit button's text doubles as its state: one label starts UploadImageUtil, another
 * finishes with RESULT_OK, and taps on the in-progress label do nothing. Leaving through the back
 * key or the back icon also returns RESULT_OK, but only once the list is empty.
 */
package com.jalvilio.wkApp.ui.image;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.ImageUploadFailAdapter;
import com.jalvilio.wkApp.core.ActivityList;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.data.bean.UploadImageItem;
import com.jalvilio.wkApp.data.dao.UploadImageLocalDao;
import com.jalvilio.wkApp.utils.UploadImageUtil;

import java.util.ArrayList;
import java.util.List;

/*************************************
 * 上传失败Activity
 *******************************************/

public class ImageUploadFailActivity extends BaseActivity implements View.OnClickListener {


    /**
     * 返回
     */
    private ImageView imageupload_home_iv;
    /**
     * 上传标题
     */
    private TextView upload_title;
    /**
     * 一键上传
     */
    private Button submit_btn;
    /**
     * 待上传数据列表
     */
    private List<UploadImageItem> items = new ArrayList<UploadImageItem>();
    private ListView imageupload_lv;
    /**
     * Built in initViews over the items list itself, so changes to items show up after
     * notifyDataSetChanged.
     */
    private ImageUploadFailAdapter madapter;

    /**
     * Obtained in onCreate before initData, which reads from it.
     */
    private UploadImageLocalDao dao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imageuploadfail_activity);
        // Order matters here. initViews must run before initData, because initData writes to
        // submit_btn and madapter. The receiver is registered only after the first load.
        initHead();
        dao = UploadImageLocalDao.getInstance(ImageUploadFailActivity.this);
        initViews();
        addListener();
        initData();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.upload.result");
        registerReceiver(receiver, intentFilter);
        ActivityList.addActivity(ImageUploadFailActivity.this);
    }
    /**
     * 初始化数据
     */
    private void initData() {
        // items is cleared in place rather than replaced, because the adapter holds this same list
        // instance.
        if (items != null && items.size() > 0) {
            items.clear();
        }
        List<UploadImageItem> uploadImageItems = dao.getImageItemList();
        for (UploadImageItem uploadImageItem : uploadImageItems) {
            // Entries with any other result value are left out.
            if (uploadImageItem.getUploadResult() == -1 || uploadImageItem.getUploadResult() == 0) {
                items.add(uploadImageItem);
            }
        }
        // onClick compares against the label chosen here, so after a broadcast reload this branch
        // also replaces any in-progress label. Both branches deselect the button.
        if (items.size() == 0) {
            submit_btn.setText("完成");
            submit_btn.setSelected(false);
        } else {
            submit_btn.setText("一键上传");
            submit_btn.setSelected(false);
        }
        madapter.notifyDataSetChanged();
    }
    /**
     * 添加监听
     */
    private void addListener() {
        imageupload_home_iv.setOnClickListener(this);
        submit_btn.setOnClickListener(this);
    }
    /**
     * 初始化布局
     */
    private void initViews() {

        imageupload_home_iv = (ImageView) findViewById(R.id.imageupload_home_iv);
        upload_title = (TextView) findViewById(R.id.upload_title);
        upload_title.setText("上传失败");
        submit_btn = (Button) findViewById(R.id.submit_btn);
        imageupload_lv = (ListView) findViewById(R.id.imageupload_lv);
        madapter = new ImageUploadFailAdapter(ImageUploadFailActivity.this, items);
        imageupload_lv.setAdapter(madapter);
    }
    /**
     * 适配状态栏
     */
    private void initHead() {
        View imageupload_ll = findViewById(R.id.imageupload_ll);
        StatusBarUtil.setViewsPadding(imageupload_ll);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here. RESULT_OK is returned only when no entries remain;
        // otherwise the activity closes without setting a result in this method.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	 if (items.size()==0) {
            	 setResult(RESULT_OK);
			}
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(receiver);
        ActivityList.removeActivity(ImageUploadFailActivity.this);
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageupload_home_iv:
            	if (items.size()==0) {
					setResult(RESULT_OK);
				}
                finish();
                break;
            case R.id.submit_btn:
                // The network check comes first, so without a connection the dialog shows even
                // when the button is in its finished state.
                if (isNetworkConnected(ImageUploadFailActivity.this)) {
                    if ("一键上传".equals(submit_btn.getText().toString())) {
                        UploadImageUtil imageUtil = UploadImageUtil.getInstance(ImageUploadFailActivity.this);
                        imageUtil.start();
                        // The in-progress label matches neither branch above, so further taps are
                        // ignored until a broadcast makes initData reset the label.
                        submit_btn.setText("正在上传...请稍候");
                        submit_btn.setSelected(true);
                    }else if ("完成".equals(submit_btn.getText().toString())) {
					setResult(RESULT_OK);
					finish();
					}
                } else {
                    showMyDialog();
                }
                break;
            default:
                break;
        }
    }
    /**
     * 判断是否有网络
     */
    public boolean isNetworkConnected(Context context) {
        // Returns false for a null context or when there is no active network; otherwise the
        // active network's availability decides the result.
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager
                    .getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }
    /**
     * 网络异常警告dialog
     */
    private void showMyDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("网络异常，是否要设置界面可用网络？");
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Above API 10 this opens the general settings screen; on older versions it opens
                // the wireless settings screen.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
                    startActivity(new Intent(
                            android.provider.Settings.ACTION_SETTINGS));
                } else {
                    startActivity(new Intent(
                            android.provider.Settings.ACTION_WIRELESS_SETTINGS));
                }
            }
        });
        // A null listener just dismisses the dialog.
        builder.setNegativeButton("否", null);
        builder.create().show();
    }
    BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Only this action reloads the list, and the filter registered in onCreate admits only
			// this action.
			if (intent.getAction().equals("com.upload.result")) {
				initData();
			}
		}
	};

}
