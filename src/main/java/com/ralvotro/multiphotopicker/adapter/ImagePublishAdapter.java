package com.ralvotro.multiphotopicker.adapter;

import android.content.Context;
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
 * Grid of the pictures to publish, each with a delete button, followed by an "add picture" cell
 * (at position == list size) while fewer than {@link CustomConstants#MAX_IMAGE_SIZE} are chosen.
 */
public class ImagePublishAdapter extends BaseAdapter {

	public interface IImageDelListener {
		void delImage(int position);
	}

	protected Context mContext;
	protected List<ImageItem> mDataList;
	protected IImageDelListener listener;

	public ImagePublishAdapter(Context context, List<ImageItem> dataList) {
		this.mContext = context;
		this.mDataList = dataList;
		// delete taps reach the screen when it implements IImageDelListener
		if (context instanceof IImageDelListener) {
			listener = (IImageDelListener) context;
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
		binding.itemClassifyNameTv.setVisibility(View.GONE);
		if (position >= dataSize()) {
			// the "add picture" cell
			binding.itemGridImage.setImageResource(R.drawable.ic_img_add);
			binding.itemGridDel.setVisibility(View.GONE);
		} else {
			ImageItem item = mDataList.get(position);
			ImageDisplayer.getInstance(mContext).displayBmp(binding.itemGridImage, item.thumbnailPath, item.sourcePath);
			showClassify(binding, item);
			binding.itemGridDel.setVisibility(View.VISIBLE);
			binding.itemGridDel.setOnClickListener(v -> onDelete(position));
		}
		return binding.getRoot();
	}

	/** Shows what a picture cell says besides the picture: nothing here. */
	protected void showClassify(ItemPublishBinding binding, ImageItem item) {
	}

	protected void onDelete(int position) {
		if (listener != null) {
			listener.delImage(position);
		}
	}
}
