/*
 * Gives typed access to the pager_machine2 layout: four TextViews whose IDs end in _text, and four
 * table rows each paired with a value TextView. Callers obtain an instance either through inflate,
 * which inflates the layout, optionally attaches it and then delegates to bind, or through bind on
 * an existing tree. bind looks up all twelve views by ID and constructs the binding only when each
 * is present; otherwise it throws, naming the first absent ID. getRoot returns the LinearLayout
 * root.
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

public final class PagerMachine2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * No row reference is kept for the four _text views, unlike the Tr/Tv pairs, so only the
   * TextView itself is reachable for them from this binding.
   */
  @NonNull
  public final TextView machine2CustomerTypeText;

  @NonNull
  public final TableRow machine2NumTr;

  @NonNull
  public final TextView machine2NumTv;

  @NonNull
  public final TextView machine2OcodeText;

  @NonNull
  public final TextView machine2PcodeText;

  @NonNull
  public final TableRow machine2ProductTr;

  @NonNull
  public final TextView machine2ProductTv;

  @NonNull
  public final TableRow machine2PropertyTr;

  @NonNull
  public final TextView machine2PropertyTv;

  @NonNull
  public final TextView machine2ShopText;

  @NonNull
  public final TableRow machine2TypeTr;

  @NonNull
  public final TextView machine2TypeTv;

  /**
   * Private and called only from bind, so every field of an instance is a view that was found
   * under the same root.
   */
  private PagerMachine2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView machine2CustomerTypeText, @NonNull TableRow machine2NumTr,
      @NonNull TextView machine2NumTv, @NonNull TextView machine2OcodeText,
      @NonNull TextView machine2PcodeText, @NonNull TableRow machine2ProductTr,
      @NonNull TextView machine2ProductTv, @NonNull TableRow machine2PropertyTr,
      @NonNull TextView machine2PropertyTv, @NonNull TextView machine2ShopText,
      @NonNull TableRow machine2TypeTr, @NonNull TextView machine2TypeTv) {
    this.rootView = rootView;
    this.machine2CustomerTypeText = machine2CustomerTypeText;
    this.machine2NumTr = machine2NumTr;
    this.machine2NumTv = machine2NumTv;
    this.machine2OcodeText = machine2OcodeText;
    this.machine2PcodeText = machine2PcodeText;
    this.machine2ProductTr = machine2ProductTr;
    this.machine2ProductTv = machine2ProductTv;
    this.machine2PropertyTr = machine2PropertyTr;
    this.machine2PropertyTv = machine2PropertyTv;
    this.machine2ShopText = machine2ShopText;
    this.machine2TypeTr = machine2TypeTr;
    this.machine2TypeTv = machine2TypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerMachine2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the root gets no parent LayoutParams,
    // and the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerMachine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout root; when attachToParent is
    // set, the root is added explicitly, and bind sees the same view either way.
    View root = inflater.inflate(R.layout.pager_machine2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerMachine2Binding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and its ID is reported.
    int id;
    // A break from this labeled block jumps past the return to the throw, with id holding the
    // lookup that failed; the block returns only when all twelve views were found.
    missingId: {
      // Lookups run in alphabetical order of the field names, starting with customerType, so the
      // report names the earliest missing view in that order, not every missing view.
      id = R.id.machine2_customerType_text;
      TextView machine2CustomerTypeText = rootView.findViewById(id);
      if (machine2CustomerTypeText == null) {
        break missingId;
      }

      id = R.id.machine2_num_tr;
      TableRow machine2NumTr = rootView.findViewById(id);
      if (machine2NumTr == null) {
        break missingId;
      }

      id = R.id.machine2_num_tv;
      TextView machine2NumTv = rootView.findViewById(id);
      if (machine2NumTv == null) {
        break missingId;
      }

      id = R.id.machine2_ocode_text;
      TextView machine2OcodeText = rootView.findViewById(id);
      if (machine2OcodeText == null) {
        break missingId;
      }

      id = R.id.machine2_pcode_text;
      TextView machine2PcodeText = rootView.findViewById(id);
      if (machine2PcodeText == null) {
        break missingId;
      }

      id = R.id.machine2_product_tr;
      TableRow machine2ProductTr = rootView.findViewById(id);
      if (machine2ProductTr == null) {
        break missingId;
      }

      id = R.id.machine2_product_tv;
      TextView machine2ProductTv = rootView.findViewById(id);
      if (machine2ProductTv == null) {
        break missingId;
      }

      id = R.id.machine2_property_tr;
      TableRow machine2PropertyTr = rootView.findViewById(id);
      if (machine2PropertyTr == null) {
        break missingId;
      }

      id = R.id.machine2_property_tv;
      TextView machine2PropertyTv = rootView.findViewById(id);
      if (machine2PropertyTv == null) {
        break missingId;
      }

      id = R.id.machine2_shop_text;
      TextView machine2ShopText = rootView.findViewById(id);
      if (machine2ShopText == null) {
        break missingId;
      }

      id = R.id.machine2_type_tr;
      TableRow machine2TypeTr = rootView.findViewById(id);
      if (machine2TypeTr == null) {
        break missingId;
      }

      id = R.id.machine2_type_tv;
      TextView machine2TypeTv = rootView.findViewById(id);
      if (machine2TypeTv == null) {
        break missingId;
      }

      // All twelve references are passed by position; because eleven neighbouring arguments are
      // TextViews or TableRows, a swap between views of the same type would compile, so this order
      // must stay in step with the constructor.
      return new PagerMachine2Binding((LinearLayout) rootView, machine2CustomerTypeText,
          machine2NumTr, machine2NumTv, machine2OcodeText, machine2PcodeText, machine2ProductTr,
          machine2ProductTv, machine2PropertyTr, machine2PropertyTv, machine2ShopText,
          machine2TypeTr, machine2TypeTv);
    }
    // Resolving the ID to its resource name gives a readable message, for example
    // ...:id/machine2_shop_text for a missing shop view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
