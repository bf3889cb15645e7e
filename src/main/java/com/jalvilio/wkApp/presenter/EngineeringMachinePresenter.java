/*
 * Drives a paged list of machine tasks and the sell-order flow started from a list row. Fetches
 * run on worker threads and post their results through the activity's UI thread into the tasks
 * list shared with the adapter, so setListview must run before any data arrives. Paging state
 * lives in page, resetPage and isEnd: call resetPage then updateData for a refresh, or isLoadMore
 * then loadData for the next page. A sell order first asks the server for an existing order, then
 * opens either the add-product screen or the new-order screen.
 */
package com.jalvilio.wkApp.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.MachineAdapter;
import com.jalvilio.wkApp.data.bean.MachineTask;
import com.jalvilio.wkApp.data.bean.Order;
import com.jalvilio.wkApp.data.bean.SalesOrder;
import com.jalvilio.wkApp.data.bean.Warehouse;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.dao.MachineDao;
import com.jalvilio.wkApp.data.dao.SearchOrderDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.iview.IEngineeringMachineView;
import com.jalvilio.wkApp.ui.EngineeringMachineAddSellOrderProductActivity;
import com.jalvilio.wkApp.ui.EngineeringMachineOrderActivity;
import com.jalvilio.wkApp.view.XListView;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class EngineeringMachinePresenter implements MachineAdapter.OnInnerClickListener{
	private IEngineeringMachineView view;
	/**
	 * Held weakly so the presenter does not keep a closed activity alive; the loading and posting
	 * methods return early once it has been collected.
	 */
	private WeakReference<Activity> wact;
	private Thread threadLoad,threadRefresh;
	/**
	 * Backs the adapter directly; it is cleared or extended only inside UI-thread runnables, and
	 * cleared only when resetPage is true.
	 */
	private List<MachineTask> tasks = new ArrayList<MachineTask>();
	private MachineDao dao;
	private AppUser user;
	private MachineAdapter adapter;
	/**查询关键字*/
	private String query="";
	/**查询页码*/
	private int page=1;
	/**重置页码标识*/
	private boolean resetPage=false;
	/**加载结束标识*/
	private boolean isEnd=false;
	/**查询页码条目数*/
	private final int PAGE_SIZE=20;
	
	public EngineeringMachinePresenter(IEngineeringMachineView view,Activity act) {
		this.view=view;
		this.wact=new WeakReference<Activity>(act);
		this.dao=MachineDao.getInstance(wact.get());
		view.initHead();
		view.initView();
		view.addListener();
	}
	
	public void setListview(XListView listview){
		adapter=new MachineAdapter(wact.get(),tasks);
		adapter.setOnInnerClickListener(this);
		listview.setAdapter(adapter);
	}
	
	/**
	 * 设置查询字段
	 * @param query 查询字段
	 */
	public void setQuery(String query){
		this.query=query;
	}
	
	/**
	 * 重置页码,完成页面刷新
	 */
	public void resetPage(){
		isEnd=false;
		page=1;
		resetPage=true;
	}
	
	/**
	 * 完成页面加载更多
	 */
	public void isLoadMore(){
		// Keeps the existing rows, so the next result is appended instead of replacing the list.
		resetPage=false;
	}
	
	/**
	 * 刷新列表数据
	 */
	public void updateData(){
		updateData(page, query);
	}
	/**
	 * 刷新列表数据
	 */
	public void updateData(final int finalPage,final String query){
		if(wact.get()==null){
			return;
		}
		view.showWait();
		// Only one refresh thread is tracked; the previous one is interrupted before the field is
		// replaced, and then posts nothing.
		if(threadRefresh!=null&&threadRefresh.isAlive()){
			threadRefresh.interrupt();
		}
		threadRefresh=new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					if(!isEnd){
						List<MachineTask> lists=loadData(query, finalPage);
						if(Thread.currentThread().isInterrupted())
							return;
						// A null result (failed request) or an empty page goes to showNullUIData,
						// which marks the list as ended.
						if(lists!=null&&lists.size()>0){
							isEnd=false;
							refreshUIData(lists);
						}else{
							showNullUIData();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		threadRefresh.start();
	}
	/**
	 * 加载更多数据
	 */
	public void loadData(){
		// The private overload fetches page+1 and also advances page, so page then names the page
		// just requested; from page 1 this fetches page 2 and leaves page at 2.
		loadData(page+1, query);
	}
	/**
	 * 加载更多数据
	 */
	private void loadData(final int finalPage,final String query){
		if(wact.get()==null){
			return;
		}
		view.showWait();
		if(threadLoad!=null&&threadLoad.isAlive()){
			threadLoad.interrupt();
		}
		page++;
		threadLoad=new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					if(!isEnd){
						List<MachineTask> lists=loadData(query, finalPage);
						if(lists!=null&&lists.size()>0){
							isEnd=false;
							refreshUIData(lists);
						}else{
							showNullUIData();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		threadLoad.start();
	}
	
	/**
	 * UI数据为空提示
	 */
	private void showNullUIData(){
		if(wact.get()==null){
			return;
		}
		wact.get().runOnUiThread(new Runnable() {
			public void run() {
				// With resetPage set, an empty result also empties the list so the empty view
				// appears; on a load-more the current rows stay and loading is simply ended.
				if(resetPage){
					tasks.clear();
				}
				adapter.notifyDataSetChanged();
				view.hideWait();
				if(tasks.size()==0){
					view.showNull();
				}
				view.finishRefresh();
				isEnd=true;
				view.endLoad();
				view.finishLoad();
			}
		});
	}
	/**
	 * 刷新列表
	 */
	public void refreshUIData(final List<MachineTask> lists){
		if(wact.get()==null){
			return;
		}
		wact.get().runOnUiThread(new Runnable() {
			public void run() {
				if(resetPage){
					tasks.clear();
				}
				if(lists!=null&&lists.size()>0){
					tasks.addAll(lists);
				}
				adapter.notifyDataSetChanged();
				view.hideWait();
				if(tasks.size()==0){
					view.showNull();
				}else{
					view.hideNull();
				}
				view.finishRefresh();
				view.resetLoadEnd();
				// A short page means there are no more rows: with PAGE_SIZE 20, a page of 7 rows
				// ends loading, while exactly 20 leaves it open for one more request that then
				// comes back empty.
				if(lists.size()<PAGE_SIZE){
					view.finishLoad();
					isEnd=true;
					view.endLoad();
				}
			}
		});
	}
	
	/**
	 * 加载机器数据
	 */
	private List<MachineTask> loadData(String query,int page){
		
		// The dao and the logged-in user are fetched lazily and kept; an IOException yields null,
		// which both callers treat like an empty page.
		if(dao==null){
			dao=MachineDao.getInstance(wact.get());
		}
		if(user==null){
			user=UserLocal.getInstance().getUser();
		}
		try {
			return dao.getMachineLists(user.getId(), user.getCompanyId(), query, page, PAGE_SIZE);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public MachineTask getMachineTask(int position){
		if(tasks!=null){
			return tasks.get(position);
		}
		return null;
	}
	
	@Override
	public void onInnerClick(View v, int position) {
		// Routes a tap inside a row, by the clicked child's id, to the matching view action with
		// that row's task; other ids are ignored.
		switch (v.getId()) {
		case R.id.item_machine_edit_tv:
			view.innerEditManchine(tasks.get(position));
			break;
		case R.id.item_machine_qrcode_tv:
			view.innerUpdateCode(tasks.get(position));
			break;
		case R.id.item_machine_sellorder_tv:
			view.innerSellOrder(tasks.get(position));
			break;
		default:
			break;
		}
	}
	public void addSellOrder(final MachineTask task) {
		// The order lookup and the follow-up request in doSellOnLine both run on this new thread;
		// an IOException sets start to false, so only the toast is shown and no screen opens.
		new Thread(){
			boolean start = true;
			Bundle bund = new Bundle();
			Order order = null;
			@Override
			public void run() {
				Activity act = wact.get();
				if (act == null) {
					return;
				}
				SearchOrderDao dao = SearchOrderDao
						.getInstance(act.getApplicationContext());
				try {
					order = dao.getMachineOrderID(task);
				} catch (IOException e) {
					Log.d("dsa", e.toString());
					start = false;
				}
				if (start) {
					doSellOnLine(task,order);
				}else{
					view.showToast("网络通讯出现异常请稍后再尝试");
				}
			}
			
		}.start();
	}
	
	private void doSellOnLine(MachineTask task,Order order) {
		if (wact.get() == null) {
			return;
		}
		// An existing order leads to the add-product screen; otherwise the server's isShowWare
		// flag decides, where only the string "1" turns it on and a failed request leaves it off.
		if (order != null) {
			addSellData(order,task);
		} else {
			SearchOrderDao dao = SearchOrderDao
					.getInstance(wact.get().getApplicationContext());
			String isShowWare = "";
			try {
				isShowWare = dao.isShowWare(UserLocal.getInstance().getUser()
						.getId(), "");
			} catch (IOException e) {
				e.printStackTrace();
			}
			if ("1".equals(isShowWare)) {
				addSell(task,true);
			} else {
				addSell(task,false);
			}
		}
	}
	
	private void addSell(MachineTask task,boolean isShowWare){
		Intent intent =new Intent(wact.get(), EngineeringMachineOrderActivity.class);
		Bundle bund=new Bundle();
		bund.putSerializable("MachineTask", task);
		bund.putBoolean("isShowWare",isShowWare);
		intent.putExtras(bund);
		view.startIntent(intent);
	}
	
	private void addSellData(Order order,MachineTask task) {
		// Only the order's ID and warehouse name are passed on, wrapped in SalesOrder and
		// Warehouse objects under the keys order, warehouse and MachineTask.
		Warehouse wh = new Warehouse();
		wh.setName(order.getWarehouse());
		SalesOrder salesOrder = new SalesOrder();
		salesOrder.setID(order.getID());
		Intent intent = new Intent(wact.get(),EngineeringMachineAddSellOrderProductActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("order", salesOrder);
		bundle.putSerializable("warehouse", wh);
		bundle.putSerializable("MachineTask", task);
		intent.putExtras(bundle);
		view.startIntent(intent);
	}

}
