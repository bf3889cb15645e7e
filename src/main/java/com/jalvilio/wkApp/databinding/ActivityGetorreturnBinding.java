/*
 * Binds the activity_getorreturn layout: a LinearLayout root holding text views, a spinner, a
 * button, two text entries and a SwipeMenuListView. inflate builds the view tree and hands its
 * root to bind, which looks up the ten child views by ID in a fixed order. A missing view stops
 * the lookup and raises a NullPointerException naming it. Only a complete set reaches the private
 * constructor, which stores each view in a final public field.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.swipemenulistview.SwipeMenuListView;

public final class ActivityGetorreturnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView getorreturnDateTv;

  @NonNull
  public final TextView getorreturnEnddateTv;

  /**
   * Typed as the app's SwipeMenuListView; the view with ID getorreturn_lv must be that class, or
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final SwipeMenuListView getorreturnLv;

  @NonNull
  public final TextView getorreturnNullTv;

  @NonNull
  public final Spinner getorreturnQualitySp;

  @NonNull
  public final Button getorreturnSearchBtn;

  @NonNull
  public final EditText getorreturnSearchEt;

  /**
   * A second entry field, bound under its own ID getorreturn_search_et2 and separate from
   * getorreturnSearchEt.
   */
  @NonNull
  public final EditText getorreturnSearchEt2;

  @NonNull
  public final ImageView homeIv;

  @NonNull
  public final LinearLayout titleLl;

  /**
   * Private; the two EditText parameters and the several TextView parameters share types, so their
   * order must match the call in bind.
   */
  private ActivityGetorreturnBinding(@NonNull LinearLayout rootView,
      @NonNull TextView getorreturnDateTv, @NonNull TextView getorreturnEnddateTv,
      @NonNull SwipeMenuListView getorreturnLv, @NonNull TextView getorreturnNullTv,
      @NonNull Spinner getorreturnQualitySp, @NonNull Button getorreturnSearchBtn,
      @NonNull EditText getorreturnSearchEt, @NonNull EditText getorreturnSearchEt2,
      @NonNull ImageView homeIv, @NonNull LinearLayout titleLl) {
    this.rootView = rootView;
    this.getorreturnDateTv = getorreturnDateTv;
    this.getorreturnEnddateTv = getorreturnEnddateTv;
    this.getorreturnLv = getorreturnLv;
    this.getorreturnNullTv = getorreturnNullTv;
    this.getorreturnQualitySp = getorreturnQualitySp;
    this.getorreturnSearchBtn = getorreturnSearchBtn;
    this.getorreturnSearchEt = getorreturnSearchEt;
    this.getorreturnSearchEt2 = getorreturnSearchEt2;
    this.homeIv = homeIv;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetorreturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetorreturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself; attachment follows below only when
    // requested.
    View root = inflater.inflate(R.layout.activity_getorreturn, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetorreturnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is written to id before its lookup, so after a break id is the first missing one.
    // For example, if getorreturn_search_et2 is absent, getorreturn_search_et has already been
    // found but the message names getorreturn_search_et2, and home_iv and title_ll are never
    // looked up.
    missingId: {
      id = R.id.getorreturn_date_tv;
      TextView getorreturnDateTv = rootView.findViewById(id);
      if (getorreturnDateTv == null) {
        break missingId;
      }

      id = R.id.getorreturn_enddate_tv;
      TextView getorreturnEnddateTv = rootView.findViewById(id);
      if (getorreturnEnddateTv == null) {
        break missingId;
      }

      id = R.id.getorreturn_lv;
      SwipeMenuListView getorreturnLv = rootView.findViewById(id);
      if (getorreturnLv == null) {
        break missingId;
      }

      id = R.id.getorreturn_null_tv;
      TextView getorreturnNullTv = rootView.findViewById(id);
      if (getorreturnNullTv == null) {
        break missingId;
      }

      id = R.id.getorreturn_quality_sp;
      Spinner getorreturnQualitySp = rootView.findViewById(id);
      if (getorreturnQualitySp == null) {
        break missingId;
      }

      id = R.id.getorreturn_search_btn;
      Button getorreturnSearchBtn = rootView.findViewById(id);
      if (getorreturnSearchBtn == null) {
        break missingId;
      }

      id = R.id.getorreturn_search_et;
      EditText getorreturnSearchEt = rootView.findViewById(id);
      if (getorreturnSearchEt == null) {
        break missingId;
      }

      id = R.id.getorreturn_search_et2;
      EditText getorreturnSearchEt2 = rootView.findViewById(id);
      if (getorreturnSearchEt2 == null) {
        break missingId;
      }

      // home_iv and title_ll use the same IDs as in ActivityFragAccountBinding; each lookup
      // searches only this layout's tree.
      id = R.id.home_iv;
      ImageView homeIv = rootView.findViewById(id);
      if (homeIv == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = rootView.findViewById(id);
      if (titleLl == null) {
        break missingId;
      }

      // All ten lookups succeeded; the root must be a LinearLayout for this cast to pass.
      return new ActivityGetorreturnBinding((LinearLayout) rootView, getorreturnDateTv,
          getorreturnEnddateTv, getorreturnLv, getorreturnNullTv, getorreturnQualitySp,
          getorreturnSearchBtn, getorreturnSearchEt, getorreturnSearchEt2, homeIv, titleLl);
    }
    // Only reached through a break; getResourceName supplies the readable ID name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
