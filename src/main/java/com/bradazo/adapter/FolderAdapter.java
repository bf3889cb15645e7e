/*
 * Shows a list of photo folders, each row with a cover image, name and image count, and marks one
 * row as checked. A click on a row reports its folder to the listener, moves the check mark to
 * that row and rebinds every row, so only one check is visible at a time. updateList swaps in a
 * new folder list and rebinds everything, while the checked index is kept across swaps and starts
 * at 0.
 */
package com.bradazo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bradazo.bean.PhotoFolderInfo;
import com.jalvilio.wkApp.R;

import java.util.ArrayList;
import java.util.List;

public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderViewHolder> {

    private Context context;
    private List<PhotoFolderInfo> folders = new ArrayList<>();
    private OnFolderClickListener listener;
    /**
     * Adapter position of the row that shows the check mark; row 0 is checked until the user
     * clicks another row.
     */
    private int mPosition=0;

    public FolderAdapter(Context context) {
        this.context = context;
    }

    public void setListener(OnFolderClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public FolderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder, parent, false);
        return new FolderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FolderViewHolder holder, int position) {
        // Rows are recycled, so visibility is set on both branches; a reused row could otherwise
        // keep the check of the row it showed before.
        if (mPosition==position) {
            if (holder.ivChecked.getVisibility()== View.INVISIBLE)
                holder.ivChecked.setVisibility(View.VISIBLE);
        }else {
            holder.ivChecked.setVisibility(View.INVISIBLE);
        }
        PhotoFolderInfo folder = folders.get(position);
        holder.tvName.setText(folder.getFolderName());
        // The count is wrapped in parentheses, e.g. 12 images shows "(12)".
        holder.tvCount.setText("("+folder.getImageCounts()+")");
        Glide.with(context).load(folder.getTopImagePath())
                .placeholder(R.drawable.image_default)
                .into(holder.ivPhoto);
        // A new click listener is attached on every bind and captures this row's folder, so the
        // listener receives the folder that was bound here.
        holder.rlFolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickFolder(folder);
                // The position is read at click time rather than taken from the bind, so it
                // matches the row's current place; notifyDataSetChanged then rebinds all rows,
                // which hides the old check and shows the new one.
                mPosition=holder.getAdapterPosition();
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    /**
     * The adapter keeps its own list, so it clears its entries and copies in the given ones before
     * rebinding all rows.
     */
    public void updateList(List<PhotoFolderInfo> list) {
        folders.clear();
        folders.addAll(list);
        notifyDataSetChanged();
    }

    class FolderViewHolder extends RecyclerView.ViewHolder {

        ImageView ivPhoto;
        ImageView ivChecked;
        TextView tvCount;
        TextView tvName;
        RelativeLayout rlFolder;

        FolderViewHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv_item_folder_photo);
            ivChecked = itemView.findViewById(R.id.iv_item_folder_checked);
            tvCount = itemView.findViewById(R.id.tv_item_folder_count);
            tvName = itemView.findViewById(R.id.tv_item_folder_name);
            rlFolder = itemView.findViewById(R.id.rl_item_folder);
        }
    }

    public interface OnFolderClickListener {
        void onClickFolder(PhotoFolderInfo folderInfo);
    }
}
