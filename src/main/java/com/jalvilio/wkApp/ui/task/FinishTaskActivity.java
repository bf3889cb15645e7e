/*
 * Collects the details needed to finish a task: a completion date prefilled at start-up, three
 * more dates, and four text rows (product model, screen model, invoice number, receipt number,
 * check code). Each row click arrives in onClick and is dispatched by view id. Date rows open an
 * AppDateDialog and write the formatted date into a FinishTaskVM live value. Text rows open an
 * AppInputDialog seeded with the row's current text and write the confirmed text straight back
 * onto that row.
 */
package com.jalvilio.wkApp.ui.task;

import android.os.Bundle;
import android.view.View;

import com.jalvilio.common.ui.dialog.AppDateDialog;
import com.jalvilio.common.ui.dialog.AppInputDialog;
import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.common.utils.date.DateUtils;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.base.BaseBVActivity;
import com.jalvilio.wkApp.databinding.ActivityFinishTaskBinding;
import com.jalvilio.wkApp.viewmodel.task.FinishTaskVM;

public class FinishTaskActivity extends BaseBVActivity<ActivityFinishTaskBinding, FinishTaskVM> implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        initData();
    }

    private void initView() {
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setViewsPadding(mBinding.toolbar);
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());

        // All eight rows share this activity as their click listener, so adding a row needs both a
        // registration here and a matching case in onClick.
        mBinding.completionDate.setOnClickListener(this);
        mBinding.productModel.setOnClickListener(this);
        mBinding.screenModel.setOnClickListener(this);
        mBinding.purchaseDate.setOnClickListener(this);
        mBinding.manufactureDate.setOnClickListener(this);
        mBinding.invoiceNo.setOnClickListener(this);
        mBinding.receiptNo.setOnClickListener(this);
        mBinding.checkCode.setOnClickListener(this);
    }

    private void initData() {
        // Only the completion date gets a starting value here. Picking a date later goes through
        // the ViewModel, not onto this row directly.
        mBinding.completionDate.setDesText(DateUtils.formatDate());
    }

    @Override
    public void onClick(View v) {
        // Two handling patterns appear below. Date rows push their result into the ViewModel. Text
        // rows keep their result only in the bound view's text.
        switch (v.getId()) {
            case R.id.completion_date:
                // 竣工日期
                new AppDateDialog.Builder(this)
                        .setListener((dialog, year, month, day) -> {
                            // 拼接成年月日
                            String date = getString(R.string.date_year_mounth_day_fmt, year, month, day);
                            // The date is stored in the ViewModel's live value rather than set on
                            // the row, so the row only shows it through whatever observes that
                            // value.
                            mViewModel.getCompletionDateLive().setValue(date);
                        })
                        .show();
                break;

            case R.id.product_model:
                // 产品型号
                String title = mBinding.productModel.getTitle();
                String hint = getString(R.string.please_input_content, title);
                new AppInputDialog.Builder(this)
                        .setTitle(title)
                        .setHint(hint)
                        .setContent(mBinding.productModel.getDesText())
                        .setListener((dialog, content) -> mBinding.productModel.setDesText(content))
                        .show();
                break;

            case R.id.screen_model:
                // 屏幕型号
                String title1 = mBinding.screenModel.getTitle();
                String hint1 = getString(R.string.please_input_content, title1);
                new AppInputDialog.Builder(this)
                        .setTitle(title1)
                        .setHint(hint1)
                        .setContent(mBinding.screenModel.getDesText())
                        .setListener((dialog, content) -> mBinding.screenModel.setDesText(content))
                        .show();
                break;

            case R.id.purchase_date:
                // 购买日期
                new AppDateDialog.Builder(this)
                        .setListener((dialog, year, month, day) -> {
                            // 拼接成年月日
                            String date = getString(R.string.date_year_mounth_day_fmt, year, month, day);
                            // Same flow as the completion date, but stored in the purchase-date
                            // live value.
                            mViewModel.getPurchaseDateLive().setValue(date);
                        })
                        .show();
                break;

            case R.id.manufacture_date:
                // 生产日期
                new AppDateDialog.Builder(this)
                        .setListener((dialog, year, month, day) -> {
                            // 拼接成年月日
                            String date = getString(R.string.date_year_mounth_day_fmt, year, month, day);
                            // Stored in the manufacture-date live value. The three date rows
                            // differ only in which getter receives the text.
                            mViewModel.getManufactureDateLive().setValue(date);
                        })
                        .show();
                break;

            case R.id.invoice_no:
                // 发票编号
                String title2 = mBinding.invoiceNo.getTitle();
                String hint2 = getString(R.string.please_input_content, title2);
                new AppInputDialog.Builder(this)
                        .setTitle(title2)
                        .setHint(hint2)
                        .setContent(mBinding.invoiceNo.getDesText())
                        .setListener((dialog, content) -> mBinding.invoiceNo.setDesText(content))
                        .show();
                break;

            case R.id.receipt_no:
                // 小票编号
                String title3 = mBinding.receiptNo.getTitle();
                String hint3 = getString(R.string.please_input_content, title3);
                new AppInputDialog.Builder(this)
                        .setTitle(title3)
                        .setHint(hint3)
                        .setContent(mBinding.receiptNo.getDesText())
                        .setListener((dialog, content) -> mBinding.receiptNo.setDesText(content))
                        .show();
                break;

            case R.id.check_code:
                // 验证码
                String title4 = mBinding.checkCode.getTitle();
                String hint4 = getString(R.string.please_input_content, title4);
                new AppInputDialog.Builder(this)
                        .setTitle(title4)
                        .setHint(hint4)
                        .setContent(mBinding.checkCode.getDesText())
                        .setListener((dialog, content) -> mBinding.checkCode.setDesText(content))
                        .show();
                break;

            // Views without a case, such as the toolbar whose navigation click is handled
            // separately, fall through here with no effect.
            default:
                break;
        }
    }

    @Override
    protected Class<FinishTaskVM> getViewModelClass() {
        // Supplies the ViewModel type to BaseBVActivity. The live-value getters called on
        // mViewModel above belong to FinishTaskVM.
        return FinishTaskVM.class;
    }
}
