/*
 * Binds the dialog_call layout: a root LinearLayout plus seven children, which are a cancel Button
 * and two sets of LinearLayout, TextView and Button, one set under the call_phone prefix and one
 * under call_phone2. inflate creates the tree and hands it to bind. bind resolves the seven IDs in
 * sequence and throws on the first one it cannot find, so callers receive either a fully populated
 * binding or an exception.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class DialogCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button callCancelBtn;

  @NonNull
  public final Button callPhone2Btn;

  @NonNull
  public final LinearLayout callPhone2Ll;

  @NonNull
  public final TextView callPhone2Tv;

  @NonNull
  public final Button callPhoneBtn;

  @NonNull
  public final LinearLayout callPhoneLl;

  @NonNull
  public final TextView callPhoneTv;

  private DialogCallBinding(@NonNull LinearLayout rootView, @NonNull Button callCancelBtn,
      @NonNull Button callPhone2Btn, @NonNull LinearLayout callPhone2Ll,
      @NonNull TextView callPhone2Tv, @NonNull Button callPhoneBtn, @NonNull LinearLayout callPhoneLl,
      @NonNull TextView callPhoneTv) {
    this.rootView = rootView;
    this.callCancelBtn = callCancelBtn;
    this.callPhone2Btn = callPhone2Btn;
    this.callPhone2Ll = callPhone2Ll;
    this.callPhone2Tv = callPhone2Tv;
    this.callPhoneBtn = callPhoneBtn;
    this.callPhoneLl = callPhoneLl;
    this.callPhoneTv = callPhoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without being attached, so the returned root is the dialog's own
    // LinearLayout even when a parent is given.
    View root = inflater.inflate(R.layout.dialog_call, parent, false);
    // With attachToParent true and parent null, addView throws a NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is cancel, then the phone2 views, then the phone views. When several are
    // missing, the first in this order is reported: with both call_phone2_tv and call_phone_tv
    // absent, the message names call_phone2_tv.
    missingId: {
      id = R.id.call_cancel_btn;
      Button callCancelBtn = rootView.findViewById(id);
      if (callCancelBtn == null) {
        break missingId;
      }

      id = R.id.call_phone2_btn;
      Button callPhone2Btn = rootView.findViewById(id);
      if (callPhone2Btn == null) {
        break missingId;
      }

      id = R.id.call_phone2_ll;
      LinearLayout callPhone2Ll = rootView.findViewById(id);
      if (callPhone2Ll == null) {
        break missingId;
      }

      id = R.id.call_phone2_tv;
      TextView callPhone2Tv = rootView.findViewById(id);
      if (callPhone2Tv == null) {
        break missingId;
      }

      id = R.id.call_phone_btn;
      Button callPhoneBtn = rootView.findViewById(id);
      if (callPhoneBtn == null) {
        break missingId;
      }

      id = R.id.call_phone_ll;
      LinearLayout callPhoneLl = rootView.findViewById(id);
      if (callPhoneLl == null) {
        break missingId;
      }

      id = R.id.call_phone_tv;
      TextView callPhoneTv = rootView.findViewById(id);
      if (callPhoneTv == null) {
        break missingId;
      }

      // The argument order matters because the two Buttons, two LinearLayouts and two TextViews
      // share types. The cast also requires the layout root to be a LinearLayout, or it throws a
      // ClassCastException.
      return new DialogCallBinding((LinearLayout) rootView, callCancelBtn, callPhone2Btn,
          callPhone2Ll, callPhone2Tv, callPhoneBtn, callPhoneLl, callPhoneTv);
    }
    // Builds the message from the resource name rather than the integer ID, so the error matches
    // the name used in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
