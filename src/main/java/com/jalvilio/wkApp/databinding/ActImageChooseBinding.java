/*
 * Binds the act_image_choose layout, turning a finish button, a grid view and an included title
 * bar into final typed fields of one holder. Both inflate overloads lead into bind, which looks
 * the three children up under the given root in a fixed order and stops at the first one that is
 * absent. When all three are found, it wraps the title bar view with HeaderTitlebarBinding and
 * then calls the private constructor.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ActImageChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button finishBtn;

  @NonNull
  public final GridView gridview;

  /**
   * Nested binding for the included header, so its own child views are reached through titleBar
   * rather than searched for again.
   */
  @NonNull
  public final HeaderTitlebarBinding titleBar;

  private ActImageChooseBinding(@NonNull RelativeLayout rootView, @NonNull Button finishBtn,
      @NonNull GridView gridview, @NonNull HeaderTitlebarBinding titleBar) {
    this.rootView = rootView;
    this.finishBtn = finishBtn;
    this.gridview = gridview;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActImageChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached inflate: there is no parent, so the root gets no layout params
    // from a container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActImageChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_image_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActImageChooseBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error reports finish_btn
      // before gridview, and gridview before title_bar.
      id = R.id.finish_btn;
      Button finishBtn = rootView.findViewById(id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.gridview;
      GridView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      HeaderTitlebarBinding binding_titleBar = HeaderTitlebarBinding.bind(titleBar);

      return new ActImageChooseBinding((RelativeLayout) rootView, finishBtn, gridview,
          binding_titleBar);
    }
    // getResourceName yields "package:type/entry", so the message reads for example "Missing
    // required view with ID: com.jalvilio.wkApp:id/gridview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
