/*
 * Activity screen for starting a transfer order between two warehouses. onCreate loads the company
 * settings and the warehouse list on background threads, and MyHandler brings each result back to
 * the main thread as a message. setFromWare and setToWare fill the two spinners from that list,
 * and the spinner listeners keep the chosen name and Warehouse in step. On submit, addChange sends
 * both warehouses, the user, the task and the date through AddProductDao. When the reply code is
 * "1" the screen opens AddChangeProductActivity with the new order id and closes itself.
 */
package com.jalvilio.wkApp.ui.add;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalvilio.common.ui.dialog.AppDateDialog;
import com.jalvilio.common.ui.dialog.base.BaseDialog;
import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.ActivityList;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.data.bean.AddChangeOrder;
import com.jalvilio.wkApp.data.bean.VerificationModel;
import com.jalvilio.wkApp.data.bean.Warehouse;
import com.jalvilio.wkApp.data.bean.set.CompanySet;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.dao.AddProductDao;
import com.jalvilio.wkApp.data.dao.CompanySetDao;
import com.jalvilio.wkApp.data.dao.WarehouseDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.utils.LogUtil;
import com.jalvilio.wkApp.utils.TimeUtil;

import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 新建调货单
 */
public class AddChangeActivity extends BaseActivity implements View.OnClickListener{
	private ImageView home_iv;
	
	private Task task = null;//任务单
	
	/**
	 * Holds only names containing "次品" and backs toSp, so a position in it does not line up with
	 * the same position in warehouses.
	 */
	private List<String> warehouseStrs = new ArrayList<String>();;//仓库名单
	private List<Warehouse> warehouses = new ArrayList<Warehouse>();//仓库
	/**
	 * Filled only when isShowWare is true; showWarehouseStrs backs fromSp in both modes.
	 */
	private List<Warehouse> showWarehouses = new ArrayList<Warehouse>();// 用于正品服务返出仓库的显示
	private List<String> showWarehouseStrs = new ArrayList<String>();// 用于正品服务返出仓显示

	private Spinner fromSp = null;
	private Warehouse fromWare = null; //调货出仓
	/**
	 * Stays null until a warehouse is chosen or preset, and the submit check in onClick relies on
	 * that.
	 */
	private String fromWareStr = null;
	private Spinner toSp = null;
	private Warehouse toWare = null;//调货入仓
	private String toWareStr = null;
	
	private ProgressDialog progressDialog = null;
	
	private ArrayAdapter<String> from_ware_adapter;
	private ArrayAdapter<String> to_ware_adapter;

	private TextView timeTv = null;//日期显示
	private String time = null; //日期
	
	private Button submit = null;

	private MyHandler myHandler = null;
	private static final int SELECT_WAREHOUSE = 1290;
	private static final int ADD_CHANGE_RESULT = 1291;

	/**
	 * Read from the "isShowWare" intent extra, defaulting to false; it decides which warehouses
	 * fromSp offers and whether it stays editable.
	 */
	private boolean isShowWare = false; // 正品服务返回出仓显示
	private CompanySet companySet =null;
	private Thread companySetThread = null;
	
	/**
	 * 回退
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Runs after super.onDestroy; clearing the handler's weak reference makes any reply that
		// arrives later from a worker thread return early instead of touching the nulled fields
		// below.
		task = null;
		time = null;
		myHandler.wact.clear();
		progressDialogDismiss();
		progressDialog = null;
		from_ware_adapter = null;
		warehouseStrs = null;
		warehouses = null;
		fromSp = null;
		fromWare = null;
		fromWareStr = null;
		
		to_ware_adapter = null;
		showWarehouseStrs = null;
		showWarehouses = null;
		toSp = null;
		toWare = null;
		toWareStr = null;
		
		ViewGroup group = (ViewGroup)this.getWindow().getDecorView();
		group.removeAllViews();
		ActivityList.removeActivity(this);
		System.gc();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.add_change_activity);
		initHead();
		// The handler must exist before selectWarehouse starts its worker, because that worker
		// calls obtainMessage on it.
		myHandler = new MyHandler(this);
		initData();
		initView();
		addListener();
		// Built before selectWarehouse, which calls show() on it straight away.
		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle("提示信息");
		progressDialog.setMessage("正在加载...");
		progressDialog.setCanceledOnTouchOutside(false);
		companySetThread = new Thread(new  Runnable(){
			@Override
			public void run() {
			// Loaded in the background; the warehouse worker waits for this thread before its
			// reply reaches setToWare.
			companySet= CompanySetDao.getInstance().getCompanySet(UserLocal.getInstance().getUser());
			}
		});
		// Started before selectWarehouse, because join() on a thread that was never started
		// returns at once and companySet could still be null.
		companySetThread.start();
		selectWarehouse();
		ActivityList.addActivity(this);
	}

	@SuppressWarnings("static-access")
	private void initData(){
		Intent intent = getIntent();
		isShowWare = intent.getBooleanExtra("isShowWare",false);
		Serializable ser = intent.getSerializableExtra("task");
		// Any other extra type, or no extra at all, leaves task null.
		if(ser instanceof Task){
			task = (Task)ser;
		}
	}
	
	private void initView(){
		fromSp = (Spinner)findViewById(R.id.changeorder_fromWareSp);
		toSp = (Spinner)findViewById(R.id.changeorder_toWareSp);
		timeTv = (TextView)findViewById(R.id.changeorder_DateTv);
		submit = (Button)findViewById(R.id.changeorder_SubmitBtn);	
		home_iv = (ImageView) findViewById(R.id.addchange_home_iv);
		// The date defaults to now, formatted by TimeUtil, until the user picks another.
		time = TimeUtil.getTimeStr(System.currentTimeMillis());
		timeTv.setText(time);
	}

	private void addListener(){
		timeTv.setOnClickListener(this);
		submit.setOnClickListener(this);
		home_iv.setOnClickListener(this);
		fromSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position,
									   long id) {
				// Without isShowWare, showWarehouseStrs lists every warehouse in list order, so
				// the same position indexes warehouses; with it, showWarehouses runs parallel to
				// the names.
				fromWareStr = showWarehouseStrs.get(position);
				if(isShowWare){
					if (showWarehouses.get(position) != null) {
						fromWare = showWarehouses.get(position);
					}
				}else{
					if (warehouses.get(position) != null) {
						fromWare = warehouses.get(position);
					}
				}

			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		toSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position,
									   long id) {
				// The position is taken from warehouseStrs, but the first guess at toWare comes
				// from warehouses at that same position.
				toWareStr = warehouseStrs.get(position);
				if (warehouses.get(position) != null) {
					toWare = warehouses.get(position);
				}
				// the spinner only lists part of the warehouses, so look the selected one up by name
				if(!toWare.getName().equals(toWareStr)){
					for(Warehouse ware :warehouses){
						if(ware.getName().equals(toWareStr)){
							toWare = ware;
							break;
						}
					}
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
			
		});
	}
	public void initHead() {
		StatusBarUtil.setViewsPadding(findViewById(R.id.addchange_ll));
	}

	/**
	 * 加载仓库信息
	 */
	private void selectWarehouse(){
		// The dialog is dismissed by MyHandler when the SELECT_WAREHOUSE message arrives, whether
		// the load worked or not.
		progressDialog.show();
		Thread getThread = new Thread(){
			public void run() {
				Message msg = myHandler.obtainMessage();
				Bundle bund = new Bundle();
				boolean start = true;
				List<Warehouse> warehouses = null;
				try {
					warehouses = WarehouseDao.getInstance().GetWarehouseListDAO(UserLocal.getInstance().getUser());
					companySetThread.join();// setToWare reads companySet
				} catch (Exception e) {
					// Catches failures in the DAO call and an interrupted join, so the handler
					// shows the network toast instead of filling the spinners.
					start = false;
				}
				bund.putBoolean("state", start);
				msg.setData(bund);
				msg.obj = warehouses;
				msg.what = SELECT_WAREHOUSE;
				myHandler.sendMessage(msg);
			};
		};
		getThread.start();
	}

	/**
	 * 设置调货入仓
	 * @param warehouses
	 */
	private void setToWare(List<Warehouse> warehouses){
		// A null or empty list leaves toSp without an adapter and toWareStr null, which blocks
		// submit.
		if(warehouses != null &&  warehouses.size() != 0){
			this.warehouses = warehouses;
			for(Warehouse ware : warehouses){
				if(ware.getName().contains("次品")){
					warehouseStrs.add(ware.getName());
				}

			}

			to_ware_adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,warehouseStrs);
			to_ware_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			toSp.setAdapter(to_ware_adapter);
			// A null companySet (settings that failed to load) counts the same as the option
			// being off, so the target is then locked to "次品仓".
			if(companySet == null || !companySet.isOpenOtherWarehouse()){//是否可以多选其他仓库
				// The first name that is exactly "次品仓" is preselected and the spinner is disabled;
				// with no such name the user picks freely.
				for (int i = 0; i < warehouseStrs.size(); i++) {
					if("次品仓".equals(warehouseStrs.get(i))){
						toWareStr = warehouseStrs.get(i);
						toWare = warehouses.get(i);
						toSp.setSelection(i);
						toSp.setEnabled(false);
						break;
					}
				}

			}
		}
	}

	/**
	 * 设置调货出仓
	 * @param warehouses
	 */
	private void setFromWare(List<Warehouse> warehouses){
		// Runs before setToWare on the same list; an empty or null list leaves fromWareStr null.
		if(warehouses != null && warehouses.size()!=0){
			this.warehouses = warehouses;
			AppUser user = UserLocal.getInstance().getUser();
			LogUtil.e("task.getServiceClassify() == "+task.getServiceClassify());
			for(Warehouse ware : warehouses){
				if(isShowWare){
					// In this mode only "正品仓" and the warehouse named after the current user are
					// offered.
					if("正品仓".equals(ware.getName())||user.getName().equals(ware.getName())){
						showWarehouseStrs.add(ware.getName());
						if (showWarehouses != null) {
							showWarehouses.add(ware);
						}
					}
				}else{
					showWarehouseStrs.add(ware.getName());
				}
			}
			if(showWarehouseStrs != null){
				from_ware_adapter = new ArrayAdapter<String>(AddChangeActivity.this,android.R.layout.simple_spinner_item,showWarehouseStrs);
				from_ware_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				fromSp.setAdapter(from_ware_adapter);
				fromSp.setSelection(0);
				// Moves the selection to the warehouse named after the user; outside isShowWare
				// mode it is also locked and the loop stops at the first match.
				for(int i = 0; i< showWarehouseStrs.size();i++){
					if(showWarehouseStrs.get(i).equals(user.getName())){
						fromSp.setSelection(i);
						fromWare = warehouses.get(i);
						fromWareStr = showWarehouseStrs.get(i);
						if(!isShowWare){
							fromSp.setEnabled(false);
							break;
						}
					}
				}
			}
		}
	}

	private void progressDialogDismiss(){
		if(progressDialog != null && progressDialog.isShowing()){
			progressDialog.dismiss();
		}
	}
	

	/**
	 * Date picker built through the older dialog-id mechanism, separate from the AppDateDialog
	 * used in onClick.
	 */
	protected Dialog onCreateDialog(int id) {
		Calendar cal = Calendar.getInstance();
		int year = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH);
		int day = cal.get(Calendar.DAY_OF_MONTH);
		return new DatePickerDialog(this,new DatePickerDialog.OnDateSetListener(){
			public void onDateSet(DatePicker picker, int year, int month, int day) {
				// DatePicker months start at zero, so a picked month of 2 is stored as 3.
				time = year+"-"+(month+1)+"-"+day;
				LogUtil.e("选择日期" + time);
				timeTv.setText(time);
			}
		}, year, month, day);
	}

	private BaseDialog mDateDialog;
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.addchange_home_iv:
				finish();
				break;
			case R.id.changeorder_DateTv://日期
				if (mDateDialog == null) {
					// Built on the first tap and reused afterwards, so the listener is attached
					// only once.
					mDateDialog = new AppDateDialog.Builder(this).setListener((dialog, year, month, day) -> {
						time = year + "-" + month + "-" + day;
						timeTv.setText(time);
					}).create();
				}
				mDateDialog.show();
				break;
			case R.id.changeorder_SubmitBtn:// 提交

				// Checks run in order: both names must be set and must differ; for example "正品仓"
				// to "次品仓" reaches addChange, while the same name twice only shows a toast.
				if(fromWareStr == null){
					showToast("请先选择调出仓");
				}else if(toWareStr == null){
					showToast("请先选择调入仓");
				}else if(fromWareStr.equals(toWareStr)){
					showToast("调出仓和调入仓不能相同");
				}else{
					addChange();
				}
				break;
		}
	}

	/**
	 * 添加调货单
	 */
	private void addChange(){
		// Uses the current fromWare, toWare, task and time; the dialog is dismissed when
		// ADD_CHANGE_RESULT is handled.
		progressDialog.show();
		Thread getThread = new Thread(){
			// These fields are set up when the thread object is built, on the main thread, so the
			// message comes from myHandler before run() begins.
			Bundle bund = new Bundle();
			Message msg = myHandler.obtainMessage();
			boolean start = true;
			VerificationModel ver = null;
			public void run() {
				try {
					ver = AddProductDao.getInstance().getChangeOrder(fromWare,toWare, UserLocal.getInstance().getUser(),task,time);
				} catch (IOException e) {
					ver = null;
					start = false;
				}
				// VerMsg carries the new order id when VerRet is "1", and the message to show
				// otherwise.
				if(ver != null){
					bund.putString("VerRet",ver.getRet());
					bund.putString("VerMsg",ver.getMsg());
				}
				bund.putBoolean("start", start);
				msg.setData(bund);
				msg.what = ADD_CHANGE_RESULT;
				myHandler.sendMessage(msg);
			}
		};
		getThread.start();
	}

	/**
	 * Static, and holds the activity only through a weak reference, so a pending message does not
	 * keep a destroyed screen alive.
	 */
	private static class MyHandler extends Handler{

		private WeakReference<Activity> wact = null;
		MyHandler(AddChangeActivity act){
			wact = new WeakReference<>(act);
		}

		@Override
		public void handleMessage(Message msg) {
			AddChangeActivity act = (AddChangeActivity)wact.get();
			if(act == null){
				return;
			}
			// Every message closes the progress dialog first, whatever its type.
			act.progressDialogDismiss();
			switch (msg.what) {
				case SELECT_WAREHOUSE://获取仓库信息
					Bundle bund = msg.getData();
					if(bund.getBoolean("state")){
						List<Warehouse> warehouses = (List<Warehouse>) msg.obj;
						act.setFromWare(warehouses);
						act.setToWare(warehouses);
					}else{
						act.showToast("网络通讯出现异常请稍后再尝试");
					}
					break;
				case ADD_CHANGE_RESULT://新建调货单
					Bundle bundle = msg.getData();
					if(bundle.getBoolean("start")){
						String orderID = bundle.getString("VerMsg");
						String ret = bundle.getString("VerRet");
						// Only the reply code "1" counts as success; any other value, null
						// included, shows VerMsg as a toast.
						if("1".equals(ret)){
							AddChangeOrder changeOrder = new AddChangeOrder();
							changeOrder.setID(orderID);
							Intent intent = new Intent(act,AddChangeProductActivity.class);
							Bundle orderBund = new Bundle();
							orderBund.putSerializable("changrOrder", changeOrder);
							orderBund.putSerializable("fromWare", act.fromWare);
							orderBund.putSerializable("toWare", act.toWare);
							orderBund.putSerializable("task", act.task);
							intent.putExtras(orderBund);
							act.startActivity(intent);
							// Finishing here takes this screen off the back stack, so going back
							// from the product screen skips it.
							act.finish();
						}else{
							act.showToast(orderID);
						}
					}else{
						act.showToast("网络通讯出现异常请稍后再尝试");
					}
					break;
				default:
					break;
			}
			super.handleMessage(msg);
		}

	}

}
