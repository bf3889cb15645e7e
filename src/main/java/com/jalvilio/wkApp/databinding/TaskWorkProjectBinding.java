/*
 * Binds the task_work_project layout, whose root is a CardView holding a check box and three text
 * views. inflate creates the tree without attaching it, attaches it to the parent when asked, and
 * hands the root to bind. bind resolves each child by id in a fixed order and throws a
 * NullPointerException naming the first id that cannot be found.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class TaskWorkProjectBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView place;

  @NonNull
  public final TextView requirement;

  private TaskWorkProjectBinding(@NonNull CardView rootView, @NonNull CheckBox checkBox,
      @NonNull TextView name, @NonNull TextView place, @NonNull TextView requirement) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.name = name;
    this.place = place;
    this.requirement = requirement;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskWorkProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskWorkProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView does it only when attachToParent is true,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.task_work_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskWorkProjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that a break reports the exact view that was absent,
    // checking check_box first and requirement last.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.place;
      TextView place = rootView.findViewById(id);
      if (place == null) {
        break missingId;
      }

      id = R.id.requirement;
      TextView requirement = rootView.findViewById(id);
      if (requirement == null) {
        break missingId;
      }

      // Unlike the other bindings here, the root is cast to CardView, so bind throws
      // ClassCastException when given a view of another type.
      return new TaskWorkProjectBinding((CardView) rootView, checkBox, name, place, requirement);
    }
    // If check_box, name and place are found but requirement is not, id is R.id.requirement and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
