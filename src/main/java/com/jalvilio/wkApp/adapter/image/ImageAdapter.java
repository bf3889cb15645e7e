/*
 * Shows picked images in a grid of at most nine cells, followed by an "add" cell while fewer than
 * nine images are shown. getItemCount and getItemViewType together decide where the add cell goes.
 * Row taps go to the listener with the position, including on the add cell. The delete icon
 * removes the image from the list the caller passed in, which is edited in place.
 */
package com.jalvilio.wkApp.adapter.image;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalvilio.wkApp.R;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder> {

  private final List<LocalMedia> mMediaList;
  private ItemClickListener mItemClickListener;

  public ImageAdapter(List<LocalMedia> list) {
    mMediaList = list;
  }

  public void setItemClickListener(ItemClickListener clickListener) {
    mItemClickListener = clickListener;
  }

  public interface ItemClickListener {
    void onItemClick(View view, int position);
  }

  @Override
  public int getItemCount() {
    // Examples: null list gives 1 (only the add cell), 3 images give 4, 8 images give 9 (the add
    // cell is the ninth), and 9 or more give 9 with no add cell.
    if (mMediaList == null) {
      return 1;
    }
    if (mMediaList.size() < 8) {
      return mMediaList.size() + 1;
    }
    return 9;
  }

  @NonNull
  @Override
  public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_image_layout,
      parent, false);
    ImageViewHolder holder = new ImageViewHolder(view);
    bindListener(holder);
    return holder;
  }

  private void bindListener(ImageViewHolder holder){
    if(holder == null){
      return;
    }
    holder.itemView.setOnClickListener(v -> {
      final int position = holder.getBindingAdapterPosition();
      if(position == RecyclerView.NO_POSITION){
        return;
      }
      if (mItemClickListener != null) {
        mItemClickListener.onItemClick(v,position);
      }
    });
    bindDeleteListener(holder);
  }

  protected void bindDeleteListener(ImageViewHolder holder){
    holder.deleteView.setOnClickListener(v -> {
      final int position = holder.getBindingAdapterPosition();
      if(position == RecyclerView.NO_POSITION){
        return;
      }
      // Keeps the add cell, whose position equals the list size, from being removed.
      if(position < mMediaList.size()){
        mMediaList.remove(position);
        notifyItemRemoved(position);
      }
    });
  }

  @Override
  public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
    int itemViewType = getItemViewType(position);
    Context context = holder.itemView.getContext();
    if(itemViewType == 0){
      holder.deleteView.setVisibility(View.VISIBLE);
      // The add-cell branch never reaches here, so position is always below the list size.
      LocalMedia media = mMediaList.get(position);
      String path = "";
      if(media != null){
        // A compressed path wins over the real path, and the image is loaded only when the chosen
        // path is non-empty.
        if(media.isCompressed()){
          path = media.getCompressPath();
        }else{
          path = media.getRealPath();
        }
      }
      if(!TextUtils.isEmpty(path)){
        Glide.with(context).load(path).into(holder.imageView);
      }

    }else if(itemViewType == 1){
      holder.deleteView.setVisibility(View.GONE);
      holder.imageView.setImageResource(R.drawable.ic_img_add);
    }
  }

  @Override
  public int getItemViewType(int position) {
    // 1: "add image" item, 0: image item
    int type;
    // Example: with 8 images the last position is 8 and 8 < 9, so it is the add cell; with 9
    // images position 8 is a real image.
    if(mMediaList == null || mMediaList.isEmpty() || (position == getItemCount() - 1 && mMediaList.size() < 9)){
      type = 1;
    }else{
      type = 0;
    }
    return type;
  }

  public LocalMedia getLocalMedia(int position){
   return mMediaList.get(position);
  }

  public List<LocalMedia> getLocalMedias(){
    return mMediaList;
  }

}
