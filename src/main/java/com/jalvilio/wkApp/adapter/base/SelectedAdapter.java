/*
 * Shows a list of SelectBean items, each row holding a name and a checkbox, and keeps each item's
 * selection in the bean itself. A tap on a row flips the bean's selected flag, updates that row's
 * checkbox directly and then tells the optional listener. onBindViewHolder sets the checkbox from
 * the bean again, so recycled rows show the right state. Subclasses can override convert to bind
 * more fields.
 */
package com.jalvilio.wkApp.adapter.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.util.AdapterUtilsKt;
import com.jalvilio.common.recycler.listener.ItemClickListener;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.base.SelectBean;

import java.util.ArrayList;
import java.util.List;

public class SelectedAdapter<T extends SelectBean> extends RecyclerView.Adapter<SelectedViewHolder> {

  /**
   * Never null: a null constructor argument becomes a new empty list, and a non-null list is kept
   * as given, then cleared and refilled in place.
   */
  private List<T> mDataList;
  private ItemClickListener<T> mItemClickListener;

  public SelectedAdapter() {
    this(null);
  }

  public SelectedAdapter(List<T> datas) {
    mDataList = datas == null ? new ArrayList<>() : datas;
  }

  /**
   * Refills the existing list instead of swapping the reference, so the list returned by getData
   * stays the same object.
   */
  public void setDataList(List<T> datas) {
    if (mDataList != datas) {
      mDataList.clear();
      if (datas != null && !datas.isEmpty()) {
        mDataList.addAll(datas);
      }
    } else if (!datas.isEmpty()) {
      // same instance: copy before clearing so the items are not lost
      List<T> ds = new ArrayList<>(datas);
      mDataList.clear();
      mDataList.addAll(ds);
    }
    notifyDataSetChanged();
  }

  /**
   * Appends to the end; a null or empty argument still causes a full refresh.
   */
  public void addDatas(List<T> datas) {
    if (datas != null && datas.size() > 0) {
      mDataList.addAll(datas);
    }
    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public SelectedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    SelectedViewHolder holder = createDefaultViewHolder(parent);
    setListener(holder);
    return holder;
  }

  protected void setListener(SelectedViewHolder holder) {
    if (holder == null) {
      return;
    }
    holder.itemView.setOnClickListener(v -> {
      // Read at click time because items may have moved since binding; NO_POSITION means the
      // holder has no current item, so the tap is dropped.
      final int position = holder.getBindingAdapterPosition();
      if (position == RecyclerView.NO_POSITION) {
        return;
      }
      T data = mDataList.get(position);
      boolean selected = !data.isSelected();
      data.setSelected(selected);
      // Sets the checkbox directly instead of calling notifyItemChanged, so the row is not
      // rebound.
      holder.checkBox.setChecked(selected);
      if (mItemClickListener != null) {
        mItemClickListener.onItemClick(v, mDataList.get(position), position);
      }
    });
  }

  @Override
  public void onBindViewHolder(SelectedViewHolder holder, int position) {
    T data = mDataList.get(position);
    // Same view that SelectedViewHolder caches as checkBox.
    CheckBox view = holder.getView(android.R.id.checkbox);
    view.setChecked(data.isSelected());
    convert(holder, data, position);
  }

  private SelectedViewHolder createDefaultViewHolder(@NonNull ViewGroup parent) {
    View itemView = AdapterUtilsKt.getItemView(parent, R.layout.item_select);
    return new SelectedViewHolder(itemView);
  }

  protected void convert(SelectedViewHolder holder, T data, int position) {
    holder.setText(R.id.name, data.getName());
  }

  public List<T> getData() {
    return mDataList;
  }

  public void setItemClickListener(ItemClickListener<T> itemClickListener) {
    mItemClickListener = itemClickListener;
  }

  @Override
  public int getItemCount() {
    return mDataList == null ? 0 : mDataList.size();
  }
}
