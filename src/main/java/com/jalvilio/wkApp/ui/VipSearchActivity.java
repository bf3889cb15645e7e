/*
 * A member search list backed by VipPresenter, which sends results back through the IVipView
 * callbacks. onCreate only builds the presenter and registers the activity. initView, addListener
 * and initHead are BaseActivity overrides that this class never calls itself. The search action on
 * the keyboard sets the key and loads the first page. Scrolling to the end loads more while isMore
 * holds, and pull-to-refresh reloads the list. Tapping a row's expenses asks the presenter for
 * that member's records, which appear in a dialog or as a toast when there are none.
 */
package com.jalvilio.wkApp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.VipAdapter;
import com.jalvilio.wkApp.core.ActivityList;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.data.bean.ExpensesRecord;
import com.jalvilio.wkApp.data.bean.Vip;
import com.jalvilio.wkApp.dialog.ExpenseRecordDialog;
import com.jalvilio.wkApp.listener.EndlessRecyclerOnScrollListener;
import com.jalvilio.wkApp.presenter.VipPresenter;
import com.jalvilio.wkApp.utils.ActivityUtil;
import com.jalvilio.wkApp.iview.IVipView;

import java.util.ArrayList;
import java.util.List;

public class VipSearchActivity extends BaseActivity implements IVipView, VipAdapter.VipListener {

    private ImageView vip_home_iv, vip_add;
    private EditText vip_search_et;

    private RecyclerView vip_list_rv;
    private SwipeRefreshLayout vip_list_srl;
    private VipAdapter adapter;

    private VipPresenter presenter;
    /**
     * True until a page comes back with fewer than 20 rows, which is taken to mean there is
     * nothing more to load.
     */
    private boolean isMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_search);

        presenter = new VipPresenter(this, this);

        ActivityList.addActivity(this);
    }

    @Override
    public void initView() {
        vip_search_et = (EditText) findViewById(R.id.vip_search_et);
        vip_home_iv = (ImageView) findViewById(R.id.vip_home_iv);
        vip_add = (ImageView) findViewById(R.id.vip_add);

        vip_list_srl = (SwipeRefreshLayout) findViewById(R.id.vip_list_srl);
        // Pull-to-refresh stays off until a search returns rows.
        vip_list_srl.setEnabled(false);

        vip_list_rv = (RecyclerView) findViewById(R.id.vip_list_rv);
        adapter = new VipAdapter();

        vip_list_rv.setLayoutManager(new LinearLayoutManager(this));
        vip_list_rv.setAdapter(adapter);
        adapter.setListener(this);
    }

    @Override
    public void addListener() {
        vip_home_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        vip_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //new vip
                Intent intent = new Intent(VipSearchActivity.this, VipAddActivity.class);
                startActivity(intent);
            }
        });

        vip_search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //new search
                    String text = vip_search_et.getText().toString();
                    // The key must be set before getVipList, so the new first page uses the typed
                    // text.
                    presenter.setKey(text);
                    presenter.getVipList();
                    ActivityUtil.hideKeyBoard(VipSearchActivity.this);
                    return true;
                }
                return false;
            }
        });

        vip_list_rv.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Skips paging once a short page has shown the list is complete.
                if (isMore) presenter.getMoreVipList();
            }
        });

        // A refresh reloads the first page with whatever key the presenter holds from the last
        // search.
        vip_list_srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //new search
                presenter.getVipList();
            }
        });
    }

    @Override
    public void initHead() {
        StatusBarUtil.setViewsPadding(findViewById(R.id.vip_home_cl));
    }

    @Override
    public void getVipList(List<Vip> vips) {
        // For example, 20 rows turns refresh on and keeps isMore true, 7 rows turns isMore off,
        // and 0 rows turns refresh off as well.
        if (vips.size() > 0) {
            vip_list_srl.setEnabled(true);
        } else {
            vip_list_srl.setEnabled(false);
        }
        if (vips.size() < 20) {
            isMore = false;
        } else {
            isMore = true;
        }

        // Stops the refresh spinner whether this load came from a swipe or from a new search.
        vip_list_srl.setRefreshing(false);
        adapter.newList(vips);
    }

    @Override
    public void getMoreVipList(List<Vip> vips) {
        // This only ever clears isMore. It becomes true again only when getVipList brings back a
        // full page.
        if (vips.size() < 20) {
            isMore = false;
        }

        // Appends to the current rows, while getVipList replaces them through newList.
        adapter.updateList(vips);
    }

    @Override
    public void getExpensesRecordList(ArrayList<ExpensesRecord> expensesRecordList) {
        // An empty result shows a toast instead of opening an empty dialog.
        if (expensesRecordList.size() == 0) {
            Toast.makeText(this, "无消费记录", Toast.LENGTH_SHORT).show();
        } else {
            //new dialogfragment
            ExpenseRecordDialog.newInstance(expensesRecordList).show(getFragmentManager(), "expensesrecordlist");
        }
    }

    @Override
    public void onExpensesRecordClick(int pos) {
        // Passes the row position as is. The presenter works out which member it refers to and
        // replies through getExpensesRecordList.
        presenter.getExpensesRecord(pos);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityList.removeActivity(this);
    }
}
