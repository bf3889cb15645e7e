/*
 * Holds typed references to the root LinearLayout and sixteen child views of the
 * widget_task_appoint layout, so callers reach them through fields instead of repeated lookups.
 * Callers get an instance either from one of the inflate methods, which delegate to bind, or by
 * passing an already inflated view straight to bind. bind resolves every id once, in a fixed
 * order, and either returns a fully populated instance or throws. As a result, every public field
 * is non-null in any instance that exists.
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

public final class WidgetTaskAppointBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to LinearLayout, so the layout's top
   * element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView taskCustomerCancelBt;

  @NonNull
  public final TextView taskCustomerCommitBt;

  @NonNull
  public final Button taskCustomerComphoneBt;

  @NonNull
  public final TextView taskCustomerComphoneTitle;

  @NonNull
  public final TextView taskCustomerComphoneValue;

  @NonNull
  public final TextView taskCustomerDateTitle;

  @NonNull
  public final Button taskCustomerDateValue;

  @NonNull
  public final Button taskCustomerPhone1Bt;

  @NonNull
  public final TextView taskCustomerPhone1Value;

  @NonNull
  public final Button taskCustomerPhone2Bt;

  @NonNull
  public final TextView taskCustomerPhone2Value;

  @NonNull
  public final Button taskCustomerTime1Value;

  @NonNull
  public final Button taskCustomerTime2Value;

  @NonNull
  public final LinearLayout taskDialPhone1;

  @NonNull
  public final LinearLayout taskDialPhone2;

  @NonNull
  public final LinearLayout taskDialPhone3;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no argument
   * reaches it as null.
   */
  private WidgetTaskAppointBinding(@NonNull LinearLayout rootView,
      @NonNull TextView taskCustomerCancelBt, @NonNull TextView taskCustomerCommitBt,
      @NonNull Button taskCustomerComphoneBt, @NonNull TextView taskCustomerComphoneTitle,
      @NonNull TextView taskCustomerComphoneValue, @NonNull TextView taskCustomerDateTitle,
      @NonNull Button taskCustomerDateValue, @NonNull Button taskCustomerPhone1Bt,
      @NonNull TextView taskCustomerPhone1Value, @NonNull Button taskCustomerPhone2Bt,
      @NonNull TextView taskCustomerPhone2Value, @NonNull Button taskCustomerTime1Value,
      @NonNull Button taskCustomerTime2Value, @NonNull LinearLayout taskDialPhone1,
      @NonNull LinearLayout taskDialPhone2, @NonNull LinearLayout taskDialPhone3) {
    this.rootView = rootView;
    this.taskCustomerCancelBt = taskCustomerCancelBt;
    this.taskCustomerCommitBt = taskCustomerCommitBt;
    this.taskCustomerComphoneBt = taskCustomerComphoneBt;
    this.taskCustomerComphoneTitle = taskCustomerComphoneTitle;
    this.taskCustomerComphoneValue = taskCustomerComphoneValue;
    this.taskCustomerDateTitle = taskCustomerDateTitle;
    this.taskCustomerDateValue = taskCustomerDateValue;
    this.taskCustomerPhone1Bt = taskCustomerPhone1Bt;
    this.taskCustomerPhone1Value = taskCustomerPhone1Value;
    this.taskCustomerPhone2Bt = taskCustomerPhone2Bt;
    this.taskCustomerPhone2Value = taskCustomerPhone2Value;
    this.taskCustomerTime1Value = taskCustomerTime1Value;
    this.taskCustomerTime2Value = taskCustomerTime2Value;
    this.taskDialPhone1 = taskDialPhone1;
    this.taskDialPhone2 = taskDialPhone2;
    this.taskDialPhone3 = taskDialPhone3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view that was passed to bind. After inflate, it is attached to a parent
    // only if attachToParent was true.
    return rootView;
  }

  @NonNull
  public static WidgetTaskAppointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTaskAppointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent without adding the view. Attaching is done separately below, so bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.widget_task_appoint, parent, false);
    // Setting attachToParent to true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView by id and stops at the first one that is absent;
   * findViewById searches rootView and its descendants.
   */
  @NonNull
  public static WidgetTaskAppointBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Any null lookup breaks out of this block, skipping the return and landing on the error path
    // below. For example, if task_customer_cancel_bt is found but task_customer_commit_bt is not,
    // id is left at R.id.task_customer_commit_bt and the remaining fourteen lookups never run.
    missingId: {
      id = R.id.task_customer_cancel_bt;
      // If a view with this id exists but is not a TextView, this line throws ClassCastException
      // instead of reaching the missing-view message.
      TextView taskCustomerCancelBt = (TextView) rootView.findViewById(id);
      if (taskCustomerCancelBt == null) {
        break missingId;
      }

      id = R.id.task_customer_commit_bt;
      TextView taskCustomerCommitBt = (TextView) rootView.findViewById(id);
      if (taskCustomerCommitBt == null) {
        break missingId;
      }

      id = R.id.task_customer_comphone_bt;
      Button taskCustomerComphoneBt = (Button) rootView.findViewById(id);
      if (taskCustomerComphoneBt == null) {
        break missingId;
      }

      id = R.id.task_customer_comphone_title;
      TextView taskCustomerComphoneTitle = (TextView) rootView.findViewById(id);
      if (taskCustomerComphoneTitle == null) {
        break missingId;
      }

      id = R.id.task_customer_comphone_value;
      TextView taskCustomerComphoneValue = (TextView) rootView.findViewById(id);
      if (taskCustomerComphoneValue == null) {
        break missingId;
      }

      id = R.id.task_customer_date_title;
      TextView taskCustomerDateTitle = (TextView) rootView.findViewById(id);
      if (taskCustomerDateTitle == null) {
        break missingId;
      }

      id = R.id.task_customer_date_value;
      Button taskCustomerDateValue = (Button) rootView.findViewById(id);
      if (taskCustomerDateValue == null) {
        break missingId;
      }

      id = R.id.task_customer_phone1_bt;
      Button taskCustomerPhone1Bt = (Button) rootView.findViewById(id);
      if (taskCustomerPhone1Bt == null) {
        break missingId;
      }

      id = R.id.task_customer_phone1_value;
      TextView taskCustomerPhone1Value = (TextView) rootView.findViewById(id);
      if (taskCustomerPhone1Value == null) {
        break missingId;
      }

      id = R.id.task_customer_phone2_bt;
      Button taskCustomerPhone2Bt = (Button) rootView.findViewById(id);
      if (taskCustomerPhone2Bt == null) {
        break missingId;
      }

      id = R.id.task_customer_phone2_value;
      TextView taskCustomerPhone2Value = (TextView) rootView.findViewById(id);
      if (taskCustomerPhone2Value == null) {
        break missingId;
      }

      id = R.id.task_customer_time1_value;
      Button taskCustomerTime1Value = (Button) rootView.findViewById(id);
      if (taskCustomerTime1Value == null) {
        break missingId;
      }

      id = R.id.task_customer_time2_value;
      Button taskCustomerTime2Value = (Button) rootView.findViewById(id);
      if (taskCustomerTime2Value == null) {
        break missingId;
      }

      id = R.id.task_dial_phone1;
      LinearLayout taskDialPhone1 = (LinearLayout) rootView.findViewById(id);
      if (taskDialPhone1 == null) {
        break missingId;
      }

      id = R.id.task_dial_phone2;
      LinearLayout taskDialPhone2 = (LinearLayout) rootView.findViewById(id);
      if (taskDialPhone2 == null) {
        break missingId;
      }

      id = R.id.task_dial_phone3;
      LinearLayout taskDialPhone3 = (LinearLayout) rootView.findViewById(id);
      if (taskDialPhone3 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the cast of rootView still throws
      // ClassCastException if the root is not a LinearLayout.
      return new WidgetTaskAppointBinding((LinearLayout) rootView, taskCustomerCancelBt,
          taskCustomerCommitBt, taskCustomerComphoneBt, taskCustomerComphoneTitle,
          taskCustomerComphoneValue, taskCustomerDateTitle, taskCustomerDateValue,
          taskCustomerPhone1Bt, taskCustomerPhone1Value, taskCustomerPhone2Bt,
          taskCustomerPhone2Value, taskCustomerTime1Value, taskCustomerTime2Value, taskDialPhone1,
          taskDialPhone2, taskDialPhone3);
    }
    // Turns the failing numeric id into its full resource name so the message identifies the
    // missing view; the exception propagates out of bind and through inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
