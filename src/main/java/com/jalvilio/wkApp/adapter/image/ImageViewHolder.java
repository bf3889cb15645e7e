/*
 * Holds the delete icon, image and description views of item_add_image_layout, looked up once so
 * binding does not search the view tree again.
 */
package com.jalvilio.wkApp.adapter.image;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.wkApp.R;

public class ImageViewHolder extends RecyclerView.ViewHolder {
  public ImageView deleteView;
  public ImageView imageView;
  public TextView descView;

  public ImageViewHolder(@NonNull View itemView) {
    super(itemView);
    deleteView = itemView.findViewById(R.id.image_delete);
    imageView = itemView.findViewById(R.id.image_view);
    descView = itemView.findViewById(R.id.image_desc);

  }
}
