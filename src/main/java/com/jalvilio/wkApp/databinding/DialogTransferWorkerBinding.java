/*
 * Binds the dialog_transfer_worker layout, exposing an ErrorEmptyView, a search EditText with its
 * container, a RecyclerView and a count TextView. The inflate methods build the tree and pass it
 * to bind. bind checks the five ids in field order and builds the instance only when each was
 * found. A missing id ends in a NullPointerException with its resource name, so callers get either
 * a complete binding or none.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.common.ui.view.ErrorEmptyView;
import com.jalvilio.wkApp.R;

public final class DialogTransferWorkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view at empty_view must be an ErrorEmptyView or a subclass of it, or the typed assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ErrorEmptyView emptyView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * searchContainer and etSearch are each looked up from the root, so bind does not check that the
   * EditText sits inside the container.
   */
  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final TextView taskDwcCount;

  private DialogTransferWorkerBinding(@NonNull LinearLayout rootView,
      @NonNull ErrorEmptyView emptyView, @NonNull EditText etSearch,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout searchContainer,
      @NonNull TextView taskDwcCount) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.searchContainer = searchContainer;
    this.taskDwcCount = taskDwcCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransferWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransferWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_transfer_worker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransferWorkerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_view;
      ErrorEmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      // recycler_view is the same id constant that DialogTaskPrintBinding looks up, but the search
      // covers only this rootView, so the shared name causes no clash.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_container;
      LinearLayout searchContainer = rootView.findViewById(id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.task_dwc_count;
      TextView taskDwcCount = rootView.findViewById(id);
      if (taskDwcCount == null) {
        break missingId;
      }

      return new DialogTransferWorkerBinding((LinearLayout) rootView, emptyView, etSearch,
          recyclerView, searchContainer, taskDwcCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
