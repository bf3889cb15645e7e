/*
 * Holds typed references to the views of the dialog_self_layout resource so callers reach them
 * without their own lookups. A caller either inflates the layout through one of the two inflate
 * methods or hands an already inflated tree to bind, and both paths end in bind. bind resolves all
 * sixteen ids and builds the instance only when every one was found. Once built, every reference
 * is final and non-null, and getRoot returns the LinearLayout at the top of the tree. If an id is
 * absent, no instance is made and a NullPointerException names the first missing id.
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

public final class DialogSelfLayoutBinding implements ViewBinding {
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

  /**
   * The date and both time values are Buttons while the phone and comphone values are TextViews.
   * Each field type must match the view class in the layout, or the typed assignment in bind
   * throws ClassCastException.
   */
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

  /**
   * The three taskDialPhone containers are looked up last in bind, so a missing one is reported
   * only after every earlier id was found.
   */
  @NonNull
  public final LinearLayout taskDialPhone1;

  @NonNull
  public final LinearLayout taskDialPhone2;

  @NonNull
  public final LinearLayout taskDialPhone3;

  /**
   * Only receives views that bind already resolved and does no checks itself, so the non-null
   * guarantee rests on bind.
   */
  private DialogSelfLayoutBinding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  /**
   * With a null parent, no LayoutParams are built from the root element's layout attributes and
   * the tree is not attached; the caller must place getRoot() in a container or use it as dialog
   * content.
   */
  @NonNull
  public static DialogSelfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater, so the tree gets parent's LayoutParams but is not added by the
   * inflater; addView below adds it only when attachToParent is true. With attachToParent true and
   * parent null, addView throws NullPointerException before bind runs.
   */
  @NonNull
  public static DialogSelfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_self_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required id is missing the exception is thrown
    // with the view already in parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout, not only one made by inflate; findViewById
   * searches the root and its descendants and returns the first match for a repeated id.
   */
  @NonNull
  public static DialogSelfLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup writes its id before searching. Example: if task_customer_comphone_bt is absent,
    // the cancel and commit lookups succeed, id is set to the button's id, and the third check
    // breaks out with that id.
    missingId: {
      id = R.id.task_customer_cancel_bt;
      TextView taskCustomerCancelBt = rootView.findViewById(id);
      if (taskCustomerCancelBt == null) {
        break missingId;
      }

      id = R.id.task_customer_commit_bt;
      TextView taskCustomerCommitBt = rootView.findViewById(id);
      if (taskCustomerCommitBt == null) {
        break missingId;
      }

      id = R.id.task_customer_comphone_bt;
      Button taskCustomerComphoneBt = rootView.findViewById(id);
      if (taskCustomerComphoneBt == null) {
        break missingId;
      }

      id = R.id.task_customer_comphone_title;
      TextView taskCustomerComphoneTitle = rootView.findViewById(id);
      if (taskCustomerComphoneTitle == null) {
        break missingId;
      }

      id = R.id.task_customer_comphone_value;
      TextView taskCustomerComphoneValue = rootView.findViewById(id);
      if (taskCustomerComphoneValue == null) {
        break missingId;
      }

      id = R.id.task_customer_date_title;
      TextView taskCustomerDateTitle = rootView.findViewById(id);
      if (taskCustomerDateTitle == null) {
        break missingId;
      }

      id = R.id.task_customer_date_value;
      Button taskCustomerDateValue = rootView.findViewById(id);
      if (taskCustomerDateValue == null) {
        break missingId;
      }

      id = R.id.task_customer_phone1_bt;
      Button taskCustomerPhone1Bt = rootView.findViewById(id);
      if (taskCustomerPhone1Bt == null) {
        break missingId;
      }

      id = R.id.task_customer_phone1_value;
      TextView taskCustomerPhone1Value = rootView.findViewById(id);
      if (taskCustomerPhone1Value == null) {
        break missingId;
      }

      id = R.id.task_customer_phone2_bt;
      Button taskCustomerPhone2Bt = rootView.findViewById(id);
      if (taskCustomerPhone2Bt == null) {
        break missingId;
      }

      id = R.id.task_customer_phone2_value;
      TextView taskCustomerPhone2Value = rootView.findViewById(id);
      if (taskCustomerPhone2Value == null) {
        break missingId;
      }

      id = R.id.task_customer_time1_value;
      Button taskCustomerTime1Value = rootView.findViewById(id);
      if (taskCustomerTime1Value == null) {
        break missingId;
      }

      id = R.id.task_customer_time2_value;
      Button taskCustomerTime2Value = rootView.findViewById(id);
      if (taskCustomerTime2Value == null) {
        break missingId;
      }

      id = R.id.task_dial_phone1;
      LinearLayout taskDialPhone1 = rootView.findViewById(id);
      if (taskDialPhone1 == null) {
        break missingId;
      }

      id = R.id.task_dial_phone2;
      LinearLayout taskDialPhone2 = rootView.findViewById(id);
      if (taskDialPhone2 == null) {
        break missingId;
      }

      id = R.id.task_dial_phone3;
      LinearLayout taskDialPhone3 = rootView.findViewById(id);
      if (taskDialPhone3 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogSelfLayoutBinding((LinearLayout) rootView, taskCustomerCancelBt,
          taskCustomerCommitBt, taskCustomerComphoneBt, taskCustomerComphoneTitle,
          taskCustomerComphoneValue, taskCustomerDateTitle, taskCustomerDateValue,
          taskCustomerPhone1Bt, taskCustomerPhone1Value, taskCustomerPhone2Bt,
          taskCustomerPhone2Value, taskCustomerTime1Value, taskCustomerTime2Value, taskDialPhone1,
          taskDialPhone2, taskDialPhone3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException even though nothing was dereferenced, so callers that
    // handle a failed bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
