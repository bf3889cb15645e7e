/*
 * Binds the views of the activity_inner_machine_code layout to typed fields, so callers skip
 * repeated id lookups. Both inflate overloads end in bind, which finds the four child views by id
 * and then either builds the binding or throws when one is absent. Callers pass getRoot, the
 * ConstraintLayout, to setContentView or add it to a container.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ActivityInnerMachineCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView innerCodeAdd;

  @NonNull
  public final ImageView innerCodeHome;

  @NonNull
  public final RecyclerView innerCodeRecycler;

  @NonNull
  public final LinearLayout innerCodeTool;

  private ActivityInnerMachineCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView innerCodeAdd, @NonNull ImageView innerCodeHome,
      @NonNull RecyclerView innerCodeRecycler, @NonNull LinearLayout innerCodeTool) {
    this.rootView = rootView;
    this.innerCodeAdd = innerCodeAdd;
    this.innerCodeHome = innerCodeHome;
    this.innerCodeRecycler = innerCodeRecycler;
    this.innerCodeTool = innerCodeTool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInnerMachineCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInnerMachineCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A non-null parent still supplies layout params for
    // the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_inner_machine_code, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInnerMachineCodeBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.innerCodeAdd;
      // The result is cast to the local's type, so a view with this id but of another class fails
      // with ClassCastException, not null.
      TextView innerCodeAdd = rootView.findViewById(id);
      if (innerCodeAdd == null) {
        break missingId;
      }

      id = R.id.innerCodeHome;
      ImageView innerCodeHome = rootView.findViewById(id);
      if (innerCodeHome == null) {
        break missingId;
      }

      id = R.id.innerCodeRecycler;
      RecyclerView innerCodeRecycler = rootView.findViewById(id);
      if (innerCodeRecycler == null) {
        break missingId;
      }

      id = R.id.innerCodeTool;
      LinearLayout innerCodeTool = rootView.findViewById(id);
      if (innerCodeTool == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout. Any other root type fails here with
      // ClassCastException.
      return new ActivityInnerMachineCodeBinding((ConstraintLayout) rootView, innerCodeAdd,
          innerCodeHome, innerCodeRecycler, innerCodeTool);
    }
    // If innerCodeHome is absent, id still holds R.id.innerCodeHome, so the message ends with its
    // full name in package:id/innerCodeHome form. Only the first missing view in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
