/*
 * Binds the frag_video_play_need_pay layout to a FrameLayout root, two image views and a text
 * view. inflate creates the tree from the layout and passes it to bind. bind looks up the three
 * views by id in order and either constructs the binding or throws on the first one missing.
 * getRoot is declared to return FrameLayout, so callers get that type without a cast.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class FragVideoPlayNeedPayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView detailBackIv;

  @NonNull
  public final ImageView needPayBgIv;

  @NonNull
  public final TextView needPayTv;

  private FragVideoPlayNeedPayBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView detailBackIv, @NonNull ImageView needPayBgIv,
      @NonNull TextView needPayTv) {
    this.rootView = rootView;
    this.detailBackIv = detailBackIv;
    this.needPayBgIv = needPayBgIv;
    this.needPayTv = needPayTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragVideoPlayNeedPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragVideoPlayNeedPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so the root is added at most once. With attachToParent
    // true, the parent must not be null.
    View root = inflater.inflate(R.layout.frag_video_play_need_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragVideoPlayNeedPayBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.detail_back_iv;
      ImageView detailBackIv = rootView.findViewById(R.id.detail_back_iv);
      if (detailBackIv == null) {
        break missingId;
      }

      id = R.id.need_pay_bg_iv;
      ImageView needPayBgIv = rootView.findViewById(R.id.need_pay_bg_iv);
      if (needPayBgIv == null) {
        break missingId;
      }

      id = R.id.need_pay_tv;
      TextView needPayTv = rootView.findViewById(R.id.need_pay_tv);
      if (needPayTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. A LinearLayout or any other root
      // would throw ClassCastException here.
      return new FragVideoPlayNeedPayBinding((FrameLayout) rootView, detailBackIv, needPayBgIv,
          needPayTv);
    }
    // For example, with need_pay_bg_iv absent, id stays R.id.need_pay_bg_iv and need_pay_tv is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
