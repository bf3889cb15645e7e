/*
 * Wraps the item_manager layout, giving final references to eleven required views: ten TextViews
 * and one Button under a RelativeLayout root. The inflate overloads build the layout and delegate
 * to bind. bind looks each view up by id in a fixed order and stops at the first one that is
 * absent. In that case it throws a NullPointerException naming the id; otherwise it passes all
 * eleven to the private constructor. Field names mirror the ids as they stand, including
 * TextView01 and textView1 to textView3, so renaming an id in the layout changes the matching
 * field name.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ItemManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named exactly after the id TextView01, with a leading capital, and distinct from textView1,
   * which is bound from a separate id.
   */
  @NonNull
  public final TextView TextView01;

  @NonNull
  public final TextView itemGuaranteeTime;

  @NonNull
  public final TextView itemMangerCode;

  /**
   * The only Button in this binding; the view under item_manger_codeBtn must be a Button or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button itemMangerCodeBtn;

  @NonNull
  public final TextView itemMangerOther;

  @NonNull
  public final TextView itemMangerPropertyType;

  @NonNull
  public final TextView itemMangerSpecial;

  @NonNull
  public final TextView itemMangerTime;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Private, so instances exist only through bind, which rejects any null child before calling it.
   * The constructor stores the eleven views in the same order as the lookups.
   */
  private ItemManagerBinding(@NonNull RelativeLayout rootView, @NonNull TextView TextView01,
      @NonNull TextView itemGuaranteeTime, @NonNull TextView itemMangerCode,
      @NonNull Button itemMangerCodeBtn, @NonNull TextView itemMangerOther,
      @NonNull TextView itemMangerPropertyType, @NonNull TextView itemMangerSpecial,
      @NonNull TextView itemMangerTime, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.TextView01 = TextView01;
    this.itemGuaranteeTime = itemGuaranteeTime;
    this.itemMangerCode = itemMangerCode;
    this.itemMangerCodeBtn = itemMangerCodeBtn;
    this.itemMangerOther = itemMangerOther;
    this.itemMangerPropertyType = itemMangerPropertyType;
    this.itemMangerSpecial = itemMangerSpecial;
    this.itemMangerTime = itemMangerTime;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root whose XML layout_ attributes are not applied because no parent is
    // given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params here, but attaching is left to the explicit
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Eleven lookups run in field order, each overwriting id first. Whichever view is the first to
    // be missing is the one named in the exception, even if later views are missing too.
    missingId: {
      id = R.id.TextView01;
      TextView TextView01 = rootView.findViewById(id);
      if (TextView01 == null) {
        break missingId;
      }

      id = R.id.item_guarantee_time;
      TextView itemGuaranteeTime = rootView.findViewById(id);
      if (itemGuaranteeTime == null) {
        break missingId;
      }

      id = R.id.item_manger_code;
      TextView itemMangerCode = rootView.findViewById(id);
      if (itemMangerCode == null) {
        break missingId;
      }

      // Typed as Button, unlike its neighbours, so this lookup fails with ClassCastException
      // rather than a break if the view exists but is not a Button.
      id = R.id.item_manger_codeBtn;
      Button itemMangerCodeBtn = rootView.findViewById(id);
      if (itemMangerCodeBtn == null) {
        break missingId;
      }

      id = R.id.item_manger_other;
      TextView itemMangerOther = rootView.findViewById(id);
      if (itemMangerOther == null) {
        break missingId;
      }

      id = R.id.item_manger_property_type;
      TextView itemMangerPropertyType = rootView.findViewById(id);
      if (itemMangerPropertyType == null) {
        break missingId;
      }

      id = R.id.item_manger_special;
      TextView itemMangerSpecial = rootView.findViewById(id);
      if (itemMangerSpecial == null) {
        break missingId;
      }

      id = R.id.item_manger_time;
      TextView itemMangerTime = rootView.findViewById(id);
      if (itemMangerTime == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // Runs only after all eleven views were found. The cast requires a RelativeLayout root and
      // throws ClassCastException otherwise.
      return new ItemManagerBinding((RelativeLayout) rootView, TextView01, itemGuaranteeTime,
          itemMangerCode, itemMangerCodeBtn, itemMangerOther, itemMangerPropertyType,
          itemMangerSpecial, itemMangerTime, textView1, textView2, textView3);
    }
    // Converts the int id at the break into its full resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
