/*
 * Holds the five required TextViews of the item_machine_code layout under a LinearLayout root. The
 * inflate overloads produce the layout and call bind. bind finds each TextView by its camel-case
 * id and passes all five to the private constructor, so every public field is non-null. If any id
 * is absent, bind throws a NullPointerException naming it, and the binding is not created. A
 * binding can also be made from an already-inflated root by calling bind directly.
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

public final class ItemMachineCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeInCode;

  @NonNull
  public final TextView codeMark;

  @NonNull
  public final TextView codeModel;

  @NonNull
  public final TextView codeOutCode;

  @NonNull
  public final TextView codePrice;

  /**
   * Private; bind supplies all five TextViews only after each has passed its null check.
   */
  private ItemMachineCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView codeInCode,
      @NonNull TextView codeMark, @NonNull TextView codeModel, @NonNull TextView codeOutCode,
      @NonNull TextView codePrice) {
    this.rootView = rootView;
    this.codeInCode = codeInCode;
    this.codeMark = codeMark;
    this.codeModel = codeModel;
    this.codeOutCode = codeOutCode;
    this.codePrice = codePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMachineCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMachineCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater create params for the root. addView
    // then attaches if requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_machine_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMachineCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups go codeInCode, codeMark, codeModel, codeOutCode, codePrice. For example, if
    // codeModel and codePrice are both missing, the break occurs at codeModel and only it is
    // reported.
    missingId: {
      id = R.id.codeInCode;
      TextView codeInCode = rootView.findViewById(id);
      if (codeInCode == null) {
        break missingId;
      }

      id = R.id.codeMark;
      TextView codeMark = rootView.findViewById(id);
      if (codeMark == null) {
        break missingId;
      }

      id = R.id.codeModel;
      TextView codeModel = rootView.findViewById(id);
      if (codeModel == null) {
        break missingId;
      }

      id = R.id.codeOutCode;
      TextView codeOutCode = rootView.findViewById(id);
      if (codeOutCode == null) {
        break missingId;
      }

      id = R.id.codePrice;
      TextView codePrice = rootView.findViewById(id);
      if (codePrice == null) {
        break missingId;
      }

      // Reached only when all five TextViews were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemMachineCodeBinding((LinearLayout) rootView, codeInCode, codeMark, codeModel,
          codeOutCode, codePrice);
    }
    // Resolves the id held at the break into its full name so the thrown message identifies the
    // absent TextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
