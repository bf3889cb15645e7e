/*
 * Holds typed references to the views of the parts_seached_item layout so callers do not repeat
 * lookups. Callers get an instance from an inflate method or call bind on a view already inflated
 * from that layout; inflate creates the view tree and hands its root to bind. bind looks up each
 * required child by id in a fixed order and either builds the object from all of them or throws,
 * naming the first id it could not find. The root must be a LinearLayout for the cast in bind to
 * succeed.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class PartsSeachedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnReduce;

  @NonNull
  public final EditText changelistChangecountEt;

  @NonNull
  public final TextView changelistName;

  @NonNull
  public final TextView changelistSellcountShow;

  @NonNull
  public final Button sumbitBtn;

  private PartsSeachedItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnReduce, @NonNull EditText changelistChangecountEt,
      @NonNull TextView changelistName, @NonNull TextView changelistSellcountShow,
      @NonNull Button sumbitBtn) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnReduce = btnReduce;
    this.changelistChangecountEt = changelistChangecountEt;
    this.changelistName = changelistName;
    this.changelistSellcountShow = changelistSellcountShow;
    this.sumbitBtn = sumbitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartsSeachedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartsSeachedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters;
    // the addView below does the attaching, and it throws NullPointerException if attachToParent
    // is true while parent is null.
    View root = inflater.inflate(R.layout.parts_seached_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartsSeachedItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that was not
    // found; the checks run in a fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnReduce;
      Button btnReduce = rootView.findViewById(id);
      if (btnReduce == null) {
        break missingId;
      }

      id = R.id.changelist_changecountEt;
      EditText changelistChangecountEt = rootView.findViewById(id);
      if (changelistChangecountEt == null) {
        break missingId;
      }

      id = R.id.changelist_name;
      TextView changelistName = rootView.findViewById(id);
      if (changelistName == null) {
        break missingId;
      }

      id = R.id.changelist_sellcountShow;
      TextView changelistSellcountShow = rootView.findViewById(id);
      if (changelistSellcountShow == null) {
        break missingId;
      }

      id = R.id.sumbitBtn;
      Button sumbitBtn = rootView.findViewById(id);
      if (sumbitBtn == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new PartsSeachedItemBinding((LinearLayout) rootView, btnAdd, btnReduce,
          changelistChangecountEt, changelistName, changelistSellcountShow, sumbitBtn);
    }
    // Turns the numeric id into its resource name: with btnAdd and btnReduce present but
    // changelist_changecountEt absent, id holds R.id.changelist_changecountEt and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
