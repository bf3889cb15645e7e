/*
 * Wraps the activity_input layout, whose root is a LinearLayout, and exposes its eight child views
 * as final fields. The snake_case ids in the layout map to camelCase fields, so input_sure_btn
 * becomes inputSureBtn. Callers get an instance from inflate or bind. Either way every field is
 * non-null, because bind throws before building the object if any id cannot be found.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ActivityInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button inputCancelBtn;

  @NonNull
  public final EditText inputContentEt;

  @NonNull
  public final ImageView inputHomeIv;

  @NonNull
  public final LinearLayout inputLl;

  @NonNull
  public final Button inputSureBtn;

  @NonNull
  public final TextView inputSureTv;

  @NonNull
  public final TextView inputTitleTv;

  @NonNull
  public final TextView inputWordTv;

  private ActivityInputBinding(@NonNull LinearLayout rootView, @NonNull Button inputCancelBtn,
      @NonNull EditText inputContentEt, @NonNull ImageView inputHomeIv,
      @NonNull LinearLayout inputLl, @NonNull Button inputSureBtn, @NonNull TextView inputSureTv,
      @NonNull TextView inputTitleTv, @NonNull TextView inputWordTv) {
    this.rootView = rootView;
    this.inputCancelBtn = inputCancelBtn;
    this.inputContentEt = inputContentEt;
    this.inputHomeIv = inputHomeIv;
    this.inputLl = inputLl;
    this.inputSureBtn = inputSureBtn;
    this.inputSureTv = inputSureTv;
    this.inputTitleTv = inputTitleTv;
    this.inputWordTv = inputWordTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params, as needed before setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater read layout params from it without
    // adding the view yet.
    View root = inflater.inflate(R.layout.activity_input, parent, false);
    if (attachToParent) {
      // This is the only point where the root joins the parent, and it needs parent to be
      // non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.input_cancel_btn;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth in the layout.
      Button inputCancelBtn = rootView.findViewById(id);
      if (inputCancelBtn == null) {
        break missingId;
      }

      id = R.id.input_content_et;
      EditText inputContentEt = rootView.findViewById(id);
      if (inputContentEt == null) {
        break missingId;
      }

      id = R.id.input_home_iv;
      ImageView inputHomeIv = rootView.findViewById(id);
      if (inputHomeIv == null) {
        break missingId;
      }

      id = R.id.input_ll;
      // inputLl is a LinearLayout nested inside the root LinearLayout. It is a separate field from
      // the root, which stays private and is reached only through getRoot.
      LinearLayout inputLl = rootView.findViewById(id);
      if (inputLl == null) {
        break missingId;
      }

      id = R.id.input_sure_btn;
      Button inputSureBtn = rootView.findViewById(id);
      if (inputSureBtn == null) {
        break missingId;
      }

      id = R.id.input_sure_tv;
      TextView inputSureTv = rootView.findViewById(id);
      if (inputSureTv == null) {
        break missingId;
      }

      id = R.id.input_title_tv;
      TextView inputTitleTv = rootView.findViewById(id);
      if (inputTitleTv == null) {
        break missingId;
      }

      id = R.id.input_word_tv;
      TextView inputWordTv = rootView.findViewById(id);
      if (inputWordTv == null) {
        break missingId;
      }

      // The cast to LinearLayout matches the getRoot return type. A layout whose root is another
      // class fails here.
      return new ActivityInputBinding((LinearLayout) rootView, inputCancelBtn, inputContentEt,
          inputHomeIv, inputLl, inputSureBtn, inputSureTv, inputTitleTv, inputWordTv);
    }
    // id holds whichever lookup failed last, which is the first missing one in order. If
    // input_title_tv is absent, the exception names package:id/input_title_tv, even when
    // input_word_tv is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
