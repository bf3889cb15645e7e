/*
 * Holds four views of the detail_cancel_images_activity layout under a LinearLayout root: the
 * add_pic TextView, gridview GridView, home_iv ImageView and title_ll LinearLayout. The inflate
 * overloads create the layout and call bind. bind resolves the ids in that order and throws
 * NullPointerException naming the first one missing. The gridview, home_iv and title_ll ids are
 * the same ones DetailImagesActivityBinding looks up.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class DetailCancelImagesActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addPic;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final ImageView homeIv;

  @NonNull
  public final LinearLayout titleLl;

  private DetailCancelImagesActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addPic, @NonNull GridView gridview, @NonNull ImageView homeIv,
      @NonNull LinearLayout titleLl) {
    this.rootView = rootView;
    this.addPic = addPic;
    this.gridview = gridview;
    this.homeIv = homeIv;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailCancelImagesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are ignored and the caller must attach the
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailCancelImagesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; the addView below attaches the root when requested and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.detail_cancel_images_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailCancelImagesActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // add_pic is checked first, so a layout missing every view reports add_pic.
      id = R.id.add_pic;
      TextView addPic = rootView.findViewById(id);
      if (addPic == null) {
        break missingId;
      }

      id = R.id.gridview;
      GridView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.home_iv;
      ImageView homeIv = rootView.findViewById(id);
      if (homeIv == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = rootView.findViewById(id);
      if (titleLl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DetailCancelImagesActivityBinding((LinearLayout) rootView, addPic, gridview,
          homeIv, titleLl);
    }
    // id names the view whose lookup failed, as it was set just before that search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
