package com.ralvotro.multiphotopicker.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.jalvilio.wkApp.databinding.ItemPublishBinding;
import com.ralvotro.multiphotopicker.model.ImageItem;
import com.ralvotro.multiphotopicker.util.CustomConstants;

import java.util.List;

/**
 * Grid of chosen pictures, each with its category name (when it has one) and a delete button,
 * followed by an "add picture" cell (at position == list size) while fewer than
 * {@link CustomConstants#MAX_IMAGE_SIZE} are chosen.
 */
public class ImagePublishBlankAdapter extends ImagePublishAdapter {

	public interface IImageBlankDelListener {
		void delImageBlank(int pos);
	}

	protected IImageBlankDelListener blankListener;

	public ImagePublishBlankAdapter(Context context, List<ImageItem> dataList) {
		super(context, dataList);
		if (context instanceof IImageBlankDelListener) {
			blankListener = (IImageBlankDelListener) context;
		}
	}

	@Override
	protected void showClassify(ItemPublishBinding binding, ImageItem item) {
		if (!TextUtils.isEmpty(item.imageClassify)) {
			binding.itemClassifyNameTv.setVisibility(View.VISIBLE);
			binding.itemClassifyNameTv.setText(item.imageClassify);
		}
	}

	@Override
	protected void onDelete(int position) {
		if (blankListener != null) {
			blankListener.delImageBlank(position);
		}
	}
}
