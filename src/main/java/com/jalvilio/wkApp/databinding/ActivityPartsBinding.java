/*
 * Binds the activity_parts layout, a LinearLayout root, to a Button, a toolbar and four
 * CardItemView rows from the common UI package. Callers go through inflate, which may attach the
 * root to a parent before calling bind, or call bind directly on a view they inflated themselves.
 * bind checks the six children in declaration order and only then calls the private constructor.
 * Every public field is therefore non-null on any returned instance.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.common.ui.view.CardItemView;
import com.jalvilio.wkApp.R;

public final class ActivityPartsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  /**
   * Each CardItemView field relies on the layout element at its id being a CardItemView; any other
   * class makes the typed lookup in bind throw ClassCastException.
   */
  @NonNull
  public final CardItemView contactPhone;

  @NonNull
  public final CardItemView partsRemark;

  @NonNull
  public final CardItemView receivedAdress;

  @NonNull
  public final CardItemView receivedName;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPartsBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull CardItemView contactPhone, @NonNull CardItemView partsRemark,
      @NonNull CardItemView receivedAdress, @NonNull CardItemView receivedName,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.contactPhone = contactPhone;
    this.partsRemark = partsRemark;
    this.receivedAdress = receivedAdress;
    this.receivedName = receivedName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the returned view is the root itself; with attachToParent
    // true the parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.contact_phone;
      CardItemView contactPhone = rootView.findViewById(id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.parts_remark;
      CardItemView partsRemark = rootView.findViewById(id);
      if (partsRemark == null) {
        break missingId;
      }

      // Example: with btn_commit, contact_phone and parts_remark present but received_adress
      // absent, control breaks out here with id set to R.id.received_adress, and the message names
      // that resource.
      id = R.id.received_adress;
      CardItemView receivedAdress = rootView.findViewById(id);
      if (receivedAdress == null) {
        break missingId;
      }

      id = R.id.received_name;
      CardItemView receivedName = rootView.findViewById(id);
      if (receivedName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPartsBinding((LinearLayout) rootView, btnCommit, contactPhone,
          partsRemark, receivedAdress, receivedName, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
