/*
 * Binds the pager_declare1 layout, whose root must be a LinearLayout, to eighteen child views:
 * eight TableRows, nine TextViews and one EditText. inflate builds the tree and hands the root to
 * bind. bind resolves each child by ID and throws on the first missing one, so every field of a
 * returned binding is non-null. Callers read and update the views through the public fields and
 * show the layout through getRoot.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class PagerDeclare1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The TableRow fields hold whole rows, so a row can be shown or hidden as a unit, apart from the
   * text views inside it.
   */
  @NonNull
  public final TableRow declare1AddressTr;

  @NonNull
  public final TextView declare1AddressTv;

  @NonNull
  public final TableRow declare1CityTr;

  @NonNull
  public final TextView declare1CityTv;

  /**
   * The code and source rows each have two TextViews, one ending in Text and one in Tv, where the
   * other rows have only the Tv.
   */
  @NonNull
  public final TextView declare1CodeText;

  @NonNull
  public final TableRow declare1CodeTr;

  @NonNull
  public final TextView declare1CodeTv;

  @NonNull
  public final TableRow declare1CountyTr;

  @NonNull
  public final TextView declare1CountyTv;

  @NonNull
  public final TableRow declare1MobileTr;

  /**
   * An EditText despite the Tv suffix, so the user can edit this field while the others in the
   * layout are TextViews.
   */
  @NonNull
  public final EditText declare1MobileTv;

  @NonNull
  public final TableRow declare1NameTr;

  @NonNull
  public final TextView declare1NameTv;

  @NonNull
  public final TextView declare1SourceText;

  @NonNull
  public final TableRow declare1SourceTr;

  @NonNull
  public final TextView declare1SourceTv;

  @NonNull
  public final TableRow declare1StreetTr;

  @NonNull
  public final TextView declare1StreetTv;

  /**
   * Private; only bind constructs it, after all eighteen lookups have returned non-null views.
   */
  private PagerDeclare1Binding(@NonNull LinearLayout rootView,
      @NonNull TableRow declare1AddressTr, @NonNull TextView declare1AddressTv,
      @NonNull TableRow declare1CityTr, @NonNull TextView declare1CityTv,
      @NonNull TextView declare1CodeText, @NonNull TableRow declare1CodeTr,
      @NonNull TextView declare1CodeTv, @NonNull TableRow declare1CountyTr,
      @NonNull TextView declare1CountyTv, @NonNull TableRow declare1MobileTr,
      @NonNull EditText declare1MobileTv, @NonNull TableRow declare1NameTr,
      @NonNull TextView declare1NameTv, @NonNull TextView declare1SourceText,
      @NonNull TableRow declare1SourceTr, @NonNull TextView declare1SourceTv,
      @NonNull TableRow declare1StreetTr, @NonNull TextView declare1StreetTv) {
    this.rootView = rootView;
    this.declare1AddressTr = declare1AddressTr;
    this.declare1AddressTv = declare1AddressTv;
    this.declare1CityTr = declare1CityTr;
    this.declare1CityTv = declare1CityTv;
    this.declare1CodeText = declare1CodeText;
    this.declare1CodeTr = declare1CodeTr;
    this.declare1CodeTv = declare1CodeTv;
    this.declare1CountyTr = declare1CountyTr;
    this.declare1CountyTv = declare1CountyTv;
    this.declare1MobileTr = declare1MobileTr;
    this.declare1MobileTv = declare1MobileTv;
    this.declare1NameTr = declare1NameTr;
    this.declare1NameTv = declare1NameTv;
    this.declare1SourceText = declare1SourceText;
    this.declare1SourceTr = declare1SourceTr;
    this.declare1SourceTv = declare1SourceTv;
    this.declare1StreetTr = declare1StreetTr;
    this.declare1StreetTv = declare1StreetTv;
  }

  /**
   * Typed as LinearLayout to match the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerDeclare1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root has no parent layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerDeclare1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; the explicit addView below decides it, and a
    // non-null parent still sets the root's layout params.
    View root = inflater.inflate(R.layout.pager_declare1, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerDeclare1Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // findViewById searches the root and its descendants. Each row is checked before its text
      // view, in the order the constructor takes its arguments, so if declare1_city_tr and
      // declare1_city_tv are both missing, the row's ID is the one reported.
      id = R.id.declare1_address_tr;
      TableRow declare1AddressTr = rootView.findViewById(id);
      if (declare1AddressTr == null) {
        break missingId;
      }

      id = R.id.declare1_address_tv;
      TextView declare1AddressTv = rootView.findViewById(id);
      if (declare1AddressTv == null) {
        break missingId;
      }

      id = R.id.declare1_city_tr;
      TableRow declare1CityTr = rootView.findViewById(id);
      if (declare1CityTr == null) {
        break missingId;
      }

      id = R.id.declare1_city_tv;
      TextView declare1CityTv = rootView.findViewById(id);
      if (declare1CityTv == null) {
        break missingId;
      }

      id = R.id.declare1_code_text;
      TextView declare1CodeText = rootView.findViewById(id);
      if (declare1CodeText == null) {
        break missingId;
      }

      id = R.id.declare1_code_tr;
      TableRow declare1CodeTr = rootView.findViewById(id);
      if (declare1CodeTr == null) {
        break missingId;
      }

      id = R.id.declare1_code_tv;
      TextView declare1CodeTv = rootView.findViewById(id);
      if (declare1CodeTv == null) {
        break missingId;
      }

      id = R.id.declare1_county_tr;
      TableRow declare1CountyTr = rootView.findViewById(id);
      if (declare1CountyTr == null) {
        break missingId;
      }

      id = R.id.declare1_county_tv;
      TextView declare1CountyTv = rootView.findViewById(id);
      if (declare1CountyTv == null) {
        break missingId;
      }

      id = R.id.declare1_mobile_tr;
      TableRow declare1MobileTr = rootView.findViewById(id);
      if (declare1MobileTr == null) {
        break missingId;
      }

      // This lookup yields an EditText. If the view with this ID is some other type, the
      // assignment throws ClassCastException rather than taking the missing-view path.
      id = R.id.declare1_mobile_tv;
      EditText declare1MobileTv = rootView.findViewById(id);
      if (declare1MobileTv == null) {
        break missingId;
      }

      id = R.id.declare1_name_tr;
      TableRow declare1NameTr = rootView.findViewById(id);
      if (declare1NameTr == null) {
        break missingId;
      }

      id = R.id.declare1_name_tv;
      TextView declare1NameTv = rootView.findViewById(id);
      if (declare1NameTv == null) {
        break missingId;
      }

      id = R.id.declare1_source_text;
      TextView declare1SourceText = rootView.findViewById(id);
      if (declare1SourceText == null) {
        break missingId;
      }

      id = R.id.declare1_source_tr;
      TableRow declare1SourceTr = rootView.findViewById(id);
      if (declare1SourceTr == null) {
        break missingId;
      }

      id = R.id.declare1_source_tv;
      TextView declare1SourceTv = rootView.findViewById(id);
      if (declare1SourceTv == null) {
        break missingId;
      }

      id = R.id.declare1_street_tr;
      TableRow declare1StreetTr = rootView.findViewById(id);
      if (declare1StreetTr == null) {
        break missingId;
      }

      id = R.id.declare1_street_tv;
      TextView declare1StreetTv = rootView.findViewById(id);
      if (declare1StreetTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all
      // eighteen children are present.
      return new PagerDeclare1Binding((LinearLayout) rootView, declare1AddressTr, declare1AddressTv,
          declare1CityTr, declare1CityTv, declare1CodeText, declare1CodeTr, declare1CodeTv,
          declare1CountyTr, declare1CountyTv, declare1MobileTr, declare1MobileTv, declare1NameTr,
          declare1NameTv, declare1SourceText, declare1SourceTr, declare1SourceTv, declare1StreetTr,
          declare1StreetTv);
    }
    // Reached only by a break, when id holds the last lookup tried. If only declare1_street_tv is
    // missing, every earlier check passes and the message names declare1_street_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
