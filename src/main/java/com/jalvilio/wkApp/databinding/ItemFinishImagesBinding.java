/*
 * Binds the item_finish_images layout: a LinearLayout root with two GridViews and a title
 * TextView, all required. Both inflate overloads route through bind. bind fetches each view by ID
 * in a fixed order and builds the instance, or throws naming the first ID not found.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ItemFinishImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView classifyGridView;

  @NonNull
  public final TextView classifyTitle;

  @NonNull
  public final GridView gridview;

  private ItemFinishImagesBinding(@NonNull LinearLayout rootView,
      @NonNull GridView classifyGridView, @NonNull TextView classifyTitle,
      @NonNull GridView gridview) {
    this.rootView = rootView;
    this.classifyGridView = classifyGridView;
    this.classifyTitle = classifyTitle;
    this.gridview = gridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinishImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinishImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the item root. Attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_finish_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinishImagesBinding bind(@NonNull View rootView) {
    // Leaving the block keeps in id the first required view that was not found.
    int id;
    missingId: {
      // If classify_gridView and gridview are both absent, the message names classify_gridView,
      // because it is checked first.
      id = R.id.classify_gridView;
      GridView classifyGridView = rootView.findViewById(id);
      if (classifyGridView == null) {
        break missingId;
      }

      id = R.id.classify_title;
      TextView classifyTitle = rootView.findViewById(id);
      if (classifyTitle == null) {
        break missingId;
      }

      id = R.id.gridview;
      GridView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      // Reached only once all three lookups have succeeded.
      return new ItemFinishImagesBinding((LinearLayout) rootView, classifyGridView, classifyTitle,
          gridview);
    }
    // Translates the failing id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
