/*
 * Attendance screen where the signed-in user clocks in or out and sees their attendance records.
 * It acts as the IAttendView for AttendPresenter. Button taps send a status code, a device
 * identifier and the last cached location, and results come back through finishAttend and
 * finishLoadList on the UI thread. A successful clock action reloads the list, and the wait dialog
 * stays open until that reload arrives.
 */
package com.jalvilio.wkApp.ui.attend;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.tencent.example.location.Location2Service;
import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.AttendRecordAdapter;
import com.jalvilio.wkApp.core.ActivityList;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.data.bean.AttendRecord;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.presenter.AttendPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 签到界面
 */
public class AttendActivity extends BaseActivity implements IAttendView, View.OnClickListener {

    /**
     * Backs the ListView. It is handed to the adapter once and then refilled in place by
     * finishLoadList.
     */
    private List<AttendRecord> list = new ArrayList<>();
    private AttendPresenter presenter;
    private AppUser user;

    private Button attend_come, attend_go;
    private ListView attend_list;

    /**
     * Location sent with a clock action. It stays 0, 0 and an empty address until a button press
     * copies the values from Location2Service.
     */
    private double lat = 0, lng = 0;
    private AttendRecordAdapter adapter;
    private String address = "";
    private ImageView attend_home_iv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attend);
        initHead();
        user = UserLocal.getInstance().getUser();
        presenter = new AttendPresenter(this, this);
        presenter.initData();

        // Paired with removeActivity in onDestroy, so ActivityList holds this screen only while it
        // is alive.
        ActivityList.addActivity(this);
    }

    private void initHead() {
        View ll = findViewById(R.id.attend_ll);
        StatusBarUtil.setViewsPadding(ll);
    }

    @Override
    public void initView() {
        attend_home_iv= (ImageView) findViewById(R.id.attend_home_iv);
        // Views must be looked up before initAdapter, which attaches the adapter to attend_list,
        // and before addListener registers the click handlers.
        initComponents();
        initAdapter();

        // Below Android 10 the device ID is used when READ_PHONE_STATE is held. Otherwise a random
        // UUID stands in, and on those older versions the permission is also requested so
        // onPermissionsGranted can swap in the real ID.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (!checkPermission(Manifest.permission.READ_PHONE_STATE)) {
                imei = UUID.randomUUID().toString();
                requestPermission(READ_PHONE_STATE, Manifest.permission.READ_PHONE_STATE);
            } else {
                TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                imei = tm.getDeviceId();
            }
        } else {
            imei = UUID.randomUUID().toString();
        }
    }

    private static final int READ_PHONE_STATE = 23223;
    private String imei;

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only the request made in initView is handled here. The permission is checked again
        // before the device ID replaces the temporary UUID.
        if (requestCode == READ_PHONE_STATE && checkPermission(Manifest.permission.READ_PHONE_STATE)) {
            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            imei = tm.getDeviceId();
        }
        super.onPermissionsGranted(requestCode, perms);
    }

    private void startLoadAttend() {
        showWaitDialog();
        presenter.getAttendList(user.getId(), user.getCompanyId());
    }

    private void initAdapter() {
        adapter = new AttendRecordAdapter(list, this);
        attend_list.setAdapter(adapter);
    }

    private void initComponents() {
        attend_come = (Button) findViewById(R.id.attend_come);
        attend_go = (Button) findViewById(R.id.attend_go);
        attend_list = (ListView) findViewById(R.id.attend_list);
    }

    @Override
    public void addListener() {
        attend_come.setOnClickListener(this);
        attend_go.setOnClickListener(this);
        attend_home_iv.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.attend_come:
                // Clock-in sends status 1 and clock-out sends status 2, each with the last cached
                // address and coordinates. The wait dialog is closed by finishAttend on failure,
                // or by finishLoadList after the reload.
                address = Location2Service.getLastAddress();
                lat = Location2Service.getLastLat();
                lng = Location2Service.getLastLng();
                showWaitDialog();
                presenter.attend(user.getId(), 1, imei, lat, lng, address);
                break;
            case R.id.attend_go:
                address = Location2Service.getLastAddress();
                lat = Location2Service.getLastLat();
                lng = Location2Service.getLastLng();
                showWaitDialog();
                presenter.attend(user.getId(), 2, imei, lat, lng, address);
                break;
            case R.id.attend_home_iv:
                finish();
        }
    }

    @Override
    public void finishAttend(final boolean success, final String result, final int stauts) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    if (Integer.valueOf(stauts) == 1) {
                        showToast("签到成功");
                    } else {
                        showToast("签离成功");
                    }
                    presenter.getAttendList(user.getId(), user.getCompanyId());
                } else {
                    // Concatenating with an empty string turns a null result into the text "null"
                    // rather than passing null to makeText.
                    Toast.makeText(AttendActivity.this, "" + result, Toast.LENGTH_LONG).show();
                    dismissWaitDialog();
                }
            }
        });
    }

    @Override
    public void finishLoadList(final List<AttendRecord> attendRecords) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null list means the load failed: a network-trouble toast is shown and the
                // screen is closed.
                if (attendRecords == null) {
                    showToast("网络不给力，请稍后再试");
                    finish();
                    return;
                }
                // The list object given to the adapter in initAdapter is kept and only its
                // contents are replaced before notifyDataSetChanged redraws the rows.
                list.clear();
                list.addAll(attendRecords);
                adapter.notifyDataSetChanged();
                dismissWaitDialog();
            }
        });
    }

    @Override
    public void initData() {
        startLoadAttend();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityList.removeActivity(this);
    }
}
