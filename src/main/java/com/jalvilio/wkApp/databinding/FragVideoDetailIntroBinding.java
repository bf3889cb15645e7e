/*
 * Binds the frag_video_detail_intro layout, a LinearLayout root holding two TextViews with ids
 * detail_title_tv and detail_intro_tv. inflate creates the tree and passes its root to bind. bind
 * requires both children and throws, naming the missing one, if either is absent.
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

import com.jalvilio.wkApp.R;

public final class FragVideoDetailIntroBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailIntroTv;

  @NonNull
  public final TextView detailTitleTv;

  private FragVideoDetailIntroBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailIntroTv, @NonNull TextView detailTitleTv) {
    this.rootView = rootView;
    this.detailIntroTv = detailIntroTv;
    this.detailTitleTv = detailTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragVideoDetailIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragVideoDetailIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added by hand when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_video_detail_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragVideoDetailIntroBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // detail_intro_tv is checked before detail_title_tv, so if both are missing the intro id is
    // reported.
    missingId: {
      id = R.id.detail_intro_tv;
      TextView detailIntroTv = rootView.findViewById(id);
      if (detailIntroTv == null) {
        break missingId;
      }

      id = R.id.detail_title_tv;
      TextView detailTitleTv = rootView.findViewById(id);
      if (detailTitleTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new FragVideoDetailIntroBinding((LinearLayout) rootView, detailIntroTv, detailTitleTv);
    }
    // id holds whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
