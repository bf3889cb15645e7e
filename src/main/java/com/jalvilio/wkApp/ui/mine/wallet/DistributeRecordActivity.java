/*
 * Lists reward withdrawal records for one wallet type in a paged, refreshable list and shows the
 * sum of the loaded amounts. The wallet type comes from the "wallet_type" extra and is given to
 * DistributeRecordVM before the first fetch. Each request first sets the inherited loadType, and
 * the observer reads it to decide whether the returned page is appended, prepended or replaces the
 * list, keeping moneyTotal in step. Two dates picked through one shared date dialog become the
 * range that search, refresh and load-more all send.
 */
package com.jalvilio.wkApp.ui.mine.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalvilio.common.recycler.helper.RecyclerViewHelper;
import com.jalvilio.common.ui.dialog.AppDateDialog;
import com.jalvilio.common.ui.dialog.base.BaseDialog;
import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.mine.wallet.WalletRecordAdapter;
import com.jalvilio.wkApp.core.base.BaseBVActivity;
import com.jalvilio.wkApp.data.bean.mine.WalletRecord;
import com.jalvilio.wkApp.databinding.ActivityWalletDistributeRecordBinding;
import com.jalvilio.wkApp.iview.IView;
import com.jalvilio.wkApp.viewmodel.mine.wallet.DistributeRecordVM;

//奖励提现记录
public class DistributeRecordActivity extends BaseBVActivity<ActivityWalletDistributeRecordBinding, DistributeRecordVM> implements RecyclerViewHelper.RefreshListener
    , RecyclerViewHelper.LoadMoreListener, IView {

    private TextView start_date_tv;
    private TextView end_date_tv;
    private TextView txt_money_total;
    private Button search_btn;

    /**
     * Values for type, telling setTime which date field the shared dialog is filling.
     */
    private static final int BEGIN = 0;
    private static final int END = 1;
    private RecyclerViewHelper<WalletRecord> mRvHelper;
    /**
     * Stay empty until a search copies the date fields in; refresh and load-more reuse them, so
     * paging keeps the same range.
     */
    private String startTime = "";
    private String endTime = "";
    private int type;
    private BaseDialog mDateDialog;
    /**
     * Running sum of the amounts of all loaded rows; it is reset only when a page replaces the
     * list.
     */
    private double moneyTotal = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must come first, since initData asks the mRvHelper built there for its page
        // size.
        initView();
        initData();
        initObser();
    }

    private void initObser() {
        // loadType: 0 appends, 2 prepends, anything else replaces the list
        mViewModel.getDistributeRecordLive().observe(this, walletRecords -> {
            if (loadType == 0) {
                mRvHelper.addData(walletRecords);
                for (WalletRecord item : walletRecords) {
                    moneyTotal += item.getMoney();
                }
            } else if (loadType == 2) {
                mRvHelper.addHeaderData(walletRecords);
                for (WalletRecord item : walletRecords) {
                    moneyTotal += item.getMoney();
                }
            } else {
                mRvHelper.setData(walletRecords);
                // A replacing load starts the sum again, so only that page counts; e.g. amounts
                // 12.5 and 3 give 15.5, shown as "15.50".
                moneyTotal = 0;
                for (WalletRecord item : walletRecords) {
                    moneyTotal += item.getMoney();
                }
            }
            // Cleared first, so a zero or negative total leaves the field blank instead of keeping
            // an old value.
            txt_money_total.setText("");
            if (moneyTotal > 0) {
                txt_money_total.setText(String.format("%.2f", moneyTotal));
            }
        });
    }

    @Override
    public void initView() {
        StatusBarUtil.setTransparent(this, false);
        StatusBarUtil.setViewsPadding(mBinding.toolbar);
        mBinding.toolbar.setNavigationOnClickListener(view -> finish());
        WalletRecordAdapter mAdapter = new WalletRecordAdapter();
        mRvHelper = new RecyclerViewHelper.Builder<WalletRecord>(this, mBinding.recyclerView, mAdapter
                , mBinding.refreshLayout)
                .setEnableLoadMore(true)
                .setAutoLoadMore(true)
                .setLoadMoreListener(this)
                .setRefreshListener(this)
                .build();

        start_date_tv = (TextView) findViewById(R.id.start_date_tv);
        end_date_tv = (TextView) findViewById(R.id.end_date_tv);
        search_btn = (Button) findViewById(R.id.search_btn);
        txt_money_total = (TextView) findViewById(R.id.txt_money_total);
        addListener();
    }

    private void initData() {
        int walletType = getIntent().getIntExtra("wallet_type", MineWalletActivity.WALLET_ACCOUNT);
        mViewModel.setWalletType(walletType);
        // The first load replaces the list and uses the helper's page size with no date range.
        loadType = 1;
        mViewModel.getWalletFetchRecord(mRvHelper.getPageSize());
    }

    @Override
    public void addListener() {
        start_date_tv.setOnClickListener(this);
        end_date_tv.setOnClickListener(this);
        search_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.start_date_tv:
                startDialog(BEGIN);
                break;
            case R.id.end_date_tv:
                startDialog(END);
                break;
            case R.id.search_btn:
                String start_date = start_date_tv.getText().toString();
                // Text that still contains the placeholder word for time means no date was picked,
                // so an empty bound is sent instead.
                start_date = start_date.contains("时间") ? "" : start_date;
                String end_date = end_date_tv.getText().toString();
                end_date = end_date.contains("时间") ? "" : end_date;
                startTime = start_date;
                endTime = end_date;
                // A search always restarts from page 1 and replaces both the list and the total.
                loadType = 1;
                mViewModel.getWalletFetchRecord(1, mRvHelper.getPageSize(), startTime, endTime);
                break;
            default:
                break;
        }
    }

    /**
     * 打开时间选择
     */
    public void startDialog(int type) {
        // Stored so that setTime, called later from the dialog callback, knows which field to
        // fill.
        this.type = type;
        // The dialog is built once and reused; its listener reaches setTime, which reads type when
        // a date is picked, so it fills the field that was tapped last.
        if (null == mDateDialog) {
            mDateDialog = new AppDateDialog.Builder(this)
                .setListener((dialog, year, month, day) -> {
                    // The date is joined as year-month-day from the numbers exactly as the dialog
                    // passes them; no zero padding is added here.
                    setTime(year + "-" + month + "-" + day);
                })
                .create();
        }
        mDateDialog.show();
    }

    public void setTime(String time) {
        // An empty string leaves both fields unchanged; any type other than BEGIN fills the end
        // field.
        if (!"".equals(time)) {
            if (type == BEGIN) {
                start_date_tv.setText(time);
            } else {
                end_date_tv.setText(time);
            }
        }
    }

    @Override
    public void onRefresh(int pageNum, int pageSize) {
        // Refresh replaces the list and resets the total, keeping the current date range.
        loadType = 1;
        mViewModel.getWalletFetchRecord(pageNum, pageSize, startTime, endTime);
    }

    @Override
    public void onLoadMore(int pageNum, int pageSize) {
        // Load-more appends the next page and adds its amounts to the running total.
        loadType = 0;
        mViewModel.getWalletFetchRecord(pageNum, pageSize, startTime, endTime);
    }

    @Override
    protected Class<DistributeRecordVM> getViewModelClass() {
        return DistributeRecordVM.class;
    }
}
