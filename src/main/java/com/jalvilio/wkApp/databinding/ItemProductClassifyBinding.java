/*
 * Binds item_product_classify, a LinearLayout root holding an ImageView, a RoundImageView and a
 * TextView, to typed fields. Both inflate overloads create the tree and pass it to bind. bind
 * looks up the three children by id in the order arrow, product_img, product_name. The first one
 * it cannot find is named in a NullPointerException, so every returned instance holds all three
 * views plus the root.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.common.ui.view.RoundImageView;
import com.jalvilio.wkApp.R;

public final class ItemProductClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RoundImageView productImg;

  @NonNull
  public final TextView productName;

  private ItemProductClassifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull RoundImageView productImg, @NonNull TextView productName) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.productImg = productImg;
    this.productName = productName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes get no LayoutParams until the view is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false, so parent only supplies LayoutParams. A true attachToParent
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_product_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductClassifyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.arrow;
      // The lookups run in field order. If arrow and product_name are both missing, the error
      // names arrow.
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.product_img;
      // A view with this id that is not a RoundImageView fails with ClassCastException instead of
      // the missing-view error.
      RoundImageView productImg = rootView.findViewById(id);
      if (productImg == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a LinearLayout.
      return new ItemProductClassifyBinding((LinearLayout) rootView, arrow, productImg,
          productName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
