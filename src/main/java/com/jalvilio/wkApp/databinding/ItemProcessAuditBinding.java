/*
 * Binds item_process_audit, whose LinearLayout root doubles as auditLl, together with two
 * TextViews. The inflate overloads delegate to bind. bind casts the root and then resolves the
 * TextViews by id. The first missing id aborts with a NullPointerException that names it, so a
 * returned instance never holds a null view.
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

public final class ItemProcessAuditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root into it instead of searching
   * for it.
   */
  @NonNull
  public final LinearLayout auditLl;

  @NonNull
  public final TextView auditNameTv;

  @NonNull
  public final TextView auditorTv;

  private ItemProcessAuditBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout auditLl,
      @NonNull TextView auditNameTv, @NonNull TextView auditorTv) {
    this.rootView = rootView;
    this.auditLl = auditLl;
    this.auditNameTv = auditNameTv;
    this.auditorTv = auditorTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProcessAuditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout attributes yield no LayoutParams until the caller
    // attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProcessAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for LayoutParams. Attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_process_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProcessAuditBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when both TextViews exist.
      LinearLayout auditLl = (LinearLayout) rootView;

      id = R.id.auditName_tv;
      // auditName_tv is checked before auditor_tv, so if both are missing the error names
      // auditName_tv.
      TextView auditNameTv = rootView.findViewById(id);
      if (auditNameTv == null) {
        break missingId;
      }

      id = R.id.auditor_tv;
      TextView auditorTv = rootView.findViewById(id);
      if (auditorTv == null) {
        break missingId;
      }

      return new ItemProcessAuditBinding((LinearLayout) rootView, auditLl, auditNameTv, auditorTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
