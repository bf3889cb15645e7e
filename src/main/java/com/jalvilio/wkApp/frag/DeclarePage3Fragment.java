/*
 * Backs the third page of a declaration form, where the user picks a service type and a warranty
 * type from server lists, an appointment time from a dialog and a remark from an input screen.
 * Each row tap records which field is being edited in the static `selected` and hands off to the
 * presenter or the host activity through `ChangeContentListener`. When a list arrives,
 * `updateList` keeps it in `tempList` and asks the host to show it. The host then calls `update`,
 * which uses `selected` to decide which field takes the result. `save` checks the required fields
 * and packs the chosen values into a `DeclarePage3Data`.
 */
package com.jalvilio.wkApp.frag;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.base.BaseFragment;
import com.jalvilio.wkApp.data.bean.BuyerData;
import com.jalvilio.wkApp.data.bean.DeclarePage3Data;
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

public class DeclarePage3Fragment extends BaseFragment implements View.OnClickListener, IDeclarePageView, SaveDataListener {
    /**
     * Row codes stored in `selected`; `R_MSG` is also passed as the request code for the remark
     * input screen.
     */
    public static final int L_SERVICE = 0x12, L_PROTECT = 0x13, D_TIME = 0x14, R_MSG = 0x15;
    /**
     * Static, so every instance of this fragment shares it; it starts at -1, which matches no case
     * in `update`, so nothing changes until a row has been tapped.
     */
    public static int selected = -1;
    /**
     * The chosen list entries themselves, not just their text, are what `save` puts into the page
     * data.
     */
    private KeyValuePair selectedService,selectedProtect;
    /**
     * Holds whichever list arrived last, service or warranty; `update` indexes it with the host's
     * chosen position.
     */
    private List<KeyValuePair> tempList;
    private TableRow declare3_time_tr, declare3_service_tr, declare3_protect_tr, declare3_msg_tr;
    private TextView declare3_time_tv, declare3_protect_tv, declare3_msg_tv, declare3_service_tv,declare3_msg_text;
    private ChangeContentListener listener;
    private DeclarePagesPresenter presenter;
    private WeakReference<Activity> wact;
    /**
     * The listener is set only when the activity implements `ChangeContentListener`; otherwise it
     * stays null and every path that needs the host is skipped.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof  ChangeContentListener){
            listener = (ChangeContentListener) activity;
        }
        wact = new WeakReference<Activity>(activity);
    }
    /**
     * The presenter is created here, so row taps that reach it rely on this having run; `initTime`
     * needs `declare3_time_tv` to be bound already.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new DeclarePagesPresenter(this,getActivity());
        initTime();
    }

    /**
     * Fills the time row with the presenter's value, so the field starts with a time rather than
     * blank.
     */
    private void initTime() {
        Log.e("测试", "initTime: "+declare3_time_tv);
        String time = presenter.getTime();
        declare3_time_tv.setText(time);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pager_declare3;
    }

    @Override
    protected void initViews(View v) {
        declare3_service_tr = (TableRow) v.findViewById(R.id.declare3_service_tr);
        declare3_protect_tr = (TableRow) v.findViewById(R.id.declare3_protect_tr);
        declare3_time_tr = (TableRow) v.findViewById(R.id.declare3_time_tr);
        declare3_msg_tr = (TableRow) v.findViewById(R.id.declare3_msg_tr);
        declare3_service_tv = (TextView) v.findViewById(R.id.declare3_service_tv);
        declare3_protect_tv = (TextView) v.findViewById(R.id.declare3_protect_tv);
        declare3_time_tv = (TextView) v.findViewById(R.id.declare3_time_tv);
        declare3_msg_tv = (TextView) v.findViewById(R.id.declare3_msg_tv);
        declare3_msg_text = (TextView) v.findViewById(R.id.declare3_msg_text);
        // The remark label's own layout text is passed through `CommonUtils.getCustomName` and
        // replaced with the result.
        declare3_msg_text.setText(CommonUtils.getCustomName(wact.get(),declare3_msg_text.getText().toString()));
        addListener();
    }

    @Override
    public void initView() {

    }

    @Override
    public void addListener() {
        declare3_service_tr.setOnClickListener(this);
        declare3_protect_tr.setOnClickListener(this);
        declare3_time_tr.setOnClickListener(this);
        declare3_msg_tr.setOnClickListener(this);
    }

    /**
     * `selected` is set before any early return, so a later `update` call targets the row that was
     * last tapped.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.declare3_service_tr:
                selected = L_SERVICE;
                if (wact.get() == null){
                    return;
                }
                if (listener != null) {
                    // The list comes back asynchronously through `updateList`; the product
                    // classification from the host narrows the service list.
                    presenter.getServiceList(UserLocal.getInstance().getUser().getCompanyId(),listener.getProductClassify());
                }
                break;
            case R.id.declare3_protect_tr:
                selected = L_PROTECT;
                if (wact.get() == null) {
                    return;
                }
                if (listener != null) {
                    presenter.getProtectList(UserLocal.getInstance().getUser().getCompanyId());
                }
                break;
            case R.id.declare3_time_tr:
                selected = D_TIME;
                if (listener != null) {
                    // The dialog's result returns through `listener.getChange()` in `update`.
                    listener.startDialog(0);
                }
                break;
            case R.id.declare3_msg_tr:
                selected = R_MSG;
                // The extras give the input screen the current remark, a label, a 300-character
                // limit and a pattern; the text it returns comes back as a String through
                // `getChange()`.
                Intent intent = new Intent();
                intent.putExtra("inputBefore",declare3_msg_tv.getText());
                intent.putExtra("inputContent", CommonUtils.getCustomName(wact.get(),"备注"));
                intent.putExtra("inputMax", 300);
                intent.putExtra("inputRegex", "[^\\w\\W\\s]");
                if (listener != null) {
                    listener.startInputForResult(R_MSG, intent);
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
        // For the two list cases, the host's position is an index into `tempList`; for example,
        // position 2 selects the third entry of the last loaded list.
        switch (selected) {
            case L_PROTECT:
                if (listener != null && tempList != null) {
                    selectedProtect = tempList.get(listener.getPos());
                    declare3_protect_tv.setText(selectedProtect.getText());
                }
                break;
            case L_SERVICE:
                if (listener != null && tempList != null) {
                    selectedService = tempList.get(listener.getPos());
                    declare3_service_tv.setText(selectedService.getText());
                }
                break;
            case D_TIME:
                // A missing or non-String result leaves the field unchanged.
                if (change == null || !(change instanceof String))
                    return;
                declare3_time_tv.setText((String) change);
                break;
            case R_MSG:
                if (change == null || !(change instanceof String))
                    return;
                declare3_msg_tv.setText((String) change);
                break;
        }
    }

    @Override
    public PageDatas save() {
        DeclarePage3Data datas = new DeclarePage3Data();
        String service_type = declare3_service_tv.getText().toString();
        String content = declare3_protect_tv.getText().toString();
        String time = declare3_time_tv.getText().toString();
        String remark = declare3_msg_tv.getText().toString();
        // Text equal to "请选择" counts as no choice and is cleared so the empty check catches it;
        // the time is not mapped this way.
        service_type = service_type.equals("请选择")?"":service_type;
        content = content.equals("请选择")?"":content;
        List<KeyValuePair> l = new ArrayList<>();
        l.add(new KeyValuePair(service_type,"请选择服务类型"));
        l.add(new KeyValuePair(content,"请选择保修性质"));
        l.add(new KeyValuePair(time,"请选择预约时间"));
        CheckInputUtil checkInputUtil = new CheckInputUtil();
        if (checkInputUtil.isEmpty(l,wact.get()))
            return null;
        // The stored `KeyValuePair` objects are saved rather than the row texts read above.
        datas.setServiceType(selectedService);
        datas.setProductContent(selectedProtect);
        datas.setAppointTime(time);
        datas.setRemark(remark);
        return  datas;
    }

    @Override
    public void updateList(List<KeyValuePair> takeList) {
        if (takeList == null){
            Toast.makeText(wact.get(),"网络不给力，请稍后再试！",Toast.LENGTH_SHORT).show();
            return;
        }
        if (takeList.size() == 0){
            Toast.makeText(wact.get(),"暂时没数据哦！",Toast.LENGTH_SHORT).show();
            return;
        }
        tempList = takeList;
        if (listener != null) {
            listener.startList(takeList, false);
        }
    }

    @Override
    public void setBuyerData(BuyerData data) {

    }

    @Override
    public void restore(PageDatas data) {

    }
}
