/*
 * Third page of the machine-information form, covering service type, warranty nature, installation
 * date, supplier and remark. It follows the same cycle as the second page: a row click stores a
 * field code in the static selected, then the presenter fetches an option list that comes back
 * through updateList for the host to show, or the host opens a date dialog or a text-input screen.
 * The host then calls update, which writes the chosen item or returned text into the field named
 * by selected. The service list needs a product classification read from the host through
 * getProductClassify. save requires service and warranty to be chosen and fills a
 * MachinePage3Data, while restore and loadData refill the page.
 */
package com.jalvilio.wkApp.frag;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.base.BaseFragment;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.MachinePage3Data;
import com.jalvilio.wkApp.data.bean.PageDatas;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.iview.IMachinePageView;
import com.jalvilio.wkApp.listener.ChangeContentListener;
import com.jalvilio.wkApp.listener.SaveDataListener;
import com.jalvilio.wkApp.presenter.MachinePagesPresenter;
import com.jalvilio.wkApp.utils.CheckInputUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 机器信息页面3：服务类型、保修性质、日期、供货单位、备注
 */
public class MachinePage3Fragment extends BaseFragment implements IMachinePageView, View.OnClickListener, SaveDataListener {


    /**
     * Field codes kept in selected and passed to the host; the values 18 to 22 do not overlap the
     * 11 to 16 used by MachinePage2Fragment.
     */
    public static final int L_SERVICE = 18;
    public static final int L_PROTECT = 19;
    public static final int D_TIME = 20;
    public static final int R_MSG = 21;
    public static final int R_PROVIDE = 22;

    private ChangeContentListener listener;

    /**
     * Static and shared by all instances; update reads it to decide which field the host's result
     * belongs to.
     */
    public static int selected = -1;

    private TableRow machine3_service_tr;//服务类型
    private TableRow machine3_repair_tr;//保修性质
    private TableRow machine3_finishdate_tr;//装机日期
    private TableRow machine3_provide_tr;//供货单位
    private TableRow machine3_msg_tr;//备注
    private TextView machine3_service_tv;//服务类型
    private TextView machine3_repair_tv;//保修性质
    private TextView machine3_finishdate_tv;//装机日期
    private TextView machine3_provide_tv;//供货单位
    private TextView machine3_msg_tv;//备注


    private MachinePagesPresenter presenter;
    /**
     * Last non-empty list from updateList; update indexes it with the host's chosen position.
     */
    private List<KeyValuePair> tempList;

    /***总的实体类***/
    private MachinePage3Data data;

    /**
     * Only the list-backed fields are kept as pairs; the date, supplier and remark are read from
     * their text views at save time.
     */
    private KeyValuePair selectedService;
    private KeyValuePair selectedRepair;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ChangeContentListener) {
            listener = (ChangeContentListener) context;
        }
    }

    @Override
    protected void initViews(View rootView) {
        machine3_service_tr = (TableRow) rootView.findViewById(R.id.machine3_service_tr);
        machine3_repair_tr = (TableRow) rootView.findViewById(R.id.machine3_repair_tr);
        machine3_finishdate_tr = (TableRow) rootView.findViewById(R.id.machine3_finishdate_tr);
        machine3_provide_tr = (TableRow) rootView.findViewById(R.id.machine3_provide_tr);
        machine3_msg_tr = (TableRow) rootView.findViewById(R.id.machine3_msg_tr);
        machine3_service_tv = (TextView) rootView.findViewById(R.id.machine3_service_tv);
        machine3_repair_tv = (TextView) rootView.findViewById(R.id.machine3_repair_tv);
        machine3_finishdate_tv = (TextView) rootView.findViewById(R.id.machine3_finishdate_tv);
        machine3_provide_tv = (TextView) rootView.findViewById(R.id.machine3_provide_tv);
        machine3_msg_tv = (TextView) rootView.findViewById(R.id.machine3_msg_tv);
        addListener();

    }

    private void addListener() {
        machine3_service_tr.setOnClickListener(this);
        machine3_repair_tr.setOnClickListener(this);
        machine3_finishdate_tr.setOnClickListener(this);
        machine3_provide_tr.setOnClickListener(this);
        machine3_msg_tr.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        presenter = new MachinePagesPresenter(this, mActivity);
    }

    @Override
    protected void loadData() {
        if (data == null) {
            return;
        }
        // Expects the saved service and repair pairs to be present, since their texts are read
        // directly.
        selectedService = data.getServiceType();
        selectedRepair = data.getRepairType();
        machine3_service_tv.setText(selectedService.getText());//服务类型
        machine3_repair_tv.setText(selectedRepair.getText());//保修性质
        // A null or empty saved date is replaced by presenter.getTime().
        machine3_finishdate_tv.setText(data.getFinishDate() != null && data.getFinishDate().length() > 0 ? data.getFinishDate() : presenter.getTime());//装机日期
        machine3_provide_tv.setText(data.getProvide());//供货单位
        machine3_msg_tv.setText(data.getRemark());//备注
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.machine3_service_tr) {
            selected = L_SERVICE;
            //从上一个界面过来的
            if (listener == null) {
                return;
            }
            // A null or blank classification blocks the request and shows a toast.
            if (listener.getProductClassify() == null || listener.getProductClassify().length() <= 0) {
                showToast("请先填写产品类型");
                return;
            }
            // Services are requested for the user's company and the host's product classification;
            // the list returns through updateList.
            presenter.getSericeList(UserLocal.getInstance().getUser().getCompanyId(), listener.getProductClassify());
        } else if (id == R.id.machine3_repair_tr) {
            selected = L_PROTECT;
            if (listener != null) {
                // Warranty types depend only on the company.
                presenter.getProtectList(UserLocal.getInstance().getUser().getCompanyId());
            }
        } else if (id == R.id.machine3_finishdate_tr) {
            selected = D_TIME;
            if (listener != null) {
                // The picked date comes back through update as a String under D_TIME.
                listener.startDialog(0);
            }
        } else if (id == R.id.machine3_provide_tr) {
            selected = R_PROVIDE;
            Intent intent = new Intent();
            // Input screen gets the current supplier text, a title, a 300-character limit and a
            // pattern.
            intent.putExtra("inputBefore", machine3_provide_tv.getText());
            intent.putExtra("inputContent", "供货单位");
            intent.putExtra("inputMax", 300);
            intent.putExtra("inputRegex", "[^\\w\\W\\s]");
            if (listener != null) {
                listener.startInputForResult(R_MSG, intent);
            }
        } else if (id == R.id.machine3_msg_tr) {
            selected = R_MSG;
            Intent intent = new Intent();
            // Same input settings as the supplier row, prefilled with the current remark.
            intent.putExtra("inputBefore", machine3_msg_tv.getText());
            intent.putExtra("inputContent", "备注");
            intent.putExtra("inputMax", 300);
            intent.putExtra("inputRegex", "[^\\w\\W\\s]");
            if (listener != null) {
                listener.startInputForResult(R_MSG, intent);
            }
        }
    }

    @Override
    public void update() {
        super.update();
        // Text from the host's dialog or input screen; it stays null when there is no host.
        Object obj = null;
        if (listener != null) {
            obj = listener.getChange();
        }
        switch (selected) {
            case L_SERVICE:
                if (listener != null && tempList != null) {
                    // getPos must be a valid index into tempList, which still holds the list most
                    // recently shown.
                    selectedService = tempList.get(listener.getPos());
                    machine3_service_tv.setText(selectedService.getText());
                }
                break;
            case L_PROTECT:
                if (listener != null && tempList != null) {
                    selectedRepair = tempList.get(listener.getPos());
                    machine3_repair_tv.setText(selectedRepair.getText());
                }
                break;
            case D_TIME:
                // A null or non-String result leaves the date unchanged; the same rule holds for
                // the two text cases below.
                if (!(obj instanceof String)) {
                    break;
                }
                machine3_finishdate_tv.setText((String) obj);
                break;
            case R_MSG:
                if (!(obj instanceof String)) {
                    break;
                }
                machine3_msg_tv.setText((String) obj);
                break;
            case R_PROVIDE:
                if (!(obj instanceof String)) {
                    break;
                }
                machine3_provide_tv.setText((String) obj);
                break;
            default:
                break;
        }
    }

    @Override
    public PageDatas save() {
        // Reuses the restored or previously saved object if there is one.
        MachinePage3Data data = this.data == null ? new MachinePage3Data() : this.data;
        String sType = machine3_service_tv.getText().toString();
        String repairType = machine3_repair_tv.getText().toString();
        String finishDate = machine3_finishdate_tv.getText().toString();
        String remark = machine3_msg_tv.getText().toString();
        String provide = machine3_provide_tv.getText().toString();
        // Only service type and warranty nature are checked, with 请选择 counted as empty; the date,
        // supplier and remark may be blank.
        sType = sType.equals("请选择") ? "" : sType;
        repairType = repairType.equals("请选择") ? "" : repairType;
        List<KeyValuePair> list = new ArrayList<>();
        list.add(new KeyValuePair(sType, "请选择服务类型"));
        list.add(new KeyValuePair(repairType, "请选择保修性质"));
        // When CheckInputUtil.isEmpty reports true, save returns null and stores nothing.
        if (new CheckInputUtil().isEmpty(list, mActivity)) {
            return null;
        }
        // this.data is assigned only after the check passes, then every field of this page is
        // written from the current selections and texts.
        this.data = data;
        data.setServiceType(selectedService);
        data.setRepairType(selectedRepair);
        data.setFinishDate(finishDate);
        data.setProvide(provide);
        data.setRemark(remark);
        return data;
    }

    @Override
    public void restore(PageDatas data) {
        // Only the first MachinePage3Data is kept, and later calls do nothing once data is set;
        // other PageDatas types are ignored.
        if (data instanceof MachinePage3Data) {
            if (this.data == null) {
                //带数据
                this.data = (MachinePage3Data) data;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pager_machine3;
    }

    @Override
    public void updateList(List<KeyValuePair> tempList) {
        // A null list is reported as a network problem and an empty list as no data; in both cases
        // tempList keeps its previous list.
        if (tempList == null) {
            showToast("网络不给力，请稍后再试！");
            return;
        }
        if (tempList.size() == 0) {
            showToast("暂时没有数据哦！");
            return;
        }
        this.tempList = tempList;
        listener.startList(tempList, false);
    }
}
