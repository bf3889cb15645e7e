/*
 * Grid adapter whose position 0 is a camera tile, followed by one tile per photo, so adapter
 * position p maps to photo index p-1. A click on a tile's image reports its adapter position to
 * onPhotoClick, and a click on its selection view reports the position and matching PhotoInfo to
 * onSelectPhoto. A rebind that carries a payload refreshes only the selection state from the
 * photo's checked flag, leaving the image untouched. When attached to a RecyclerView it picks the
 * grid's span count from the screen width and adds spacing between items.
 */
package com.bradazo.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bradazo.AnimationUtil;
import com.bradazo.GridSpacingItemDecoration;
import com.bradazo.bean.PhotoInfo;
import com.bradazo.view.Selected;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class PhotosAdapter extends RecyclerView.Adapter<PhotosAdapter.PhotoHolder> {

    private final static String TAG = "PhotosAdapter";
    private final static int CAMERA = 1, IMAGES = 2;
    private List<PhotoInfo> list = new ArrayList<>();
    private Context mContext;
    /**
     * Screen width in pixels, read once in the constructor and used only to choose the span count.
     */
    private int mScreenWidth;

    public PhotosAdapter(Context context) {
        mContext = context;
        DisplayMetrics dm=mContext.getResources().getDisplayMetrics();
        mScreenWidth=dm.widthPixels;
    }

    public interface OnImagesClickListener {
        void onPhotoClick(int position);

        void onSelectPhoto(int position,PhotoInfo info);
    }

    private OnImagesClickListener listener;

    public void setListener(OnImagesClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public PhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //第一个为拍照功能
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo, parent, false);
        return new PhotoHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoHolder holder, int position) {
        // Valid positions run from 0 to list.size() inclusive because of the extra camera tile;
        // any position beyond that is left unbound.
        if (position > list.size()) return;
        // The camera tile shows a fixed icon and hides the selection view, so only its image can
        // be clicked.
        if (position == 0) {
            holder.ivPhoto.setImageResource(R.drawable.camera);
            holder.vSelected.setVisibility(View.GONE);
            LogUtil.d("AddPicActivity", "onBindViewHolder: initPhone");
        } else {
            //这里减一是因为上面为了开启拍照功能，多生成了一个
            PhotoInfo info = list.get(position-1);
            // A null entry returns before any click listeners are attached to the holder.
            if (info==null) return;
            holder.vSelected.setSelected(info.getChecked());
            Glide.with(mContext).load(info.getPath()).placeholder(R.drawable.image_default).into(holder.ivPhoto);
        }
        // This listener is set on every tile, including the camera tile, and the receiver decides
        // what position 0 means.
        holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onPhotoClick(holder.getAdapterPosition());
                }
            }
        });
        holder.vSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnimationUtil.addAnimation(view);
                if (listener != null) {
                    // The click-time position minus one gives the photo index, e.g. position 3
                    // reads list.get(2); the camera tile never reaches here because its selection
                    // view is hidden.
                    int pos=holder.getAdapterPosition();
                    listener.onSelectPhoto(pos,list.get(pos-1));
                }
            }
        });
    }

    /**
     * 点击选中
     */
    @Override
    public void onBindViewHolder(@NonNull PhotoHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind. notifyItemChanged(position, payload) arrives
        // with a non-empty list, and then only the selection view is refreshed, so Glide does not
        // reload the image.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            boolean isChecked = list.get(position - 1).getChecked();
            holder.vSelected.setSelected(isChecked);
        }
    }

    /**
     * 调整item的Span宽度大小为屏幕比例
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager != null) {
            int spanCount;
            //90:默认的图片大小
            int remainder=mScreenWidth%90;
            if (remainder<4) spanCount=layoutManager.getSpanCount();
            else spanCount=4;
            layoutManager.setSpanCount(spanCount);
            // A spacing decoration that uses the chosen span count is added whenever the adapter
            // is attached.
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, 10, false));
        }
    }

    @Override
    public int getItemCount() {
        // One extra item for the camera tile at position 0.
        return list.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        // Both types inflate the same layout in onCreateViewHolder; onBindViewHolder handles the
        // camera tile by its position.
        if (position == 0) {
            return CAMERA;
        } else {
            return IMAGES;
        }
    }

    /**
     * Replaces the adapter's own copy of the photos and rebinds the whole grid, camera tile
     * included.
     */
    public void updateList(List<PhotoInfo> photoList) {
        list.clear();
        list.addAll(photoList);
        notifyDataSetChanged();
    }

    class PhotoHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto;
        Selected vSelected;

        PhotoHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv_item_photo);
            vSelected = itemView.findViewById(R.id.view_item_select);
        }
    }
}
