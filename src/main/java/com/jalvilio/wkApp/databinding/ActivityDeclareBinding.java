/*
 * Binds the activity_declare layout to six typed child views under a LinearLayout root. inflate
 * builds the tree and passes the root to bind. bind resolves the children in a fixed order and
 * either constructs the binding with all of them or throws NullPointerException naming the first
 * ID it could not find.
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

public final class ActivityDeclareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button declareBeforeBtn;

  @NonNull
  public final FrameLayout declareFrame;

  @NonNull
  public final TextView declareHintTv;

  @NonNull
  public final ImageView declareHomeIv;

  @NonNull
  public final LinearLayout declareLl;

  @NonNull
  public final Button declareNextBtn;

  /**
   * Reachable only from bind, after each argument has been checked non-null.
   */
  private ActivityDeclareBinding(@NonNull LinearLayout rootView, @NonNull Button declareBeforeBtn,
      @NonNull FrameLayout declareFrame, @NonNull TextView declareHintTv,
      @NonNull ImageView declareHomeIv, @NonNull LinearLayout declareLl,
      @NonNull Button declareNextBtn) {
    this.rootView = rootView;
    this.declareBeforeBtn = declareBeforeBtn;
    this.declareFrame = declareFrame;
    this.declareHintTv = declareHintTv;
    this.declareHomeIv = declareHomeIv;
    this.declareLl = declareLl;
    this.declareNextBtn = declareNextBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeclareBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attach, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeclareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because passing true would make the inflater return the
    // parent. The root is added below by hand instead, so bind still receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_declare, parent, false);
    // Attaching calls addView on parent, so parent must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeclareBinding bind(@NonNull View rootView) {
    // Look up each required child; leave the block at the first one that is missing.
    int id;
    // Example: with declare_before_btn and declare_frame present but declare_hint_tv absent, id
    // equals R.id.declare_hint_tv when the block is left, and the last three lookups are skipped.
    missingId: {
      id = R.id.declare_before_btn;
      Button declareBeforeBtn = rootView.findViewById(id);
      if (declareBeforeBtn == null) {
        break missingId;
      }

      id = R.id.declare_frame;
      FrameLayout declareFrame = rootView.findViewById(id);
      if (declareFrame == null) {
        break missingId;
      }

      id = R.id.declare_hint_tv;
      TextView declareHintTv = rootView.findViewById(id);
      if (declareHintTv == null) {
        break missingId;
      }

      id = R.id.declare_home_iv;
      ImageView declareHomeIv = rootView.findViewById(id);
      if (declareHomeIv == null) {
        break missingId;
      }

      id = R.id.declare_ll;
      LinearLayout declareLl = rootView.findViewById(id);
      if (declareLl == null) {
        break missingId;
      }

      id = R.id.declare_next_btn;
      Button declareNextBtn = rootView.findViewById(id);
      if (declareNextBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, and only after all
      // six lookups have succeeded.
      return new ActivityDeclareBinding((LinearLayout) rootView, declareBeforeBtn, declareFrame,
          declareHintTv, declareHomeIv, declareLl, declareNextBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
