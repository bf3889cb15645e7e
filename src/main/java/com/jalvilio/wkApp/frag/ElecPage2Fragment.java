/*
 * Keeps a list of MangerItem entries that the user adds through a dialog run by the host activity,
 * and removes one after a confirmation prompt. onAttach stores the host as a ChangeContentListener
 * and behind a WeakReference. initView binds an AddElectAdapter to the list. Tapping the add row
 * sets the static elecPage2Selected and asks the host to open the dialog. The host later calls
 * update(), which reads getChange() and either appends one item or replaces the whole list, then
 * refreshes the adapter and the ListView height.
 */
package com.jalvilio.wkApp.frag;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.AddElectAdapter;
import com.jalvilio.wkApp.data.bean.ElecPage2Data;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.MangerItem;
import com.jalvilio.wkApp.data.bean.PageDatas;
import com.jalvilio.wkApp.iview.IElecPageView;
import com.jalvilio.wkApp.listener.ChangeContentListener;
import com.jalvilio.wkApp.listener.SaveDataListener;
import com.jalvilio.wkApp.presenter.ElecPagePresenter;
import com.jalvilio.wkApp.utils.RefreshListViewHeightUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ElecPage2Fragment extends BaseOldFragment implements IElecPageView, SaveDataListener, View.OnClickListener, AddElectAdapter.OnItemInnerClickListener {
    private View view;
    private ElecPagePresenter presenter;
    private ListView elec2_lv;
    private LinearLayout elec2_add_ll;

    //注意 其他页面不要使用以下状态码
    public static int elecPage2Selected = 0;
    /**
     * Used both as the selection code in update() and as the request code passed to startDialog.
     */
    public static final int ELEC_DIALOG = 8;

    private List<MangerItem> list = new ArrayList<>();
    private AddElectAdapter adapter;
    /**
     * When elecPage2Selected holds this value, update() treats the change object as an entire
     * ArrayList of MangerItem; it must differ from ELEC_DIALOG for the switch to tell them apart.
     */
    public static final int SUBMIT_PART = 10;

    private ChangeContentListener listener;
    /**
     * Held weakly so the fragment does not keep the activity alive; each use goes through get().
     */
    private WeakReference<Activity> wact;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof ChangeContentListener) {
            listener = (ChangeContentListener) activity;
        }
        wact = new WeakReference<Activity>(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout_* attributes from the XML are not
        // applied.
        view = inflater.inflate(R.layout.pager_elec2, null);
        presenter = new ElecPagePresenter(this, wact.get());
        return view;
    }

    @Override
    public void initView() {
        elec2_lv = (ListView) view.findViewById(R.id.elec2_lv);
        elec2_add_ll = (LinearLayout) view.findViewById(R.id.elec2_add_ll);
        // If the activity has already been collected, no adapter is created and the list stays
        // unbound.
        if(wact.get() == null){
            return;
        }
        adapter = new AddElectAdapter(list, wact.get());
        adapter.setOnItemInnerClickListener(this);
        elec2_lv.setAdapter(adapter);
    }

    @Override
    public void addListener() {
        elec2_add_ll.setOnClickListener(this);
    }

    @Override
    public void updateList(List<KeyValuePair> tempList) {

    }

    @Override
    public void restore(PageDatas data) {

    }

    @Override
    public PageDatas save() {
        ElecPage2Data datas = new ElecPage2Data();
        datas.setManagerItems(list);
        // An empty list yields null rather than an empty ElecPage2Data, so callers see "no data"
        // for this page.
        return list == null || list.size() == 0 ? null : datas;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.elec2_add_ll) {
            // Set before the listener check, so the selection changes even when no host is
            // attached.
            elecPage2Selected = ELEC_DIALOG;
            if(listener == null){
                return;
            }
            listener.startDialog(ELEC_DIALOG);
        }
    }

    @Override
    public void update() {
        super.update();
        // Called before the switch, so update() requires a non-null listener.
        Object object = listener.getChange();
        switch (elecPage2Selected) {
            case ELEC_DIALOG:
                MangerItem item = null;
                if(object instanceof MangerItem){
                    item = (MangerItem) object;
                }
                // Any change object that is not a MangerItem is ignored and the list is left
                // untouched.
                if(item == null){
                    return;
                }
                list.add(item);
                adapter.notifyDataSetChanged();
                // The height is recomputed after every change in item count.
                RefreshListViewHeightUtil.getInstance().setListViewHeightFix(elec2_lv);
                break;
            case SUBMIT_PART:
                list = (ArrayList<MangerItem>) object;
                adapter.notifyDataSetChanged();
                RefreshListViewHeightUtil.getInstance().setListViewHeightFix(elec2_lv);
                break;
        }
    }

    @Override
    public void itemInnerClick(final View v, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(wact.get());
        builder.create();
        builder.setMessage("确定要删除吗？").setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The position captured when the row was tapped is used to remove that index from
                // the backing list.
                list.remove(position);
                adapter.notifyDataSetChanged();
                RefreshListViewHeightUtil.getInstance().setListViewHeightFix(elec2_lv);
                dialog.dismiss();
            }
        }).show();
    }
}
