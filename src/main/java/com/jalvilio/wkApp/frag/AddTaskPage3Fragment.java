/*
 * Third page of the add-task flow, collecting service type, warranty content, appointment time and
 * a remark. Tapping a row records a request code in the static selected, then either asks the
 * presenter for a list (which comes back through updateList and is shown by the host via
 * startList) or asks the host to open a time dialog or text input. When the host later calls
 * update, the result it holds (getChange or getPos) is applied to the row named by selected.
 * restore may hand in saved data before the views exist, loadData copies it into them, and save
 * validates the rows and writes them back into that same data object.
 */
package com.jalvilio.wkApp.frag;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.AddTaskPage3Data;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.PageDatas;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.listener.ChangeContentListener;
import com.jalvilio.wkApp.listener.SaveDataListener;
import com.jalvilio.wkApp.presenter.AddTaskPagesPresenter;
import com.jalvilio.wkApp.utils.CheckInputUtil;
import com.jalvilio.wkApp.utils.CommonUtils;
import com.jalvilio.wkApp.iview.IAddTaskPageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AddTaskPage3Fragment extends BaseOldFragment implements IAddTaskPageView,
		View.OnClickListener, SaveDataListener {

	/**
	 * Held weakly so the fragment does not keep the activity alive; clicks on the list rows stop
	 * early once it has been collected.
	 */
	private WeakReference<Activity> wact;

	/*
	 * 服务类型/保修内容/预约时间/备注
	 */
	private TableRow declare3_service_tr;
	private TableRow declare3_protect_tr;
	private TableRow declare3_time_tr;
	private TableRow declare3_msg_tr;

	private TextView declare3_service_tv;
	private TextView declare3_protect_tv;
	private TextView declare3_time_tv;
	private TextView declare3_msg_tv;

	private TextView declare3_msg_text;

	private View view;

	// 请求码。
	public final static int L_SERVICE = 18;
	public final static int L_PROTECT = 19;
	public final static int D_TIME = 20;
	public final static int R_MSG = 21;

	// 注册监听
	private ChangeContentListener listener;

	/**
	 * Set by restore or created in save, and reused by both, so saving twice updates one object
	 * rather than making a new one.
	 */
	private AddTaskPage3Data data = null;

	/**
	 * The last list delivered by updateList, shared by the service and warranty rows; update
	 * indexes into whichever list arrived most recently.
	 */
	private List<KeyValuePair> tempList;

	private KeyValuePair selectedService;
	private KeyValuePair selectedProtect;
	private AddTaskPagesPresenter presenter;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		if (activity instanceof ChangeContentListener) {
			listener = (ChangeContentListener) activity;
		}

		wact = new WeakReference<Activity>(activity);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.pager_declare3, null);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		presenter = new AddTaskPagesPresenter(this, getActivity());
		initTime();
	}

	/**
	 * 填入presenter给出的时间
	 */
	private void initTime() {
		// An appointment time already in restored data wins over the presenter's default. This
		// needs declare3_time_tv to have been bound by initView first.
		String time = (data != null && data.getAppointTime() != null) ? data
				.getAppointTime() : presenter.getTime();
		declare3_time_tv.setText(time);

	}

	@Override
	public void initView() {

		declare3_service_tr = (TableRow) view
				.findViewById(R.id.declare3_service_tr);
		declare3_protect_tr = (TableRow) view
				.findViewById(R.id.declare3_protect_tr);
		declare3_time_tr = (TableRow) view.findViewById(R.id.declare3_time_tr);
		declare3_msg_tr = (TableRow) view.findViewById(R.id.declare3_msg_tr);

		declare3_service_tv = (TextView) view
				.findViewById(R.id.declare3_service_tv);
		declare3_protect_tv = (TextView) view
				.findViewById(R.id.declare3_protect_tv);
		declare3_time_tv = (TextView) view.findViewById(R.id.declare3_time_tv);
		declare3_msg_tv = (TextView) view.findViewById(R.id.declare3_msg_tv);

		declare3_msg_text = (TextView) view
				.findViewById(R.id.declare3_msg_text);
		declare3_msg_text.setText(CommonUtils.getCustomName(wact
				.get(), declare3_msg_text.getText().toString()));
		loadData();
	}

	/**
	 * Does nothing until restore has supplied data, so a fresh page keeps the layout's placeholder
	 * texts.
	 */
	private void loadData() {
		if (data == null) {
			return;
		}
		selectedProtect = data.getProductContent();
		selectedService = data.getServiceType();
		declare3_protect_tv.setText(selectedProtect.getText());
		declare3_service_tv.setText(selectedService.getText());
		declare3_time_tv.setText(data.getAppointTime());
		String remark = data.getRemark();
		remark = remark.length() > 0 ? remark : "";
		declare3_msg_tv.setText(remark);
	}

	/**
	 * Static, so the last tapped row is shared by every instance of this fragment; update uses it
	 * to decide how to read the host's result.
	 */
	public static int selected = -1;

	@Override
	public void addListener() {
		declare3_service_tr.setOnClickListener(this);
		declare3_protect_tr.setOnClickListener(this);
		declare3_time_tr.setOnClickListener(this);
		declare3_msg_tr.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.declare3_service_tr:
			selected = L_SERVICE;
			if (wact.get() == null) {
				return;
			}

			if (listener != null) {
				// Service options depend on the product classify chosen elsewhere in the flow and
				// supplied by the host listener.
				presenter.getSericeList(UserLocal.getInstance().getUser()
						.getCompanyId(), listener.getProductClassify());
			}
			break;

		case R.id.declare3_protect_tr:
			selected = L_PROTECT;
			if (wact.get() == null) {
				return;
			}

			if (listener != null) {
				presenter.getProtectList(UserLocal.getInstance().getUser()
						.getCompanyId());
			}
			break;

		case R.id.declare3_time_tr:
			selected = D_TIME;
			if (listener != null) {
				listener.startDialog(0);
			}
			break;

		case R.id.declare3_msg_tr:
			selected = R_MSG;
			Intent msg = new Intent();
			msg.putExtra("inputBefore", declare3_msg_tv.getText());
			msg.putExtra("inputContent", CommonUtils.getCustomName(wact
					.get(), "备注"));
			msg.putExtra("inputMax", 300);
			// The input screen receives the current remark, a label from getCustomName, a
			// 300-character limit and this pattern, and reports back under request code R_MSG.
			msg.putExtra("inputRegex", "[^\\w\\W\\s]");
			if (listener != null) {
				listener.startInputForResult(R_MSG, msg);
			}
			break;
		}
	}

	@Override
	public void update() {
		super.update();
		Object change = null;
		if (listener != null) {
			change = listener.getChange();
		}
		switch (selected) {
		case R_MSG:
			// Text and time results must arrive as a String; anything else, including null, leaves
			// the row unchanged.
			if (change == null || !(change instanceof String)) {
				return;
			}
			declare3_msg_tv.setText((String) change);
			break;

		case D_TIME:
			if (change == null || !(change instanceof String)) {
				return;
			}
			declare3_time_tv.setText((String) change);
			break;

		case L_PROTECT:
			if (listener != null) {
				if (tempList == null) {
					return;
				}
				// getPos is taken as an index into tempList, so it must fall within the list most
				// recently passed to updateList.
				selectedProtect = tempList.get(listener.getPos());
				declare3_protect_tv.setText(selectedProtect.getText());
			}
			break;

		case L_SERVICE:
			if (listener != null) {
				if (tempList == null) {
					return;
				}
				selectedService = tempList.get(listener.getPos());
				declare3_service_tv.setText(selectedService.getText());
			}
			break;
		}
	}

	@Override
	public PageDatas save() {
		String service = declare3_service_tv.getText().toString();
		String protect = declare3_protect_tv.getText().toString();
		String time = declare3_time_tv.getText().toString();
		String msg = declare3_msg_tv.getText().toString();

		// Placeholder texts count as empty, so an untouched row fails the check below. The remark
		// is not in the check list, so an empty remark is still accepted.
		service = service.equals("请选择") ? "" : service;
		protect = protect.equals("请选择") ? "" : protect;
		msg = msg.equals("请输入") ? "" : msg;

		List<KeyValuePair> inputs = new ArrayList<KeyValuePair>();
		inputs.add(new KeyValuePair(service, "请选择服务类型"));
		inputs.add(new KeyValuePair(protect, "请选择保修性质"));
		inputs.add(new KeyValuePair(time, "请选择预约时间"));

		CheckInputUtil util = new CheckInputUtil();
		// Returns null when any required row is empty, and the caller gets no data for this page.
		if (util.isEmpty(inputs, wact.get())) {
			return null;
		}

		if (data == null) {
			data = new AddTaskPage3Data();
		}

		// The chosen KeyValuePair objects are stored, not the displayed text, so service and
		// warranty keep their keys as well as their labels.
		data.setServiceType(selectedService);
		data.setProductContent(selectedProtect);
		data.setAppointTime(time);
		data.setRemark(msg);

		return data;
	}

	@Override
	public void restore(PageDatas datas) {
		if (datas == null) {
			return;
		}
		if (!(datas instanceof AddTaskPage3Data)) {
			return;
		}
		// Only the first restored object is adopted; later calls are ignored while data is set, so
		// they cannot overwrite edits already made.
		if (data == null) {
			data = (AddTaskPage3Data) datas;
		}
	}

	@Override
	public void updateList(List<KeyValuePair> tempList) {
		// A null list and an empty list get different toasts, network failure and no data, and
		// neither replaces tempList or opens a list.
		if (tempList == null) {
			Toast.makeText(wact.get(), "网络不给力，请稍后再试！",
					Toast.LENGTH_SHORT).show();
			return;
		}

		if (tempList.size() == 0) {
			Toast.makeText(wact.get(), "暂时没数据哦！", Toast.LENGTH_SHORT)
					.show();
			return;
		}

		this.tempList = tempList;

		if (listener != null) {
			// Opening the picker goes through the host; the chosen position comes back later
			// through listener.getPos in update.
			listener.startList(tempList, false);
		}

	}

}
