/*
 * Drives the first page of a task declaration form: a name, a mobile number, an ID code, an
 * information source, a city, county and street chain, and a detailed address. Tapping a row does
 * one of two things. It either hands an input Intent to the host activity through
 * ChangeContentListener, or it asks AddTaskPagesPresenter for an option list, which comes back
 * through updateList and is shown by the host. When the host finishes, it calls update, which
 * reads the result according to the row remembered in `selected`. save turns the displayed text
 * into an AddTaskPage1Data, and restore supplies one that loadData writes back into the views
 * during initView.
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
import com.jalvilio.wkApp.data.bean.AddTaskPage1Data;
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

/**
 * 任务申报1--首页
 */
public class AddTaskPage1Fragment extends BaseOldFragment implements IAddTaskPageView, View.OnClickListener ,SaveDataListener{

    private View                 view;
    /**
     * Held weakly; the presenter is only created, and lists, toasts and the tap handling for list
     * rows only proceed, while wact.get() is non-null.
     */
    private WeakReference<Activity> wact;//弱引用对象
    private AddTaskPagesPresenter   presenter;//presenter

    private TableRow  declare1_name_tr;//姓名
    private TextView  declare1_name_tv;

    private TableRow  declare1_mobile_tr;//联系电话
    private TextView  declare1_mobile_tv;

    private TableRow  declare1_code_tr;//身份证
    private TextView  declare1_code_tv;
    private TextView  declare1_code_text;

    private TableRow  declare1_source_tr;//信息来源
    private TextView  declare1_source_tv;
    private TextView  declare1_source_text;

    private TableRow  declare1_city_tr;//市
    private TextView  declare1_city_tv;

    private TableRow  declare1_county_tr;//县/市/区
    private TextView  declare1_county_tv;

    private TableRow  declare1_street_tr;//街/镇/乡
    private TextView  declare1_street_tv;

    private TableRow  declare1_address_tr;//详细地址
    private TextView  declare1_address_tv;

    /**
     * Remembers which row was tapped last, so update knows how to interpret what the host returns;
     * it holds one of the R_ or L_ constants, or 0 before any tap.
     */
    public  int selected = 0;//选中的条目

    /**
     * The R_ values mark free-text rows and are passed as request codes to startInputForResult;
     * the L_ values mark rows filled from an option list.
     */
    public  final static int R_NAME = 1;
    public  final static int R_MOBILE = 2;
    public  final static int R_CODE = 3;
    public  final static int R_ADDR = 4;
    public  final static int L_INFORM = 5;
    public  final static int L_CITY = 6;
    public  final static int L_COUNTY = 7;
    public  final static int L_STREET = 8;

    private ChangeContentListener listener;//更改内容接口，由活动实现，回调更改内容，以达到内容切换时更改固定TAG内的内容的目的
    /**
     * Set by updateList to the list most recently shown; update indexes it with the position the
     * host reports, so it must be the same list the user picked from.
     */
    private List<KeyValuePair> tempList;//选项列表回填
    /**
     * The city, county and street pairs feed the next-level queries in onClick; a city whose value
     * is "-1" counts as not chosen there.
     */
    private KeyValuePair selectedInform = null;//选中的信息来源
    private KeyValuePair selectedCity = null;//选中的城市
    private KeyValuePair selectedCounty = null;//选中的县/市/区
    private KeyValuePair selectedStreet = null;//选中的街/镇/乡

    /**
     * Filled by restore before the views exist, or created by save; loadData copies it into the
     * views.
     */
    private AddTaskPage1Data data = null;  //数据

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        wact = new WeakReference<Activity>(activity);
        if (activity instanceof ChangeContentListener) {
            listener = (ChangeContentListener)activity;

        }
    }

    @Override
    public void update(){
        Object content = listener.getChange();
        switch (selected){
            case R_NAME:
            {
                String name = (String)content;
                declare1_name_tv.setText(name);
                break;
            }
            case R_MOBILE:
            {
                String mobile = (String)content;
                declare1_mobile_tv.setText(mobile);
                if (mobile != null && mobile.length()>0) {
                    // A non-empty phone number also asks the presenter for buyer data keyed by
                    // that number.
                    presenter.getBuyerData(mobile);
                }
                break;
            }
            case R_CODE:
            {
                String code = (String)content;
                declare1_code_tv.setText(code);
                break;
            }
            case R_ADDR:
            {
                String addr = (String)content;
                declare1_address_tv.setText(addr);
                break;
            }
            case L_INFORM:
            {
                if (listener != null) {
                    int selectedPos = listener.getPos();
                    // The picked position indexes tempList, the list that updateList last handed
                    // to the host.
                    selectedInform = tempList.get(selectedPos);
                    if (tempList != null) {
                        declare1_source_tv.setText(selectedInform.getText());
                    }
                }

                break;
            }
            case L_CITY:
            {
                if (listener != null) {
                    int selectedPos = listener.getPos();
                    selectedCity = tempList.get(selectedPos);
                    if (tempList != null) {
                        declare1_city_tv.setText(selectedCity.getText());
                    }
                }
                //清除下级选项
                presenter.clearCounty(selectedCity);
                selectedCounty = null;
                selectedStreet = null;
                declare1_county_tv.setText("请选择");
                declare1_street_tv.setText("请选择");
                break;
            }
            case L_COUNTY:
            {
                if (listener != null) {
                    int selectedPos = listener.getPos();
                    selectedCounty = tempList.get(selectedPos);
                    if (tempList != null) {
                        declare1_county_tv.setText(selectedCounty.getText());
                    }
                }
                // Changing the county resets only the street, keeping the chosen city.
                presenter.clearStreet(selectedCounty);
                selectedStreet = null;
                declare1_street_tv.setText("请选择");
                break;
            }
            case L_STREET:
            {
                if (listener != null) {
                    int selectedPos = listener.getPos();
                    selectedStreet = tempList.get(selectedPos);
                    if (tempList != null) {
                        declare1_street_tv.setText(selectedStreet.getText());
                    }
                }
                break;
            }
            default:break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.pager_declare1, null);
        return view;
    }

    /**
     * 执行在onCreate之后,创建presenter
     * @param savedInstanceState
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // If the activity is already gone, presenter stays null.
        super.onActivityCreated(savedInstanceState);
        if (wact.get() != null) {
            presenter = new AddTaskPagesPresenter(this,wact.get());
        }
    }

    @Override
    public void initView() {

        // Binds the eight clickable rows, then their value views; each row is the tap target, and
        // its TextView shows the current value.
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
        // Both labels are rewritten by CommonUtils.getCustomName from their layout text; the code
        // label's result is also reused as the input prompt in onClick.
        declare1_code_text.setText(CommonUtils.getCustomName(wact.get(),declare1_code_text.getText().toString()));
        declare1_source_text = (TextView) view.findViewById(R.id.declare1_source_text);
        declare1_source_text.setText(CommonUtils.getCustomName(wact.get(),declare1_source_text.getText().toString()));

        // Runs after the lookups, so restored data has views to land in.
        loadData();
    }

    /**
     * Besides refilling the text, this puts the restored city, county and street back into the
     * selection fields, so later street or county queries and save reuse them. It relies on those
     * pairs being non-null, which save ensures by substituting placeholders.
     */
    private void loadData() {
        if (data != null) {
            declare1_name_tv.setText(data.getName());
            declare1_mobile_tv.setText(data.getMobile());
            declare1_code_tv.setText(data.getCode());
            declare1_source_tv.setText(data.getInforFrom());
            selectedCity = data.getCity();
            selectedCounty = data.getCounty();
            selectedStreet = data.getStreet();
            declare1_city_tv.setText(selectedCity.getText());
            declare1_county_tv.setText(selectedCounty.getText());
            declare1_street_tv.setText(selectedStreet.getText());
            declare1_address_tv.setText(data.getAddress());
        }
    }

    @Override
    public void addListener() {
        // The mobile row is registered here too, but onClick has no case for its id, so a tap on
        // it falls to default.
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
        // Text rows build an Intent with the current value (inputBefore), a prompt (inputContent),
        // a limit of 100 (inputMax) and a character class (inputRegex). That class matches any
        // character outside U+4E00–U+9FA5, ASCII letters, digits, '-' and '_'.
        switch (v.getId()){
            case R.id.declare1_name_tr://姓名输入框
            {
                selected = R_NAME;
                Intent name_iit = new Intent();
                name_iit.putExtra("inputBefore", declare1_name_tv.getText());
                name_iit.putExtra("inputContent", "姓名");
                name_iit.putExtra("inputMax", 100);
                name_iit.putExtra("inputRegex", "[^\u4E00-\u9FA5A-Za-z0-9-_]");
                if (listener != null){
                    listener.startInputForResult(R_NAME, name_iit);
                }
                break;
            }
            case R.id.declare1_code_tr://身份证号码输入框
            {
                selected = R_CODE;
                Intent code_iit = new Intent();
                code_iit.putExtra("inputBefore", declare1_code_tv.getText());
                code_iit.putExtra("inputContent", declare1_code_text.getText().toString());
                code_iit.putExtra("inputMax", 100);
                code_iit.putExtra("inputRegex", "[^\u4E00-\u9FA5A-Za-z0-9-_]");
                if (listener != null){
                    listener.startInputForResult(R_CODE, code_iit);
                }
                break;
            }
            case R.id.declare1_source_tr://信息来源选择列表
            {
                selected = L_INFORM;
                if (wact.get() == null) {return;}
                // List rows request options for the current user's company id; the result reaches
                // updateList, and update later reads the pick using `selected`.
                presenter.getInformSource(UserLocal.getInstance().getUser().getCompanyId());
                break;
            }
            case R.id.declare1_city_tr://城市选择列表
            {
                selected = L_CITY;
                if (wact.get() == null) {return;}
                presenter.getCity(UserLocal.getInstance().getUser().getCompanyId());
                break;
            }
            case R.id.declare1_county_tr://县/市/区选择列表
            {
                selected = L_COUNTY;
                if (wact.get() == null) {return;}
                // The county query needs a real city; its value is parsed as an int, so a
                // non-numeric value would throw NumberFormatException here.
                if (selectedCity == null || "-1".equals(selectedCity.getValue())) {
                    Toast.makeText(wact.get(),"请先选择城市",Toast.LENGTH_SHORT).show();
                    return;
                }
                presenter.getCounty(UserLocal.getInstance().getUser().getCompanyId(), Integer.parseInt(selectedCity.getValue()));
                break;
            }
            case R.id.declare1_street_tr://街/镇/乡选择列表
            {
                selected = L_STREET;
                if (wact.get() == null) {return;}
                // The street query is keyed by the county value as a string, so both levels above
                // must be chosen first.
                if (selectedCity == null) {
                    Toast.makeText(wact.get(),"请先选择城市",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (selectedCounty == null) {
                    Toast.makeText(wact.get(),"请先选择市/县/区",Toast.LENGTH_SHORT).show();
                    return;
                }
                presenter.getStreet(UserLocal.getInstance().getUser().getCompanyId(), selectedCounty.getValue());
                break;
            }
            case R.id.declare1_address_tr://详细地址输入框
            {
                selected = R_ADDR;
                Intent addr_iit = new Intent();
                addr_iit.putExtra("inputBefore", declare1_address_tv.getText());
                addr_iit.putExtra("inputContent", "详细地址");
                addr_iit.putExtra("inputMax", 100);
                addr_iit.putExtra("inputRegex", "[^\u4E00-\u9FA5A-Za-z0-9-_]");
                if (listener != null){
                    listener.startInputForResult(R_ADDR, addr_iit);
                }
                break;
            }
            default:break;
        }
    }

    @Override
    public PageDatas save() {
        // Values are read back from the views, with the placeholders "请选择" and, for list rows,
        // "--" turned into "". For example, a city showing "--" is saved as "". Name, code and
        // address only strip "请选择", and mobile is taken as displayed.
        String name = declare1_name_tv.getText().toString();
        String mobile = declare1_mobile_tv.getText().toString();
        String code = declare1_code_tv.getText().toString();
        name = name.equals("请选择") ? "":name;
        code = code.equals("请选择") ? "" : code;
        String source = declare1_source_tv.getText().toString();
        String city = declare1_city_tv.getText().toString();
        String county = declare1_county_tv.getText().toString();
        source = (source.equals("请选择")||source.equals("--")) ? "" : source;
        city = city.equals("请选择")? "" : city;
        city = city.equals("--")? "" : city;
        county = county.equals("请选择")? "" : county;
        county = county.equals("--")? "" : county;
        String street = declare1_street_tv.getText().toString();
        street = street.equals("请选择")? "" : street;
        street = street.equals("--")? "" : street;
        String address = declare1_address_tv.getText().toString();
        address = address.equals("请选择") ? "" : address;

        //输入为空时处理
        List<KeyValuePair> notEmpty = new ArrayList<>();
        notEmpty.add(new KeyValuePair(mobile,"请填写手机号码"));
        if (new CheckInputUtil().isEmpty(notEmpty, wact.get())) {
            return null;
        }

        // The existing object is reused, so an instance handed in by restore is updated in place.
        if (data == null) {
            data = new AddTaskPage1Data();
        }

        data.setName(name);
        data.setMobile(mobile);
        data.setCode(code);
        data.setInforFrom(source);
        // A missing selection becomes a placeholder pair built from "-1" and "", stored back into
        // the field as well, so a later loadData never meets a null city, county or street.
        if (selectedCity == null) {
            selectedCity = new KeyValuePair("-1","");
        }
        data.setCity(selectedCity);
        if (selectedCounty == null) {
            selectedCounty = new KeyValuePair("-1","");
        }
        data.setCounty(selectedCounty);
        if (selectedStreet == null) {
            selectedStreet = new KeyValuePair("-1","");
        }
        data.setStreet(selectedStreet);
        data.setAddress(address);
        return data;
    }

    @Override
    public void restore(PageDatas datas) {
        // Only an AddTaskPage1Data is accepted, and only while data is null, so the first restored
        // instance is kept; after that, save keeps it current.
        if (datas != null && datas instanceof AddTaskPage1Data && data == null) {
            data = (AddTaskPage1Data)datas;
        }
    }

    @Override
    public void updateList(List<KeyValuePair> list) {
        if (wact.get() == null) {
            return;
        }
        if (list == null) {
            Toast.makeText(wact.get(),"网络不给力，请稍后再试！",Toast.LENGTH_SHORT).show();
            return;
        }
        if (list.size() == 0) {
            Toast.makeText(wact.get(),"暂时没数据哦！",Toast.LENGTH_SHORT).show();
            return;
        }
        // Stored before the host shows the list, so update can map the picked position back to a
        // KeyValuePair.
        tempList = list;
        if (listener != null) {
            listener.startList(list,false);
        }
    }
}
