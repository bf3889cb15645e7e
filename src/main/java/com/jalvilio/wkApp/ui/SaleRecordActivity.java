/*
 * Lists sale records with an optional start and end date filter and a button for adding a new
 * sale. SaleRecordPresenter handles pull-to-refresh and load-more paging. Both date fields are
 * filled through one reused date dialog, and a search reads them back into the presenter before
 * refreshing. The first swipe-menu action opens a FlagDialog; the chosen flag is saved locally
 * under the record's ID, and the presenter updates that row.
 */
package com.jalvilio.wkApp.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvilio.common.ui.dialog.AppDateDialog;
import com.jalvilio.common.ui.dialog.base.BaseDialog;
import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.ActivityList;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.data.bean.SaleRecord;
import com.jalvilio.wkApp.dialog.DateDialog;
import com.jalvilio.wkApp.dialog.FlagDialog;
import com.jalvilio.wkApp.dialog.IDialog;
import com.jalvilio.wkApp.dialog.WaitDialog;
import com.jalvilio.wkApp.iview.ISaleRecordView;
import com.jalvilio.wkApp.model.ModelShare;
import com.jalvilio.wkApp.presenter.SaleRecordPresenter;
import com.jalvilio.wkApp.swipemenulistview.MoneyRecordSwipeMenuCreator;
import com.jalvilio.wkApp.swipemenulistview.SwipeMenu;
import com.jalvilio.wkApp.swipemenulistview.SwipeMenuListView;
import com.jalvilio.wkApp.ui.add.AddSellNewActivity;
import com.jalvilio.wkApp.view.XListView;

public class SaleRecordActivity extends BaseActivity implements ISaleRecordView, View.OnClickListener, AdapterView.OnItemClickListener, XListView.IXListViewListener, DateDialog.TimeListener, SwipeMenuListView.OnMenuItemClickListener, FlagDialog.FlagListener {

    private ImageView home_iv, sale_add;
    private TextView end_date_tv, sale_null_tv;
    private SwipeMenuListView sale_lv;

    private boolean isLoad;

    private IDialog waitDialog;

    private static final int START_ADDPART = 1;
    private static final int BEGIN = 0;
    private static final int END = 1;
    /**
     * Which date field the date dialog fills, BEGIN or END. It is set before each showing.
     */
    private int type;

    private BaseDialog mDateDialog;
    private SaleRecordPresenter presenter;
    private Button search_btn;
    private TextView start_date_tv;

    private FlagDialog flagDialog;

    /**
     * Row index saved when the swipe menu is used, because setFlag arrives later and reads it.
     */
    private int sale_position;

    private ModelShare modelShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_record);
        waitDialog = new WaitDialog();
        // Created once here; showWait and hideWait show and hide this same instance.
        waitDialog.create(this).canCancel(true);
        presenter = new SaleRecordPresenter(this, this);
        presenter.setListview(sale_lv);
        onRefresh();
        ActivityList.addActivity(this);
    }

    @Override
    public void initView() {

        home_iv = findViewById(R.id.home_iv);
        sale_add = findViewById(R.id.sale_add);
        start_date_tv = findViewById(R.id.start_date_tv);
        end_date_tv = findViewById(R.id.end_date_tv);
        search_btn = findViewById(R.id.search_btn);
        sale_lv = findViewById(R.id.sale_lv);
        sale_lv.setRefreshTime("刚刚");
        MoneyRecordSwipeMenuCreator mCreator = new MoneyRecordSwipeMenuCreator(this);
        sale_lv.setMenuCreator(mCreator);
        sale_lv.setOnMenuItemClickListener(this);
        sale_null_tv = findViewById(R.id.sale_null_tv);
        changeHideSize();
    }

    public void changeHideSize() {
        Drawable[] drawables = sale_null_tv.getCompoundDrawables();
        drawables[1].setBounds(0, 0, drawables[1].getIntrinsicWidth() / 2, drawables[1].getIntrinsicHeight() / 2);
        sale_null_tv.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    @Override
    public void addListener() {

        home_iv.setOnClickListener(this);
        sale_add.setOnClickListener(this);
        start_date_tv.setOnClickListener(this);
        end_date_tv.setOnClickListener(this);
        search_btn.setOnClickListener(this);
        sale_null_tv.setOnClickListener(this);
        sale_lv.setXListViewListener(this);
        sale_lv.setOnItemClickListener(this);

    }

    @Override
    public void initHead() {
        StatusBarUtil.setViewsPadding(findViewById(R.id.title_ll));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sale_null_tv:
            case R.id.search_btn:
                // The empty-state text and the search button both apply the dates and reload. A
                // field still showing its placeholder text counts as no bound, so an untouched
                // start field sends "" as the start time.
                String startDate = start_date_tv.getText().toString();
                String endDate = end_date_tv.getText().toString();
                String time = "请选择";
                if (startDate.equals(time))
                    startDate = "";

                if (endDate.equals(time))
                    endDate = "";
                presenter.setStartTime(startDate);
                presenter.setEndTime(endDate);

                onRefresh();
                break;

            case R.id.sale_add:
                startActivityForResult(new Intent(this, AddSellNewActivity.class), START_ADDPART);
                break;

            case R.id.home_iv:
                finish();
                break;

            case R.id.start_date_tv:
                startDialog(BEGIN);
                break;

            case R.id.end_date_tv:
                startDialog(END);
                break;

            default:
                break;
        }
    }

    public void startDialog(int dateType) {
        type = dateType;
        // The dialog is built on first use and then reused. The type field, not the dialog,
        // decides which text view gets the picked date.
        if (mDateDialog == null)
            mDateDialog = new AppDateDialog.Builder(this)
                    .setListener((dialog, year, month, day) -> {
                        // The parts are joined without padding, so a month of 3 and a day of 5
                        // give "-3-5", not "-03-05".
                        setTime(year + "-" + month + "-" + day);
                    }).create();

        mDateDialog.show();


    }

    @Override
    public void setTime(String times) {
        // An empty string leaves both fields as they are. Any type other than BEGIN writes the end
        // field.
        if (!"".equals(times)) {
            if (type == BEGIN) {
                start_date_tv.setText(times);
            } else
                end_date_tv.setText(times);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions are one ahead of the presenter's records, so position 0 is ignored and
        // position n maps to record n-1.
        if (position == 0)
            return;

        SaleRecord record = presenter.getSaleRecord(position - 1);
        Intent sale_intent = new Intent(SaleRecordActivity.this, SaleRecordDetailActivity.class);
        sale_intent.putExtra("SaleId", record.getID());
        // If the detail screen is already in the back stack, the activities above it are cleared
        // when it is started.
        sale_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(sale_intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After AddSellNewActivity returns RESULT_OK, the whole list is reloaded so the new sale
        // shows.
        if (resultCode == RESULT_OK && requestCode == START_ADDPART) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // resetPage runs before updateData so the fetch uses the reset page state.
        presenter.resetPage();
        presenter.updateData();
    }

    @Override
    public void resetLoadEnd() {
        sale_lv.setPullLoadEnable(true);
    }

    @Override
    public void finishLoad() {
        sale_lv.stopLoadMore();
        isLoad = false;
    }

    @Override
    public void onLoadMore() {
        // A new load is not started while isLoad is set; finishLoad clears it.
        if (isLoad)
            return;
        presenter.isLoadMore();
        presenter.loadMoreData();
    }

    @Override
    public void showNull() {
        sale_null_tv.setVisibility(View.VISIBLE);
        sale_lv.setVisibility(View.GONE);
    }

    @Override
    public void hideNull() {
        sale_null_tv.setVisibility(View.GONE);
        sale_lv.setVisibility(View.VISIBLE);
    }

    @Override
    public void endLoad() {
        // Unlike resetLoadEnd, this also closes the wait dialog.
        sale_lv.setPullLoadEnable(false);
        hideWait();
    }

    @Override
    public void hideWait() {
        if (waitDialog != null)
            waitDialog.dismiss();
    }

    @Override
    public void finishRefresh() {
        sale_lv.stopRefresh();
    }

    @Override
    public void showWait() {
        if (waitDialog != null)
            waitDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed and set to null, so later showWait or hideWait calls do nothing.
        if (waitDialog != null) {

            waitDialog.dismiss();
            waitDialog = null;
        }
        ActivityList.removeActivity(this);
    }

    @Override
    public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        // Only the first swipe action opens the flag dialog. The row is saved because the choice
        // comes back later through setFlag.
        if (index == 0) {
            sale_position = position;
            if (flagDialog == null) {
                flagDialog = new FlagDialog();

            }
            // The dialog object is kept, but create and canCancel run again each time it is
            // opened.
            flagDialog.create(this);
            flagDialog.canCancel(true);
            flagDialog.show();
        }
        return false;
    }

    @Override
    public void setFlag(String flag) {
        // Flags go to a ModelShare named "sale_flag", created on first use and keyed by the
        // record's ID. The presenter is then told to update the same row.
        if (modelShare == null)
            modelShare = new ModelShare(this, "sale_flag");

        SaleRecord record = presenter.getSaleRecord(sale_position);
        modelShare.setObj(record.getID(), flag);
        //刷新
        presenter.updateOneFlag(sale_position, flag);
    }
}
