/*
 * Binds the pager_machine1 layout: five table rows with TextView values, plus a mobile row whose
 * value is an EditText, all under a LinearLayout root. inflate produces the view tree and passes
 * its root to bind. bind resolves all twelve views by ID in a fixed order and constructs the
 * binding only when every one exists; otherwise it throws, naming the first ID it could not find.
 * getRoot hands back the LinearLayout root for placing in a container.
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

public final class PagerMachine1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TableRow machine1AddressTr;

  @NonNull
  public final TextView machine1AddressTv;

  @NonNull
  public final TableRow machine1CityTr;

  @NonNull
  public final TextView machine1CityTv;

  @NonNull
  public final TableRow machine1CountyTr;

  @NonNull
  public final TextView machine1CountyTv;

  /**
   * The mobile value is an EditText, unlike the TextView values of the other rows, so its content
   * can be edited by the user and read back through getText.
   */
  @NonNull
  public final EditText machine1MobileEt;

  @NonNull
  public final TableRow machine1MobileTr;

  @NonNull
  public final TableRow machine1NameTr;

  @NonNull
  public final TextView machine1NameTv;

  @NonNull
  public final TableRow machine1StreetTr;

  @NonNull
  public final TextView machine1StreetTv;

  /**
   * Parameters follow the field names alphabetically, with MobileEt before MobileTr, and bind
   * passes arguments in the same order; since many parameters share a type, the compiler would not
   * catch two swapped views.
   */
  private PagerMachine1Binding(@NonNull LinearLayout rootView, @NonNull TableRow machine1AddressTr,
      @NonNull TextView machine1AddressTv, @NonNull TableRow machine1CityTr,
      @NonNull TextView machine1CityTv, @NonNull TableRow machine1CountyTr,
      @NonNull TextView machine1CountyTv, @NonNull EditText machine1MobileEt,
      @NonNull TableRow machine1MobileTr, @NonNull TableRow machine1NameTr,
      @NonNull TextView machine1NameTv, @NonNull TableRow machine1StreetTr,
      @NonNull TextView machine1StreetTv) {
    this.rootView = rootView;
    this.machine1AddressTr = machine1AddressTr;
    this.machine1AddressTv = machine1AddressTv;
    this.machine1CityTr = machine1CityTr;
    this.machine1CityTv = machine1CityTv;
    this.machine1CountyTr = machine1CountyTr;
    this.machine1CountyTv = machine1CountyTv;
    this.machine1MobileEt = machine1MobileEt;
    this.machine1MobileTr = machine1MobileTr;
    this.machine1NameTr = machine1NameTr;
    this.machine1NameTv = machine1NameTv;
    this.machine1StreetTr = machine1StreetTr;
    this.machine1StreetTv = machine1StreetTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerMachine1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no parent LayoutParams and the
    // caller must add the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerMachine1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call so inflate returns the layout root; when
    // attaching is requested, the next lines add it, keeping bind's argument the layout's own
    // root.
    View root = inflater.inflate(R.layout.pager_machine1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerMachine1Binding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and its ID is reported.
    int id;
    // Breaking out of this block skips the return and leaves id at the failed lookup for the error
    // message; reaching the return means all twelve views were found.
    missingId: {
      id = R.id.machine1_address_tr;
      TableRow machine1AddressTr = rootView.findViewById(id);
      if (machine1AddressTr == null) {
        break missingId;
      }

      id = R.id.machine1_address_tv;
      TextView machine1AddressTv = rootView.findViewById(id);
      if (machine1AddressTv == null) {
        break missingId;
      }

      id = R.id.machine1_city_tr;
      TableRow machine1CityTr = rootView.findViewById(id);
      if (machine1CityTr == null) {
        break missingId;
      }

      id = R.id.machine1_city_tv;
      TextView machine1CityTv = rootView.findViewById(id);
      if (machine1CityTv == null) {
        break missingId;
      }

      id = R.id.machine1_county_tr;
      TableRow machine1CountyTr = rootView.findViewById(id);
      if (machine1CountyTr == null) {
        break missingId;
      }

      id = R.id.machine1_county_tv;
      TextView machine1CountyTv = rootView.findViewById(id);
      if (machine1CountyTv == null) {
        break missingId;
      }

      // The EditText is looked up before its row, in the same alphabetical order as the ID names,
      // so if both were absent the report would name machine1_mobile_et.
      id = R.id.machine1_mobile_et;
      EditText machine1MobileEt = rootView.findViewById(id);
      if (machine1MobileEt == null) {
        break missingId;
      }

      id = R.id.machine1_mobile_tr;
      TableRow machine1MobileTr = rootView.findViewById(id);
      if (machine1MobileTr == null) {
        break missingId;
      }

      id = R.id.machine1_name_tr;
      TableRow machine1NameTr = rootView.findViewById(id);
      if (machine1NameTr == null) {
        break missingId;
      }

      id = R.id.machine1_name_tv;
      TextView machine1NameTv = rootView.findViewById(id);
      if (machine1NameTv == null) {
        break missingId;
      }

      id = R.id.machine1_street_tr;
      TableRow machine1StreetTr = rootView.findViewById(id);
      if (machine1StreetTr == null) {
        break missingId;
      }

      id = R.id.machine1_street_tv;
      TextView machine1StreetTv = rootView.findViewById(id);
      if (machine1StreetTv == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout root to be that type; any other root type
      // raises ClassCastException here instead of the missing-view error.
      return new PagerMachine1Binding((LinearLayout) rootView, machine1AddressTr, machine1AddressTv,
          machine1CityTr, machine1CityTv, machine1CountyTr, machine1CountyTv, machine1MobileEt,
          machine1MobileTr, machine1NameTr, machine1NameTv, machine1StreetTr, machine1StreetTv);
    }
    // The numeric ID is converted to its resource name, so the message reads like
    // ...:id/machine1_city_tv rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
