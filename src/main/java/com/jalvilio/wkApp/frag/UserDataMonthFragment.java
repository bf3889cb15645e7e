/*
 * Shows fourteen tappable entries from the frag_user_data_month layout and converts each tap into
 * an Intent carrying a title and a report address. The activity is kept as a StartActListener in
 * onAttach if it implements that interface. onCreateView inflates the layout, finds the TextViews
 * and then wires this fragment as their click handler. onClick builds the address from
 * HttpRequestURL.URL1, the stored user's host number, HttpRequestURL.URL2, a page name, company id
 * and user id, then passes the Intent with a USER_DATA_n request code to the listener. It matches
 * UserDataLastMonthFragment entry for entry, except that its title strings differ and no address
 * here carries type=2.
 */
package com.jalvilio.wkApp.frag;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.listener.StartActListener;

import java.lang.ref.WeakReference;

public class UserDataMonthFragment extends BaseOldFragment implements View.OnClickListener{

	/**
	 * Request codes for StartActListener.start, numbered like the view ids; the values 1 to 14
	 * coincide with those of UserDataLastMonthFragment.
	 */
	public final static int USER_DATA_1=1;
	public final static int USER_DATA_2=2;
	
	public final static int USER_DATA_3=3;
	public final static int USER_DATA_4=4;
	public final static int USER_DATA_5=5;
	public final static int USER_DATA_6=6;
	public final static int USER_DATA_7=7;
	public final static int USER_DATA_8=8;
	public final static int USER_DATA_9=9;
	public final static int USER_DATA_10=10;
	public final static int USER_DATA_11=11;
	public final static int USER_DATA_12=12;
	public final static int USER_DATA_13=13;
	public final static int USER_DATA_14=14;
	/**
	 * Inflated root, needed by initView, so it is assigned first in onCreateView.
	 */
	private View view;
	
	/**
	 * Weak handle on the attached activity, refreshed on every onAttach.
	 */
	private WeakReference<Activity> wact;
	
	/**
	 * Null unless the attached activity implements StartActListener; while null, taps build an
	 * Intent that is never started.
	 */
	private StartActListener actListener;
	
	/**
	 * Entries looked up by initView; entry n maps to request code USER_DATA_n and title string
	 * user_data_n.
	 */
	private TextView user_data_1;
	private TextView user_data_2;
	private TextView user_data_3;
	private TextView user_data_4;
	private TextView user_data_5;
	private TextView user_data_6;
	private TextView user_data_7;
	private TextView user_data_8;
	private TextView user_data_9;
	private TextView user_data_10;
	private TextView user_data_11;
	private TextView user_data_12;
	private TextView user_data_13;
	private TextView user_data_14;
	/**
	 * Runs before onCreateView in the fragment lifecycle, so the listener exists by the time
	 * clicks are wired.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		if (activity instanceof StartActListener) {
			actListener = (StartActListener) activity;
		}
		this.wact=new WeakReference<Activity>(activity);
	}

	/**
	 * The layout is inflated with no parent, so the framework attaches the returned view. The
	 * initView, addListener order matters because addListener calls methods on fields that only
	 * initView assigns.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.frag_user_data_month, null);
		initView();
		addListener();
		return view;
	}
	/**添加监听**/
	private void addListener() {
		// A single handler for all entries; onClick dispatches on the clicked view's id.
		user_data_1.setOnClickListener(this);
		user_data_2.setOnClickListener(this);
		user_data_3.setOnClickListener(this);
		user_data_4.setOnClickListener(this);
		user_data_5.setOnClickListener(this);
		user_data_6.setOnClickListener(this);
		user_data_7.setOnClickListener(this);
		user_data_8.setOnClickListener(this);
		user_data_9.setOnClickListener(this);
		user_data_10.setOnClickListener(this);
		user_data_11.setOnClickListener(this);
		user_data_12.setOnClickListener(this);
		user_data_13.setOnClickListener(this);
		user_data_14.setOnClickListener(this);
	}
	/**初始化界面**/
	private void initView() {
		// Every id must be present as a TextView in frag_user_data_month, or the lookup returns
		// null and the following addListener call fails.
		user_data_1=(TextView) view.findViewById(R.id.user_data_1);
		user_data_2=(TextView) view.findViewById(R.id.user_data_2);
		user_data_3=(TextView) view.findViewById(R.id.user_data_3);
		user_data_4=(TextView) view.findViewById(R.id.user_data_4);
		user_data_5=(TextView) view.findViewById(R.id.user_data_5);
		user_data_6=(TextView) view.findViewById(R.id.user_data_6);
		user_data_7=(TextView) view.findViewById(R.id.user_data_7);
		user_data_8=(TextView) view.findViewById(R.id.user_data_8);
		user_data_9=(TextView) view.findViewById(R.id.user_data_9);
		user_data_10=(TextView) view.findViewById(R.id.user_data_10);
		user_data_11=(TextView) view.findViewById(R.id.user_data_11);
		user_data_12=(TextView) view.findViewById(R.id.user_data_12);
		user_data_13=(TextView) view.findViewById(R.id.user_data_13);
		user_data_14=(TextView) view.findViewById(R.id.user_data_14);
	}
	/**
	 * Reads the user once per tap; every case dereferences it, so a user must already be stored in
	 * UserLocal. Each case puts a String[] of {title, address} under the key url. For example,
	 * with base B from URL1, host number and URL2, company id 7 and user id 42, user_data_4 gives
	 * B + Excell.aspx?action=xiaoshou&comid=7&uid=42.
	 */
	@Override
	public void onClick(View v) {
		Intent it;
		AppUser user = UserLocal.getInstance().getUser();
		String urlTemp;
		switch(v.getId()){
		case R.id.user_data_1:
			//未达标客户
			it = new Intent();
			// Every address in this fragment ends at the user id, with no type parameter.
			urlTemp = HttpRequestURL.URL1 + user.getHostNum() + HttpRequestURL.URL2
					+ "Excell.aspx?action=notsatisfied&comid="
					+ user.getCompanyId() + "&uid=" + user.getId();
			it.putExtra("url",new String[]{getResources().getString(R.string.user_data_1),urlTemp});
			// The request code equals the entry number, here 1.
			if(actListener != null){
				actListener.start(it, USER_DATA_1);
			}
			break;	
		// Switch order is irrelevant since ids are matched directly; cases 10 to 14 are listed
		// before 2 to 9.
		case R.id.user_data_10:
//			本月前已批准的工资年收入
			it = new Intent();
			urlTemp = HttpRequestURL.URL1 + user.getHostNum() + HttpRequestURL.URL2
					+ "Excell.aspx?action=gongzi3&comid="
					+ user.getCompanyId() + "&uid=" + user.getId();
			it.putExtra("url",new String[]{getResources().getString(R.string.user_data_10),urlTemp});
			if(actListener != null){
				actListener.start(it, USER_DATA_10);
			}
			break;
		case R.id.user_data_11:
//			本月前年度营业额
			it = new Intent();
			urlTemp = HttpRequestURL.URL1 + user.getHostNum() + HttpRequestURL.URL2
					+ "Excell.aspx?action=gongzi4&comid="
					+ user.getCompanyId() + "&uid=" + user.getId();
			it.putExtra("url",new String[]{getResources().getString(R.string.user_data_11),urlTemp});
			if(actListener != null){
				actListener.start(it, USER_DATA_11);
			}
			break;
		case R.id.user_data_12:
//			员工结算
			it = new Intent();
			urlTemp = HttpRequestURL.URL1 + user.getHostNum() + HttpRequestURL.URL2
					+ "Excell.aspx?action=waitersettlemt&comid="
					+ user.getCompanyId() + "&uid=" + user.getId();
			it.putExtra("url",new String[]{getResources().getString(R.string.user_data_12),urlTemp});
			if(actListener != null){
				actListener.start(it, USER_DATA_12);
			}
			break;
		case R.id.user_data_13:
//			经销商结算
			it = new Intent();
			urlTemp = HttpRequestURL.URL1 + user.getHostNum() + HttpRequestURL.URL2
					+ "Excell.aspx?action=usersettlemt&comid="
					+ user.getCompanyId() + "&uid=" + user.getId();
			it.putExtra("url",new String[]{getResources().getString(R.string.user_data_13),urlTemp});
			if(actListener != null){
				actListener.start(it, USER_DATA_13);
			}
			break;
		case R.id.user_data_14:
			//任务激励
			it=new Intent();
			// Built on fewer lines but with the same base, page and id parameters as the other
			// Excell.aspx entries.
			urlTemp=HttpRequestURL.URL1+user.getHostNum()+HttpRequestURL.URL2+"Excell.aspx?action=taskincentive&comid="
					+user.getCompanyId()+"&uid="+user.getId();
			it.putExtra("url", new String[]{getResources().getString(R.string.user_data_14),urlTemp});
			if(actListener != null){
				actListener.start(it, USER_DATA_14);
			}
			break;
		case R.id.user_data_2:
			//结算
			it = new Intent();
			urlTemp = HttpRequestURL.URL1 + user.getHostNum() + HttpRequestURL.URL2
					+ "Excell.aspx?action=jiesuan&comid="
					+ user.getCompanyId() + "&uid=" + user.getId();
			it.putExtra("url",new String[]{getResources().getString(R.string.user_data_2),urlTemp});
			if(actListener != null){
				actListener.start(it, USER_DATA_2);
			}
			break;
		case R.id.user_data_3:
			//出库
			it = new Intent();
			// Uses StorageLeave.aspx instead of Excell.aspx, so the query starts with comid and
			// carries no action value.
			urlTemp = HttpRequestURL.URL1 + user.getHostNum() + HttpRequestURL.URL2
					+ "StorageLeave.aspx?comid="
					+ user.getCompanyId() + "&uid=" + user.getId();
			it.putExtra("url",new String[]{getResources().getString(R.string.user_data_3),urlTemp});
			if(actListener != null){
				actListener.start(it, USER_DATA_3);
			}
			break;
		case R.id.user_data_4:
			//销售
			it = new Intent();
			// The action value selects the report on Excell.aspx; here xiaoshou, while entry 7
			// uses xiaoshou2.
			urlTemp= HttpRequestURL.URL1 + user.getHostNum() + HttpRequestURL.URL2
					+ "Excell.aspx?action=xiaoshou&comid="
					+ user.getCompanyId() + "&uid=" + user.getId();
			it.putExtra("url", new String[]{getResources().getString(R.string.user_data_4),urlTemp});
			if(actListener != null){
				actListener.start(it, USER_DATA_4);
			}
			break;
		case R.id.user_data_5:
			//核销
			it = new Intent();
			urlTemp = HttpRequestURL.URL1 + user.getHostNum() + HttpRequestURL.URL2
					+ "Excell.aspx?action=hexiao&comid="
					+ user.getCompanyId() + "&uid=" + user.getId();
			it.putExtra("url",new String[]{getResources().getString(R.string.user_data_5),urlTemp});
			if(actListener != null){
				actListener.start(it, USER_DATA_5);
			}
			break;
		case R.id.user_data_6:
			//服务手费
			it = new Intent();
			urlTemp = HttpRequestURL.URL1 + user.getHostNum() + HttpRequestURL.URL2
					+ "Excell.aspx?action=fuwushoufei&comid="
					+ user.getCompanyId() + "&uid=" + user.getId();
			it.putExtra("url",new String[]{getResources().getString(R.string.user_data_6),urlTemp});
			if(actListener != null){
				actListener.start(it, USER_DATA_6);
			}
			break;
		case R.id.user_data_7:
			//成交(市场)
			it = new Intent();
			urlTemp = HttpRequestURL.URL1 + user.getHostNum() + HttpRequestURL.URL2
					+ "Excell.aspx?action=xiaoshou2&comid="
					+ user.getCompanyId() + "&uid=" + user.getId();
			it.putExtra("url",new String[]{getResources().getString(R.string.user_data_7),urlTemp});
			if(actListener != null){
				actListener.start(it, USER_DATA_7);
			}
			break;
		case R.id.user_data_8:
			//消费(市场)
			it = new Intent();
			urlTemp = HttpRequestURL.URL1 + user.getHostNum() + HttpRequestURL.URL2
					+ "Excell.aspx?action=hexiao2&comid="
					+ user.getCompanyId() + "&uid=" + user.getId();
			it.putExtra("url",new String[]{getResources().getString(R.string.user_data_8),urlTemp});
			if(actListener != null){
				actListener.start(it, USER_DATA_8);
			}
			break;
		case R.id.user_data_9:
			//现指工资
			it = new Intent();
			urlTemp = HttpRequestURL.URL1 + user.getHostNum() + HttpRequestURL.URL2
					+ "Excell.aspx?action=gongzi2&comid="
					+ user.getCompanyId() + "&uid=" + user.getId();
			it.putExtra("url",new String[]{getResources().getString(R.string.user_data_9),urlTemp});
			if(actListener != null){
				actListener.start(it, USER_DATA_9);
			}
			break;
		}		
	}
}
