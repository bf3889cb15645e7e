package com.ralvotro.multiphotopicker.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.databinding.ItemPublishBinding;
import com.ralvotro.multiphotopicker.model.ImageItem;
import com.ralvotro.multiphotopicker.util.CustomConstants;
import com.ralvotro.multiphotopicker.util.ImageDisplayer;

import java.util.List;

/**
 * Grid of chosen pictures, each with its category name (when it has one) and a delete button,
 * followed by an "add picture" cell (at position == list size) while fewer than
 * {@link CustomConstants#MAX_IMAGE_SIZE} are chosen.
 */
public class ImagePublishBlankAdapter extends BaseAdapter {

	public interface IImageBlankDelListener {
		void delImageBlank(int pos);
	}

	protected Context mContext;
	protected List<ImageItem> mDataList;
	protected IImageBlankDelListener listener;

	public ImagePublishBlankAdapter(Context context, List<ImageItem> dataList) {
		this.mContext = context;
		this.mDataList = dataList;
		if (context instanceof IImageBlankDelListener) {
			listener = (IImageBlankDelListener) context;
		}
	}

	private int dataSize() {
		return mDataList == null ? 0 : mDataList.size();
	}

	@Override
	public int getCount() {
		int size = dataSize();
		return size < CustomConstants.MAX_IMAGE_SIZE ? size + 1 : CustomConstants.MAX_IMAGE_SIZE;
	}

	@Override
	public Object getItem(int position) {
		return position < dataSize() ? mDataList.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ItemPublishBinding binding = ItemPublishBinding.inflate(LayoutInflater.from(mContext), parent, false);
		if (position >= dataSize()) {
			// the "add picture" cell
			binding.itemGridImage.setImageResource(R.drawable.ic_img_add);
			binding.itemGridDel.setVisibility(View.GONE);
			binding.itemClassifyNameTv.setVisibility(View.GONE);
		} else {
			ImageItem item = mDataList.get(position);
			ImageDisplayer.getInstance(mContext).displayBmp(binding.itemGridImage, item.thumbnailPath, item.sourcePath);
			if (TextUtils.isEmpty(item.imageClassify)) {
				binding.itemClassifyNameTv.setVisibility(View.GONE);
			} else {
				binding.itemClassifyNameTv.setVisibility(View.VISIBLE);
				binding.itemClassifyNameTv.setText(item.imageClassify);
			}
			binding.itemGridDel.setVisibility(View.VISIBLE);
			binding.itemGridDel.setOnClickListener(v -> {
				if (listener != null) {
					listener.delImageBlank(position);
				}
			});
		}
		return binding.getRoot();
	}
}
