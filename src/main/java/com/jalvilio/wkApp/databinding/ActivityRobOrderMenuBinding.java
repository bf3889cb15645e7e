/*
 * Binds the activity_rob_order_menu layout: a LinearLayout root holding two Buttons, five
 * TextViews and a LinearLayout statusBarLl. inflate uses it on its own. bind can also be applied
 * to a subtree of another layout, as ActivityRobOrderSlideBinding does with the view it finds
 * under rob_menu. bind resolves the eight children by id in declaration order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ActivityRobOrderMenuBinding implements ViewBinding {
  /**
   * Whatever view bind received. When bound from the slide layout, this is the rob_menu view
   * itself, not that layout's root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button menuResetBtn;

  @NonNull
  public final Button menuSureBtn;

  @NonNull
  public final TextView robAreaTv;

  @NonNull
  public final TextView robCityTv;

  @NonNull
  public final TextView robProductClassfyTv;

  @NonNull
  public final TextView robServiceTv;

  @NonNull
  public final TextView robTownTv;

  @NonNull
  public final LinearLayout statusBarLl;

  /**
   * Only bind calls this, after all eight lookups have returned non-null.
   */
  private ActivityRobOrderMenuBinding(@NonNull LinearLayout rootView,
      @NonNull Button menuResetBtn, @NonNull Button menuSureBtn, @NonNull TextView robAreaTv,
      @NonNull TextView robCityTv, @NonNull TextView robProductClassfyTv,
      @NonNull TextView robServiceTv, @NonNull TextView robTownTv,
      @NonNull LinearLayout statusBarLl) {
    this.rootView = rootView;
    this.menuResetBtn = menuResetBtn;
    this.menuSureBtn = menuSureBtn;
    this.robAreaTv = robAreaTv;
    this.robCityTv = robCityTv;
    this.robProductClassfyTv = robProductClassfyTv;
    this.robServiceTv = robServiceTv;
    this.robTownTv = robTownTv;
    this.statusBarLl = statusBarLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRobOrderMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRobOrderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. Attaching, if asked for, happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rob_order_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRobOrderMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById matches rootView itself and searches only below it. bind therefore works on any
    // view whose subtree holds these ids, such as the rob_menu view of the slide layout.
    missingId: {
      id = R.id.menu_reset_btn;
      Button menuResetBtn = rootView.findViewById(id);
      if (menuResetBtn == null) {
        break missingId;
      }

      id = R.id.menu_sure_btn;
      Button menuSureBtn = rootView.findViewById(id);
      if (menuSureBtn == null) {
        break missingId;
      }

      id = R.id.rob_area_tv;
      TextView robAreaTv = rootView.findViewById(id);
      if (robAreaTv == null) {
        break missingId;
      }

      id = R.id.rob_city_tv;
      TextView robCityTv = rootView.findViewById(id);
      if (robCityTv == null) {
        break missingId;
      }

      id = R.id.rob_productClassfy_tv;
      TextView robProductClassfyTv = rootView.findViewById(id);
      if (robProductClassfyTv == null) {
        break missingId;
      }

      id = R.id.rob_service_tv;
      TextView robServiceTv = rootView.findViewById(id);
      if (robServiceTv == null) {
        break missingId;
      }

      id = R.id.rob_town_tv;
      TextView robTownTv = rootView.findViewById(id);
      if (robTownTv == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = rootView.findViewById(id);
      if (statusBarLl == null) {
        break missingId;
      }

      // The children are found before the cast is tried. A root that is not a LinearLayout
      // therefore surfaces as ClassCastException only when all eight ids exist.
      return new ActivityRobOrderMenuBinding((LinearLayout) rootView, menuResetBtn, menuSureBtn,
          robAreaTv, robCityTv, robProductClassfyTv, robServiceTv, robTownTv, statusBarLl);
    }
    // Example message: "Missing required view with ID: com.jalvilio.wkApp:id/rob_town_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
