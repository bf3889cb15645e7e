/*
 * Gives typed access to the item_image_upload layout: a LinearLayout root holding two ImageViews
 * and a TextView. The inflate methods build the layout and delegate to bind. bind looks up each
 * required child by id, so the public fields are never null after construction. If a child is
 * absent, bind throws a NullPointerException naming its id, and a root that is not a LinearLayout
 * fails the cast.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ItemImageUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under image_video_iv and typed as ImageView, so a different view class there fails at
   * the assignment in bind with ClassCastException.
   */
  @NonNull
  public final ImageView imageVideoIv;

  @NonNull
  public final ImageView imageuploadIv;

  @NonNull
  public final TextView imageuploadTv;

  /**
   * Private, so bind is the only path that creates a binding, and it checks every child before
   * this call.
   */
  private ItemImageUploadBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageVideoIv,
      @NonNull ImageView imageuploadIv, @NonNull TextView imageuploadTv) {
    this.rootView = rootView;
    this.imageVideoIv = imageVideoIv;
    this.imageuploadIv = imageuploadIv;
    this.imageuploadTv = imageuploadTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The explicit addView attaches the
    // view when asked, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_image_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageUploadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order of lookups is video image, upload image, upload text. If both upload views are
    // missing, the exception names imageupload_iv.
    missingId: {
      id = R.id.image_video_iv;
      ImageView imageVideoIv = rootView.findViewById(id);
      if (imageVideoIv == null) {
        break missingId;
      }

      id = R.id.imageupload_iv;
      ImageView imageuploadIv = rootView.findViewById(id);
      if (imageuploadIv == null) {
        break missingId;
      }

      id = R.id.imageupload_tv;
      TextView imageuploadTv = rootView.findViewById(id);
      if (imageuploadTv == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. The cast demands a LinearLayout root, so a
      // different root type throws ClassCastException here.
      return new ItemImageUploadBinding((LinearLayout) rootView, imageVideoIv, imageuploadIv,
          imageuploadTv);
    }
    // Converts the id at the break into its resource name so the message says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
