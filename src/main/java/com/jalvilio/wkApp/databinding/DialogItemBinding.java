/*
 * Binds dialog_item, a LinearLayout root holding four TextViews for product code, name, price and
 * specification, found by ID. inflate creates the views and passes the root to bind. bind returns
 * a binding only when all four IDs resolve, and otherwise throws naming the first one absent. The
 * class sets no content; callers fill the TextViews themselves.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class DialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productItemCodeTv;

  /**
   * The ID is spelled product_item_NameTv with a capital N while its neighbours use lowercase, so
   * R.id references must keep that spelling even though the field name looks uniform.
   */
  @NonNull
  public final TextView productItemNameTv;

  @NonNull
  public final TextView productItemPriceTv;

  /**
   * The longest ID in this layout, product_item_specificationTv, is mapped the same way:
   * underscores are dropped and the next letter is capitalised.
   */
  @NonNull
  public final TextView productItemSpecificationTv;

  private DialogItemBinding(@NonNull LinearLayout rootView, @NonNull TextView productItemCodeTv,
      @NonNull TextView productItemNameTv, @NonNull TextView productItemPriceTv,
      @NonNull TextView productItemSpecificationTv) {
    this.rootView = rootView;
    this.productItemCodeTv = productItemCodeTv;
    this.productItemNameTv = productItemNameTv;
    this.productItemPriceTv = productItemPriceTv;
    this.productItemSpecificationTv = productItemSpecificationTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attachment, so the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false prevents the inflater from attaching. The parent, when present, only supplies layout
    // parameters, and the flag check below does the attaching.
    View root = inflater.inflate(R.layout.dialog_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemBinding bind(@NonNull View rootView) {
    // Leaves the missingId block at the first required view that is absent.
    int id;
    missingId: {
      id = R.id.product_item_codeTv;
      TextView productItemCodeTv = rootView.findViewById(id);
      if (productItemCodeTv == null) {
        break missingId;
      }

      id = R.id.product_item_NameTv;
      TextView productItemNameTv = rootView.findViewById(id);
      if (productItemNameTv == null) {
        break missingId;
      }

      id = R.id.product_item_priceTv;
      TextView productItemPriceTv = rootView.findViewById(id);
      if (productItemPriceTv == null) {
        break missingId;
      }

      id = R.id.product_item_specificationTv;
      TextView productItemSpecificationTv = rootView.findViewById(id);
      if (productItemSpecificationTv == null) {
        break missingId;
      }

      // Built after all four TextViews are found. The cast requires the layout root to be a
      // LinearLayout.
      return new DialogItemBinding((LinearLayout) rootView, productItemCodeTv, productItemNameTv,
          productItemPriceTv, productItemSpecificationTv);
    }
    // If product_item_priceTv is absent, id last held that ID, so the exception reads Missing
    // required view with ID: com.jalvilio.wkApp:id/product_item_priceTv, and
    // product_item_specificationTv is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
