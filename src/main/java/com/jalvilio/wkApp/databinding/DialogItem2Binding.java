/*
 * Binds dialog_item2, whose LinearLayout root must hold fourteen views found by ID. They are the
 * count_add, count_sub and count_text views, the containers linearLayout3 and
 * product_item_countLayout, and nine product_item_ views (arrow, breed, check, classify, code,
 * img, name, price, spec). The inflate overloads create the view tree and pass its root to bind.
 * bind checks all fourteen IDs before building the object, so a partial binding is never returned.
 * The class only holds references and adds no behaviour to the views.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class DialogItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as TextView, so the layout may use any TextView subclass here, Button included, because
   * the assignment checks only for TextView.
   */
  @NonNull
  public final TextView countAdd;

  @NonNull
  public final TextView countSub;

  /**
   * The only editable view in the binding; the layout element under count_text must be an EditText
   * or a subclass.
   */
  @NonNull
  public final EditText countText;

  /**
   * Keeps the layout ID linearLayout3 unchanged because that ID is already camelCase.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView productItemArrow;

  @NonNull
  public final TextView productItemBreed;

  /**
   * The sole CheckBox in the binding; bind requires the view under product_item_check to be a
   * CheckBox.
   */
  @NonNull
  public final CheckBox productItemCheck;

  @NonNull
  public final TextView productItemClassify;

  @NonNull
  public final TextView productItemCode;

  /**
   * Derived from the mixed-case ID product_item_countLayout: underscores are dropped and the
   * following letter capitalised, while the existing capital L stays.
   */
  @NonNull
  public final LinearLayout productItemCountLayout;

  @NonNull
  public final ImageView productItemImg;

  @NonNull
  public final TextView productItemName;

  @NonNull
  public final TextView productItemPrice;

  @NonNull
  public final TextView productItemSpec;

  /**
   * Arguments are positional and most are TextView, so swapping two TextView arguments still
   * compiles. Their order must match the call at the end of bind.
   */
  private DialogItem2Binding(@NonNull LinearLayout rootView, @NonNull TextView countAdd,
      @NonNull TextView countSub, @NonNull EditText countText,
      @NonNull LinearLayout linearLayout3, @NonNull TextView productItemArrow,
      @NonNull TextView productItemBreed, @NonNull CheckBox productItemCheck,
      @NonNull TextView productItemClassify, @NonNull TextView productItemCode,
      @NonNull LinearLayout productItemCountLayout, @NonNull ImageView productItemImg,
      @NonNull TextView productItemName, @NonNull TextView productItemPrice,
      @NonNull TextView productItemSpec) {
    this.rootView = rootView;
    this.countAdd = countAdd;
    this.countSub = countSub;
    this.countText = countText;
    this.linearLayout3 = linearLayout3;
    this.productItemArrow = productItemArrow;
    this.productItemBreed = productItemBreed;
    this.productItemCheck = productItemCheck;
    this.productItemClassify = productItemClassify;
    this.productItemCode = productItemCode;
    this.productItemCountLayout = productItemCountLayout;
    this.productItemImg = productItemImg;
    this.productItemName = productItemName;
    this.productItemPrice = productItemPrice;
    this.productItemSpec = productItemSpec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent, so the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout parameters here. Whether the root is added to
    // the parent is decided by the flag below.
    View root = inflater.inflate(R.layout.dialog_item2, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItem2Binding bind(@NonNull View rootView) {
    // Leaves the missingId block at the first required view that is absent.
    int id;
    missingId: {
      // IDs are checked in alphabetical order of their names, and this order decides which ID is
      // reported when several are absent; with count_add and product_item_img both missing,
      // count_add is named.
      id = R.id.count_add;
      TextView countAdd = rootView.findViewById(id);
      if (countAdd == null) {
        break missingId;
      }

      id = R.id.count_sub;
      TextView countSub = rootView.findViewById(id);
      if (countSub == null) {
        break missingId;
      }

      id = R.id.count_text;
      EditText countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.product_item_arrow;
      TextView productItemArrow = rootView.findViewById(id);
      if (productItemArrow == null) {
        break missingId;
      }

      id = R.id.product_item_breed;
      TextView productItemBreed = rootView.findViewById(id);
      if (productItemBreed == null) {
        break missingId;
      }

      id = R.id.product_item_check;
      // A view under product_item_check that is not a CheckBox fails this typed assignment with
      // ClassCastException instead of being reported as missing.
      CheckBox productItemCheck = rootView.findViewById(id);
      if (productItemCheck == null) {
        break missingId;
      }

      id = R.id.product_item_classify;
      TextView productItemClassify = rootView.findViewById(id);
      if (productItemClassify == null) {
        break missingId;
      }

      id = R.id.product_item_code;
      TextView productItemCode = rootView.findViewById(id);
      if (productItemCode == null) {
        break missingId;
      }

      id = R.id.product_item_countLayout;
      LinearLayout productItemCountLayout = rootView.findViewById(id);
      if (productItemCountLayout == null) {
        break missingId;
      }

      id = R.id.product_item_img;
      ImageView productItemImg = rootView.findViewById(id);
      if (productItemImg == null) {
        break missingId;
      }

      id = R.id.product_item_name;
      TextView productItemName = rootView.findViewById(id);
      if (productItemName == null) {
        break missingId;
      }

      id = R.id.product_item_price;
      TextView productItemPrice = rootView.findViewById(id);
      if (productItemPrice == null) {
        break missingId;
      }

      id = R.id.product_item_spec;
      TextView productItemSpec = rootView.findViewById(id);
      if (productItemSpec == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups. The LinearLayout cast throws ClassCastException
      // for any other root type.
      return new DialogItem2Binding((LinearLayout) rootView, countAdd, countSub, countText,
          linearLayout3, productItemArrow, productItemBreed, productItemCheck, productItemClassify,
          productItemCode, productItemCountLayout, productItemImg, productItemName, productItemPrice,
          productItemSpec);
    }
    // For a root lacking only product_item_spec, the thirteen earlier lookups pass and id ends as
    // R.id.product_item_spec. The message then reads Missing required view with ID:
    // com.jalvilio.wkApp:id/product_item_spec.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
