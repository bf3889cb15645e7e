/*
 * Binds the photo-view layout, exposing its root LinearLayout and four required child views as
 * final fields. Both inflate overloads end in bind, which checks each id in turn and either builds
 * the object or throws a NullPointerException naming the first id not found.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bradazo.view.Selected;
import com.jalvilio.wkApp.R;

public final class FragmentPhotoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final TextView tvPhotoSelect;

  /**
   * bind assigns the lookup result straight to the Selected type, so the view under v_photo_look
   * must be of that class.
   */
  @NonNull
  public final Selected vPhotoLook;

  @NonNull
  public final ViewPager vpPhotoLook;

  private FragmentPhotoViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPhoto,
      @NonNull TextView tvPhotoSelect, @NonNull Selected vPhotoLook,
      @NonNull ViewPager vpPhotoLook) {
    this.rootView = rootView;
    this.llPhoto = llPhoto;
    this.tvPhotoSelect = tvPhotoSelect;
    this.vPhotoLook = vPhotoLook;
    this.vpPhotoLook = vpPhotoLook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the new root rather than parent. A
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the missing id, so only a full
    // pass reaches the constructor.
    missingId: {
      id = R.id.ll_photo;
      LinearLayout llPhoto = rootView.findViewById(id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.tv_photo_select;
      TextView tvPhotoSelect = rootView.findViewById(id);
      if (tvPhotoSelect == null) {
        break missingId;
      }

      id = R.id.v_photo_look;
      Selected vPhotoLook = rootView.findViewById(id);
      if (vPhotoLook == null) {
        break missingId;
      }

      id = R.id.vp_photo_look;
      ViewPager vpPhotoLook = rootView.findViewById(id);
      if (vpPhotoLook == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new FragmentPhotoViewBinding((LinearLayout) rootView, llPhoto, tvPhotoSelect,
          vPhotoLook, vpPhotoLook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
