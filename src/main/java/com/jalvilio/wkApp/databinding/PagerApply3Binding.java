/*
 * Binds the pager_apply3 layout, whose root must be a LinearLayout, to fourteen child views: two
 * Buttons, three EditTexts, two ListViews, a RecyclerView, an ImageView, a TextView, a
 * RelativeLayout and three LinearLayouts. The inflate overloads build the tree and call bind. bind
 * resolves each child by ID in a fixed order and throws on the first one it cannot find, so a
 * returned binding has no null fields. Callers use the public fields instead of repeating
 * findViewById calls.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class PagerApply3Binding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, so callers can use it without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button apply3AddBtn;

  @NonNull
  public final LinearLayout apply3BottomLl;

  @NonNull
  public final EditText apply3BrandEt;

  @NonNull
  public final ListView apply3BrandLv;

  @NonNull
  public final LinearLayout apply3CategoryLayout;

  @NonNull
  public final RecyclerView apply3PartsRv;

  @NonNull
  public final EditText apply3QueryEt;

  @NonNull
  public final ImageView apply3QueryIv;

  @NonNull
  public final RelativeLayout apply3QueryRl;

  @NonNull
  public final Button apply3ResetBtn;

  /**
   * Declared as a LinearLayout even though its name ends in Tr, because the lookup below resolves
   * apply3_taskId_tr to a LinearLayout.
   */
  @NonNull
  public final LinearLayout apply3TaskIdTr;

  @NonNull
  public final TextView apply3TaskIdTv;

  @NonNull
  public final EditText apply3TypeEt;

  @NonNull
  public final ListView apply3TypeLv;

  /**
   * Private; bind is the only caller, and it passes views that have already been checked for null.
   */
  private PagerApply3Binding(@NonNull LinearLayout rootView, @NonNull Button apply3AddBtn,
      @NonNull LinearLayout apply3BottomLl, @NonNull EditText apply3BrandEt,
      @NonNull ListView apply3BrandLv, @NonNull LinearLayout apply3CategoryLayout,
      @NonNull RecyclerView apply3PartsRv, @NonNull EditText apply3QueryEt,
      @NonNull ImageView apply3QueryIv, @NonNull RelativeLayout apply3QueryRl,
      @NonNull Button apply3ResetBtn, @NonNull LinearLayout apply3TaskIdTr,
      @NonNull TextView apply3TaskIdTv, @NonNull EditText apply3TypeEt,
      @NonNull ListView apply3TypeLv) {
    this.rootView = rootView;
    this.apply3AddBtn = apply3AddBtn;
    this.apply3BottomLl = apply3BottomLl;
    this.apply3BrandEt = apply3BrandEt;
    this.apply3BrandLv = apply3BrandLv;
    this.apply3CategoryLayout = apply3CategoryLayout;
    this.apply3PartsRv = apply3PartsRv;
    this.apply3QueryEt = apply3QueryEt;
    this.apply3QueryIv = apply3QueryIv;
    this.apply3QueryRl = apply3QueryRl;
    this.apply3ResetBtn = apply3ResetBtn;
    this.apply3TaskIdTr = apply3TaskIdTr;
    this.apply3TaskIdTv = apply3TaskIdTv;
    this.apply3TypeEt = apply3TypeEt;
    this.apply3TypeLv = apply3TypeLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerApply3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerApply3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only supplies layout params, and
    // attaching is done by the addView below.
    View root = inflater.inflate(R.layout.pager_apply3, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerApply3Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The lookups run in the order the constructor takes its arguments. That order decides which
      // ID is reported: if apply3_query_et and apply3_type_lv are both missing, the error names
      // apply3_query_et.
      id = R.id.apply3_add_btn;
      Button apply3AddBtn = rootView.findViewById(id);
      if (apply3AddBtn == null) {
        break missingId;
      }

      id = R.id.apply3_bottom_ll;
      LinearLayout apply3BottomLl = rootView.findViewById(id);
      if (apply3BottomLl == null) {
        break missingId;
      }

      id = R.id.apply3_brand_et;
      EditText apply3BrandEt = rootView.findViewById(id);
      if (apply3BrandEt == null) {
        break missingId;
      }

      id = R.id.apply3_brand_lv;
      ListView apply3BrandLv = rootView.findViewById(id);
      if (apply3BrandLv == null) {
        break missingId;
      }

      id = R.id.apply3_category_layout;
      LinearLayout apply3CategoryLayout = rootView.findViewById(id);
      if (apply3CategoryLayout == null) {
        break missingId;
      }

      id = R.id.apply3_parts_rv;
      RecyclerView apply3PartsRv = rootView.findViewById(id);
      if (apply3PartsRv == null) {
        break missingId;
      }

      id = R.id.apply3_query_et;
      EditText apply3QueryEt = rootView.findViewById(id);
      if (apply3QueryEt == null) {
        break missingId;
      }

      id = R.id.apply3_query_iv;
      ImageView apply3QueryIv = rootView.findViewById(id);
      if (apply3QueryIv == null) {
        break missingId;
      }

      id = R.id.apply3_query_rl;
      RelativeLayout apply3QueryRl = rootView.findViewById(id);
      if (apply3QueryRl == null) {
        break missingId;
      }

      id = R.id.apply3_reset_btn;
      Button apply3ResetBtn = rootView.findViewById(id);
      if (apply3ResetBtn == null) {
        break missingId;
      }

      id = R.id.apply3_taskId_tr;
      LinearLayout apply3TaskIdTr = rootView.findViewById(id);
      if (apply3TaskIdTr == null) {
        break missingId;
      }

      id = R.id.apply3_taskId_tv;
      TextView apply3TaskIdTv = rootView.findViewById(id);
      if (apply3TaskIdTv == null) {
        break missingId;
      }

      id = R.id.apply3_type_et;
      EditText apply3TypeEt = rootView.findViewById(id);
      if (apply3TypeEt == null) {
        break missingId;
      }

      id = R.id.apply3_type_lv;
      ListView apply3TypeLv = rootView.findViewById(id);
      if (apply3TypeLv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException after all fourteen lookups succeed.
      return new PagerApply3Binding((LinearLayout) rootView, apply3AddBtn, apply3BottomLl,
          apply3BrandEt, apply3BrandLv, apply3CategoryLayout, apply3PartsRv, apply3QueryEt,
          apply3QueryIv, apply3QueryRl, apply3ResetBtn, apply3TaskIdTr, apply3TaskIdTv,
          apply3TypeEt, apply3TypeLv);
    }
    // id is left at the value of the lookup that broke out of the block, so the message names
    // exactly that view in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
