/*
 * Drives the first page of a declaration form: a customer's name, mobile, code, information
 * source, city, county, street and address. A row click stores a request code in selected and then
 * does one of two things. It either asks DeclarePagesPresenter for a choice list, which returns
 * through updateList into tempList and is shown by the host activity, or it opens an input screen
 * through the ChangeContentListener. When the activity has a result it calls update, which reads
 * the change or the chosen position and dispatches on selected. save turns the shown texts and
 * picked region pairs into DeclarePage1Data, while restore, setBuyerData and the customer pick
 * fill the fields back in.
 */
package com.jalvilio.wkApp.frag;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.example.location.Location2Service;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.base.BaseFragment;
import com.jalvilio.wkApp.data.bean.BuyerData;
import com.jalvilio.wkApp.data.bean.CommenCustomer;
import com.jalvilio.wkApp.data.bean.DeclarePage1Data;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.PageDatas;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.iview.IDeclarePageView;
import com.jalvilio.wkApp.listener.ChangeContentListener;
import com.jalvilio.wkApp.listener.SaveDataListener;
import com.jalvilio.wkApp.presenter.DeclarePagesPresenter;
import com.jalvilio.wkApp.utils.CheckInputUtil;
import com.jalvilio.wkApp.utils.CommonUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists, input screens and results all go through the host activity as ChangeContentListener; save
 * and restore let a caller collect and refill this page's data.
 */
public class DeclarePage1Fragment extends BaseFragment implements IDeclarePageView, View.OnClickListener,SaveDataListener {
    /**
     * Request code of the row last clicked, or of the name sub-step; update reads it to know what
     * the activity's result belongs to. It starts at 0, which matches no case.
     */
    public int selected = 0;
    public static final int R_NAME = 1;
    public static final int R_MOBILE = 2;
    public static final int R_CODE = 3;
    public static final int R_ADDR = 4;
    public static final int L_INFORM = 5;
    public static final int L_CITY = 6;
    public static final int L_COUNTY = 7;
    public static final int L_STREET = 8;
    /**
     * The name sub-step codes sit at 250–252, apart from 1–8, so every value of selected is
     * distinct and can also be used as a startInputForResult request code.
     */
    public static final int R_NAME1 = 250;
    public static final int R_NAME2 = 251;
    public static final int R_NAME3 = 252;

    private TableRow declare1_name_tr,declare1_mobile_tr,declare1_code_tr,declare1_source_tr,declare1_city_tr,declare1_county_tr,declare1_street_tr,declare1_address_tr;
    private TextView declare1_name_tv,declare1_mobile_tv,declare1_code_tv,declare1_source_tv,declare1_city_tv,declare1_county_tv,declare1_street_tv,declare1_address_tv;
    private TextView declare1_code_text,declare1_source_text;

    /**
     * Last non-empty list from updateList; update indexes it with listener.getPos(), so it has to
     * be the list the activity just showed.
     */
    private List<KeyValuePair> tempList;
    private ChangeContentListener listener;
    private WeakReference<Activity> wact;

    private DeclarePagesPresenter presenter;

    /**
     * Picked region pairs, value (id) first and display text second; they are kept as pairs so the
     * ids reach the presenter and DeclarePage1Data, not just the shown text.
     */
    private KeyValuePair selectedInform = null,selectedCity = null,selectedCounty = null,selectedStreet;

    private DeclarePage1Data data = null;
    public DeclarePage1Fragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Held weakly so the fragment does not keep the activity alive; later code checks
        // wact.get() before using it.
        wact = new WeakReference<>(activity);
        // listener stays null when the activity doesn't implement the interface.
        if(activity instanceof ChangeContentListener)
            listener = (ChangeContentListener) activity;
    }

    @Override
    public void update() {
        Object object = listener.getChange();
        switch (selected){
            case R_NAME:
                if(listener != null) {
                    // getPos is the entry picked from the name-mode list, and its value chooses
                    // how the name is filled: "0" starts task selection (R_NAME1), "1" free text
                    // (R_NAME2), anything else a customer pick (R_NAME3).
                    KeyValuePair pair = tempList.get(listener.getPos());
                    if(pair.getValue().equals("0")){
                        // selected moves to the sub-step so the next update call handles that
                        // sub-step's result instead of indexing the list again.
                        selected = R_NAME1;
                        Intent intent = new Intent();
                        intent.putExtra("selectTask",true);
                        if(listener != null)
                            listener.startInputForResult(R_NAME1,intent);
                    }else if(pair.getValue().equals("1")){
                        selected = R_NAME2;
                        Intent intent = new Intent();
                        String before = declare1_name_tv.getText().toString();
                        // The placeholder 请选择 is sent as empty so the input screen doesn't start
                        // with it as text.
                        intent.putExtra("inputBefore",before.equals("请选择") ? "" : before);
                        intent.putExtra("inputContent","名字");
                        intent.putExtra("inputMax",100);
                        // The negated class covers \w and \W, which together are every character,
                        // so this pattern matches no character at all.
                        intent.putExtra("inputRegex", "[^\\w\\W\\s]");
                        if(listener != null)
                            listener.startInputForResult(R_NAME2,intent);
                    }else {
                        selected = R_NAME3;
                        if(listener != null)
                            listener.startInputForResult(R_NAME3,null);
                    }
                }
                break;
            case R_MOBILE:
                // object is the typed mobile; a non-empty number asks the presenter for buyer
                // data, and setBuyerData can then overwrite name, source, region and address.
                String mobile = (String) object;
                declare1_mobile_tv.setText(mobile);
                if(mobile != null  && mobile.length() > 0)
                    presenter.getBuyerData(mobile);
                break;
            case R_CODE:
                declare1_code_tv.setText((String) object);
                break;
            case R_ADDR:
                declare1_address_tv.setText((String) object);
                break;
            case L_INFORM:
                if(listener != null) {
                    selectedInform = tempList.get(listener.getPos());
                    if (tempList != null) {
                        declare1_source_tv.setText(selectedInform.getText());
                    }
                }
                break;
            case L_CITY:
                if(listener != null) {
                    selectedCity = tempList.get(listener.getPos());
                    if (tempList != null) {
                        declare1_city_tv.setText(selectedCity.getText());
                    }
                }
                // A new city drops the county and street below it and resets their rows to the
                // placeholder; otherwise save would still carry the old county and street with the
                // new city.
                presenter.clearCounty(selectedCity);
                selectedCounty = null;
                selectedStreet = null;
                declare1_county_tv.setText("请选择");
                declare1_street_tv.setText("请选择");
                break;
            case L_COUNTY:
                if(listener != null) {
                    selectedCounty = tempList.get(listener.getPos());
                    if (tempList != null) {
                        declare1_county_tv.setText(selectedCounty.getText());
                    }
                }
                // Same rule one level down: a new county clears only the street.
                presenter.clearStreet(selectedCounty);
                selectedStreet = null;
                declare1_street_tv.setText("请选择");
                break;
            case L_STREET:
                if(listener != null) {
                    selectedStreet = tempList.get(listener.getPos());
                    if (tempList != null){
                        declare1_street_tv.setText(selectedStreet.getText());
                    }
                }
                break;
            case R_NAME2:
                if(object instanceof String) {
                    String input = (String) object;
                    // An emptied input puts the placeholder back, which save later maps to "".
                    declare1_name_tv.setText(input.length() > 0 ? input : "请选择");
                }
                break;
            case R_NAME3:
                // A null result returns before initWithCus, so the fields stay as they were.
                if(object == null)
                    return;
                initWithCus((CommenCustomer)object);
                break;
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter needs the activity, so it is built only while the weak reference still
        // holds one.
        if(wact.get() != null)
            presenter = new DeclarePagesPresenter(this,wact.get());
    }
    @Override
    protected int getLayoutId() {
        return R.layout.pager_declare1;
    }


    @Override
    public void initView() {}

    @Override
    protected void initViews(View view) {
        declare1_name_tr = (TableRow) view.findViewById(R.id.declare1_name_tr);
        declare1_mobile_tr = (TableRow) view.findViewById(R.id.declare1_mobile_tr);
        declare1_code_tr = (TableRow) view.findViewById(R.id.declare1_code_tr);
        declare1_source_tr = (TableRow) view.findViewById(R.id.declare1_source_tr);
        declare1_city_tr = (TableRow) view.findViewById(R.id.declare1_city_tr);
        declare1_county_tr = (TableRow) view.findViewById(R.id.declare1_county_tr);
        declare1_street_tr = (TableRow) view.findViewById(R.id.declare1_street_tr);
        declare1_address_tr = (TableRow) view.findViewById(R.id.declare1_address_tr);

        declare1_name_tv = (TextView) view.findViewById(R.id.declare1_name_tv);
        declare1_mobile_tv = (TextView) view.findViewById(R.id.declare1_mobile_tv);
        declare1_code_tv = (TextView) view.findViewById(R.id.declare1_code_tv);
        declare1_source_tv = (TextView) view.findViewById(R.id.declare1_source_tv);
        declare1_city_tv = (TextView) view.findViewById(R.id.declare1_city_tv);
        declare1_county_tv = (TextView) view.findViewById(R.id.declare1_county_tv);
        declare1_street_tv = (TextView) view.findViewById(R.id.declare1_street_tv);
        declare1_address_tv = (TextView) view.findViewById(R.id.declare1_address_tv);

        declare1_code_text = (TextView) view.findViewById(R.id.declare1_code_text);
        // Each label is replaced by what CommonUtils.getCustomName returns for its layout text;
        // the code label is then also passed as the input screen's inputContent.
        declare1_code_text.setText(CommonUtils.getCustomName(wact.get(), declare1_code_text.getText().toString()));

        declare1_source_text = (TextView) view.findViewById(R.id.declare1_source_text);
        declare1_source_text.setText(CommonUtils.getCustomName(wact.get(), declare1_source_text.getText().toString()));

        addListener();
    }

    @Override
    public void addListener() {
        declare1_name_tr.setOnClickListener(this);
        declare1_mobile_tr.setOnClickListener(this);
        declare1_code_tr.setOnClickListener(this);
        declare1_source_tr.setOnClickListener(this);
        declare1_city_tr.setOnClickListener(this);
        declare1_county_tr.setOnClickListener(this);
        declare1_street_tr.setOnClickListener(this);
        declare1_address_tr.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()){
            case R.id.declare1_name_tr:
                selected = R_NAME;
                // The name row first shows a list of ways to fill the name; update then branches
                // on the entry picked.
                presenter.getNameList();
                break;
            case R.id.declare1_code_tr:
                selected = R_CODE;
                intent = new Intent();
                intent.putExtra("inputBefore",declare1_code_tv.getText());
                intent.putExtra("inputContent",declare1_code_text.getText().toString());
                intent.putExtra("inputMax",100);
                // Matches each character outside the CJK ideograph range, ASCII letters, digits
                // and the listed '-' and '_'.
                intent.putExtra("inputRegex", "[^\u4E00-\u9FA5A-Za-z0-9-_]");
                if(listener != null)
                    listener.startInputForResult(R_CODE,intent);
                break;
            case R.id.declare1_city_tr:
                selected = L_CITY;
                if(wact.get() == null)
                    return;
                // City, source, county and street lists are all fetched for the logged-in user's
                // company id from UserLocal.
                presenter.getCity(UserLocal.getInstance().getUser().getCompanyId());
                break;
            case R.id.declare1_source_tr:
                selected = L_INFORM;
                if(wact.get() == null)
                    return;
                presenter.getInformSource(UserLocal.getInstance().getUser().getCompanyId());
                break;
            case R.id.declare1_county_tr:
                selected = L_COUNTY;
                if(wact.get() == null)
                    return;
                if(selectedCity == null || "-1".equals(selectedCity.getValue())) {
                    Toast.makeText(wact.get(),"请先选择城市",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The city value must parse as an int. The "-1" default that save() sets counts
                // as no city picked.
                presenter.getCounty(UserLocal.getInstance().getUser().getCompanyId(),Integer.parseInt(selectedCity.getValue()));
                break;
            case R.id.declare1_street_tr:
                selected = L_STREET;
                if(wact.get() == null)
                    return;
                if(selectedCity == null) {
                    Toast.makeText(wact.get(),"请先选择城市",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The street list is fetched by the county's value, so both levels above it must
                // be picked first.
                if(selectedCounty == null) {
                    Toast.makeText(wact.get(),"请先选择市/县/区",Toast.LENGTH_SHORT).show();
                    return;
                }
                presenter.getStreet(UserLocal.getInstance().getUser().getCompanyId(),selectedCounty.getValue());
                break;
            case R.id.declare1_address_tr:
                selected = R_ADDR;
                intent = new Intent();
                // An empty address field is prefilled with Location2Service's last address;
                // otherwise the current text is passed.
                intent.putExtra("inputBefore",declare1_address_tv.getText().length() == 0 ?
                        Location2Service.getLastAddress():declare1_address_tv.getText().toString());
                intent.putExtra("inputContent","详细地址");
                intent.putExtra("inputMax",100);
                if(listener != null)
                    listener.startInputForResult(R_ADDR,intent);
                break;

        }
    }

    @Override
    public PageDatas save(){
        DeclarePage1Data data = new DeclarePage1Data();

        String name = declare1_name_tv.getText().toString();
        String mobile = declare1_mobile_tv.getText().toString();
        String code = declare1_code_tv.getText().toString();
        String inform = declare1_source_tv.getText().toString();
        String city = declare1_city_tv.getText().toString();
        String county = declare1_county_tv.getText().toString();
        String street = declare1_street_tv.getText().toString();
        String address = declare1_address_tv.getText().toString();

        // The placeholder 请选择 marks an unset row and is saved as empty; mobile, code and address
        // are taken as shown.
        if(name.equals("请选择"))
            name = "";
        if(inform.equals("请选择"))
            inform = "";
        if(city.equals("请选择"))
            city = "";
        if(county.equals("请选择"))
            county = "";
        if(street.equals("请选择"))
            street = "";

        List<KeyValuePair> checks = new ArrayList<>();
        // Mobile is the only required field; when CheckInputUtil reports it empty, save returns
        // null and no page data is produced.
        checks.add(new KeyValuePair(mobile,"请填写手机号码"));
        CheckInputUtil util = new CheckInputUtil();
        if(util.isEmpty(checks,wact.get())){
            return null;
        }

        data.setName(name);
        data.setMobile(mobile);
        data.setCode(code);
        data.setInforFrom(inform);
        // Unpicked levels become ("-1","") and are written back to the fields. For example, saving
        // with no city sets selectedCity to ("-1",""), and a later county click then shows 请先选择城市.
        if(selectedCity == null)
            selectedCity = new KeyValuePair("-1","");
        data.setCity(selectedCity);
        if(selectedCounty == null)
            selectedCounty = new KeyValuePair("-1","");
        data.setCounty(selectedCounty);
        if(selectedStreet == null)
            selectedStreet = new KeyValuePair("-1","");
        data.setStreet(selectedStreet);
        data.setAddress(address);

        return data;
    }

    @Override
    public void setBuyerData(BuyerData buyerData) {
        // Fills from buyer data; mobile and code are left as they are, and each region row shows
        // its pair's text.
        declare1_name_tv.setText(buyerData.getName());
        declare1_source_tv.setText(buyerData.getInform());
        // The pairs become the current picks, so a later save or a county or street click uses the
        // buyer's ids.
        selectedCity = buyerData.getCityPair();
        selectedCounty = buyerData.getCountyPair();
        selectedStreet = buyerData.getStreetPair();
        declare1_city_tv.setText(selectedCity.getText());
        declare1_county_tv.setText(selectedCounty.getText());
        declare1_street_tv.setText(selectedStreet.getText());
        declare1_address_tv.setText(buyerData.getAddress());
    }

    @Override
    public void restore(PageDatas datas) {
        // Each restored snapshot (a picked task) replaces the one held, so the latest is shown.
        if(datas instanceof DeclarePage1Data)
            this.data = (DeclarePage1Data) datas;
        loadData();
    }


    @Override
    protected void loadData() {
        // Skipped while no activity is held; data is still kept for a later call.
        if(wact.get() == null)
            return;
        if(data != null){
            declare1_name_tv.setText(data.getName());
            declare1_mobile_tv.setText(data.getMobile());
            declare1_code_tv.setText(data.getCode());
            declare1_source_tv.setText(data.getInforFrom());

            // Restored pairs become the current picks, so save and the county and street rows use
            // the restored ids.
            selectedCity = data.getCity();selectedCounty = data.getCounty();selectedStreet = data.getStreet();
            declare1_city_tv.setText(selectedCity.getText());
            declare1_county_tv.setText(selectedCounty.getText());
            declare1_street_tv.setText(selectedStreet.getText());

            declare1_address_tv.setText(data.getAddress());
        }
    }

    @Override
    public void updateList(List<KeyValuePair> list) {
        if(wact.get() == null)
            return;
        // null stands for a failed fetch and an empty list for no entries; each shows its own
        // toast and leaves tempList unchanged.
        if(list == null){
            Toast.makeText(wact.get(),"网络不给力，请稍后再试！",Toast.LENGTH_SHORT).show();
            return;
        }
        if(list.size() == 0) {
            Toast.makeText(wact.get(),"暂时没数据哦！",Toast.LENGTH_SHORT).show();
            return;
        }
        // Stored before the list is shown so update can resolve the picked position against this
        // exact list.
        tempList = list;
        if(listener != null)
            listener.startList(list,false);
    }

    /**
     * Fills the page from a picked customer, building region pairs from its ids and names; the
     * code field is left as it was.
     */
    private void initWithCus(CommenCustomer customer){
        if(customer == null)
            return;
        String name = customer.getName();
        String mobile = customer.getMobile();
        String inform = customer.getInfoFrom();
        KeyValuePair city = new KeyValuePair(customer.getCityID(),customer.getCity());
        KeyValuePair county = new KeyValuePair(customer.getDistrictID(),customer.getDistrict());
        KeyValuePair street = new KeyValuePair(customer.getTownID(),customer.getTown());
        String address = customer.getAddress();

        declare1_name_tv.setText(name);
        declare1_mobile_tv.setText(mobile);
        declare1_source_tv.setText(inform);

        // Set as current picks so save and the county and street rows use the customer's ids.
        this.selectedCity = city;
        this.selectedCounty = county;
        this.selectedStreet = street;
        declare1_city_tv.setText(selectedCity.getText());
        declare1_county_tv.setText(selectedCounty.getText());
        declare1_street_tv.setText(selectedStreet.getText());
        declare1_address_tv.setText(address);
    }
}
