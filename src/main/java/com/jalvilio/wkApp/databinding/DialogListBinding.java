/*
 * Binds dialog_list, a LinearLayout root with an EditText under et_dialog_search and a ListView
 * under lv_dialog_list. inflate creates the views and defers to bind, which requires both IDs and
 * throws for the first one absent. The binding only hands out the two views; any filtering or
 * adapter wiring is left to the caller.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class DialogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDialogSearch;

  /**
   * A ListView, unlike the RecyclerView in the feedback dialogs, so callers attach a ListAdapter
   * rather than a RecyclerView adapter.
   */
  @NonNull
  public final ListView lvDialogList;

  private DialogListBinding(@NonNull LinearLayout rootView, @NonNull EditText etDialogSearch,
      @NonNull ListView lvDialogList) {
    this.rootView = rootView;
    this.etDialogSearch = etDialogSearch;
    this.lvDialogList = lvDialogList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent shapes the root's layout parameters here. Adding the root to the parent is
    // left to the flag below.
    View root = inflater.inflate(R.layout.dialog_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListBinding bind(@NonNull View rootView) {
    // Leaves the missingId block at the first required view that is absent.
    int id;
    missingId: {
      id = R.id.et_dialog_search;
      EditText etDialogSearch = rootView.findViewById(id);
      if (etDialogSearch == null) {
        break missingId;
      }

      // Looked up only after the search field is found, so when both views are absent the message
      // names et_dialog_search.
      id = R.id.lv_dialog_list;
      ListView lvDialogList = rootView.findViewById(id);
      if (lvDialogList == null) {
        break missingId;
      }

      return new DialogListBinding((LinearLayout) rootView, etDialogSearch, lvDialogList);
    }
    // The lookup name has the form package:type/entry, for example
    // com.jalvilio.wkApp:id/lv_dialog_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
