/*
 * Binds the dialog_expenserecord tree, whose root is a HorizontalScrollView rather than a
 * LinearLayout, and exposes the RecyclerView with ID rv_expenserecord_dialog inside it. inflate
 * builds the tree and calls bind. bind requires that one RecyclerView and throws a
 * NullPointerException naming its ID if it is absent.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class DialogExpenserecordBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final RecyclerView rvExpenserecordDialog;

  private DialogExpenserecordBinding(@NonNull HorizontalScrollView rootView,
      @NonNull RecyclerView rvExpenserecordDialog) {
    this.rootView = rootView;
    this.rvExpenserecordDialog = rvExpenserecordDialog;
  }

  /**
   * Narrows the ViewBinding return type to HorizontalScrollView, so callers get the scroll
   * container without casting.
   */
  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExpenserecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpenserecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the addView below is the only place the root joins a parent, and only
    // when asked to.
    View root = inflater.inflate(R.layout.dialog_expenserecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExpenserecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView may sit at any depth under the scroll view, since findViewById searches
      // all descendants.
      id = R.id.rv_expenserecord_dialog;
      RecyclerView rvExpenserecordDialog = rootView.findViewById(id);
      if (rvExpenserecordDialog == null) {
        break missingId;
      }

      // The cast requires the layout root to be a HorizontalScrollView. A root of another type
      // fails with a ClassCastException even though the RecyclerView was found.
      return new DialogExpenserecordBinding((HorizontalScrollView) rootView,
          rvExpenserecordDialog);
    }
    // Only one lookup exists, so this path always reports rv_expenserecord_dialog by its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
