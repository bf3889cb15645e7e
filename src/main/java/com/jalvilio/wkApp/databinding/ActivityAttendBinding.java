/*
 * Binds the attend layout, which has two buttons, a home icon, a ListView and a LinearLayout under
 * a LinearLayout root. Inflate builds the layout and passes its root to bind. Bind checks
 * attend_come, attend_go, attend_home_iv, attend_list and attend_ll in that order. The first null
 * result stops the search and becomes a NullPointerException naming that id.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ActivityAttendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button attendCome;

  @NonNull
  public final Button attendGo;

  @NonNull
  public final ImageView attendHomeIv;

  @NonNull
  public final ListView attendList;

  @NonNull
  public final LinearLayout attendLl;

  private ActivityAttendBinding(@NonNull LinearLayout rootView, @NonNull Button attendCome,
      @NonNull Button attendGo, @NonNull ImageView attendHomeIv, @NonNull ListView attendList,
      @NonNull LinearLayout attendLl) {
    this.rootView = rootView;
    this.attendCome = attendCome;
    this.attendGo = attendGo;
    this.attendHomeIv = attendHomeIv;
    this.attendList = attendList;
    this.attendLl = attendLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching to parent is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_attend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found;
    // for example, a layout lacking attend_go reports that id even if attend_list is also missing.
    missingId: {
      id = R.id.attend_come;
      Button attendCome = rootView.findViewById(id);
      if (attendCome == null) {
        break missingId;
      }

      id = R.id.attend_go;
      Button attendGo = rootView.findViewById(id);
      if (attendGo == null) {
        break missingId;
      }

      id = R.id.attend_home_iv;
      ImageView attendHomeIv = rootView.findViewById(id);
      if (attendHomeIv == null) {
        break missingId;
      }

      id = R.id.attend_list;
      ListView attendList = rootView.findViewById(id);
      if (attendList == null) {
        break missingId;
      }

      id = R.id.attend_ll;
      LinearLayout attendLl = rootView.findViewById(id);
      if (attendLl == null) {
        break missingId;
      }

      // Only reached with all five views found; a root that is not a LinearLayout fails the cast.
      return new ActivityAttendBinding((LinearLayout) rootView, attendCome, attendGo, attendHomeIv,
          attendList, attendLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
