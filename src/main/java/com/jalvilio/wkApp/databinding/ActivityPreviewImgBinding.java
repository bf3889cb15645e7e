/*
 * Gives typed access to the activity_preview_img layout: a LinearLayout root holding two
 * ImageViews, ivPreview and photoPreviewActivityBack. inflate builds the layout and passes it to
 * bind. bind finds both children by id and throws a NullPointerException naming the first id it
 * cannot find; otherwise it returns a binding whose getRoot is the view it was given.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ActivityPreviewImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView photoPreviewActivityBack;

  private ActivityPreviewImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPreview,
      @NonNull ImageView photoPreviewActivityBack) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.photoPreviewActivityBack = photoPreviewActivityBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. The addView that follows does
    // the optional attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_preview_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a null lookup, break leaves the block with id still set to that lookup's id. The throw
    // below then turns that id into a resource name.
    missingId: {
      id = R.id.iv_preview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.photo_preview_activity_back;
      ImageView photoPreviewActivityBack = rootView.findViewById(id);
      if (photoPreviewActivityBack == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityPreviewImgBinding((LinearLayout) rootView, ivPreview,
          photoPreviewActivityBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
