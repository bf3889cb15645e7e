/*
 * Binds the dialog_common_list_layout tree, exposing its root LinearLayout, a CheckBox with ID
 * chkLangTw and a RecyclerView with ID recycler_view. Both inflate overloads lead into bind, which
 * finds the CheckBox first and the RecyclerView second. It throws a NullPointerException naming
 * whichever of them is missing first.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class DialogCommonListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkLangTw;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogCommonListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox chkLangTw, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.chkLangTw = chkLangTw;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params suited to that
    // parent without being added to it yet.
    View root = inflater.inflate(R.layout.dialog_common_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it still names the view that failed to
    // resolve.
    missingId: {
      id = R.id.chkLangTw;
      CheckBox chkLangTw = rootView.findViewById(id);
      if (chkLangTw == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Returns a binding only after both lookups succeed. The root cast requires the layout root
      // to be a LinearLayout.
      return new DialogCommonListLayoutBinding((LinearLayout) rootView, chkLangTw, recyclerView);
    }
    // If both views are absent, id still holds R.id.chkLangTw, because the break happened before
    // recycler_view was tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
