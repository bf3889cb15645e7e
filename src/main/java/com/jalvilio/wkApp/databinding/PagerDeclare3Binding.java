/*
 * Gives typed access to the nine required views of the pager_declare3 layout. inflate creates the
 * layout without attaching it, adds it to the parent only when asked, and passes the root to bind.
 * bind finds each id under the root in a fixed order and throws on the first absent one, so a
 * returned instance never has a null field.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class PagerDeclare3Binding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView declare3MsgText;

  @NonNull
  public final TableRow declare3MsgTr;

  @NonNull
  public final TextView declare3MsgTv;

  @NonNull
  public final TableRow declare3ProtectTr;

  @NonNull
  public final TextView declare3ProtectTv;

  @NonNull
  public final TableRow declare3ServiceTr;

  @NonNull
  public final TextView declare3ServiceTv;

  @NonNull
  public final TableRow declare3TimeTr;

  @NonNull
  public final TextView declare3TimeTv;

  /**
   * Reachable only through bind; it stores the references without checking them.
   */
  private PagerDeclare3Binding(@NonNull LinearLayout rootView, @NonNull TextView declare3MsgText,
      @NonNull TableRow declare3MsgTr, @NonNull TextView declare3MsgTv,
      @NonNull TableRow declare3ProtectTr, @NonNull TextView declare3ProtectTv,
      @NonNull TableRow declare3ServiceTr, @NonNull TextView declare3ServiceTv,
      @NonNull TableRow declare3TimeTr, @NonNull TextView declare3TimeTv) {
    this.rootView = rootView;
    this.declare3MsgText = declare3MsgText;
    this.declare3MsgTr = declare3MsgTr;
    this.declare3MsgTv = declare3MsgTv;
    this.declare3ProtectTr = declare3ProtectTr;
    this.declare3ProtectTv = declare3ProtectTv;
    this.declare3ServiceTr = declare3ServiceTr;
    this.declare3ServiceTv = declare3ServiceTv;
    this.declare3TimeTr = declare3TimeTr;
    this.declare3TimeTv = declare3TimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerDeclare3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout parameters and stays detached until
    // the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerDeclare3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because inflating with true would
    // return the parent, and bind would then look for the ids and cast starting from the wrong
    // view.
    View root = inflater.inflate(R.layout.pager_declare3, parent, false);
    if (attachToParent) {
      // parent must not be null on this path; the view stays attached even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerDeclare3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set to the absent view, which the code after the
    // block reports. When several are absent, only the earliest in this order is named; for
    // example, declare3_msg_text is reported before declare3_time_tv.
    missingId: {
      id = R.id.declare3_msg_text;
      TextView declare3MsgText = rootView.findViewById(id);
      if (declare3MsgText == null) {
        break missingId;
      }

      id = R.id.declare3_msg_tr;
      TableRow declare3MsgTr = rootView.findViewById(id);
      if (declare3MsgTr == null) {
        break missingId;
      }

      id = R.id.declare3_msg_tv;
      TextView declare3MsgTv = rootView.findViewById(id);
      if (declare3MsgTv == null) {
        break missingId;
      }

      id = R.id.declare3_protect_tr;
      TableRow declare3ProtectTr = rootView.findViewById(id);
      if (declare3ProtectTr == null) {
        break missingId;
      }

      id = R.id.declare3_protect_tv;
      TextView declare3ProtectTv = rootView.findViewById(id);
      if (declare3ProtectTv == null) {
        break missingId;
      }

      id = R.id.declare3_service_tr;
      TableRow declare3ServiceTr = rootView.findViewById(id);
      if (declare3ServiceTr == null) {
        break missingId;
      }

      id = R.id.declare3_service_tv;
      TextView declare3ServiceTv = rootView.findViewById(id);
      if (declare3ServiceTv == null) {
        break missingId;
      }

      id = R.id.declare3_time_tr;
      TableRow declare3TimeTr = rootView.findViewById(id);
      if (declare3TimeTr == null) {
        break missingId;
      }

      id = R.id.declare3_time_tv;
      TextView declare3TimeTv = rootView.findViewById(id);
      if (declare3TimeTv == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new PagerDeclare3Binding((LinearLayout) rootView, declare3MsgText, declare3MsgTr,
          declare3MsgTv, declare3ProtectTr, declare3ProtectTv, declare3ServiceTr,
          declare3ServiceTv, declare3TimeTr, declare3TimeTv);
    }
    // Builds the message from the full resource name, for example
    // "com.jalvilio.wkApp:id/declare3_msg_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers must catch NullPointerException to handle a layout that lacks one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
