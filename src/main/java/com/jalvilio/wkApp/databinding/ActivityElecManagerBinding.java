/*
 * Binds six children of the activity_elec_manager layout, among them two buttons, a FrameLayout
 * and a nested LinearLayout, beneath a LinearLayout root. inflate turns the layout into views and
 * calls bind on the root. bind either returns a binding whose every field is non-null or throws
 * NullPointerException for the first absent ID.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ActivityElecManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button elecBeforeBtn;

  @NonNull
  public final FrameLayout elecFrame;

  @NonNull
  public final TextView elecHintTv;

  @NonNull
  public final ImageView elecHomeIv;

  @NonNull
  public final LinearLayout elecLl;

  @NonNull
  public final Button elecNextBtn;

  /**
   * Private, so the only instances are those bind creates after its checks pass.
   */
  private ActivityElecManagerBinding(@NonNull LinearLayout rootView, @NonNull Button elecBeforeBtn,
      @NonNull FrameLayout elecFrame, @NonNull TextView elecHintTv, @NonNull ImageView elecHomeIv,
      @NonNull LinearLayout elecLl, @NonNull Button elecNextBtn) {
    this.rootView = rootView;
    this.elecBeforeBtn = elecBeforeBtn;
    this.elecFrame = elecFrame;
    this.elecHintTv = elecHintTv;
    this.elecHomeIv = elecHomeIv;
    this.elecLl = elecLl;
    this.elecNextBtn = elecNextBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElecManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with neither a parent nor attachment, which leaves the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElecManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false because attaching inside inflate returns the parent, not the root
    // bind needs; attachment happens on the next lines instead.
    View root = inflater.inflate(R.layout.activity_elec_manager, parent, false);
    // With attachToParent true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElecManagerBinding bind(@NonNull View rootView) {
    // Look up each required child; leave the block at the first one that is missing.
    int id;
    // For example, if only elec_next_btn is missing, all five earlier lookups succeed and id holds
    // R.id.elec_next_btn at the break.
    missingId: {
      id = R.id.elec_before_btn;
      Button elecBeforeBtn = rootView.findViewById(id);
      if (elecBeforeBtn == null) {
        break missingId;
      }

      id = R.id.elec_frame;
      FrameLayout elecFrame = rootView.findViewById(id);
      if (elecFrame == null) {
        break missingId;
      }

      id = R.id.elec_hint_tv;
      TextView elecHintTv = rootView.findViewById(id);
      if (elecHintTv == null) {
        break missingId;
      }

      id = R.id.elec_home_iv;
      ImageView elecHomeIv = rootView.findViewById(id);
      if (elecHomeIv == null) {
        break missingId;
      }

      id = R.id.elec_ll;
      LinearLayout elecLl = rootView.findViewById(id);
      if (elecLl == null) {
        break missingId;
      }

      id = R.id.elec_next_btn;
      Button elecNextBtn = rootView.findViewById(id);
      if (elecNextBtn == null) {
        break missingId;
      }

      return new ActivityElecManagerBinding((LinearLayout) rootView, elecBeforeBtn, elecFrame,
          elecHintTv, elecHomeIv, elecLl, elecNextBtn);
    }
    // Resolves the failed ID to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
