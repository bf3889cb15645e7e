/*
 * Binds activity_add_engineering_machine, a LinearLayout screen with three button and text pairs
 * (business, product, user), a save button, a home icon, a title text, an inner LinearLayout and a
 * view pager. inflate creates the tree either without a parent or with a parent for layout params,
 * optionally adds it to that parent, and always finishes through bind. bind checks all eleven ids
 * one after another in a fixed order and throws at the first missing one. A binding therefore
 * exists only when every field is non-null, and the private constructor just stores what bind
 * found.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalvilio.wkApp.R;

public final class ActivityAddEngineeringMachineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each button and text pair uses two separate ids that are checked separately, so a layout that
   * has only one view of a pair still fails bind.
   */
  @NonNull
  public final Button machineBusinessBtn;

  @NonNull
  public final TextView machineBusinessTv;

  @NonNull
  public final Button machineProductBtn;

  @NonNull
  public final TextView machineProductTv;

  @NonNull
  public final ImageView machineTaskHomeIv;

  @NonNull
  public final LinearLayout machineTaskLl;

  @NonNull
  public final Button machineTaskSaveBtn;

  @NonNull
  public final TextView machineTitleTv;

  @NonNull
  public final Button machineUserBtn;

  @NonNull
  public final TextView machineUserTv;

  /**
   * The pager is checked last, so it is reported missing only when all ten earlier ids resolved.
   */
  @NonNull
  public final ViewPager machineVp;

  /**
   * The parameter order must match the call at the end of bind, which passes views in lookup
   * order; swapping two arguments of the same type, such as two Buttons, would compile and
   * silently put views into the wrong fields.
   */
  private ActivityAddEngineeringMachineBinding(@NonNull LinearLayout rootView,
      @NonNull Button machineBusinessBtn, @NonNull TextView machineBusinessTv,
      @NonNull Button machineProductBtn, @NonNull TextView machineProductTv,
      @NonNull ImageView machineTaskHomeIv, @NonNull LinearLayout machineTaskLl,
      @NonNull Button machineTaskSaveBtn, @NonNull TextView machineTitleTv,
      @NonNull Button machineUserBtn, @NonNull TextView machineUserTv,
      @NonNull ViewPager machineVp) {
    this.rootView = rootView;
    this.machineBusinessBtn = machineBusinessBtn;
    this.machineBusinessTv = machineBusinessTv;
    this.machineProductBtn = machineProductBtn;
    this.machineProductTv = machineProductTv;
    this.machineTaskHomeIv = machineTaskHomeIv;
    // machineTaskLl is a LinearLayout inside the layout, separate from rootView, which is also a
    // LinearLayout.
    this.machineTaskLl = machineTaskLl;
    this.machineTaskSaveBtn = machineTaskSaveBtn;
    this.machineTitleTv = machineTitleTv;
    this.machineUserBtn = machineUserBtn;
    this.machineUserTv = machineUserTv;
    this.machineVp = machineVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEngineeringMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityAddEngineeringMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_engineering_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEngineeringMachineBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    // Each step stores the id in id before the lookup, so at any break id still holds the view
    // that was not found.
    missingId: {
      id = R.id.machine_business_btn;
      Button machineBusinessBtn = rootView.findViewById(id);
      if (machineBusinessBtn == null) {
        break missingId;
      }

      id = R.id.machine_business_tv;
      TextView machineBusinessTv = rootView.findViewById(id);
      if (machineBusinessTv == null) {
        break missingId;
      }

      id = R.id.machine_product_btn;
      Button machineProductBtn = rootView.findViewById(id);
      if (machineProductBtn == null) {
        break missingId;
      }

      id = R.id.machine_product_tv;
      TextView machineProductTv = rootView.findViewById(id);
      if (machineProductTv == null) {
        break missingId;
      }

      id = R.id.machine_task_home_iv;
      ImageView machineTaskHomeIv = rootView.findViewById(id);
      if (machineTaskHomeIv == null) {
        break missingId;
      }

      id = R.id.machine_task_ll;
      LinearLayout machineTaskLl = rootView.findViewById(id);
      if (machineTaskLl == null) {
        break missingId;
      }

      id = R.id.machine_task_save_btn;
      Button machineTaskSaveBtn = rootView.findViewById(id);
      if (machineTaskSaveBtn == null) {
        break missingId;
      }

      id = R.id.machine_title_tv;
      TextView machineTitleTv = rootView.findViewById(id);
      if (machineTitleTv == null) {
        break missingId;
      }

      id = R.id.machine_user_btn;
      Button machineUserBtn = rootView.findViewById(id);
      if (machineUserBtn == null) {
        break missingId;
      }

      id = R.id.machine_user_tv;
      TextView machineUserTv = rootView.findViewById(id);
      if (machineUserTv == null) {
        break missingId;
      }

      id = R.id.machine_vp;
      ViewPager machineVp = rootView.findViewById(id);
      if (machineVp == null) {
        break missingId;
      }

      return new ActivityAddEngineeringMachineBinding((LinearLayout) rootView, machineBusinessBtn,
          machineBusinessTv, machineProductBtn, machineProductTv, machineTaskHomeIv, machineTaskLl,
          machineTaskSaveBtn, machineTitleTv, machineUserBtn, machineUserTv, machineVp);
    }
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.jalvilio.wkApp:id/machine_vp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
