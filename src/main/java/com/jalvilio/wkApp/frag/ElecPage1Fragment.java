/*
 * Collects the buyer's name, mobile, city, county, street and detailed address for an e-commerce
 * order and returns them from save as an ElecPage1Data. A row click stores its code in selected.
 * It then either opens the host's input screen with extras, takes the name options from the
 * presenter, or asks the presenter for a region list that comes back through updateList and is
 * shown by the host. When the user finishes, the host calls update, which applies the pick by list
 * position or by the returned value. Regions cascade: county needs a city, street needs a county,
 * and a new city clears the levels below it.
 */
package com.jalvilio.wkApp.frag;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.ElecPage1Data;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.PageDatas;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.iview.IElecPageView;
import com.jalvilio.wkApp.listener.ChangeContentListener;
import com.jalvilio.wkApp.listener.SaveDataListener;
import com.jalvilio.wkApp.presenter.ElecPagePresenter;
import com.jalvilio.wkApp.utils.CheckInputUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 电商开单页面1
 *
 */
public class ElecPage1Fragment extends BaseOldFragment implements IElecPageView, View.OnClickListener, SaveDataListener {

    /**
     * Root inflated in onCreateView; initView finds every row inside it, so it has to run after
     * onCreateView.
     */
    private View view;

    /**
     * Created only if the activity is still reachable in onCreateView; it supplies the name
     * options and the region lists.
     */
    private ElecPagePresenter presenter;

    /**
     * List the host is currently showing; update indexes it with the host's position, so each new
     * list replaces it before the host opens it.
     */
    private List<KeyValuePair> tempList = new ArrayList<>();
    /**
     * Chosen regions as value/text pairs; the value is the id sent with the next level's request,
     * and save stores these pairs rather than the row text.
     */
    private KeyValuePair selectedCity, selectedCounty, selectedStreet;
    private ChangeContentListener listener;

    /**
     * Held weakly; the region requests and the toasts are skipped once it has been cleared.
     */
    private WeakReference<Activity> wact;

    private TableRow elec1_name_tr;
    private TableRow elec1_mobile_tr;
    private TableRow elec1_city_tr;
    private TableRow elec1_county_tr;
    private TableRow elec1_street_tr;
    private TableRow elec1_address_tr;
    private TextView elec1_name_tv;
    private TextView elec1_mobile_tv;
    private TextView elec1_city_tv;
    private TextView elec1_county_tv;
    private TextView elec1_street_tv;
    private TextView elec1_address_tv;

    /**
     * Code of the row whose result update applies; update itself switches it to R_NAME1 or R_NAME2
     * for the second step of name entry.
     */
    private int selected;
    public static final int R_NAME = 1;//姓名
    public static final int R_MOBILE = 2;//手机
    public static final int L_CITY = 3;//城市
    public static final int L_COUNTY = 4;//市/县/区
    public static final int L_STREET = 5;//街道
    public static final int R_ADDR = 6;//地址
    /**
     * Second-step codes, set inside update after the name option is chosen, never by a click.
     */
    public static final int R_NAME1 = 250;//从工单选择购买人
    public static final int R_NAME2 = 251;//手动输入姓名

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        wact = new WeakReference<>(activity);
        if (activity instanceof ChangeContentListener) {
            listener = (ChangeContentListener) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the container's layout parameters are not applied to the
        // root.
        view = inflater.inflate(R.layout.pager_elec1, null);
        if (wact.get() != null) {
            presenter = new ElecPagePresenter(this, wact.get());
        }
        return view;
    }

    @Override
    public void initView() {
        elec1_name_tr = (TableRow) view.findViewById(R.id.elec1_name_tr);
        elec1_mobile_tr = (TableRow) view.findViewById(R.id.elec1_mobile_tr);
        elec1_city_tr = (TableRow) view.findViewById(R.id.elec1_city_tr);
        elec1_county_tr = (TableRow) view.findViewById(R.id.elec1_county_tr);
        elec1_street_tr = (TableRow) view.findViewById(R.id.elec1_street_tr);
        elec1_address_tr = (TableRow) view.findViewById(R.id.elec1_address_tr);

        elec1_name_tv = (TextView) view.findViewById(R.id.elec1_name_tv);
        elec1_mobile_tv = (TextView) view.findViewById(R.id.elec1_mobile_tv);
        elec1_city_tv = (TextView) view.findViewById(R.id.elec1_city_tv);
        elec1_county_tv = (TextView) view.findViewById(R.id.elec1_county_tv);
        elec1_street_tv = (TextView) view.findViewById(R.id.elec1_street_tv);
        elec1_address_tv = (TextView) view.findViewById(R.id.elec1_address_tv);
    }

    @Override
    public void addListener() {
        elec1_name_tr.setOnClickListener(this);
        elec1_mobile_tr.setOnClickListener(this);
        elec1_city_tr.setOnClickListener(this);
        elec1_county_tr.setOnClickListener(this);
        elec1_street_tr.setOnClickListener(this);
        elec1_address_tr.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.elec1_name_tr:
                selected = R_NAME;
                // The presenter returns the name options directly, so this list skips updateList
                // and goes straight to the host.
                tempList = presenter.getNameList();
                if (listener != null) {
                    listener.startList(tempList, false);
                }
                break;
            case R.id.elec1_mobile_tr:
                selected = R_MOBILE;
                // Extras configure the host's input screen: the current text, a title, at most 12
                // characters, a numeric keyboard and a pattern that accepts 7 to 12 digits. An
                // 11-digit number passes the pattern and a 6-digit one does not.
                Intent intent = new Intent();
                intent.putExtra("inputBefore", elec1_mobile_tv.getText());
                intent.putExtra("inputContent", "手机");
                intent.putExtra("inputMax", 12);
                intent.putExtra("inputType", InputType.TYPE_CLASS_NUMBER);
                intent.putExtra("inputRegex2", "^\\d{7,12}$");
                if (listener != null) {
                    listener.startInputForResult(R_MOBILE, intent);
                }
                break;
            case R.id.elec1_city_tr:
                selected = L_CITY;
                // Region requests need the activity; the reply comes back through updateList.
                if (wact.get() == null) {
                    return;
                }
                presenter.getCity(UserLocal.getInstance().getUser().getCompanyId());
                break;
            case R.id.elec1_county_tr:
                selected = L_COUNTY;
                if (wact.get() == null) {
                    return;
                }
                // The county request is keyed by the chosen city's value, so without a city there
                // is nothing to request.
                if (selectedCity == null) {
                    Toast.makeText(wact.get(), "请先选择城市", Toast.LENGTH_SHORT).show();
                    return;
                }
                presenter.getCounty(UserLocal.getInstance().getUser().getCompanyId(), selectedCity.getValue());
                break;
            case R.id.elec1_street_tr:
                selected = L_STREET;
                if (wact.get() == null) {
                    return;
                }
                if (selectedCity == null) {
                    Toast.makeText(wact.get(), "请先选择城市", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Street needs both levels above it, but the request sends only the county's
                // value.
                if (selectedCounty == null) {
                    Toast.makeText(wact.get(), "请先选择市/县/区", Toast.LENGTH_SHORT).show();
                    return;
                }
                presenter.getStreet(UserLocal.getInstance().getUser().getCompanyId(), selectedCounty.getValue());
                break;
            case R.id.elec1_address_tr:
                selected = R_ADDR;
                // Same input screen with a 100-character limit; unlike the mobile row, this one
                // passes inputRegex rather than inputRegex2.
                Intent intent1 = new Intent();
                intent1.putExtra("inputBefore", elec1_address_tv.getText());
                intent1.putExtra("inputContent", "详细地址");
                intent1.putExtra("inputMax", 100);
                intent1.putExtra("inputRegex", "[^一-龥A-Za-z0-9-_]");//仅中文和字母和数字和下划线和横杠
                if (listener != null) {
                    listener.startInputForResult(R_ADDR, intent1);
                }
                break;
        }
    }

    @Override
    public void update() {

        if (listener == null) {
            return;
        }

        // Result from the host: a String from the input screen or a Task from task selection. List
        // picks are read through getPos instead.
        Object change = listener.getChange();

        switch (selected) {
            case R_NAME:
                if (listener != null) {
                    // An option whose value is "0" opens task selection, and any other option
                    // opens manual entry. In both cases selected is switched, so the next update
                    // handles the returned result.
                    if (tempList.get(listener.getPos()).getValue().equals("0")) {
                        selected = R_NAME1;
                        Intent intent = new Intent();
                        intent.putExtra("selectTask", true);
                        if (listener != null) {
                            listener.startInputForResult(R_NAME1, intent);
                        }
                    } else {
                        selected = R_NAME2;
                        Intent intent = new Intent();
                        String s = elec1_name_tv.getText().toString();
                        // The placeholder 请选择 is not passed as prior input, so manual entry starts
                        // empty.
                        if (s.equals("请选择")) {
                            intent.putExtra("inputBefore", "");
                        } else {
                            intent.putExtra("inputBefore", s);
                        }
                        intent.putExtra("inputContent", "姓名");
                        intent.putExtra("inputMax", 10);
                        intent.putExtra("inputRegex", "[^一-龥A-Za-z0-9-_]");//仅中文和字母和数字和下划线和横杠
                        if (listener != null) {
                            listener.startInputForResult(R_NAME2, intent);
                        }
                    }
                }
                break;
            case R_MOBILE:
                elec1_mobile_tv.setText((String) change);
                break;
            case L_CITY:
                if (listener != null) {
                    // At this point tempList holds the city list the host showed, so the position
                    // selects the city.
                    selectedCity = tempList.get(listener.getPos());
                    if (tempList != null) {
                        elec1_city_tv.setText(selectedCity.getText());
                    }
                }
                // A new city invalidates the lower levels. The presenter is told, both lower
                // selections are dropped and their rows return to the placeholder, so save asks
                // for them again.
                presenter.clearCounty(selectedCity);
                selectedCounty = null;
                selectedStreet = null;
                elec1_county_tv.setText("请选择");
                elec1_street_tv.setText("请选择");
                break;
            case L_COUNTY:
                if (listener != null) {
                    selectedCounty = tempList.get(listener.getPos());
                    if (tempList != null) {
                        elec1_county_tv.setText(selectedCounty.getText());
                    }
                }
                // A new county resets only the street row's text to the placeholder.
                presenter.clearStreet(selectedCounty);
                elec1_street_tv.setText("请选择");
                break;
            case L_STREET:
                if (listener != null) {
                    selectedStreet = tempList.get(listener.getPos());
                    if (tempList != null) {
                        elec1_street_tv.setText(selectedStreet.getText());
                    }
                }
                break;
            case R_ADDR:
                elec1_address_tv.setText((String) change);
                break;
            case R_NAME1:
                // No task was chosen, so every row keeps its value.
                if (change == null) {
                    return;
                }
                if (change instanceof Task) {
                    Task task = (Task) change;
                    setBuyerData(task);
                }
                break;
            case R_NAME2:
                if (change == null) {
                    return;
                }
                if (!(change instanceof String)) {
                    return;
                }
                String name = (String) change;
                // Empty input brings back the placeholder instead of leaving a blank row.
                if (name.length() > 0) {
                    elec1_name_tv.setText(name);
                } else {
                    elec1_name_tv.setText("请选择");
                }
                break;
        }

    }

    /**
     * Fills every row from an existing task. Null text fields become empty strings and ids become
     * strings, e.g. city id 21 becomes value "21". The pairs then match those picked from lists,
     * and later county or street requests can use them.
     */
    public void setBuyerData(Task task) {
        if (task == null) {
            return;
        }
        String buyerName = task.getBuyerName() == null ? "" : task.getBuyerName();
        String buyerPhone = task.getBuyerPhone() == null ? "" : task.getBuyerPhone();
        String buyerCity = task.getBuyerCity() == null ? "" : task.getBuyerCity();
        String buyerCounty = task.getBuyerDistrict() == null ? "" : task.getBuyerDistrict();
        String buyerStreet = task.getBuyerTown() == null ? "" : task.getBuyerTown();
        String buyerAddress = task.getBuyerAddress() == null ? "" : task.getBuyerAddress();

        selectedCity = new KeyValuePair(String.valueOf(task.getBuyerCityId()), buyerCity);
        selectedCounty = new KeyValuePair(String.valueOf(task.getBuyerDistrictId()), buyerCounty);
        selectedStreet = new KeyValuePair(String.valueOf(task.getBuyerTownId()), buyerStreet);

        elec1_name_tv.setText(buyerName);
        elec1_mobile_tv.setText(buyerPhone);
        elec1_city_tv.setText(selectedCity.getText());
        elec1_county_tv.setText(selectedCounty.getText());
        elec1_street_tv.setText(selectedStreet.getText());
        elec1_address_tv.setText(buyerAddress);
    }

    @Override
    public PageDatas save() {
        ElecPage1Data elecPage1Data = new ElecPage1Data();
        String name = elec1_name_tv.getText().toString();
        String mobile = elec1_mobile_tv.getText().toString();
        String city = elec1_city_tv.getText().toString();
        String county = elec1_county_tv.getText().toString();
        // The placeholder counts as unset; turning it into an empty string lets CheckInputUtil
        // report the row as empty.
        if (city.equals("请选择")) {
            city = "";
        }
        if (county.equals("请选择")) {
            county = "";
        }
        String street = elec1_street_tv.getText().toString();
        if (street.equals("请选择")) {
            street = "";
        }
        String address = elec1_address_tv.getText().toString();

        // Pairs each entered value with the prompt CheckInputUtil uses when that value is empty;
        // all six rows are required.
        List<KeyValuePair> list = new ArrayList<>();
        list.add(new KeyValuePair(name, "请填写姓名"));
        list.add(new KeyValuePair(mobile, "请填写手机号码"));
        list.add(new KeyValuePair(city, "请选择城市"));
        list.add(new KeyValuePair(county, "请选择市/县/区"));
        list.add(new KeyValuePair(street, "请选择街道"));
        list.add(new KeyValuePair(address, "请填写详细地址"));
        // If any row is empty, the method returns null instead of data.
        if (new CheckInputUtil().isEmpty(list, wact.get())) {
            return null;
        }

        elecPage1Data.setName(name);
        elecPage1Data.setMobile(mobile);
        // Region rows are saved as the selected pairs, which carry the ids, not as the displayed
        // strings.
        elecPage1Data.setCity(selectedCity);
        elecPage1Data.setCounty(selectedCounty);
        elecPage1Data.setStreet(selectedStreet);
        elecPage1Data.setAddress(address);

        return elecPage1Data;
    }

    @Override
    public void updateList(List<KeyValuePair> tempList) {
        if (wact.get() == null) {
            return;
        }
        // A null list counts as a failed request and an empty list as no data; both show a toast
        // and keep the previous tempList.
        if (tempList == null) {
            Toast.makeText(wact.get(), "网络不给力，请稍后再试！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (tempList.size() == 0) {
            Toast.makeText(wact.get(), "暂时没数据哦！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Stored before the host shows it, so the position that update receives later indexes this
        // same list.
        this.tempList = tempList;
        if (listener != null) {
            listener.startList(tempList, false);
        }
    }

    @Override
    public void restore(PageDatas datas) {
    }

}
