/*
 * Gives typed access to the single list view in the pop_more layout and to its LinearLayout root.
 * inflate builds the view tree without attaching it, adds it to the parent when asked, and passes
 * the root to bind. bind finds the list by id and throws a NullPointerException naming the id when
 * the list is absent.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class PopMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lsvMore;

  private PopMoreBinding(@NonNull LinearLayout rootView, @NonNull ListView lsvMore) {
    this.rootView = rootView;
    this.lsvMore = lsvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching; when attachToParent is true the addView
    // below does it, so parent must then be non-null.
    View root = inflater.inflate(R.layout.pop_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, the labeled block serves to send a missing id to the shared error path
    // below.
    missingId: {
      id = R.id.lsvMore;
      ListView lsvMore = rootView.findViewById(id);
      if (lsvMore == null) {
        break missingId;
      }

      return new PopMoreBinding((LinearLayout) rootView, lsvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
