/*
 * List screen for machine tasks, with keyword search, pull-to-refresh, paged load-more and an add
 * button. Loading is delegated to EngineeringMachinePresenter. It calls back through the view
 * interface (finishRefresh, finishLoad, endLoad, showNull/hideNull and the inner* methods) to
 * drive the list and the empty-state text. onRefresh resets the presenter's paging and reloads,
 * while onLoadMore fetches the next page. Add, edit and code screens are started for a result, and
 * RESULT_OK from any of them triggers a refresh.
 */
package com.jalvilio.wkApp.ui.machine;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.data.bean.MachineTask;
import com.jalvilio.wkApp.iview.IEngineeringMachineView;
import com.jalvilio.wkApp.presenter.EngineeringMachinePresenter;
import com.jalvilio.wkApp.swipemenulistview.SwipeMenuListView;
import com.jalvilio.wkApp.ui.EngineeringMachineAddActivity;
import com.jalvilio.wkApp.view.XListView;

public class EngineeringMachineActivity extends BaseActivity implements IEngineeringMachineView, View.OnClickListener, AdapterView.OnItemClickListener, XListView.IXListViewListener{
	private ImageView home_iv;
	private Button machine_search_btn, machine_add_btn;
	private EditText machine_search_et;
	private SwipeMenuListView machine_lv;
	private TextView machine_null_tv;
	private EngineeringMachinePresenter presenter;
	/**
	 * isLoad makes onLoadMore return early while it is set, and finishLoad clears it; loadEnd
	 * records whether pull-to-load has been disabled.
	 */
	private boolean isLoad, loadEnd = false;
	/**
	 * Request codes; both lead to the same refresh on RESULT_OK.
	 */
	private static final int MACHINE_ADD = 1;
	private static final int MACHINE_EDIT = 2;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_engineering_machine);
		presenter = new EngineeringMachinePresenter(this,this);
		presenter.setListview(machine_lv);
		onRefresh();
	}

	@Override
	public void initView() {
		home_iv = (ImageView) findViewById(R.id.home_iv);
		machine_search_et = (EditText) findViewById(R.id.machine_search_et);
		machine_search_btn = (Button) findViewById(R.id.machine_search_btn);
		machine_add_btn = (Button) findViewById(R.id.machine_add_btn);
		machine_lv = (SwipeMenuListView) findViewById(R.id.machine_lv);
		machine_null_tv = (TextView) findViewById(R.id.machine_null_tv);
		machine_lv.setRefreshTime("刚刚");
		changeHideSize();
	}
	
	/**
	 * Shrinks the empty-state text's top compound drawable (index 1 in left, top, right, bottom
	 * order) to half its intrinsic size, e.g. 96x96 becomes 48x48; the layout has to give that
	 * text a top drawable.
	 */
	public void changeHideSize(){
		Drawable[] ds = machine_null_tv.getCompoundDrawables();
		ds[1].setBounds(0, 0, ds[1].getIntrinsicWidth() /2 , ds[1].getIntrinsicHeight() /2);
		machine_null_tv.setCompoundDrawables(ds[0], ds[1], ds[2], ds[3]);
	}

	@Override
	public void addListener() {
		home_iv.setOnClickListener(this);
		machine_search_btn.setOnClickListener(this);
		machine_add_btn.setOnClickListener(this);
		machine_null_tv.setOnClickListener(this);
		machine_lv.setXListViewListener(this);
		machine_lv.setOnItemClickListener(this);
	}

	@Override
	public void initHead() {
		StatusBarUtil.setViewsPadding(findViewById(R.id.title_ll));
	}

	@Override
	public void onClick(View v) {
		String keyword;
		switch (v.getId()) {
		case R.id.home_iv:
			finish();
			break;
		case R.id.machine_search_btn:
			keyword =  machine_search_et.getText().toString();
			// An empty keyword is ignored here. Tapping the empty-state text, below, reruns the
			// query even with an empty keyword.
			if(keyword.length() <= 0){
				return;
			}
			presenter.setQuery(keyword);
			onRefresh();
			break;
		case R.id.machine_add_btn:
			Intent intent = new Intent(this, EngineeringMachineAddActivity.class);
			startActivityForResult(intent,MACHINE_ADD);
			break;
		case R.id.machine_null_tv:
			keyword = machine_search_et.getText().toString();
			presenter.setQuery(keyword);
			onRefresh();
			break;
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position 0 is not treated as a task, so it is skipped and later rows shift down by one:
		// list position 3 asks the presenter for task 2.
		if(position != 0){
			position--;
			presenter.getMachineTask(position);
		}else{
			return;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK is acted on; a cancelled result leaves the list as it is.
		switch (resultCode) {
		case RESULT_OK:
			switch (requestCode) {
			case MACHINE_ADD:
			case MACHINE_EDIT:
				onRefresh();
				break;
			}
			break;
		}
	}

	@Override
	public void onRefresh() {
		// Paging is reset before loading, so a refresh starts again from the presenter's first
		// page.
		presenter.resetPage();
		presenter.updateData();
	}

	@Override
	public void finishRefresh() {
		machine_lv.stopRefresh();
	}

	@Override
	public void resetLoadEnd() {
		loadEnd = false;
		machine_lv.setPullLoadEnable(true);
	}

	@Override
	public void finishLoad() {
		machine_lv.stopLoadMore();
		isLoad = false;
	}

	@Override
	public void onLoadMore() {
		// While a load is marked as running, further pull-up events do nothing.
		if(isLoad) {
			return;
		}
		presenter.isLoadMore();
		presenter.loadData();
	}

	@Override
	public void showWait() {
		showWaitDialog(true);
	}

	@Override
	public void hideWait() {
		dismissWaitDialog();
	}

	@Override
	public void showToast(String str) {
		Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void startIntent(Intent intent) {
		startActivity(intent);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void endLoad() {
		// Marks the end of the data: pull-to-load is disabled and the wait dialog closed until
		// resetLoadEnd re-enables it.
		loadEnd = true;
		machine_lv.setPullLoadEnable(false);
		hideWait();
	}

	@Override
	public void showNull() {
		machine_null_tv.setVisibility(View.VISIBLE);
		machine_lv.setVisibility(View.GONE);
	}
	
	@Override
	public void hideNull() {
		machine_null_tv.setVisibility(View.GONE);
		machine_lv.setVisibility(View.VISIBLE);
	}

	@Override
	public void innerEditManchine(MachineTask machineTask) {
		// Opens the add screen in edit mode with the task attached; its result comes back under
		// MACHINE_EDIT.
		Intent intent = new Intent(this, EngineeringMachineAddActivity.class);
		intent.putExtra("machineTask", machineTask);
		intent.putExtra("EditMachine", true);
		startActivityForResult(intent,MACHINE_EDIT);
	}

	@Override
	public void innerUpdateCode(MachineTask machineTask) {
		// Opens the code list for this machine by ID. That screen sets RESULT_OK after a code is
		// added, which refreshes this list through MACHINE_EDIT.
		Intent intent = new Intent(this, InnerMachineCodeActivity.class);
		intent.putExtra("MachineId", machineTask.getID());
		startActivityForResult(intent, MACHINE_EDIT);
	}

	@Override
	public void innerSellOrder(MachineTask machineTask) {
		// Creating the sell order is left entirely to the presenter.
		presenter.addSellOrder(machineTask);
	}
}
