/*
 * Binds the item_input_pair layout: a LinearLayout root with an EditText and two TextViews. The
 * static inflate methods create the layout and hand the root to bind, which resolves each child by
 * id. Every field is therefore non-null after construction. A missing child stops bind with a
 * NullPointerException that names the id, and later code reads or writes these fields directly.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ItemInputPairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, not TextView, so the view under item_input_content must be an EditText or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText itemInputContent;

  @NonNull
  public final TextView itemInputTitle;

  @NonNull
  public final TextView itemInputUnit;

  /**
   * Called only from bind once all three views have been found.
   */
  private ItemInputPairBinding(@NonNull LinearLayout rootView, @NonNull EditText itemInputContent,
      @NonNull TextView itemInputTitle, @NonNull TextView itemInputUnit) {
    this.rootView = rootView;
    this.itemInputContent = itemInputContent;
    this.itemInputTitle = itemInputTitle;
    this.itemInputUnit = itemInputUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputPairBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout_ attributes are not applied, and the caller sets
    // params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching gives layout params suited to that parent.
    // Attachment is done by addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_input_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputPairBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks the content EditText first, then title and unit. For example, a layout missing only
    // item_input_unit passes two lookups and breaks on the third, so that id is reported.
    missingId: {
      id = R.id.item_input_content;
      EditText itemInputContent = rootView.findViewById(id);
      if (itemInputContent == null) {
        break missingId;
      }

      id = R.id.item_input_title;
      TextView itemInputTitle = rootView.findViewById(id);
      if (itemInputTitle == null) {
        break missingId;
      }

      id = R.id.item_input_unit;
      TextView itemInputUnit = rootView.findViewById(id);
      if (itemInputUnit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and this cast runs only when no child was missing.
      return new ItemInputPairBinding((LinearLayout) rootView, itemInputContent, itemInputTitle,
          itemInputUnit);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
