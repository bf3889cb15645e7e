/*
 * Gives typed access to the eleven required views of the addproduct_item_activity layout: three
 * EditText fields, four TextViews, three Buttons and a nested LinearLayout. inflate creates the
 * tree and calls bind. bind resolves each id in declaration order and calls the private
 * constructor only when every one is found; a missing id ends in a NullPointerException that
 * carries its resource name. The fields are final and set once, so a binding always refers to
 * views in the tree returned by getRoot.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class AddproductItemActivityBinding implements ViewBinding {
  /**
   * Held as LinearLayout so getRoot returns the concrete type and callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addproductNameTv;

  @NonNull
  public final EditText addproductPriceEt;

  @NonNull
  public final LinearLayout addproductPriceInLayout;

  @NonNull
  public final TextView addproductPriceInTv;

  @NonNull
  public final EditText addproductRemarkEt;

  @NonNull
  public final EditText addproductSellcountEt;

  @NonNull
  public final TextView addproductSellcountShow;

  @NonNull
  public final Button addproductSumbitBtn;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnReduce;

  @NonNull
  public final TextView specificationsTv;

  /**
   * Private; every argument comes from bind and has already been checked against null.
   */
  private AddproductItemActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addproductNameTv, @NonNull EditText addproductPriceEt,
      @NonNull LinearLayout addproductPriceInLayout, @NonNull TextView addproductPriceInTv,
      @NonNull EditText addproductRemarkEt, @NonNull EditText addproductSellcountEt,
      @NonNull TextView addproductSellcountShow, @NonNull Button addproductSumbitBtn,
      @NonNull Button btnAdd, @NonNull Button btnReduce, @NonNull TextView specificationsTv) {
    this.rootView = rootView;
    this.addproductNameTv = addproductNameTv;
    this.addproductPriceEt = addproductPriceEt;
    this.addproductPriceInLayout = addproductPriceInLayout;
    this.addproductPriceInTv = addproductPriceInTv;
    this.addproductRemarkEt = addproductRemarkEt;
    this.addproductSellcountEt = addproductSellcountEt;
    this.addproductSellcountShow = addproductSellcountShow;
    this.addproductSumbitBtn = addproductSumbitBtn;
    this.btnAdd = btnAdd;
    this.btnReduce = btnReduce;
    this.specificationsTv = specificationsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static AddproductItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root to parent only when attachToParent is set,
   * so the view handed to bind is always the layout's own root. Attaching needs a non-null parent.
   */
  @NonNull
  public static AddproductItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.addproduct_item_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before each lookup, so when a check breaks out it holds exactly the id that
   * failed.
   */
  @NonNull
  public static AddproductItemActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.addproduct_nameTv;
      TextView addproductNameTv = rootView.findViewById(id);
      if (addproductNameTv == null) {
        break missingId;
      }

      id = R.id.addproduct_priceEt;
      // Assigning findViewById's generic result to EditText casts it, so a view of another class
      // under this id throws ClassCastException instead of the missing-view error.
      EditText addproductPriceEt = rootView.findViewById(id);
      if (addproductPriceEt == null) {
        break missingId;
      }

      id = R.id.addproduct_priceIn_layout;
      LinearLayout addproductPriceInLayout = rootView.findViewById(id);
      if (addproductPriceInLayout == null) {
        break missingId;
      }

      id = R.id.addproduct_priceIn_tv;
      TextView addproductPriceInTv = rootView.findViewById(id);
      if (addproductPriceInTv == null) {
        break missingId;
      }

      id = R.id.addproduct_remarkEt;
      EditText addproductRemarkEt = rootView.findViewById(id);
      if (addproductRemarkEt == null) {
        break missingId;
      }

      id = R.id.addproduct_sellcountEt;
      EditText addproductSellcountEt = rootView.findViewById(id);
      if (addproductSellcountEt == null) {
        break missingId;
      }

      id = R.id.addproduct_sellcountShow;
      TextView addproductSellcountShow = rootView.findViewById(id);
      if (addproductSellcountShow == null) {
        break missingId;
      }

      id = R.id.addproduct_sumbitBtn;
      Button addproductSumbitBtn = rootView.findViewById(id);
      if (addproductSumbitBtn == null) {
        break missingId;
      }

      // R.id.btnAdd is the same id constant the addchange_list_item binding looks up. The two do
      // not clash because each bind searches only the tree under its own rootView.
      id = R.id.btnAdd;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnReduce;
      Button btnReduce = rootView.findViewById(id);
      if (btnReduce == null) {
        break missingId;
      }

      id = R.id.specifications_tv;
      TextView specificationsTv = rootView.findViewById(id);
      if (specificationsTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root must be a LinearLayout for this
      // cast to pass.
      return new AddproductItemActivityBinding((LinearLayout) rootView, addproductNameTv,
          addproductPriceEt, addproductPriceInLayout, addproductPriceInTv, addproductRemarkEt,
          addproductSellcountEt, addproductSellcountShow, addproductSumbitBtn, btnAdd, btnReduce,
          specificationsTv);
    }
    // For example, if addproduct_remarkEt is absent, four lookups succeed and the message carries
    // the resource name for R.id.addproduct_remarkEt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
