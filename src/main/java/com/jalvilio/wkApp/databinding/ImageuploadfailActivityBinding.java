/*
 * Binds the imageuploadfail_activity layout, which holds the same four ids as imageupload_activity
 * plus a submit Button. inflate builds the tree and passes its root to bind. bind resolves the
 * five ids in order and throws a NullPointerException naming the first one absent, so a binding is
 * created only when all are found.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ImageuploadfailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageuploadHomeIv;

  @NonNull
  public final LinearLayout imageuploadLl;

  @NonNull
  public final ListView imageuploadLv;

  /**
   * This is the one view the layout adds over the imageupload_activity binding. It is checked
   * fourth, between imageupload_lv and upload_title.
   */
  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView uploadTitle;

  private ImageuploadfailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageuploadHomeIv, @NonNull LinearLayout imageuploadLl,
      @NonNull ListView imageuploadLv, @NonNull Button submitBtn, @NonNull TextView uploadTitle) {
    this.rootView = rootView;
    this.imageuploadHomeIv = imageuploadHomeIv;
    this.imageuploadLl = imageuploadLl;
    this.imageuploadLv = imageuploadLv;
    this.submitBtn = submitBtn;
    this.uploadTitle = uploadTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the caller gets a detached root to place
   * itself.
   */
  @NonNull
  public static ImageuploadfailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageuploadfailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the binding's root is the inflated LinearLayout and not parent.
    // A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.imageuploadfail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageuploadfailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.imageupload_home_iv;
      ImageView imageuploadHomeIv = rootView.findViewById(id);
      if (imageuploadHomeIv == null) {
        break missingId;
      }

      id = R.id.imageupload_ll;
      LinearLayout imageuploadLl = rootView.findViewById(id);
      if (imageuploadLl == null) {
        break missingId;
      }

      id = R.id.imageupload_lv;
      ListView imageuploadLv = rootView.findViewById(id);
      if (imageuploadLv == null) {
        break missingId;
      }

      // If this is the only missing view, the earlier three lookups pass and the message names
      // submit_btn.
      id = R.id.submit_btn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.upload_title;
      TextView uploadTitle = rootView.findViewById(id);
      if (uploadTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast fails with ClassCastException if the
      // tree's top view is not a LinearLayout.
      return new ImageuploadfailActivityBinding((LinearLayout) rootView, imageuploadHomeIv,
          imageuploadLl, imageuploadLv, submitBtn, uploadTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
