/*
 * Binds R.layout.activity_warranty_product, whose root is a LinearLayout, to typed references for
 * a FragmentContainerView, a sale-record TextView and a Toolbar. inflate builds the tree and
 * passes it to bind, which resolves each child once, so later code uses fields and never repeats
 * the lookup.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ActivityWarrantyProductBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final TextView saleRecord;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after each lookup has been checked for null.
   */
  private ActivityWarrantyProductBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView container, @NonNull TextView saleRecord,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.saleRecord = saleRecord;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarrantyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarrantyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is not added here; the parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_warranty_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarrantyProductBinding bind(@NonNull View rootView) {
    int id;
    // The first of container, sale_record or toolbar that findViewById cannot find breaks out,
    // leaving its ID in id.
    missingId: {
      id = R.id.container;
      FragmentContainerView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.sale_record;
      TextView saleRecord = rootView.findViewById(id);
      if (saleRecord == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityWarrantyProductBinding((LinearLayout) rootView, container, saleRecord,
          toolbar);
    }
    // Names the failed ID so the NullPointerException says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
