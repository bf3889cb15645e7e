/*
 * Binds the activity_finish1 layout to typed references so callers reach its widgets without
 * searching the view tree themselves. Either inflate method turns the layout into a view tree and
 * hands its root to bind. bind finds each required widget by resource id, stops at the first one
 * that is absent, and otherwise passes all of them to the private constructor. The resulting
 * object holds 101 public final widget fields plus the root, which getRoot returns as a
 * LinearLayout. The fields point at the live widgets of that tree, so reading or changing them
 * acts on what is shown. If an id is missing, bind throws a NullPointerException naming it instead
 * of returning a partly filled binding.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

/**
 * Implements ViewBinding, whose only member is getRoot. Being final, neither the set of fields nor
 * the lookup logic in bind can be changed by subclassing.
 */
public final class ActivityFinish1Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed LinearLayout because bind casts the
   * root it receives to that class before constructing the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every widget field is public final and is set once in the constructor, so callers read it
   * directly and it can never be reassigned. Fields ending in Text and in Tv are both TextView;
   * they differ only in the id they were bound from, so choose between them by id and not by type.
   */
  @NonNull
  public final TextView finish1BuyTimeText;

  /**
   * Typed as TableRow, so bind fails with a ClassCastException if the element carrying this id in
   * the layout is some other class. A TableRow subclass also passes.
   */
  @NonNull
  public final TableRow finish1BuyTimeTr;

  /**
   * This field is bound from finish1_buyTime_tv, and the Text field above is bound from
   * finish1_buyTime_text. Swapping the two ids in the layout would swap which widget each field
   * reaches, with no error.
   */
  @NonNull
  public final TextView finish1BuyTimeTv;

  /**
   * Declared as plain View, so a widget of any class with this id satisfies bind. Callers get only
   * View methods unless they cast, and that cast can fail at run time.
   */
  @NonNull
  public final View finish1BuyTimeView;

  @NonNull
  public final TextView finish1BxxzText;

  @NonNull
  public final TableRow finish1BxxzTr;

  @NonNull
  public final TextView finish1BxxzTv;

  /**
   * This field and the other fields named finish1D...View have their own ids. Removing one of them
   * from the layout makes bind throw, even if the neighbouring rows are still present.
   */
  @NonNull
  public final View finish1DbxxzView;

  @NonNull
  public final View finish1DdmView;

  @NonNull
  public final View finish1DgzxxView;

  @NonNull
  public final View finish1DgzyyView;

  @NonNull
  public final TableRow finish1DmTr;

  @NonNull
  public final TextView finish1DmTv;

  @NonNull
  public final View finish1DpjghView;

  @NonNull
  public final View finish1DpmView;

  @NonNull
  public final View finish1DputInStorageView;

  @NonNull
  public final View finish1DthdhView;

  @NonNull
  public final View finish1DyzmView;

  /**
   * One of six EditText fields. Like all fields, it is checked only for presence and class when
   * bound. Reading or validating what the user typed is left to the code holding the binding,
   * through getText().
   */
  @NonNull
  public final EditText finish1FphEt;

  @NonNull
  public final TextView finish1FphText;

  @NonNull
  public final TableRow finish1FphTr;

  @NonNull
  public final View finish1FphView;

  @NonNull
  public final TextView finish1GzxxText;

  @NonNull
  public final TableRow finish1GzxxTr;

  @NonNull
  public final TextView finish1GzxxTv;

  @NonNull
  public final TextView finish1GzyyText;

  @NonNull
  public final TableRow finish1GzyyTr;

  @NonNull
  public final TextView finish1GzyyTv;

  @NonNull
  public final EditText finish1JymEt;

  @NonNull
  public final TextView finish1JymText;

  @NonNull
  public final TableRow finish1JymTr;

  @NonNull
  public final View finish1JymView;

  @NonNull
  public final TextView finish1MaintenancedText;

  @NonNull
  public final TableRow finish1MaintenancedTr;

  @NonNull
  public final TextView finish1MaintenancedTv;

  @NonNull
  public final View finish1MaintenancedView;

  @NonNull
  public final TextView finish1MeasuresText;

  @NonNull
  public final TableRow finish1MeasuresTr;

  @NonNull
  public final TextView finish1MeasuresTv;

  @NonNull
  public final View finish1MeasuresView;

  /**
   * An EditText placed beside a TableRow, a TextView and a View that share its finish1_mfee_
   * prefix. The same four-part pattern is repeated for ofee and rfee.
   */
  @NonNull
  public final EditText finish1MfeeEt;

  @NonNull
  public final TableRow finish1MfeeTr;

  @NonNull
  public final TextView finish1MfeeTv;

  @NonNull
  public final View finish1MfeeView;

  @NonNull
  public final TextView finish1MsgText;

  @NonNull
  public final TableRow finish1MsgTr;

  @NonNull
  public final TextView finish1MsgTv;

  @NonNull
  public final View finish1MsgView;

  @NonNull
  public final TextView finish1OcodeText;

  @NonNull
  public final TableRow finish1OcodeTr;

  @NonNull
  public final TextView finish1OcodeTv;

  @NonNull
  public final View finish1OcodeView;

  @NonNull
  public final EditText finish1OfeeEt;

  @NonNull
  public final TableRow finish1OfeeTr;

  @NonNull
  public final TextView finish1OfeeTv;

  @NonNull
  public final View finish1OfeeView;

  /**
   * One of the two Button fields. This class attaches no click listener to it, so any handler must
   * be set by the code that holds the binding.
   */
  @NonNull
  public final Button finish1PartHexiaoBtn;

  @NonNull
  public final TextView finish1PcodeText;

  @NonNull
  public final TableRow finish1PcodeTr;

  @NonNull
  public final TextView finish1PcodeTv;

  @NonNull
  public final View finish1PcodeView;

  @NonNull
  public final TextView finish1PjghText;

  @NonNull
  public final TableRow finish1PjghTr;

  @NonNull
  public final TextView finish1PjghTv;

  @NonNull
  public final TableRow finish1PmTr;

  @NonNull
  public final TextView finish1PmTv;

  @NonNull
  public final TextView finish1ProductText;

  @NonNull
  public final TableRow finish1ProductTr;

  @NonNull
  public final TextView finish1ProductTv;

  @NonNull
  public final View finish1ProductView;

  @NonNull
  public final TableRow finish1PutInStorageTr;

  @NonNull
  public final TextView finish1PutInStorageTv;

  @NonNull
  public final EditText finish1RfeeEt;

  @NonNull
  public final TableRow finish1RfeeTr;

  @NonNull
  public final TextView finish1RfeeTv;

  @NonNull
  public final View finish1RfeeView;

  @NonNull
  public final TextView finish1ScreenTypeText;

  @NonNull
  public final TableRow finish1ScreenTypeTr;

  @NonNull
  public final TextView finish1ScreenTypeTv;

  @NonNull
  public final View finish1ScreenTypeView;

  /**
   * The second Button. Like the first, it is bound only by id and has no behaviour attached here.
   */
  @NonNull
  public final Button finish1SellBillBtn;

  @NonNull
  public final TextView finish1ShopText;

  @NonNull
  public final TableRow finish1ShopTr;

  @NonNull
  public final TextView finish1ShopTv;

  @NonNull
  public final View finish1ShopView;

  /**
   * The last EditText, bound from finish1_sjh_et. It has no Tv partner, only a Text label, a row
   * and a View.
   */
  @NonNull
  public final EditText finish1SjhEt;

  @NonNull
  public final TextView finish1SjhText;

  @NonNull
  public final TableRow finish1SjhTr;

  @NonNull
  public final View finish1SjhView;

  @NonNull
  public final TableRow finish1ThdhTr;

  @NonNull
  public final TextView finish1ThdhTv;

  @NonNull
  public final TextView finish1TimeText;

  @NonNull
  public final TableRow finish1TimeTr;

  @NonNull
  public final TextView finish1TimeTv;

  @NonNull
  public final View finish1TimeView;

  @NonNull
  public final TableRow finish1YzmTr;

  @NonNull
  public final TextView finish1YzmTv;

  /**
   * The ids of this group have no finish1_ prefix (production_time_*). They are the final four
   * lookups in bind.
   */
  @NonNull
  public final TextView productionTimeText;

  @NonNull
  public final TableRow productionTimeTr;

  @NonNull
  public final TextView productionTimeTv;

  /**
   * The last field. The constructor parameter list and the lookups in bind both end with it, and
   * all three lists follow the same order.
   */
  @NonNull
  public final View productionTimeView;

  /**
   * Private, so instances come only from bind, either directly or through inflate. bind passes an
   * argument only after confirming it is non-null. Many neighbouring parameters share a type, so
   * swapping two arguments in a call still compiles but binds the wrong widget to a field.
   */
  private ActivityFinish1Binding(@NonNull LinearLayout rootView, @NonNull TextView finish1BuyTimeText,
      @NonNull TableRow finish1BuyTimeTr, @NonNull TextView finish1BuyTimeTv,
      @NonNull View finish1BuyTimeView, @NonNull TextView finish1BxxzText,
      @NonNull TableRow finish1BxxzTr, @NonNull TextView finish1BxxzTv,
      @NonNull View finish1DbxxzView, @NonNull View finish1DdmView,
      @NonNull View finish1DgzxxView, @NonNull View finish1DgzyyView,
      @NonNull TableRow finish1DmTr, @NonNull TextView finish1DmTv,
      @NonNull View finish1DpjghView, @NonNull View finish1DpmView,
      @NonNull View finish1DputInStorageView, @NonNull View finish1DthdhView,
      @NonNull View finish1DyzmView, @NonNull EditText finish1FphEt,
      @NonNull TextView finish1FphText, @NonNull TableRow finish1FphTr, @NonNull View finish1FphView,
      @NonNull TextView finish1GzxxText, @NonNull TableRow finish1GzxxTr,
      @NonNull TextView finish1GzxxTv, @NonNull TextView finish1GzyyText,
      @NonNull TableRow finish1GzyyTr, @NonNull TextView finish1GzyyTv,
      @NonNull EditText finish1JymEt, @NonNull TextView finish1JymText,
      @NonNull TableRow finish1JymTr, @NonNull View finish1JymView,
      @NonNull TextView finish1MaintenancedText, @NonNull TableRow finish1MaintenancedTr,
      @NonNull TextView finish1MaintenancedTv, @NonNull View finish1MaintenancedView,
      @NonNull TextView finish1MeasuresText, @NonNull TableRow finish1MeasuresTr,
      @NonNull TextView finish1MeasuresTv, @NonNull View finish1MeasuresView,
      @NonNull EditText finish1MfeeEt, @NonNull TableRow finish1MfeeTr,
      @NonNull TextView finish1MfeeTv, @NonNull View finish1MfeeView,
      @NonNull TextView finish1MsgText, @NonNull TableRow finish1MsgTr,
      @NonNull TextView finish1MsgTv, @NonNull View finish1MsgView,
      @NonNull TextView finish1OcodeText, @NonNull TableRow finish1OcodeTr,
      @NonNull TextView finish1OcodeTv, @NonNull View finish1OcodeView,
      @NonNull EditText finish1OfeeEt, @NonNull TableRow finish1OfeeTr,
      @NonNull TextView finish1OfeeTv, @NonNull View finish1OfeeView,
      @NonNull Button finish1PartHexiaoBtn, @NonNull TextView finish1PcodeText,
      @NonNull TableRow finish1PcodeTr, @NonNull TextView finish1PcodeTv,
      @NonNull View finish1PcodeView, @NonNull TextView finish1PjghText,
      @NonNull TableRow finish1PjghTr, @NonNull TextView finish1PjghTv,
      @NonNull TableRow finish1PmTr, @NonNull TextView finish1PmTv,
      @NonNull TextView finish1ProductText, @NonNull TableRow finish1ProductTr,
      @NonNull TextView finish1ProductTv, @NonNull View finish1ProductView,
      @NonNull TableRow finish1PutInStorageTr, @NonNull TextView finish1PutInStorageTv,
      @NonNull EditText finish1RfeeEt, @NonNull TableRow finish1RfeeTr,
      @NonNull TextView finish1RfeeTv, @NonNull View finish1RfeeView,
      @NonNull TextView finish1ScreenTypeText, @NonNull TableRow finish1ScreenTypeTr,
      @NonNull TextView finish1ScreenTypeTv, @NonNull View finish1ScreenTypeView,
      @NonNull Button finish1SellBillBtn, @NonNull TextView finish1ShopText,
      @NonNull TableRow finish1ShopTr, @NonNull TextView finish1ShopTv,
      @NonNull View finish1ShopView, @NonNull EditText finish1SjhEt,
      @NonNull TextView finish1SjhText, @NonNull TableRow finish1SjhTr,
      @NonNull View finish1SjhView, @NonNull TableRow finish1ThdhTr,
      @NonNull TextView finish1ThdhTv, @NonNull TextView finish1TimeText,
      @NonNull TableRow finish1TimeTr, @NonNull TextView finish1TimeTv,
      @NonNull View finish1TimeView, @NonNull TableRow finish1YzmTr,
      @NonNull TextView finish1YzmTv, @NonNull TextView productionTimeText,
      @NonNull TableRow productionTimeTr, @NonNull TextView productionTimeTv,
      @NonNull View productionTimeView) {
    // Plain reference assignments, with no views copied or altered. The binding and the view tree
    // share the same widget objects, and the binding keeps them reachable for as long as it is
    // itself referenced.
    this.rootView = rootView;
    this.finish1BuyTimeText = finish1BuyTimeText;
    this.finish1BuyTimeTr = finish1BuyTimeTr;
    this.finish1BuyTimeTv = finish1BuyTimeTv;
    this.finish1BuyTimeView = finish1BuyTimeView;
    this.finish1BxxzText = finish1BxxzText;
    this.finish1BxxzTr = finish1BxxzTr;
    this.finish1BxxzTv = finish1BxxzTv;
    this.finish1DbxxzView = finish1DbxxzView;
    this.finish1DdmView = finish1DdmView;
    this.finish1DgzxxView = finish1DgzxxView;
    this.finish1DgzyyView = finish1DgzyyView;
    this.finish1DmTr = finish1DmTr;
    this.finish1DmTv = finish1DmTv;
    this.finish1DpjghView = finish1DpjghView;
    this.finish1DpmView = finish1DpmView;
    this.finish1DputInStorageView = finish1DputInStorageView;
    this.finish1DthdhView = finish1DthdhView;
    this.finish1DyzmView = finish1DyzmView;
    this.finish1FphEt = finish1FphEt;
    this.finish1FphText = finish1FphText;
    this.finish1FphTr = finish1FphTr;
    this.finish1FphView = finish1FphView;
    this.finish1GzxxText = finish1GzxxText;
    this.finish1GzxxTr = finish1GzxxTr;
    this.finish1GzxxTv = finish1GzxxTv;
    this.finish1GzyyText = finish1GzyyText;
    this.finish1GzyyTr = finish1GzyyTr;
    this.finish1GzyyTv = finish1GzyyTv;
    this.finish1JymEt = finish1JymEt;
    this.finish1JymText = finish1JymText;
    this.finish1JymTr = finish1JymTr;
    this.finish1JymView = finish1JymView;
    this.finish1MaintenancedText = finish1MaintenancedText;
    this.finish1MaintenancedTr = finish1MaintenancedTr;
    this.finish1MaintenancedTv = finish1MaintenancedTv;
    this.finish1MaintenancedView = finish1MaintenancedView;
    this.finish1MeasuresText = finish1MeasuresText;
    this.finish1MeasuresTr = finish1MeasuresTr;
    this.finish1MeasuresTv = finish1MeasuresTv;
    this.finish1MeasuresView = finish1MeasuresView;
    this.finish1MfeeEt = finish1MfeeEt;
    this.finish1MfeeTr = finish1MfeeTr;
    this.finish1MfeeTv = finish1MfeeTv;
    this.finish1MfeeView = finish1MfeeView;
    this.finish1MsgText = finish1MsgText;
    this.finish1MsgTr = finish1MsgTr;
    this.finish1MsgTv = finish1MsgTv;
    this.finish1MsgView = finish1MsgView;
    this.finish1OcodeText = finish1OcodeText;
    this.finish1OcodeTr = finish1OcodeTr;
    this.finish1OcodeTv = finish1OcodeTv;
    this.finish1OcodeView = finish1OcodeView;
    this.finish1OfeeEt = finish1OfeeEt;
    this.finish1OfeeTr = finish1OfeeTr;
    this.finish1OfeeTv = finish1OfeeTv;
    this.finish1OfeeView = finish1OfeeView;
    this.finish1PartHexiaoBtn = finish1PartHexiaoBtn;
    this.finish1PcodeText = finish1PcodeText;
    this.finish1PcodeTr = finish1PcodeTr;
    this.finish1PcodeTv = finish1PcodeTv;
    this.finish1PcodeView = finish1PcodeView;
    this.finish1PjghText = finish1PjghText;
    this.finish1PjghTr = finish1PjghTr;
    this.finish1PjghTv = finish1PjghTv;
    this.finish1PmTr = finish1PmTr;
    this.finish1PmTv = finish1PmTv;
    this.finish1ProductText = finish1ProductText;
    this.finish1ProductTr = finish1ProductTr;
    this.finish1ProductTv = finish1ProductTv;
    this.finish1ProductView = finish1ProductView;
    this.finish1PutInStorageTr = finish1PutInStorageTr;
    this.finish1PutInStorageTv = finish1PutInStorageTv;
    this.finish1RfeeEt = finish1RfeeEt;
    this.finish1RfeeTr = finish1RfeeTr;
    this.finish1RfeeTv = finish1RfeeTv;
    this.finish1RfeeView = finish1RfeeView;
    this.finish1ScreenTypeText = finish1ScreenTypeText;
    this.finish1ScreenTypeTr = finish1ScreenTypeTr;
    this.finish1ScreenTypeTv = finish1ScreenTypeTv;
    this.finish1ScreenTypeView = finish1ScreenTypeView;
    this.finish1SellBillBtn = finish1SellBillBtn;
    this.finish1ShopText = finish1ShopText;
    this.finish1ShopTr = finish1ShopTr;
    this.finish1ShopTv = finish1ShopTv;
    this.finish1ShopView = finish1ShopView;
    this.finish1SjhEt = finish1SjhEt;
    this.finish1SjhText = finish1SjhText;
    this.finish1SjhTr = finish1SjhTr;
    this.finish1SjhView = finish1SjhView;
    this.finish1ThdhTr = finish1ThdhTr;
    this.finish1ThdhTv = finish1ThdhTv;
    this.finish1TimeText = finish1TimeText;
    this.finish1TimeTr = finish1TimeTr;
    this.finish1TimeTv = finish1TimeTv;
    this.finish1TimeView = finish1TimeView;
    this.finish1YzmTr = finish1YzmTr;
    this.finish1YzmTv = finish1YzmTv;
    this.productionTimeText = productionTimeText;
    this.productionTimeTr = productionTimeTr;
    this.productionTimeTv = productionTimeTv;
    this.productionTimeView = productionTimeView;
  }

  /**
   * Returns the exact LinearLayout that bind received. The return type is narrowed from
   * ViewBinding's View, so it can be passed wherever a View is expected, for example to
   * Activity.setContentView, and LinearLayout methods need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With no parent, LayoutInflater cannot turn the
   * root element's layout_width and layout_height into LayoutParams. The root therefore gets them
   * only when it is later added to a container.
   */
  @NonNull
  public static ActivityFinish1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, inflation
   * succeeds and then parent.addView throws a NullPointerException. A non-null parent with false
   * still lets the inflater build LayoutParams suited to that parent.
   */
  @NonNull
  public static ActivityFinish1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when attaching is requested. With true,
    // LayoutInflater.inflate would return the parent instead of the layout root, and bind would
    // then search from, and cast, the wrong view.
    View root = inflater.inflate(R.layout.activity_finish1, parent, false);
    if (attachToParent) {
      // Adds the inflated root as the parent's last child. It keeps the LayoutParams the inflater
      // derived from parent, which gives the same result as attaching during inflation.
      parent.addView(root);
    }
    // bind runs after any attaching. If a required id is missing, the exception is thrown while
    // the root is already a child of parent, and nothing here removes it.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout, including one inflated elsewhere. It
   * looks up 101 ids in the order of the fields, using 101 findViewById calls. Each result is
   * checked for null before the next lookup, and all results are handed to the constructor only if
   * every lookup succeeds.
   */
  @NonNull
  public static ActivityFinish1Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break. After a break it
    // holds the id of the view that was not found.
    int id;
    // A labeled block used as an early exit. Any null lookup breaks out, skips the return, and
    // falls through to the exception below. Because lookups run in order, only the first missing
    // id is reported, even if several are absent.
    missingId: {
      // Example: if the layout lacks finish1_buyTime_text, id still holds
      // R.id.finish1_buyTime_text when the block breaks. The exception message then reads "Missing
      // required view with ID: <package>:id/finish1_buyTime_text".
      id = R.id.finish1_buyTime_text;
      // findViewById searches rootView itself and all of its descendants. Its generic result is
      // cast to TextView on assignment, so a view of another class carrying this id throws a
      // ClassCastException here instead of being reported as missing.
      TextView finish1BuyTimeText = rootView.findViewById(id);
      if (finish1BuyTimeText == null) {
        break missingId;
      }

      id = R.id.finish1_buyTime_tr;
      TableRow finish1BuyTimeTr = rootView.findViewById(id);
      if (finish1BuyTimeTr == null) {
        break missingId;
      }

      id = R.id.finish1_buyTime_tv;
      TextView finish1BuyTimeTv = rootView.findViewById(id);
      if (finish1BuyTimeTv == null) {
        break missingId;
      }

      id = R.id.finish1_buyTime_view;
      // A View-typed local accepts whatever widget carries this id, so this lookup can fail only
      // because the id is absent, never because of the widget's class.
      View finish1BuyTimeView = rootView.findViewById(id);
      if (finish1BuyTimeView == null) {
        break missingId;
      }

      id = R.id.finish1_bxxz_text;
      TextView finish1BxxzText = rootView.findViewById(id);
      if (finish1BxxzText == null) {
        break missingId;
      }

      id = R.id.finish1_bxxz_tr;
      TableRow finish1BxxzTr = rootView.findViewById(id);
      if (finish1BxxzTr == null) {
        break missingId;
      }

      id = R.id.finish1_bxxz_tv;
      TextView finish1BxxzTv = rootView.findViewById(id);
      if (finish1BxxzTv == null) {
        break missingId;
      }

      id = R.id.finish1_dbxxz_view;
      View finish1DbxxzView = rootView.findViewById(id);
      if (finish1DbxxzView == null) {
        break missingId;
      }

      id = R.id.finish1_ddm_view;
      View finish1DdmView = rootView.findViewById(id);
      if (finish1DdmView == null) {
        break missingId;
      }

      id = R.id.finish1_dgzxx_view;
      View finish1DgzxxView = rootView.findViewById(id);
      if (finish1DgzxxView == null) {
        break missingId;
      }

      id = R.id.finish1_dgzyy_view;
      View finish1DgzyyView = rootView.findViewById(id);
      if (finish1DgzyyView == null) {
        break missingId;
      }

      // The finish1_dm group binds a row and a TextView but no _text or _view entry. bind checks
      // only the ids listed here, so other views in the layout are neither required nor bound.
      id = R.id.finish1_dm_tr;
      TableRow finish1DmTr = rootView.findViewById(id);
      if (finish1DmTr == null) {
        break missingId;
      }

      id = R.id.finish1_dm_tv;
      TextView finish1DmTv = rootView.findViewById(id);
      if (finish1DmTv == null) {
        break missingId;
      }

      id = R.id.finish1_dpjgh_view;
      View finish1DpjghView = rootView.findViewById(id);
      if (finish1DpjghView == null) {
        break missingId;
      }

      id = R.id.finish1_dpm_view;
      View finish1DpmView = rootView.findViewById(id);
      if (finish1DpmView == null) {
        break missingId;
      }

      id = R.id.finish1_dputInStorage_view;
      View finish1DputInStorageView = rootView.findViewById(id);
      if (finish1DputInStorageView == null) {
        break missingId;
      }

      id = R.id.finish1_dthdh_view;
      View finish1DthdhView = rootView.findViewById(id);
      if (finish1DthdhView == null) {
        break missingId;
      }

      id = R.id.finish1_dyzm_view;
      View finish1DyzmView = rootView.findViewById(id);
      if (finish1DyzmView == null) {
        break missingId;
      }

      // Any EditText subclass with this id also satisfies the assignment. Only presence and class
      // are checked, not the text or whether the field is enabled.
      id = R.id.finish1_fph_et;
      EditText finish1FphEt = rootView.findViewById(id);
      if (finish1FphEt == null) {
        break missingId;
      }

      id = R.id.finish1_fph_text;
      TextView finish1FphText = rootView.findViewById(id);
      if (finish1FphText == null) {
        break missingId;
      }

      id = R.id.finish1_fph_tr;
      TableRow finish1FphTr = rootView.findViewById(id);
      if (finish1FphTr == null) {
        break missingId;
      }

      id = R.id.finish1_fph_view;
      View finish1FphView = rootView.findViewById(id);
      if (finish1FphView == null) {
        break missingId;
      }

      id = R.id.finish1_gzxx_text;
      TextView finish1GzxxText = rootView.findViewById(id);
      if (finish1GzxxText == null) {
        break missingId;
      }

      id = R.id.finish1_gzxx_tr;
      TableRow finish1GzxxTr = rootView.findViewById(id);
      if (finish1GzxxTr == null) {
        break missingId;
      }

      id = R.id.finish1_gzxx_tv;
      TextView finish1GzxxTv = rootView.findViewById(id);
      if (finish1GzxxTv == null) {
        break missingId;
      }

      id = R.id.finish1_gzyy_text;
      TextView finish1GzyyText = rootView.findViewById(id);
      if (finish1GzyyText == null) {
        break missingId;
      }

      id = R.id.finish1_gzyy_tr;
      TableRow finish1GzyyTr = rootView.findViewById(id);
      if (finish1GzyyTr == null) {
        break missingId;
      }

      id = R.id.finish1_gzyy_tv;
      TextView finish1GzyyTv = rootView.findViewById(id);
      if (finish1GzyyTv == null) {
        break missingId;
      }

      // Visibility plays no part: findViewById finds views that are INVISIBLE or GONE, so a row
      // hidden in the layout still passes its check.
      id = R.id.finish1_jym_et;
      EditText finish1JymEt = rootView.findViewById(id);
      if (finish1JymEt == null) {
        break missingId;
      }

      id = R.id.finish1_jym_text;
      TextView finish1JymText = rootView.findViewById(id);
      if (finish1JymText == null) {
        break missingId;
      }

      id = R.id.finish1_jym_tr;
      TableRow finish1JymTr = rootView.findViewById(id);
      if (finish1JymTr == null) {
        break missingId;
      }

      id = R.id.finish1_jym_view;
      View finish1JymView = rootView.findViewById(id);
      if (finish1JymView == null) {
        break missingId;
      }

      id = R.id.finish1_maintenanced_text;
      TextView finish1MaintenancedText = rootView.findViewById(id);
      if (finish1MaintenancedText == null) {
        break missingId;
      }

      id = R.id.finish1_maintenanced_tr;
      TableRow finish1MaintenancedTr = rootView.findViewById(id);
      if (finish1MaintenancedTr == null) {
        break missingId;
      }

      id = R.id.finish1_maintenanced_tv;
      TextView finish1MaintenancedTv = rootView.findViewById(id);
      if (finish1MaintenancedTv == null) {
        break missingId;
      }

      id = R.id.finish1_maintenanced_view;
      View finish1MaintenancedView = rootView.findViewById(id);
      if (finish1MaintenancedView == null) {
        break missingId;
      }

      id = R.id.finish1_measures_text;
      TextView finish1MeasuresText = rootView.findViewById(id);
      if (finish1MeasuresText == null) {
        break missingId;
      }

      id = R.id.finish1_measures_tr;
      TableRow finish1MeasuresTr = rootView.findViewById(id);
      if (finish1MeasuresTr == null) {
        break missingId;
      }

      id = R.id.finish1_measures_tv;
      TextView finish1MeasuresTv = rootView.findViewById(id);
      if (finish1MeasuresTv == null) {
        break missingId;
      }

      id = R.id.finish1_measures_view;
      View finish1MeasuresView = rootView.findViewById(id);
      if (finish1MeasuresView == null) {
        break missingId;
      }

      id = R.id.finish1_mfee_et;
      EditText finish1MfeeEt = rootView.findViewById(id);
      if (finish1MfeeEt == null) {
        break missingId;
      }

      id = R.id.finish1_mfee_tr;
      TableRow finish1MfeeTr = rootView.findViewById(id);
      if (finish1MfeeTr == null) {
        break missingId;
      }

      id = R.id.finish1_mfee_tv;
      TextView finish1MfeeTv = rootView.findViewById(id);
      if (finish1MfeeTv == null) {
        break missingId;
      }

      id = R.id.finish1_mfee_view;
      View finish1MfeeView = rootView.findViewById(id);
      if (finish1MfeeView == null) {
        break missingId;
      }

      id = R.id.finish1_msg_text;
      TextView finish1MsgText = rootView.findViewById(id);
      if (finish1MsgText == null) {
        break missingId;
      }

      id = R.id.finish1_msg_tr;
      TableRow finish1MsgTr = rootView.findViewById(id);
      if (finish1MsgTr == null) {
        break missingId;
      }

      id = R.id.finish1_msg_tv;
      TextView finish1MsgTv = rootView.findViewById(id);
      if (finish1MsgTv == null) {
        break missingId;
      }

      id = R.id.finish1_msg_view;
      View finish1MsgView = rootView.findViewById(id);
      if (finish1MsgView == null) {
        break missingId;
      }

      id = R.id.finish1_ocode_text;
      TextView finish1OcodeText = rootView.findViewById(id);
      if (finish1OcodeText == null) {
        break missingId;
      }

      id = R.id.finish1_ocode_tr;
      TableRow finish1OcodeTr = rootView.findViewById(id);
      if (finish1OcodeTr == null) {
        break missingId;
      }

      id = R.id.finish1_ocode_tv;
      TextView finish1OcodeTv = rootView.findViewById(id);
      if (finish1OcodeTv == null) {
        break missingId;
      }

      id = R.id.finish1_ocode_view;
      View finish1OcodeView = rootView.findViewById(id);
      if (finish1OcodeView == null) {
        break missingId;
      }

      id = R.id.finish1_ofee_et;
      EditText finish1OfeeEt = rootView.findViewById(id);
      if (finish1OfeeEt == null) {
        break missingId;
      }

      id = R.id.finish1_ofee_tr;
      TableRow finish1OfeeTr = rootView.findViewById(id);
      if (finish1OfeeTr == null) {
        break missingId;
      }

      id = R.id.finish1_ofee_tv;
      TextView finish1OfeeTv = rootView.findViewById(id);
      if (finish1OfeeTv == null) {
        break missingId;
      }

      id = R.id.finish1_ofee_view;
      View finish1OfeeView = rootView.findViewById(id);
      if (finish1OfeeView == null) {
        break missingId;
      }

      // Any Button subclass with this id satisfies the assignment as well.
      id = R.id.finish1_part_hexiao_btn;
      Button finish1PartHexiaoBtn = rootView.findViewById(id);
      if (finish1PartHexiaoBtn == null) {
        break missingId;
      }

      id = R.id.finish1_pcode_text;
      TextView finish1PcodeText = rootView.findViewById(id);
      if (finish1PcodeText == null) {
        break missingId;
      }

      id = R.id.finish1_pcode_tr;
      TableRow finish1PcodeTr = rootView.findViewById(id);
      if (finish1PcodeTr == null) {
        break missingId;
      }

      id = R.id.finish1_pcode_tv;
      TextView finish1PcodeTv = rootView.findViewById(id);
      if (finish1PcodeTv == null) {
        break missingId;
      }

      id = R.id.finish1_pcode_view;
      View finish1PcodeView = rootView.findViewById(id);
      if (finish1PcodeView == null) {
        break missingId;
      }

      id = R.id.finish1_pjgh_text;
      TextView finish1PjghText = rootView.findViewById(id);
      if (finish1PjghText == null) {
        break missingId;
      }

      id = R.id.finish1_pjgh_tr;
      TableRow finish1PjghTr = rootView.findViewById(id);
      if (finish1PjghTr == null) {
        break missingId;
      }

      id = R.id.finish1_pjgh_tv;
      TextView finish1PjghTv = rootView.findViewById(id);
      if (finish1PjghTv == null) {
        break missingId;
      }

      id = R.id.finish1_pm_tr;
      TableRow finish1PmTr = rootView.findViewById(id);
      if (finish1PmTr == null) {
        break missingId;
      }

      id = R.id.finish1_pm_tv;
      TextView finish1PmTv = rootView.findViewById(id);
      if (finish1PmTv == null) {
        break missingId;
      }

      id = R.id.finish1_product_text;
      TextView finish1ProductText = rootView.findViewById(id);
      if (finish1ProductText == null) {
        break missingId;
      }

      id = R.id.finish1_product_tr;
      TableRow finish1ProductTr = rootView.findViewById(id);
      if (finish1ProductTr == null) {
        break missingId;
      }

      id = R.id.finish1_product_tv;
      TextView finish1ProductTv = rootView.findViewById(id);
      if (finish1ProductTv == null) {
        break missingId;
      }

      id = R.id.finish1_product_view;
      View finish1ProductView = rootView.findViewById(id);
      if (finish1ProductView == null) {
        break missingId;
      }

      // The id is spelled finish1_putIn_Storage_tr with mixed case. The R.id name must match the
      // layout id exactly, so renaming it on only one side makes this line fail to compile.
      id = R.id.finish1_putIn_Storage_tr;
      TableRow finish1PutInStorageTr = rootView.findViewById(id);
      if (finish1PutInStorageTr == null) {
        break missingId;
      }

      id = R.id.finish1_putIn_Storage_tv;
      TextView finish1PutInStorageTv = rootView.findViewById(id);
      if (finish1PutInStorageTv == null) {
        break missingId;
      }

      id = R.id.finish1_rfee_et;
      EditText finish1RfeeEt = rootView.findViewById(id);
      if (finish1RfeeEt == null) {
        break missingId;
      }

      id = R.id.finish1_rfee_tr;
      TableRow finish1RfeeTr = rootView.findViewById(id);
      if (finish1RfeeTr == null) {
        break missingId;
      }

      id = R.id.finish1_rfee_tv;
      TextView finish1RfeeTv = rootView.findViewById(id);
      if (finish1RfeeTv == null) {
        break missingId;
      }

      id = R.id.finish1_rfee_view;
      View finish1RfeeView = rootView.findViewById(id);
      if (finish1RfeeView == null) {
        break missingId;
      }

      id = R.id.finish1_screenType_text;
      TextView finish1ScreenTypeText = rootView.findViewById(id);
      if (finish1ScreenTypeText == null) {
        break missingId;
      }

      id = R.id.finish1_screenType_tr;
      TableRow finish1ScreenTypeTr = rootView.findViewById(id);
      if (finish1ScreenTypeTr == null) {
        break missingId;
      }

      id = R.id.finish1_screenType_tv;
      TextView finish1ScreenTypeTv = rootView.findViewById(id);
      if (finish1ScreenTypeTv == null) {
        break missingId;
      }

      id = R.id.finish1_screenType_view;
      View finish1ScreenTypeView = rootView.findViewById(id);
      if (finish1ScreenTypeView == null) {
        break missingId;
      }

      // The second and last Button lookup. A missing finish1_sell_bill_btn is reported only if
      // every earlier id was found.
      id = R.id.finish1_sell_bill_btn;
      Button finish1SellBillBtn = rootView.findViewById(id);
      if (finish1SellBillBtn == null) {
        break missingId;
      }

      id = R.id.finish1_shop_text;
      TextView finish1ShopText = rootView.findViewById(id);
      if (finish1ShopText == null) {
        break missingId;
      }

      id = R.id.finish1_shop_tr;
      TableRow finish1ShopTr = rootView.findViewById(id);
      if (finish1ShopTr == null) {
        break missingId;
      }

      id = R.id.finish1_shop_tv;
      TextView finish1ShopTv = rootView.findViewById(id);
      if (finish1ShopTv == null) {
        break missingId;
      }

      id = R.id.finish1_shop_view;
      View finish1ShopView = rootView.findViewById(id);
      if (finish1ShopView == null) {
        break missingId;
      }

      id = R.id.finish1_sjh_et;
      EditText finish1SjhEt = rootView.findViewById(id);
      if (finish1SjhEt == null) {
        break missingId;
      }

      id = R.id.finish1_sjh_text;
      TextView finish1SjhText = rootView.findViewById(id);
      if (finish1SjhText == null) {
        break missingId;
      }

      id = R.id.finish1_sjh_tr;
      TableRow finish1SjhTr = rootView.findViewById(id);
      if (finish1SjhTr == null) {
        break missingId;
      }

      id = R.id.finish1_sjh_view;
      View finish1SjhView = rootView.findViewById(id);
      if (finish1SjhView == null) {
        break missingId;
      }

      id = R.id.finish1_thdh_tr;
      TableRow finish1ThdhTr = rootView.findViewById(id);
      if (finish1ThdhTr == null) {
        break missingId;
      }

      id = R.id.finish1_thdh_tv;
      TextView finish1ThdhTv = rootView.findViewById(id);
      if (finish1ThdhTv == null) {
        break missingId;
      }

      id = R.id.finish1_time_text;
      TextView finish1TimeText = rootView.findViewById(id);
      if (finish1TimeText == null) {
        break missingId;
      }

      id = R.id.finish1_time_tr;
      TableRow finish1TimeTr = rootView.findViewById(id);
      if (finish1TimeTr == null) {
        break missingId;
      }

      id = R.id.finish1_time_tv;
      TextView finish1TimeTv = rootView.findViewById(id);
      if (finish1TimeTv == null) {
        break missingId;
      }

      id = R.id.finish1_time_view;
      View finish1TimeView = rootView.findViewById(id);
      if (finish1TimeView == null) {
        break missingId;
      }

      id = R.id.finish1_yzm_tr;
      TableRow finish1YzmTr = rootView.findViewById(id);
      if (finish1YzmTr == null) {
        break missingId;
      }

      id = R.id.finish1_yzm_tv;
      TextView finish1YzmTv = rootView.findViewById(id);
      if (finish1YzmTv == null) {
        break missingId;
      }

      // The first of the four lookups whose ids lack the finish1_ prefix. They are checked last,
      // so they are reached only when every finish1_ view exists.
      id = R.id.production_time_text;
      TextView productionTimeText = rootView.findViewById(id);
      if (productionTimeText == null) {
        break missingId;
      }

      id = R.id.production_time_tr;
      TableRow productionTimeTr = rootView.findViewById(id);
      if (productionTimeTr == null) {
        break missingId;
      }

      id = R.id.production_time_tv;
      TextView productionTimeTv = rootView.findViewById(id);
      if (productionTimeTv == null) {
        break missingId;
      }

      // This is the last lookup. Control reaches the return only if it also succeeds, which means
      // all 101 views were found.
      id = R.id.production_time_view;
      View productionTimeView = rootView.findViewById(id);
      if (productionTimeView == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A complete layout whose root is not a
      // LinearLayout throws a ClassCastException here rather than the missing-id exception. The
      // argument order must stay the same as the constructor's.
      return new ActivityFinish1Binding((LinearLayout) rootView, finish1BuyTimeText,
          finish1BuyTimeTr, finish1BuyTimeTv, finish1BuyTimeView, finish1BxxzText, finish1BxxzTr,
          finish1BxxzTv, finish1DbxxzView, finish1DdmView, finish1DgzxxView, finish1DgzyyView,
          finish1DmTr, finish1DmTv, finish1DpjghView, finish1DpmView, finish1DputInStorageView,
          finish1DthdhView, finish1DyzmView, finish1FphEt, finish1FphText, finish1FphTr,
          finish1FphView, finish1GzxxText, finish1GzxxTr, finish1GzxxTv, finish1GzyyText,
          finish1GzyyTr, finish1GzyyTv, finish1JymEt, finish1JymText, finish1JymTr,
          finish1JymView, finish1MaintenancedText, finish1MaintenancedTr, finish1MaintenancedTv,
          finish1MaintenancedView, finish1MeasuresText, finish1MeasuresTr, finish1MeasuresTv,
          finish1MeasuresView, finish1MfeeEt, finish1MfeeTr, finish1MfeeTv, finish1MfeeView,
          finish1MsgText, finish1MsgTr, finish1MsgTv, finish1MsgView, finish1OcodeText,
          finish1OcodeTr, finish1OcodeTv, finish1OcodeView, finish1OfeeEt, finish1OfeeTr,
          finish1OfeeTv, finish1OfeeView, finish1PartHexiaoBtn, finish1PcodeText, finish1PcodeTr,
          finish1PcodeTv, finish1PcodeView, finish1PjghText, finish1PjghTr, finish1PjghTv,
          finish1PmTr, finish1PmTv, finish1ProductText, finish1ProductTr, finish1ProductTv,
          finish1ProductView, finish1PutInStorageTr, finish1PutInStorageTv, finish1RfeeEt,
          finish1RfeeTr, finish1RfeeTv, finish1RfeeView, finish1ScreenTypeText,
          finish1ScreenTypeTr, finish1ScreenTypeTv, finish1ScreenTypeView, finish1SellBillBtn,
          finish1ShopText, finish1ShopTr, finish1ShopTv, finish1ShopView, finish1SjhEt,
          finish1SjhText, finish1SjhTr, finish1SjhView, finish1ThdhTr, finish1ThdhTv,
          finish1TimeText, finish1TimeTr, finish1TimeTv, finish1TimeView, finish1YzmTr,
          finish1YzmTv, productionTimeText, productionTimeTr, productionTimeTv, productionTimeView);
    }
    // Reached only through a break. Every value of id comes from R.id, so getResourceName can
    // resolve it and returns the form package:type/entry, giving a readable name instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding ever escapes: bind either returns an object whose fields are all non-null
    // or throws here. Callers therefore need no null checks on the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
