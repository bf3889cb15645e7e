/*
 * Feeds a sectioned home grid: header entries get an inflated title row and normal entries get a
 * HomeGridItemView built in code. The library chooses HEADER_TYPE or NORMAL_TYPE per item, and
 * onCreateDefViewHolder creates the matching view. The nested Diff tells a list differ when two
 * entries are the same and when they need rebinding.
 */
package com.jalvilio.wkApp.adapter.home;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.ui.home.HomeGridItem;
import com.jalvilio.wkApp.ui.home.view.HomeGridItemView;

public class HomeAdapter extends BaseSectionQuickAdapter<HomeGridItem, BaseViewHolder> {
  public HomeAdapter() {
    // Both layout ids are the header layout; normal items are never inflated from it because
    // onCreateDefViewHolder builds their view in code.
    super(R.layout.item_home_item_header, R.layout.item_home_item_header, null);
  }

  @Override
  protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
    // -99: section header, -100: normal item
    if (viewType == SectionEntity.HEADER_TYPE) {
      return super.onCreateDefViewHolder(parent, viewType);
    }
    if (viewType == SectionEntity.NORMAL_TYPE) {
      // The view is created without a parent, and style 1 applies to every grid item.
      HomeGridItemView view = new HomeGridItemView(getContext());
      view.setItemStyle(1);
      return createBaseViewHolder(view);
    }
    throw new IllegalArgumentException(
      "ViewType: $viewType found layoutResId，please use addItemType() first!");
  }

  @Override
  protected void convert(BaseViewHolder helper, HomeGridItem item) {
    // Safe only because every normal holder was built around a HomeGridItemView.
    HomeGridItemView view = (HomeGridItemView) helper.itemView;
    view.setTitle(item.getTitleResId());
    view.setIcon(item.getIconResId());
    view.setBadgeNum(item.getBadgeNum());
  }

  @Override
  protected void convertHeader(BaseViewHolder helper, HomeGridItem item) {
    helper.setText(R.id.title, item.getHeaderTitle());
  }

  /**
   * Items are matched by their title resource, and only a change in badge number marks one as
   * changed, so the row is rebound when its count changes.
   */
  public static class Diff extends DiffUtil.ItemCallback<HomeGridItem> {

    @Override
    public boolean areItemsTheSame(@NonNull HomeGridItem oldItem, @NonNull HomeGridItem newItem) {
      return oldItem.getTitleResId() == newItem.getTitleResId();
    }

    @Override
    public boolean areContentsTheSame(@NonNull HomeGridItem oldItem,
                                      @NonNull HomeGridItem newItem) {
      return oldItem.getBadgeNum() == newItem.getBadgeNum();
    }
  }

}
