/*
 * Shows a fixed set of picture slots, each with a description, using the same cell layout as
 * ImageAdapter. An empty slot shows the add icon and hides the delete icon. setLocalMediaImage
 * fills a slot from a picker result, and delete clears that slot's image without removing it.
 */
package com.jalvilio.wkApp.adapter.image;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.image.PictureItem;

import java.util.List;

public class RepairVoucherAdapter extends BaseQuickAdapter<PictureItem, BaseViewHolder> {
  public RepairVoucherAdapter() {
    super(R.layout.item_add_image_layout);
    initClickListener();
  }

  private void initClickListener() {
    addChildClickViewIds(R.id.image_delete);
    // Only the delete icon is registered as a child click, so other ids return early.
    setOnItemChildClickListener((adapter, view, position) -> {
      int id = view.getId();
      if (id != R.id.image_delete) {
        return;
      }
      PictureItem item = getItem(position);
      // The slot stays in the list with its description; only its image is cleared.
      item.clearImage();
      notifyItemChanged(position);
    });
  }


  @Override
  protected void convert(BaseViewHolder holder, PictureItem item) {
    holder.setVisible(R.id.image_desc, true);
    holder.setText(R.id.image_desc, item.getDesc());
    LocalMedia localMedia = item.getLocalMedia();
    String imageUrl = "";
    if (localMedia != null) {
      if (localMedia.isCompressed()) {
        imageUrl = localMedia.getCompressPath();
      } else {
        imageUrl = localMedia.getRealPath();
      }
    }
    // An empty path marks an empty slot, shown with the add icon and no delete button.
    boolean isEmptyPath = TextUtils.isEmpty(imageUrl);
    holder.setGone(R.id.image_delete, isEmptyPath);
    ImageView imageView = holder.getView(R.id.image_view);
    if (isEmptyPath) {
      Glide.with(imageView).load(R.drawable.ic_img_add).into(imageView);
    } else {
      Glide.with(imageView).load(imageUrl).into(imageView);
    }
  }

  public void setLocalMediaImage(int position, List<LocalMedia> list) {
    // Uses only the first picked item; an empty list throws IndexOutOfBoundsException.
    LocalMedia localMedia = list.get(0);
    PictureItem pictureItem = getItem(position);
    pictureItem.setLocalMedia(localMedia);
    notifyItemChanged(position);
  }
}
