/*
 * Collects a customer's name, mobile, city, county, street and address, and hands them out as
 * MachinePage1Data. Tapping a row stores a code in selected and then either asks the presenter for
 * a list or asks the host to open a free-text input. The presenter answers through updateList,
 * which keeps tempList and asks the host to show the list. The host later calls update(), which
 * dispatches on selected. For the name row, this step can chain into a second dialog or input by
 * setting selected again. City, county and street form a cascade in which the presenter decides
 * whether lower levels reset. save() validates the fields and returns data or null; restore() and
 * loadData() refill the views.
 */
package com.jalvilio.wkApp.frag;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.base.BaseFragment;
import com.jalvilio.wkApp.data.bean.CommenCustomer;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.MachinePage1Data;
import com.jalvilio.wkApp.data.bean.PageDatas;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.iview.IMachinePageView;
import com.jalvilio.wkApp.listener.ChangeContentListener;
import com.jalvilio.wkApp.listener.SaveDataListener;
import com.jalvilio.wkApp.presenter.MachinePagesPresenter;
import com.jalvilio.wkApp.utils.CheckInputUtil;

import java.util.ArrayList;
import java.util.List;

public class MachinePage1Fragment extends BaseFragment implements IMachinePageView, View.OnClickListener, SaveDataListener {
    private TableRow machine1_name_tr;
    private TableRow machine1_mobile_tr;
    private TableRow machine1_city_tr;
    private TableRow machine1_county_tr;
    private TableRow machine1_street_tr;
    private TableRow machine1_address_tr;
    private TextView machine1_name_tv;
    private EditText machine1_mobile_et;
    private TextView machine1_city_tv;
    private TextView machine1_county_tv;
    private TextView machine1_street_tv;
    private TextView machine1_address_tv;

    //这里所列的切换数字不可以重复
    public static final int R_NAME1 = 9;
    public static final int R_NAME2 = 10;
    public static final int R_NAME = 1;
    public static final int R_MOBILE = 2;
    public static final int R_ADDR = 4;
    public static final int L_CITY = 6;
    public static final int L_COUNTY = 7;
    public static final int L_STREET = 8;

    /**
     * Holds the row or follow-up step currently in progress; update() interprets the host's result
     * according to it.
     */
    public int selected = 0;
    private ChangeContentListener listener;

    private MachinePagesPresenter presenter;
    /**
     * The last list delivered by updateList; update() indexes it with listener.getPos().
     */
    private List<KeyValuePair> tempList;

    /**
     * For each level, getValue() is sent to the presenter to fetch the next level and getText() is
     * what the label shows.
     */
    private KeyValuePair selectedCity = null;
    private KeyValuePair selectedCounty = null;
    private KeyValuePair selectedStreet;

    /**
     * Reused across save() calls and set by restore() only when still null.
     */
    private MachinePage1Data data = null;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ChangeContentListener) {
            listener = (ChangeContentListener) context;
        }
    }

    @Override
    public void update() {
        // Read before any null check, so update() needs the listener to be attached.
        Object change = listener.getChange();
        // Placeholder shown in unset fields; name input and save() map it back to an empty string.
        String defaultString = "请选择";
        switch (selected) {
            case R_NAME:
                if (listener != null) {
                    KeyValuePair keyValuePair = tempList.get(listener.getPos());
                    if (keyValuePair != null) {
                        String value = keyValuePair.getValue();
                        // A picked pair whose value is "0" switches to the R_NAME2 dialog instead
                        // of opening text input, and the break skips the input step.
                        if ("0".equals(value)) {
                            selected = R_NAME2;
                            if (listener != null) {
                                listener.startDialog(R_NAME2);
                            }
                            break;
                        }
                        selected = R_NAME1;
                        Intent intent = new Intent();
                        String nameTvStr = machine1_name_tv.getText().toString();
                        // Example: a label showing the placeholder is sent as "", so the input
                        // screen opens empty.
                        nameTvStr = nameTvStr.equals(defaultString) ? "" : nameTvStr;
                        intent.putExtra("inputBefore", nameTvStr);
                        intent.putExtra("inputContent", "名字");
                        intent.putExtra("inputMax", 100);
                        intent.putExtra("inputRegex", "[^\u4e00-\u9fa5A-Za-z0-9-_]");
                        if (listener != null) {
                            listener.startInputForResult(selected, intent);
                        }
                    }
                }
                break;
            case R_MOBILE:
                String s = (String) change;
                machine1_mobile_et.setText(s);
                break;
            case L_CITY:
                if (listener != null) {
                    selectedCity = tempList.get(listener.getPos());
                    if (tempList != null) {
                        machine1_city_tv.setText(selectedCity.getText());
                    }
                }
                //返回状态码为true，则清楚其他控件
                if (presenter.clearCounty(selectedCity)) {
                    selectedCounty = null;
                    selectedStreet = null;
                    machine1_county_tv.setText(defaultString);
                    machine1_street_tv.setText(defaultString);
                }
                break;
            case L_COUNTY:
                if (listener != null) {
                    selectedCounty = tempList.get(listener.getPos());
                    if (tempList != null) {
                        machine1_county_tv.setText(selectedCounty.getText());
                    }
                }
                //返回状态码为true，则清楚其他控件
                if (presenter.clearStreet(selectedCounty)) {
                    selectedStreet = null;
                    machine1_street_tv.setText(defaultString);
                }
                break;
            case L_STREET:
                if (listener != null) {
                    selectedStreet = tempList.get(listener.getPos());
                    if (selectedStreet != null) {
                        machine1_street_tv.setText(selectedStreet.getText());
                    }
                }
                break;
            case R_ADDR:
                String addr = (String) change;
                machine1_address_tv.setText(addr);
                break;
            case R_NAME1:
                // Results that are not Strings are ignored; an empty string shows the placeholder
                // again.
                if (!(change instanceof String)) {
                    return;
                }
                String name = (String) change;
                name = name.length() > 0 ? name : defaultString;
                machine1_name_tv.setText(name);
                break;
            case R_NAME2:
                // A null result leaves the form as it is; otherwise the result is cast to
                // CommenCustomer and fills every field.
                if(change == null){
                    return;
                }
                CommenCustomer commenCustomer = (CommenCustomer) change;
                initWithCus(commenCustomer);
                break;
        }
    }

    /**
     * 填入客户后，初始化信息
     */
    private void initWithCus(CommenCustomer commenCustomer) {
        // Builds new city, county and street pairs from the customer's IDs and names, so later
        // county or street lookups use the customer's IDs.
        if(commenCustomer == null){
            return;
        }
        String name = commenCustomer.getName();
        String mobile = commenCustomer.getMobile();
        selectedCity = new KeyValuePair(commenCustomer.getCityID(), commenCustomer.getCity());
        selectedCounty = new KeyValuePair(commenCustomer.getDistrictID(), commenCustomer.getDistrict());
        selectedStreet = new KeyValuePair(commenCustomer.getTownID(), commenCustomer.getTown());
        String address = commenCustomer.getAddress();

        machine1_name_tv.setText(name);
        machine1_mobile_et.setText(mobile);
        // Places the cursor at the end of the filled mobile number; this requires getMobile() to
        // be non-null.
        machine1_mobile_et.setSelection(mobile.length());
        machine1_city_tv.setText(selectedCity.getText());
        machine1_county_tv.setText(selectedCounty.getText());
        machine1_street_tv.setText(selectedStreet.getText());
        machine1_address_tv.setText(address);
    }

    @Override
    protected void initViews(View v) {
        machine1_name_tr = (TableRow) v.findViewById(R.id.machine1_name_tr);
        machine1_mobile_tr = (TableRow) v.findViewById(R.id.machine1_mobile_tr);
        machine1_city_tr = (TableRow) v.findViewById(R.id.machine1_city_tr);
        machine1_county_tr = (TableRow) v.findViewById(R.id.machine1_county_tr);
        machine1_street_tr = (TableRow) v.findViewById(R.id.machine1_street_tr);
        machine1_address_tr = (TableRow) v.findViewById(R.id.machine1_address_tr);
        machine1_name_tv = (TextView) v.findViewById(R.id.machine1_name_tv);
        machine1_mobile_et = (EditText) v.findViewById(R.id.machine1_mobile_et);
        machine1_city_tv = (TextView) v.findViewById(R.id.machine1_city_tv);
        machine1_county_tv = (TextView) v.findViewById(R.id.machine1_county_tv);
        machine1_street_tv = (TextView) v.findViewById(R.id.machine1_street_tv);
        machine1_address_tv = (TextView) v.findViewById(R.id.machine1_address_tv);
        // Click handlers are attached as soon as the views are found.
        addListener();
    }


    private void addListener() {
        machine1_name_tr.setOnClickListener(this);
        machine1_mobile_tr.setOnClickListener(this);
        machine1_city_tr.setOnClickListener(this);
        machine1_county_tr.setOnClickListener(this);
        machine1_street_tr.setOnClickListener(this);
        machine1_address_tr.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // onClick calls the presenter, so it must be created here before any row is tapped.
        presenter = new MachinePagesPresenter(this, mActivity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pager_machine1;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.machine1_name_tr) {
            selected = R_NAME;
            presenter.getNameList();
        } else if (id == R.id.machine1_city_tr) {
            selected = L_CITY;
            // selected is set before the prerequisite checks below, so it changes even when a
            // toast stops the request.
            presenter.getCity(UserLocal.getInstance().getUser().getCompanyId());
        } else if (id == R.id.machine1_county_tr) {
            selected = L_COUNTY;
            if (selectedCity == null) {
                this.showToast("请先选择城市");
                return;
            }
            // A county needs a chosen city, and a street needs both a city and a county, because
            // the parent's getValue() is the query key.
            presenter.getCounty(UserLocal.getInstance().getUser().getCompanyId(), selectedCity.getValue());
        } else if (id == R.id.machine1_street_tr) {
            selected = L_STREET;
            if (selectedCity == null) {
                this.showToast("请先选择城市");
                return;
            }
            if (selectedCounty == null) {
                this.showToast("请先选择市/县/区");
                return;
            }
            presenter.getStreet(UserLocal.getInstance().getUser().getCompanyId(), selectedCounty.getValue());
        } else if (id == R.id.machine1_address_tr) {
            selected = R_ADDR;
            Intent intent1 = new Intent();
            intent1.putExtra("inputBefore", machine1_address_tv.getText());
            intent1.putExtra("inputContent", "详细地址");
            intent1.putExtra("inputMax", 100);
            intent1.putExtra("inputRegex", "[^\u4e00-\u9fa5A-Za-z0-9-_]");
            if (listener != null) {
                listener.startInputForResult(R_ADDR, intent1);
            }
        }
    }

    @Override
    public PageDatas save() {
        // Reuses the restored or previously saved object so that one instance is filled in place.
        data = data == null ? new MachinePage1Data() : data;
        String name = machine1_name_tv.getText().toString();
        String mobile = machine1_mobile_et.getText().toString();
        String city = machine1_city_tv.getText().toString();
        String county = machine1_county_tv.getText().toString();
        String street = machine1_street_tv.getText().toString();
        String address = machine1_address_tv.getText().toString();

        String defaultString = "请选择";
        // Placeholders become "" so the empty check treats unchosen levels as missing.
        city = city.equals(defaultString) ? "" : city;
        county = county.equals(defaultString) ? "" : county;
        street = street.equals(defaultString) ? "" : street;

        // Each field is paired with its prompt; when CheckInputUtil.isEmpty reports true, save()
        // returns null and stores nothing.
        List<KeyValuePair> dataList = new ArrayList<>();
        dataList.add(new KeyValuePair(name, "请填写姓名"));
        dataList.add(new KeyValuePair(mobile, "请填写手机号码"));
        dataList.add(new KeyValuePair(city, "请选择城市"));
        dataList.add(new KeyValuePair(county, "请选择市/县/区"));
        dataList.add(new KeyValuePair(street, "请选择街道"));
        dataList.add(new KeyValuePair(address, "请填写详细地址"));

        if (new CheckInputUtil().isEmpty(dataList, mActivity)) {
            return null;
        }

        data.setName(name);
        data.setMobile(mobile);
        // Stores the selected pairs, so ID and text travel together rather than just the label
        // text.
        data.setCity(selectedCity);
        data.setCounty(selectedCounty);
        data.setStreet(selectedStreet);
        data.setAddress(address);
        return data;
    }

    @Override
    public void restore(PageDatas data) {
        if (data instanceof MachinePage1Data) {
            // Only the first MachinePage1Data to arrive is kept; later restores are ignored while
            // data is set.
            this.data = this.data == null ? (MachinePage1Data) data : this.data;
        }
    }

    @Override
    protected void loadData() {
        // Assumes the stored city, county and street pairs are non-null, because getText() is
        // called on each.
        if (data != null) {
            machine1_name_tv.setText(data.getName());
            machine1_mobile_et.setText(data.getMobile());
            selectedCity = data.getCity();
            selectedCounty = data.getCounty();
            selectedStreet = data.getStreet();
            machine1_city_tv.setText(selectedCity.getText());
            machine1_county_tv.setText(selectedCounty.getText());
            machine1_street_tv.setText(selectedStreet.getText());
            machine1_address_tv.setText(data.getAddress());
        }
    }

    @Override
    public void updateList(List<KeyValuePair> tempList) {
        // A null list is reported as a network problem and an empty one as no data; in both cases
        // tempList is left unchanged and no list is shown.
        if (tempList == null) {
            showToast("网络不给力，请稍后再试！");
            return;
        }
        if (tempList.size() == 0) {
            showToast("暂时没数据哦！");
            return;
        }
        this.tempList = tempList;
        if (listener != null) {
            listener.startList(tempList, false);
        }
    }
}
