/*
 * Holds typed references to the views of the pager_elec1 layout: six table rows, each paired with
 * a TextView, under a LinearLayout root. Either inflate overload builds the view tree and hands
 * its root to bind. bind resolves all twelve views by ID and constructs the binding only when
 * every one is present; otherwise it throws, naming the first ID it could not find. Fields are
 * final and set once, so an instance always refers to a single view tree, whose root getRoot
 * returns.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class PagerElec1Binding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached through getRoot as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each row is held both as its TableRow and as its TextView, so a row's visibility and its
   * displayed text can be changed through separate references.
   */
  @NonNull
  public final TableRow elec1AddressTr;

  @NonNull
  public final TextView elec1AddressTv;

  @NonNull
  public final TableRow elec1CityTr;

  @NonNull
  public final TextView elec1CityTv;

  @NonNull
  public final TableRow elec1CountyTr;

  @NonNull
  public final TextView elec1CountyTv;

  @NonNull
  public final TableRow elec1MobileTr;

  @NonNull
  public final TextView elec1MobileTv;

  @NonNull
  public final TableRow elec1NameTr;

  @NonNull
  public final TextView elec1NameTv;

  @NonNull
  public final TableRow elec1StreetTr;

  @NonNull
  public final TextView elec1StreetTv;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found under the root.
   */
  private PagerElec1Binding(@NonNull LinearLayout rootView, @NonNull TableRow elec1AddressTr,
      @NonNull TextView elec1AddressTv, @NonNull TableRow elec1CityTr,
      @NonNull TextView elec1CityTv, @NonNull TableRow elec1CountyTr,
      @NonNull TextView elec1CountyTv, @NonNull TableRow elec1MobileTr,
      @NonNull TextView elec1MobileTv, @NonNull TableRow elec1NameTr,
      @NonNull TextView elec1NameTv, @NonNull TableRow elec1StreetTr,
      @NonNull TextView elec1StreetTv) {
    this.rootView = rootView;
    this.elec1AddressTr = elec1AddressTr;
    this.elec1AddressTv = elec1AddressTv;
    this.elec1CityTr = elec1CityTr;
    this.elec1CityTv = elec1CityTv;
    this.elec1CountyTr = elec1CountyTr;
    this.elec1CountyTv = elec1CountyTv;
    this.elec1MobileTr = elec1MobileTr;
    this.elec1MobileTv = elec1MobileTv;
    this.elec1NameTr = elec1NameTr;
    this.elec1NameTv = elec1NameTv;
    this.elec1StreetTr = elec1StreetTr;
    this.elec1StreetTv = elec1StreetTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerElec1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout_ attributes get no parent
    // LayoutParams and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerElec1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams, and attach is always false so inflate returns
    // the layout root rather than the parent; attaching is then done by hand so that bind receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.pager_elec1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerElec1Binding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and its ID is reported.
    int id;
    // The labeled block gives one exit: a failed lookup breaks to the throw below with id still
    // holding the failing ID, while success returns from inside, so the code after the block runs
    // only on failure.
    missingId: {
      // Lookups run in alphabetical order of the field names, so if elec1_city_tr and
      // elec1_name_tv were both absent, only elec1_city_tr would be reported.
      id = R.id.elec1_address_tr;
      TableRow elec1AddressTr = rootView.findViewById(id);
      if (elec1AddressTr == null) {
        break missingId;
      }

      id = R.id.elec1_address_tv;
      TextView elec1AddressTv = rootView.findViewById(id);
      if (elec1AddressTv == null) {
        break missingId;
      }

      id = R.id.elec1_city_tr;
      TableRow elec1CityTr = rootView.findViewById(id);
      if (elec1CityTr == null) {
        break missingId;
      }

      id = R.id.elec1_city_tv;
      TextView elec1CityTv = rootView.findViewById(id);
      if (elec1CityTv == null) {
        break missingId;
      }

      id = R.id.elec1_county_tr;
      TableRow elec1CountyTr = rootView.findViewById(id);
      if (elec1CountyTr == null) {
        break missingId;
      }

      id = R.id.elec1_county_tv;
      TextView elec1CountyTv = rootView.findViewById(id);
      if (elec1CountyTv == null) {
        break missingId;
      }

      id = R.id.elec1_mobile_tr;
      TableRow elec1MobileTr = rootView.findViewById(id);
      if (elec1MobileTr == null) {
        break missingId;
      }

      id = R.id.elec1_mobile_tv;
      TextView elec1MobileTv = rootView.findViewById(id);
      if (elec1MobileTv == null) {
        break missingId;
      }

      id = R.id.elec1_name_tr;
      TableRow elec1NameTr = rootView.findViewById(id);
      if (elec1NameTr == null) {
        break missingId;
      }

      id = R.id.elec1_name_tv;
      TextView elec1NameTv = rootView.findViewById(id);
      if (elec1NameTv == null) {
        break missingId;
      }

      id = R.id.elec1_street_tr;
      TableRow elec1StreetTr = rootView.findViewById(id);
      if (elec1StreetTr == null) {
        break missingId;
      }

      id = R.id.elec1_street_tv;
      TextView elec1StreetTv = rootView.findViewById(id);
      if (elec1StreetTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException rather than the missing-view message.
      return new PagerElec1Binding((LinearLayout) rootView, elec1AddressTr, elec1AddressTv,
          elec1CityTr, elec1CityTv, elec1CountyTr, elec1CountyTv, elec1MobileTr, elec1MobileTv,
          elec1NameTr, elec1NameTv, elec1StreetTr, elec1StreetTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message reads
    // like ...:id/elec1_city_tv instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
