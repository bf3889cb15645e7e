/*
 * Inflates or wraps the item_before_upload layout, whose RelativeLayout root contains two
 * ImageViews and a TextView, and exposes them as final fields. inflate produces the tree and
 * passes its root to bind. bind resolves each id in order and returns a holder only when all three
 * are found.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ItemBeforeUploadBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot hands callers that concrete type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBefore;

  @NonNull
  public final ImageView ivDeletePic;

  @NonNull
  public final TextView tvBeforeClassifyName;

  private ItemBeforeUploadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBefore,
      @NonNull ImageView ivDeletePic, @NonNull TextView tvBeforeClassifyName) {
    this.rootView = rootView;
    this.ivBefore = ivBefore;
    this.ivDeletePic = ivDeletePic;
    this.tvBeforeClassifyName = tvBeforeClassifyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeforeUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeforeUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Attachment is a separate addView call, so bind
    // always gets the item root. A null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_before_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeforeUploadBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // The order iv_before, iv_delete_pic, tv_before_classify_name decides which id the error
      // reports if more than one is missing.
      id = R.id.iv_before;
      ImageView ivBefore = rootView.findViewById(id);
      if (ivBefore == null) {
        break missingId;
      }

      id = R.id.iv_delete_pic;
      ImageView ivDeletePic = rootView.findViewById(id);
      if (ivDeletePic == null) {
        break missingId;
      }

      id = R.id.tv_before_classify_name;
      TextView tvBeforeClassifyName = rootView.findViewById(id);
      if (tvBeforeClassifyName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException.
      return new ItemBeforeUploadBinding((RelativeLayout) rootView, ivBefore, ivDeletePic,
          tvBeforeClassifyName);
    }
    // Example message: "Missing required view with ID:
    // com.jalvilio.wkApp:id/tv_before_classify_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
