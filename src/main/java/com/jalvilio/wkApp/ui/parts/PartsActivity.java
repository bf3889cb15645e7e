/*
 * Parts application form: the commit button reads four fields, stops at the first empty one, and
 * otherwise passes them to the view model's submitPartsInfo. The view model's parts LiveData,
 * observed from onCreate, reports the outcome as a toast. mBinding and mViewModel are inherited
 * from the base class.
 */
package com.jalvilio.wkApp.ui.parts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.jalvilio.common.utils.SoftKeyboardUtil;
import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.base.BaseBVActivity;
import com.jalvilio.wkApp.databinding.ActivityPartsBinding;
import com.jalvilio.wkApp.viewmodel.parts.PartsApplyVM;

/**
 * 配件申请 页面
 */
public class PartsActivity extends BaseBVActivity<ActivityPartsBinding, PartsApplyVM> {

	public static void start(Context context) {
		Intent intent = new Intent(context, PartsActivity.class);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
		initObser();
	}

	private void initObser() {
		mViewModel.getPartsLive().observe(this, result -> {
			String msg = result.getMessage();
			// The server's message wins; only when it is null or empty does the toast fall back to
			// the success text, or to the failure text formatted with the result code.
			if (TextUtils.isEmpty(msg))
				msg = result.isSuccess() ? getString(R.string.apply_parts_tips_success)
						: getString(R.string.apply_parts_tips_fail, result.getCode());
			showToast(msg);
		});
	}

	private void initView() {
		StatusBarUtil.setViewsPadding(mBinding.toolbar);
		SoftKeyboardUtil.with(this);
		mBinding.btnCommit.setOnClickListener(v -> submitData());
		mBinding.toolbar.setNavigationOnClickListener(v -> finish());
	}

	/**
	 * 提交数据
	 */
	private void submitData() {

		// All four texts are read before validation. The checks then run in the order remark,
		// phone, name, address, and the first empty field ends the submit.
		String remark = mBinding.partsRemark.getDesText();

		String name = mBinding.receivedName.getDesText();

		String phoneNumber = mBinding.contactPhone.getDesText();

		String address = mBinding.receivedAdress.getDesText();

		if (mBinding.partsRemark.checkDesTextEmpty()) {
			return;
		}

		if (mBinding.contactPhone.checkDesTextEmpty()) {
			return;
		}

		if (mBinding.receivedName.checkDesTextEmpty()) {
			return;
		}

		if (mBinding.receivedAdress.checkDesTextEmpty()) {
			return;
		}

		mViewModel.submitPartsInfo(remark, name, phoneNumber, address);
	}

	@Override
	protected Class<PartsApplyVM> getViewModelClass() {
		return PartsApplyVM.class;
	}

}
