/*
 * Gives typed access to the seven child views of the activity_engineering_machine layout, held as
 * final fields. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or pass an already inflated root straight to bind. bind looks up each view in
 * a fixed order and builds the object only when all are present; otherwise it throws with the
 * resource name of the first view it could not find.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.swipemenulistview.SwipeMenuListView;

public final class ActivityEngineeringMachineBinding implements ViewBinding {
  /**
   * Root of the layout, cast to LinearLayout in bind and handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeIv;

  @NonNull
  public final Button machineAddBtn;

  @NonNull
  public final SwipeMenuListView machineLv;

  @NonNull
  public final TextView machineNullTv;

  @NonNull
  public final Button machineSearchBtn;

  @NonNull
  public final EditText machineSearchEt;

  @NonNull
  public final LinearLayout titleLl;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivityEngineeringMachineBinding(@NonNull LinearLayout rootView, @NonNull ImageView homeIv,
      @NonNull Button machineAddBtn, @NonNull SwipeMenuListView machineLv,
      @NonNull TextView machineNullTv, @NonNull Button machineSearchBtn,
      @NonNull EditText machineSearchEt, @NonNull LinearLayout titleLl) {
    this.rootView = rootView;
    this.homeIv = homeIv;
    this.machineAddBtn = machineAddBtn;
    this.machineLv = machineLv;
    this.machineNullTv = machineNullTv;
    this.machineSearchBtn = machineSearchBtn;
    this.machineSearchEt = machineSearchEt;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEngineeringMachineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and nothing is
    // attached; the caller must add the root to the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEngineeringMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so inflate returns the new root
    // rather than the parent, which bind needs; the root is then attached by the explicit addView
    // below, and attachToParent true with a null parent fails on that addView.
    View root = inflater.inflate(R.layout.activity_engineering_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEngineeringMachineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if home_iv and machine_add_btn exist but machine_lv does not, id is R.id.machine_lv
    // at the break, the later four lookups never run, and the exception names machine_lv.
    missingId: {
      id = R.id.home_iv;
      ImageView homeIv = rootView.findViewById(id);
      if (homeIv == null) {
        break missingId;
      }

      id = R.id.machine_add_btn;
      Button machineAddBtn = rootView.findViewById(id);
      if (machineAddBtn == null) {
        break missingId;
      }

      id = R.id.machine_lv;
      SwipeMenuListView machineLv = rootView.findViewById(id);
      if (machineLv == null) {
        break missingId;
      }

      id = R.id.machine_null_tv;
      TextView machineNullTv = rootView.findViewById(id);
      if (machineNullTv == null) {
        break missingId;
      }

      id = R.id.machine_search_btn;
      Button machineSearchBtn = rootView.findViewById(id);
      if (machineSearchBtn == null) {
        break missingId;
      }

      id = R.id.machine_search_et;
      EditText machineSearchEt = rootView.findViewById(id);
      if (machineSearchEt == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = rootView.findViewById(id);
      if (titleLl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all seven
      // views were found.
      return new ActivityEngineeringMachineBinding((LinearLayout) rootView, homeIv, machineAddBtn,
          machineLv, machineNullTv, machineSearchBtn, machineSearchEt, titleLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
