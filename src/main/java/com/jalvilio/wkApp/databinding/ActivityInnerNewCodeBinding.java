/*
 * Holds typed references to the eleven views of the activity_inner_new_code layout: three
 * EditTexts, four TableRows, a label, the submit button, the home icon and the tool bar. inflate
 * creates the view tree, and bind resolves each child id in a fixed order. bind fails fast on the
 * first absent view, so a built binding always has every field set. getRoot returns the
 * ConstraintLayout that the screen shows.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ActivityInnerNewCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addCodeHome;

  @NonNull
  public final Button addCodeSubmit;

  @NonNull
  public final LinearLayout addCodeTool;

  @NonNull
  public final EditText inCodeEt;

  @NonNull
  public final TableRow inCodeTr;

  @NonNull
  public final TableRow markTr;

  @NonNull
  public final TextView markTv;

  @NonNull
  public final EditText outCodeEt;

  @NonNull
  public final TableRow outCodeTr;

  @NonNull
  public final EditText priceEt;

  @NonNull
  public final TableRow priceTr;

  private ActivityInnerNewCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addCodeHome, @NonNull Button addCodeSubmit,
      @NonNull LinearLayout addCodeTool, @NonNull EditText inCodeEt, @NonNull TableRow inCodeTr,
      @NonNull TableRow markTr, @NonNull TextView markTv, @NonNull EditText outCodeEt,
      @NonNull TableRow outCodeTr, @NonNull EditText priceEt, @NonNull TableRow priceTr) {
    this.rootView = rootView;
    this.addCodeHome = addCodeHome;
    this.addCodeSubmit = addCodeSubmit;
    this.addCodeTool = addCodeTool;
    this.inCodeEt = inCodeEt;
    this.inCodeTr = inCodeTr;
    this.markTr = markTr;
    this.markTv = markTv;
    this.outCodeEt = outCodeEt;
    this.outCodeTr = outCodeTr;
    this.priceEt = priceEt;
    this.priceTr = priceTr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInnerNewCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInnerNewCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent is used only to build the root's layout
    // params, and attachment happens below.
    View root = inflater.inflate(R.layout.activity_inner_new_code, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent ends in NullPointerException from addView, so
      // both must be given together.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInnerNewCodeBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The lookups run in the same order as the constructor arguments. If several ids are absent,
      // the one checked first decides the error message.
      id = R.id.addCodeHome;
      ImageView addCodeHome = rootView.findViewById(id);
      if (addCodeHome == null) {
        break missingId;
      }

      id = R.id.addCodeSubmit;
      Button addCodeSubmit = rootView.findViewById(id);
      if (addCodeSubmit == null) {
        break missingId;
      }

      id = R.id.addCodeTool;
      LinearLayout addCodeTool = rootView.findViewById(id);
      if (addCodeTool == null) {
        break missingId;
      }

      id = R.id.inCodeEt;
      EditText inCodeEt = rootView.findViewById(id);
      if (inCodeEt == null) {
        break missingId;
      }

      id = R.id.inCodeTr;
      // The TableRow fields are bound alongside the EditTexts, so callers can change a whole row,
      // such as its visibility, as well as its input field.
      TableRow inCodeTr = rootView.findViewById(id);
      if (inCodeTr == null) {
        break missingId;
      }

      id = R.id.markTr;
      TableRow markTr = rootView.findViewById(id);
      if (markTr == null) {
        break missingId;
      }

      id = R.id.markTv;
      TextView markTv = rootView.findViewById(id);
      if (markTv == null) {
        break missingId;
      }

      id = R.id.outCodeEt;
      EditText outCodeEt = rootView.findViewById(id);
      if (outCodeEt == null) {
        break missingId;
      }

      id = R.id.outCodeTr;
      TableRow outCodeTr = rootView.findViewById(id);
      if (outCodeTr == null) {
        break missingId;
      }

      id = R.id.priceEt;
      EditText priceEt = rootView.findViewById(id);
      if (priceEt == null) {
        break missingId;
      }

      id = R.id.priceTr;
      TableRow priceTr = rootView.findViewById(id);
      if (priceTr == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's root element must be a ConstraintLayout
      // or this throws ClassCastException.
      return new ActivityInnerNewCodeBinding((ConstraintLayout) rootView, addCodeHome,
          addCodeSubmit, addCodeTool, inCodeEt, inCodeTr, markTr, markTv, outCodeEt, outCodeTr,
          priceEt, priceTr);
    }
    // getResourceName turns the int id back into a readable name. A missing priceTr, for instance,
    // gives a message ending in package:id/priceTr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
