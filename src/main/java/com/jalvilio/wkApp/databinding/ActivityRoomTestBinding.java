/*
 * Gives typed access to the four Buttons of the activity_room_test layout under a ConstraintLayout
 * root: askData, deleteData, getData and insertData. inflate creates the view tree and calls bind.
 * bind finds each button by id and throws a NullPointerException for the first absent one;
 * otherwise it returns the binding.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ActivityRoomTestBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, which getRoot returns unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button askData;

  @NonNull
  public final Button deleteData;

  @NonNull
  public final Button getData;

  @NonNull
  public final Button insertData;

  private ActivityRoomTestBinding(@NonNull ConstraintLayout rootView, @NonNull Button askData,
      @NonNull Button deleteData, @NonNull Button getData, @NonNull Button insertData) {
    this.rootView = rootView;
    this.askData = askData;
    this.deleteData = deleteData;
    this.getData = getData;
    this.insertData = insertData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches the root nor gives it layout params from a parent, so the caller must add
    // getRoot() to the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent, even when attachToParent is
    // true. Attaching happens in the next step and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_room_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order ask_data, delete_data, get_data, insert_data. If delete_data and
    // get_data are both absent, id holds delete_data when the block is left, so only that one is
    // reported.
    missingId: {
      id = R.id.ask_data;
      Button askData = rootView.findViewById(id);
      if (askData == null) {
        break missingId;
      }

      id = R.id.delete_data;
      Button deleteData = rootView.findViewById(id);
      if (deleteData == null) {
        break missingId;
      }

      id = R.id.get_data;
      Button getData = rootView.findViewById(id);
      if (getData == null) {
        break missingId;
      }

      id = R.id.insert_data;
      Button insertData = rootView.findViewById(id);
      if (insertData == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException after
      // all four buttons are found.
      return new ActivityRoomTestBinding((ConstraintLayout) rootView, askData, deleteData, getData,
          insertData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
