/*
 * Lists paired and newly discovered Bluetooth printers and connects to the one the user taps
 * through WorkService's work thread. Paired devices come from the adapter's bonded set. Found
 * devices come from a discovery run: mReceiver collects its broadcasts into connected_bts_set and
 * copies them into connected_bts when discovery finishes. Both lists keep only devices whose major
 * class is IMAGING. The switch turns the adapter on or off, and connection results come back as
 * messages to MHandler, which closes the connecting dialog.
 */
package com.jalvilio.wkApp.ui;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.lvrenyang.myprinter.WorkService;
import com.lvrenyang.utils.TimeUtils;
import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.MyBlueToothAdapter;
import com.jalvilio.wkApp.core.ActivityList;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.data.bean.Bluetooth;
import com.jalvilio.wkApp.dialog.IDialog;
import com.jalvilio.wkApp.dialog.WaitDialog2;
import com.jalvilio.wkApp.dialog.WaitDialog3;
import com.jalvilio.wkApp.utils.BluetoothUtil;
import com.jalvilio.wkApp.view.SwitchButton;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

//蓝牙连接页面
public class BlueToothChangeActivity extends BaseActivity implements  View.OnClickListener, AdapterView.OnItemClickListener{
	
	private ImageView home_iv;
	private SwitchButton switch_button;
	
	private ListView match_bt_lv;
	/**
	 * Created by the first initMatchData call and reused afterwards; later reloads only notify it,
	 * since it wraps the same match_bts list that is cleared and refilled.
	 */
	private MyBlueToothAdapter match_adapter = null;
	private List<Bluetooth> match_bts = new ArrayList<Bluetooth>();
	
	private ListView connected_bt_lv;
	private MyBlueToothAdapter connected_adapter = null;
	private List<Bluetooth> connected_bts = new ArrayList<Bluetooth>();
	
	/**
	 * Collects devices reported by ACTION_FOUND during one discovery run; it is cleared before
	 * each run and copied into connected_bts when the run finishes. Whether repeated reports of a
	 * device collapse into one depends on Bluetooth's equals and hashCode.
	 */
	private Set<Bluetooth> connected_bts_set = new HashSet<Bluetooth>();
	
	private IDialog waitDialog = null;
	private IDialog dialog;
	
	/**
	 * Set from the isFromCon extra; when true, the back key finishes with RESULT_OK instead of the
	 * default back handling.
	 */
	private boolean isFromCon;
	
	/**
	 * This field holds the handler of this instance. It is added to
	 * WorkService in onCreate and removed in onDestroy.
	 */
	private Handler mHandler;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode==KeyEvent.KEYCODE_BACK && isFromCon) {
			setResult(RESULT_OK);
 			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bluetooth_change);
		// Both dialogs are built before initView, which may already call findBTData and schedule
		// waitDialog.show.
		this.waitDialog = new WaitDialog2().create(this);
		dialog = new WaitDialog3().create(this);
		
		Intent intent = getIntent();
		isFromCon = intent.getBooleanExtra("isFromCon", false);
		
		initHead();
		initView();
		addListener();
		
		/* 注册Receiver来获取蓝牙设备相关的结果 */
		registerReceiver(mReceiver, makeFilter()); // 用BroadcastReceiver来取得结果
		
		// The handler is kept in mHandler so onDestroy can remove the same instance from
		// WorkService.
		WorkService.addHandler(mHandler = new MHandler(this));
		
		initMatchData();
		ActivityList.addActivity(this);
	}
	
	
	private void initMatchData() {
		// 获取本地设备信息
		BluetoothAdapter localAdapter = BluetoothAdapter.getDefaultAdapter();
		// getDefaultAdapter returns null on a device without Bluetooth; the paired list is then
		// left as it was.
		if (localAdapter == null) {
			Toast.makeText(BlueToothChangeActivity.this, "请先打开蓝牙开关", Toast.LENGTH_SHORT).show();
			return;
		}
		
		if (match_bts != null) {
			match_bts.clear();
		}
		// 获取本地配对的设备
		Set<BluetoothDevice> pairedDevices = localAdapter.getBondedDevices();
		// 判断存在的配对设备
		if (pairedDevices.size() > 0) {
			// 遍历
			for (BluetoothDevice device : pairedDevices) {
				// 选择出打印的配对设备
				if (device.getBluetoothClass().getMajorDeviceClass() == BluetoothClass.Device.Major.IMAGING) {
					// Only the IMAGING major class passes, so a paired phone or headset is not
					// listed.
					Bluetooth blueTooth = new Bluetooth();
					blueTooth.setName(device.getName());
					blueTooth.setAddress(device.getAddress());
					match_bts.add(blueTooth);
				}
			}
		}
		// 将配对设备添加显示到适配器中
		if (match_adapter == null) {
			match_adapter = new MyBlueToothAdapter(BlueToothChangeActivity.this, match_bts);
			match_bt_lv.setAdapter(match_adapter);
		} else {
			match_adapter.notifyDataSetChanged();
		}
	}

	// 查找蓝牙设备
	private void findBTData() {
		// The wait dialog appears after 500 ms; the null check covers onDestroy having released it
		// in the meantime.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (waitDialog != null) {
					waitDialog.show();
				}
			}
		}, 500);

		BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		if (null == bluetoothAdapter) {
			finish();
			return;
		}

		// 打开本地蓝牙设备
		if (!bluetoothAdapter.isEnabled()) {
			// enable() only starts switching on, so this returns here and the receiver calls this
			// method again when the adapter reports STATE_ON.
			if (bluetoothAdapter.enable()) {
				return;
			} else {
				finish();
			}
		}

		// Any existing printer link is dropped and a running discovery cancelled before the found
		// set is cleared, so the new run starts from an empty set.
		if (null != WorkService.workThread) {
			WorkService.workThread.disconnectBt();
			TimeUtils.WaitMs(10);
		}
		bluetoothAdapter.cancelDiscovery();
		connected_bts_set.clear();
		// After a short pause, discovery starts; its results arrive later in mReceiver as
		// ACTION_FOUND and ACTION_DISCOVERY_FINISHED broadcasts.
		TimeUtils.WaitMs(10);

		// 启动广播搜索新设备
		bluetoothAdapter.startDiscovery();
	}
	
	public void initView() {
			home_iv = (ImageView) findViewById(R.id.home_iv);
			switch_button = (SwitchButton)findViewById(R.id.switch_button);
			match_bt_lv = (ListView) findViewById(R.id.match_bt_lv);
			connected_bt_lv = (ListView) findViewById(R.id.connected_bt_lv);
			
			//初始化 switch_button 状态
			if (BluetoothUtil.isBluetoothEnabled()) {
				// The switch mirrors the adapter at startup, and discovery starts here only when
				// Bluetooth is already on.
				switch_button.setChecked(true);
				findBTData();
			} else {
				switch_button.setChecked(false);
			}
			
	}
	
	public void addListener() {
		home_iv.setOnClickListener(this);
		match_bt_lv.setOnItemClickListener(this);
		connected_bt_lv.setOnItemClickListener(this);
		
		switch_button.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(SwitchButton paramSwitchButton,
					boolean paramBoolean) {
				if (paramBoolean) {// on
					BluetoothUtil.turnOnBluetooth();
					//搜索新设备
					if (connected_bts != null) {
						connected_bts.clear();
					}
					//显示列表
					connected_bt_lv.setVisibility(View.VISIBLE);
					findBTData();
					
					//更新配对列表
					initMatchData();
					
				} else {
					// Turning off empties both the found set and its list and hides the list,
					// while the paired list stays shown.
					BluetoothUtil.turnOffBluetooth();
					//隐藏列表
					connected_bts_set.clear();
					connected_bts.clear();
					if (connected_adapter != null) {
						connected_adapter.notifyDataSetChanged();
					}
					connected_bt_lv.setVisibility(View.GONE);
					
				}
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// parent tells which list was tapped, so position indexes either match_bts or
		// connected_bts; the dialog stays open until MHandler gets the connect result.
		if (parent == match_bt_lv) {
			String address = match_bts.get(position).getAddress();
			dialog.show();
			WorkService.workThread.connectBt(address);
		}else {
			String address = connected_bts.get(position).getAddress();
			dialog.show();
			WorkService.workThread.connectBt(address);
		}
	}
	
	//蓝牙设备是否开启广播管理
	private BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// device is only present on device broadcasts such as ACTION_FOUND and is null for
			// adapter state changes.
			BluetoothDevice device = intent
					.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE); // 获得已经搜索到的蓝牙设备

			// 如果为蓝牙配置改变广播
			if (action.equals( BluetoothAdapter.ACTION_STATE_CHANGED  )) {
				int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
						0);
				// STATE_OFF and STATE_ON keep the switch in step with the adapter, including when
				// it is toggled outside this screen; other states are ignored.
				switch (blueState) {
				case BluetoothAdapter.STATE_OFF:
					switch_button.setChecked(false);
					break;
				case BluetoothAdapter.STATE_ON:
					// A switch already on was waiting in findBTData for the adapter: discovery and
					// the paired list start now.
					if (switch_button.isChecked()) {
						findBTData();
						initMatchData();
					}
					switch_button.setChecked(true);
					break;
				default:
					break;
				}
				// 如果为新设备列表改变广播
			} else if (BluetoothDevice.ACTION_FOUND.equals(action)) {
				// 如果没有找到设备
				if (null == device) {
					return;
				} else {
					// 选择出打印的配对设备
					BluetoothClass bClass = device.getBluetoothClass();
					int deviceType = bClass.getMajorDeviceClass();
					if (deviceType == BluetoothClass.Device.Major.IMAGING) {
						// 获取蓝牙 MAC 地址 和名称
						String mac_address = device.getAddress();
						String name = device.getName();
						// 创建新蓝牙对象
						Bluetooth bluetooth = new Bluetooth();
						bluetooth.setAddress(mac_address);
						bluetooth.setName(name);
						connected_bts_set.add(bluetooth);
					}
				}
				// 如果为搜索开始广播
			} else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)){
				
				// 如果为搜索完成广播
			} else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
				// 关闭动画
				waitDialog.dismiss();
				// 将连接设备添加到列表
				connected_bts.clear();
				// When discovery ends, the wait dialog closes and connected_bts is rebuilt from
				// the set, so the list shows what this run found, in the set's iteration order.
				for(Bluetooth blueTooth : connected_bts_set){
					connected_bts.add(blueTooth);
				}
				
				// The adapter is created after the first finished run and only notified
				// afterwards, since connected_bts stays the same list object.
				if (connected_adapter == null) {
					connected_adapter = new MyBlueToothAdapter(BlueToothChangeActivity.this, connected_bts);
					connected_bt_lv.setAdapter(connected_adapter);
				} else {
					connected_adapter.notifyDataSetChanged();
				}
			}
		}
	};

	// 蓝牙 Action 监听
	private IntentFilter makeFilter() {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
		intentFilter.addAction(BluetoothDevice.ACTION_FOUND);
		intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
		intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
		return intentFilter;
	}
	
	 //初始化头部
	public void initHead() {
		StatusBarUtil.setViewsPadding(findViewById(R.id.title_ll));
	}


	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.home_iv) {
			finish();
		}
	}
	
	/** <pre>
     * 功能描述：蓝牙连接的handler回调
     * </pre>
     */
	static class MHandler extends Handler {
		/**
		 * A weak reference lets WorkService hold this handler without keeping a destroyed activity
		 * alive; messages that arrive after that are dropped.
		 */
		WeakReference<BlueToothChangeActivity> mActivity;

		MHandler(BlueToothChangeActivity activity) {
			mActivity = new WeakReference<BlueToothChangeActivity>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			BlueToothChangeActivity theActivity = mActivity.get();
			if (theActivity == null || theActivity.dialog == null) {
				return;
			}
			switch (msg.what) {
			// This is the connect result: an arg1 of 1 shows a success toast and any other value a
			// failure toast, and the connecting dialog closes either way.
			case 100005:
				// 打印机连接状态
				Toast.makeText(theActivity, msg.arg1 == 1 ? "连接成功":"连接失败", Toast.LENGTH_SHORT).show();
				theActivity.dialog.dismiss();
				break;
			default:
				break;
			}
		}
	}
	@Override
	protected void onDestroy() {
		// Unregisters the receiver, dismisses the wait dialog, and removes the handler from
		// WorkService before clearing the field.
		super.onDestroy();
		if (mReceiver != null) {
			unregisterReceiver(mReceiver);
		}
		if (dialog != null) {
			dialog.dismiss();
			dialog = null;
		}
		if (waitDialog != null) {
			waitDialog.dismiss();
			waitDialog = null;
		}
		WorkService.delHandler(mHandler);
		mHandler = null;
	}
}
