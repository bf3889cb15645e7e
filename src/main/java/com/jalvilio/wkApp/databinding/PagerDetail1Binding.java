/*
 * Binds the views of the pager_detail1 layout into one object whose fields point at its required
 * child views. Control enters through either inflate overload, which inflates the layout and hands
 * the root to bind, or straight through bind when the caller already holds an inflated root. bind
 * looks up every child id in a fixed order, stopping at the first one not found and throwing a
 * NullPointerException that names it. When all lookups succeed, the private constructor stores the
 * views in final fields. Those fields never change after construction, and each binding instance
 * stays tied to the single root it was built from.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.view.ListViewForScrollView;

/**
 * Instances come only from bind, because the constructor is private. Fields whose names end in Tr
 * or Text and those ending in Tv are separate lookups with their own ids, so two fields that share
 * a name stem still refer to two distinct views.
 */
public final class PagerDetail1Binding implements ViewBinding {
  /**
   * Private and typed as NestedScrollView because bind casts the root it receives to that type.
   * Callers reach it only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView detail1BtimeTv;

  /**
   * Row-typed fields like this one are looked up as TableRow. A view with this id of another type
   * makes the assignment in bind throw ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final TableRow detail1BuyTimeTr;

  @NonNull
  public final TableRow detail1ExpressCompanyTr;

  @NonNull
  public final TextView detail1ExpressCompanyTv;

  @NonNull
  public final TableRow detail1ExpressNumberTr;

  @NonNull
  public final TextView detail1ExpressNumberTv;

  @NonNull
  public final TextView detail1FujianText;

  @NonNull
  public final TableRow detail1FujianTr;

  /**
   * A TableRow even though its name lacks the Tr suffix. It is bound from
   * R.id.detail1_goods_shelves.
   */
  @NonNull
  public final TableRow detail1GoodsShelves;

  @NonNull
  public final TextView detail1GoodsShelvesTv;

  @NonNull
  public final TextView detail1IstaskflowTv;

  @NonNull
  public final TextView detail1KindTv;

  @NonNull
  public final TextView detail1MachineFujianTv;

  @NonNull
  public final TextView detail1MachineOutlookTv;

  @NonNull
  public final TextView detail1MoneyText;

  @NonNull
  public final TableRow detail1MoneyTr;

  @NonNull
  public final TextView detail1MoneyTv;

  @NonNull
  public final TextView detail1MsgText;

  @NonNull
  public final TableRow detail1MsgTr;

  @NonNull
  public final TableRow detail1NameTr;

  @NonNull
  public final TextView detail1NameTv;

  @NonNull
  public final TableRow detail1NumTr;

  @NonNull
  public final TextView detail1NumTv;

  @NonNull
  public final TextView detail1OcodeText;

  @NonNull
  public final TableRow detail1OcodeTr;

  @NonNull
  public final TextView detail1OcodeTv;

  @NonNull
  public final TextView detail1OutlookText;

  @NonNull
  public final TableRow detail1OutlookTr;

  @NonNull
  public final TextView detail1PTimeText;

  @NonNull
  public final TableRow detail1PTimeTr;

  @NonNull
  public final TextView detail1PcodeText;

  @NonNull
  public final TableRow detail1PcodeTr;

  @NonNull
  public final TextView detail1PcodeTv;

  @NonNull
  public final TextView detail1PtimeTv;

  /**
   * Also a TableRow without the Tr suffix. It is bound from R.id.detail1_real_commission, while
   * the matching text view uses the _tv id.
   */
  @NonNull
  public final TableRow detail1RealCommission;

  @NonNull
  public final TextView detail1RealCommissionTv;

  @NonNull
  public final TableRow detail1ScreenTypeTr;

  @NonNull
  public final TextView detail1ScreenTypeTv;

  @NonNull
  public final TextView detail1ShopText;

  @NonNull
  public final TableRow detail1ShopTr;

  @NonNull
  public final TextView detail1ShopTv;

  @NonNull
  public final TableRow detail1TaskIdentifyTr;

  @NonNull
  public final TextView detail1TaskIdentifyTv;

  /**
   * Typed as the app's ListViewForScrollView, not a plain ListView. The view with id
   * detail1_taskflow_ll in the layout must be that class, or the typed assignment in bind fails.
   */
  @NonNull
  public final ListViewForScrollView detail1TaskflowLl;

  @NonNull
  public final TableRow detail1TypeTr;

  @NonNull
  public final TextView detail1TypeTv;

  @NonNull
  public final TextView detail1VolumeText;

  @NonNull
  public final TableRow detail1VolumeTr;

  @NonNull
  public final TextView detail1VolumeTv;

  @NonNull
  public final TextView detail1WeightText;

  @NonNull
  public final TableRow detail1WeightTr;

  @NonNull
  public final TextView detail1WeightTv;

  /**
   * Carries a detail2 prefix but is required in this layout like every other field. A missing
   * detail2_msg_tv stops bind just as a missing detail1 view would.
   */
  @NonNull
  public final TextView detail2MsgTv;

  /**
   * This class sets no adapter or layout manager on the RecyclerView. Whoever uses the binding has
   * to configure it before it shows anything.
   */
  @NonNull
  public final RecyclerView jobReqirRv;

  @NonNull
  public final TextView taskJobReqir;

  @NonNull
  public final TextView txtTaskInsure;

  /**
   * Called only from the return statement in bind. The parameter order must match that argument
   * list exactly. Many parameters share the TableRow or TextView type, so swapping two of the same
   * type still compiles but wires fields to the wrong views.
   */
  private PagerDetail1Binding(@NonNull NestedScrollView rootView, @NonNull TextView detail1BtimeTv,
      @NonNull TableRow detail1BuyTimeTr, @NonNull TableRow detail1ExpressCompanyTr,
      @NonNull TextView detail1ExpressCompanyTv, @NonNull TableRow detail1ExpressNumberTr,
      @NonNull TextView detail1ExpressNumberTv, @NonNull TextView detail1FujianText,
      @NonNull TableRow detail1FujianTr, @NonNull TableRow detail1GoodsShelves,
      @NonNull TextView detail1GoodsShelvesTv, @NonNull TextView detail1IstaskflowTv,
      @NonNull TextView detail1KindTv, @NonNull TextView detail1MachineFujianTv,
      @NonNull TextView detail1MachineOutlookTv, @NonNull TextView detail1MoneyText,
      @NonNull TableRow detail1MoneyTr, @NonNull TextView detail1MoneyTv,
      @NonNull TextView detail1MsgText, @NonNull TableRow detail1MsgTr,
      @NonNull TableRow detail1NameTr, @NonNull TextView detail1NameTv,
      @NonNull TableRow detail1NumTr, @NonNull TextView detail1NumTv,
      @NonNull TextView detail1OcodeText, @NonNull TableRow detail1OcodeTr,
      @NonNull TextView detail1OcodeTv, @NonNull TextView detail1OutlookText,
      @NonNull TableRow detail1OutlookTr, @NonNull TextView detail1PTimeText,
      @NonNull TableRow detail1PTimeTr, @NonNull TextView detail1PcodeText,
      @NonNull TableRow detail1PcodeTr, @NonNull TextView detail1PcodeTv,
      @NonNull TextView detail1PtimeTv, @NonNull TableRow detail1RealCommission,
      @NonNull TextView detail1RealCommissionTv, @NonNull TableRow detail1ScreenTypeTr,
      @NonNull TextView detail1ScreenTypeTv, @NonNull TextView detail1ShopText,
      @NonNull TableRow detail1ShopTr, @NonNull TextView detail1ShopTv,
      @NonNull TableRow detail1TaskIdentifyTr, @NonNull TextView detail1TaskIdentifyTv,
      @NonNull ListViewForScrollView detail1TaskflowLl, @NonNull TableRow detail1TypeTr,
      @NonNull TextView detail1TypeTv, @NonNull TextView detail1VolumeText,
      @NonNull TableRow detail1VolumeTr, @NonNull TextView detail1VolumeTv,
      @NonNull TextView detail1WeightText, @NonNull TableRow detail1WeightTr,
      @NonNull TextView detail1WeightTv, @NonNull TextView detail2MsgTv,
      @NonNull RecyclerView jobReqirRv, @NonNull TextView taskJobReqir,
      @NonNull TextView txtTaskInsure) {
    // The root is kept apart from the child fields so that getRoot returns exactly the view bind
    // was given.
    this.rootView = rootView;
    this.detail1BtimeTv = detail1BtimeTv;
    this.detail1BuyTimeTr = detail1BuyTimeTr;
    this.detail1ExpressCompanyTr = detail1ExpressCompanyTr;
    this.detail1ExpressCompanyTv = detail1ExpressCompanyTv;
    this.detail1ExpressNumberTr = detail1ExpressNumberTr;
    this.detail1ExpressNumberTv = detail1ExpressNumberTv;
    this.detail1FujianText = detail1FujianText;
    this.detail1FujianTr = detail1FujianTr;
    this.detail1GoodsShelves = detail1GoodsShelves;
    this.detail1GoodsShelvesTv = detail1GoodsShelvesTv;
    this.detail1IstaskflowTv = detail1IstaskflowTv;
    this.detail1KindTv = detail1KindTv;
    this.detail1MachineFujianTv = detail1MachineFujianTv;
    this.detail1MachineOutlookTv = detail1MachineOutlookTv;
    this.detail1MoneyText = detail1MoneyText;
    this.detail1MoneyTr = detail1MoneyTr;
    this.detail1MoneyTv = detail1MoneyTv;
    this.detail1MsgText = detail1MsgText;
    this.detail1MsgTr = detail1MsgTr;
    this.detail1NameTr = detail1NameTr;
    this.detail1NameTv = detail1NameTv;
    this.detail1NumTr = detail1NumTr;
    this.detail1NumTv = detail1NumTv;
    this.detail1OcodeText = detail1OcodeText;
    this.detail1OcodeTr = detail1OcodeTr;
    this.detail1OcodeTv = detail1OcodeTv;
    this.detail1OutlookText = detail1OutlookText;
    this.detail1OutlookTr = detail1OutlookTr;
    this.detail1PTimeText = detail1PTimeText;
    this.detail1PTimeTr = detail1PTimeTr;
    this.detail1PcodeText = detail1PcodeText;
    this.detail1PcodeTr = detail1PcodeTr;
    this.detail1PcodeTv = detail1PcodeTv;
    this.detail1PtimeTv = detail1PtimeTv;
    this.detail1RealCommission = detail1RealCommission;
    this.detail1RealCommissionTv = detail1RealCommissionTv;
    this.detail1ScreenTypeTr = detail1ScreenTypeTr;
    this.detail1ScreenTypeTv = detail1ScreenTypeTv;
    this.detail1ShopText = detail1ShopText;
    this.detail1ShopTr = detail1ShopTr;
    this.detail1ShopTv = detail1ShopTv;
    this.detail1TaskIdentifyTr = detail1TaskIdentifyTr;
    this.detail1TaskIdentifyTv = detail1TaskIdentifyTv;
    this.detail1TaskflowLl = detail1TaskflowLl;
    this.detail1TypeTr = detail1TypeTr;
    this.detail1TypeTv = detail1TypeTv;
    this.detail1VolumeText = detail1VolumeText;
    this.detail1VolumeTr = detail1VolumeTr;
    this.detail1VolumeTv = detail1VolumeTv;
    this.detail1WeightText = detail1WeightText;
    this.detail1WeightTr = detail1WeightTr;
    this.detail1WeightTv = detail1WeightTv;
    this.detail2MsgTv = detail2MsgTv;
    this.jobReqirRv = jobReqirRv;
    this.taskJobReqir = taskJobReqir;
    this.txtTaskInsure = txtTaskInsure;
  }

  /**
   * Satisfies the ViewBinding contract. It returns the same NestedScrollView instance bind
   * received, so that is the view to add to a window or return from a fragment.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. Because the parent is null, the
   * inflater has no parent to build layout params from, so the root's layout_ params from the XML
   * are not turned into LayoutParams.
   */
  @NonNull
  public static PagerDetail1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent, the parent is used to generate layout params for the root even when
   * attachToParent is false. When attachToParent is true, parent must not be null, because the
   * addView call below dereferences it.
   */
  @NonNull
  public static PagerDetail1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, because LayoutInflater returns the
    // parent rather than the inflated root when it attaches. Doing so would hand bind a ViewGroup
    // that fails the NestedScrollView cast. Attaching happens by hand below instead.
    View root = inflater.inflate(R.layout.pager_detail1, parent, false);
    // Attachment happens after inflation but before the child lookups, so a missing child still
    // throws after the root has already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the inflated root itself, never on the parent, so views with matching ids
    // elsewhere in the parent's tree cannot be picked up.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, for example by a fragment or a list item. The root must be
   * a NestedScrollView; otherwise every lookup can succeed and the cast in the final return still
   * throws ClassCastException.
   */
  @NonNull
  public static PagerDetail1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A labeled block rather than a loop. Any break leaves the block with id still holding the id
    // that failed, which the code after the block turns into an error message. A normal run exits
    // through the return at the end of the block.
    missingId: {
      // The id is stored before each lookup so the error path knows which one failed. Lookups run
      // in a fixed order, sorted by field name, so when several views are missing, only the first
      // in this order is reported.
      id = R.id.detail1_btime_tv;
      // findViewById searches the root and all its descendants, returning the first match in tree
      // order. It casts the result to the declared local type, so a view of another class with
      // this id raises ClassCastException here.
      TextView detail1BtimeTv = rootView.findViewById(id);
      if (detail1BtimeTv == null) {
        break missingId;
      }

      // Mixed-case id names such as detail1_buyTime_tr are matched exactly. Renaming the id in the
      // layout to all lowercase would change the generated R field and break this reference at
      // compile time.
      id = R.id.detail1_buyTime_tr;
      TableRow detail1BuyTimeTr = rootView.findViewById(id);
      if (detail1BuyTimeTr == null) {
        break missingId;
      }

      id = R.id.detail1_expressCompany_tr;
      TableRow detail1ExpressCompanyTr = rootView.findViewById(id);
      if (detail1ExpressCompanyTr == null) {
        break missingId;
      }

      id = R.id.detail1_expressCompany_tv;
      TextView detail1ExpressCompanyTv = rootView.findViewById(id);
      if (detail1ExpressCompanyTv == null) {
        break missingId;
      }

      id = R.id.detail1_expressNumber_tr;
      TableRow detail1ExpressNumberTr = rootView.findViewById(id);
      if (detail1ExpressNumberTr == null) {
        break missingId;
      }

      id = R.id.detail1_expressNumber_tv;
      TextView detail1ExpressNumberTv = rootView.findViewById(id);
      if (detail1ExpressNumberTv == null) {
        break missingId;
      }

      id = R.id.detail1_fujian_text;
      TextView detail1FujianText = rootView.findViewById(id);
      if (detail1FujianText == null) {
        break missingId;
      }

      id = R.id.detail1_fujian_tr;
      TableRow detail1FujianTr = rootView.findViewById(id);
      if (detail1FujianTr == null) {
        break missingId;
      }

      // Looked up under the goods_shelves id with no _tr suffix. The row-versus-text distinction
      // for this pair rests on the _tv ending of the next id alone.
      id = R.id.detail1_goods_shelves;
      TableRow detail1GoodsShelves = rootView.findViewById(id);
      if (detail1GoodsShelves == null) {
        break missingId;
      }

      id = R.id.detail1_goods_shelves_tv;
      TextView detail1GoodsShelvesTv = rootView.findViewById(id);
      if (detail1GoodsShelvesTv == null) {
        break missingId;
      }

      id = R.id.detail1_istaskflow_tv;
      TextView detail1IstaskflowTv = rootView.findViewById(id);
      if (detail1IstaskflowTv == null) {
        break missingId;
      }

      id = R.id.detail1_kind_tv;
      TextView detail1KindTv = rootView.findViewById(id);
      if (detail1KindTv == null) {
        break missingId;
      }

      id = R.id.detail1_machine_fujian_tv;
      TextView detail1MachineFujianTv = rootView.findViewById(id);
      if (detail1MachineFujianTv == null) {
        break missingId;
      }

      id = R.id.detail1_machine_outlook_tv;
      TextView detail1MachineOutlookTv = rootView.findViewById(id);
      if (detail1MachineOutlookTv == null) {
        break missingId;
      }

      id = R.id.detail1_money_text;
      TextView detail1MoneyText = rootView.findViewById(id);
      if (detail1MoneyText == null) {
        break missingId;
      }

      id = R.id.detail1_money_tr;
      TableRow detail1MoneyTr = rootView.findViewById(id);
      if (detail1MoneyTr == null) {
        break missingId;
      }

      id = R.id.detail1_money_tv;
      TextView detail1MoneyTv = rootView.findViewById(id);
      if (detail1MoneyTv == null) {
        break missingId;
      }

      id = R.id.detail1_msg_text;
      TextView detail1MsgText = rootView.findViewById(id);
      if (detail1MsgText == null) {
        break missingId;
      }

      id = R.id.detail1_msg_tr;
      TableRow detail1MsgTr = rootView.findViewById(id);
      if (detail1MsgTr == null) {
        break missingId;
      }

      id = R.id.detail1_name_tr;
      TableRow detail1NameTr = rootView.findViewById(id);
      if (detail1NameTr == null) {
        break missingId;
      }

      id = R.id.detail1_name_tv;
      TextView detail1NameTv = rootView.findViewById(id);
      if (detail1NameTv == null) {
        break missingId;
      }

      id = R.id.detail1_num_tr;
      TableRow detail1NumTr = rootView.findViewById(id);
      if (detail1NumTr == null) {
        break missingId;
      }

      id = R.id.detail1_num_tv;
      TextView detail1NumTv = rootView.findViewById(id);
      if (detail1NumTv == null) {
        break missingId;
      }

      id = R.id.detail1_ocode_text;
      TextView detail1OcodeText = rootView.findViewById(id);
      if (detail1OcodeText == null) {
        break missingId;
      }

      id = R.id.detail1_ocode_tr;
      TableRow detail1OcodeTr = rootView.findViewById(id);
      if (detail1OcodeTr == null) {
        break missingId;
      }

      id = R.id.detail1_ocode_tv;
      TextView detail1OcodeTv = rootView.findViewById(id);
      if (detail1OcodeTv == null) {
        break missingId;
      }

      id = R.id.detail1_outlook_text;
      TextView detail1OutlookText = rootView.findViewById(id);
      if (detail1OutlookText == null) {
        break missingId;
      }

      id = R.id.detail1_outlook_tr;
      TableRow detail1OutlookTr = rootView.findViewById(id);
      if (detail1OutlookTr == null) {
        break missingId;
      }

      // detail1_pTime_text and detail1_ptime_tv differ in case as well as suffix. They are
      // separate ids, and both are required.
      id = R.id.detail1_pTime_text;
      TextView detail1PTimeText = rootView.findViewById(id);
      if (detail1PTimeText == null) {
        break missingId;
      }

      id = R.id.detail1_pTime_tr;
      TableRow detail1PTimeTr = rootView.findViewById(id);
      if (detail1PTimeTr == null) {
        break missingId;
      }

      id = R.id.detail1_pcode_text;
      TextView detail1PcodeText = rootView.findViewById(id);
      if (detail1PcodeText == null) {
        break missingId;
      }

      id = R.id.detail1_pcode_tr;
      TableRow detail1PcodeTr = rootView.findViewById(id);
      if (detail1PcodeTr == null) {
        break missingId;
      }

      id = R.id.detail1_pcode_tv;
      TextView detail1PcodeTv = rootView.findViewById(id);
      if (detail1PcodeTv == null) {
        break missingId;
      }

      id = R.id.detail1_ptime_tv;
      TextView detail1PtimeTv = rootView.findViewById(id);
      if (detail1PtimeTv == null) {
        break missingId;
      }

      id = R.id.detail1_real_commission;
      TableRow detail1RealCommission = rootView.findViewById(id);
      if (detail1RealCommission == null) {
        break missingId;
      }

      id = R.id.detail1_real_commission_tv;
      TextView detail1RealCommissionTv = rootView.findViewById(id);
      if (detail1RealCommissionTv == null) {
        break missingId;
      }

      id = R.id.detail1_screenType_tr;
      TableRow detail1ScreenTypeTr = rootView.findViewById(id);
      if (detail1ScreenTypeTr == null) {
        break missingId;
      }

      id = R.id.detail1_screenType_tv;
      TextView detail1ScreenTypeTv = rootView.findViewById(id);
      if (detail1ScreenTypeTv == null) {
        break missingId;
      }

      id = R.id.detail1_shop_text;
      TextView detail1ShopText = rootView.findViewById(id);
      if (detail1ShopText == null) {
        break missingId;
      }

      id = R.id.detail1_shop_tr;
      TableRow detail1ShopTr = rootView.findViewById(id);
      if (detail1ShopTr == null) {
        break missingId;
      }

      id = R.id.detail1_shop_tv;
      TextView detail1ShopTv = rootView.findViewById(id);
      if (detail1ShopTv == null) {
        break missingId;
      }

      id = R.id.detail1_taskIdentify_tr;
      TableRow detail1TaskIdentifyTr = rootView.findViewById(id);
      if (detail1TaskIdentifyTr == null) {
        break missingId;
      }

      id = R.id.detail1_taskIdentify_tv;
      TextView detail1TaskIdentifyTv = rootView.findViewById(id);
      if (detail1TaskIdentifyTv == null) {
        break missingId;
      }

      // Resolved as ListViewForScrollView. If the layout declares a plain ListView under this id,
      // the result is a ClassCastException, not the missing-view error.
      id = R.id.detail1_taskflow_ll;
      ListViewForScrollView detail1TaskflowLl = rootView.findViewById(id);
      if (detail1TaskflowLl == null) {
        break missingId;
      }

      id = R.id.detail1_type_tr;
      TableRow detail1TypeTr = rootView.findViewById(id);
      if (detail1TypeTr == null) {
        break missingId;
      }

      id = R.id.detail1_type_tv;
      TextView detail1TypeTv = rootView.findViewById(id);
      if (detail1TypeTv == null) {
        break missingId;
      }

      id = R.id.detail1_volume_text;
      TextView detail1VolumeText = rootView.findViewById(id);
      if (detail1VolumeText == null) {
        break missingId;
      }

      id = R.id.detail1_volume_tr;
      TableRow detail1VolumeTr = rootView.findViewById(id);
      if (detail1VolumeTr == null) {
        break missingId;
      }

      id = R.id.detail1_volume_tv;
      TextView detail1VolumeTv = rootView.findViewById(id);
      if (detail1VolumeTv == null) {
        break missingId;
      }

      id = R.id.detail1_weight_text;
      TextView detail1WeightText = rootView.findViewById(id);
      if (detail1WeightText == null) {
        break missingId;
      }

      id = R.id.detail1_weight_tr;
      TableRow detail1WeightTr = rootView.findViewById(id);
      if (detail1WeightTr == null) {
        break missingId;
      }

      id = R.id.detail1_weight_tv;
      TextView detail1WeightTv = rootView.findViewById(id);
      if (detail1WeightTv == null) {
        break missingId;
      }

      // One of the last lookups. If only this view were missing, every earlier lookup would
      // already have succeeded, and the message would name detail2_msg_tv.
      id = R.id.detail2_msg_tv;
      TextView detail2MsgTv = rootView.findViewById(id);
      if (detail2MsgTv == null) {
        break missingId;
      }

      // Resolved as RecyclerView. Any subclass declared in the layout under this id also satisfies
      // the assignment.
      id = R.id.job_reqir_rv;
      RecyclerView jobReqirRv = rootView.findViewById(id);
      if (jobReqirRv == null) {
        break missingId;
      }

      id = R.id.task_job_reqir;
      TextView taskJobReqir = rootView.findViewById(id);
      if (taskJobReqir == null) {
        break missingId;
      }

      // Last of the lookups. Passing this check means every required view was found, and control
      // reaches the return below.
      id = R.id.txt_task_insure;
      TextView txtTaskInsure = rootView.findViewById(id);
      if (txtTaskInsure == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all lookups. A root of the wrong type
      // therefore surfaces as ClassCastException, not as a missing-view error.
      return new PagerDetail1Binding((NestedScrollView) rootView, detail1BtimeTv, detail1BuyTimeTr,
          detail1ExpressCompanyTr, detail1ExpressCompanyTv, detail1ExpressNumberTr,
          detail1ExpressNumberTv, detail1FujianText, detail1FujianTr, detail1GoodsShelves,
          detail1GoodsShelvesTv, detail1IstaskflowTv, detail1KindTv, detail1MachineFujianTv,
          detail1MachineOutlookTv, detail1MoneyText, detail1MoneyTr, detail1MoneyTv, detail1MsgText,
          detail1MsgTr, detail1NameTr, detail1NameTv, detail1NumTr, detail1NumTv, detail1OcodeText,
          detail1OcodeTr, detail1OcodeTv, detail1OutlookText, detail1OutlookTr, detail1PTimeText,
          detail1PTimeTr, detail1PcodeText, detail1PcodeTr, detail1PcodeTv, detail1PtimeTv,
          detail1RealCommission, detail1RealCommissionTv, detail1ScreenTypeTr, detail1ScreenTypeTv,
          detail1ShopText, detail1ShopTr, detail1ShopTv, detail1TaskIdentifyTr,
          detail1TaskIdentifyTv, detail1TaskflowLl, detail1TypeTr, detail1TypeTv,
          detail1VolumeText, detail1VolumeTr, detail1VolumeTv, detail1WeightText, detail1WeightTr,
          detail1WeightTv, detail2MsgTv, jobReqirRv, taskJobReqir, txtTaskInsure);
    }
    // Reached only through a break, so id holds the failing lookup's id. getResourceName gives the
    // package:type/entry form; for example, a missing first view yields
    // com.jalvilio.wkApp:id/detail1_btime_tv. That call itself throws Resources.NotFoundException
    // if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the full resource name. Callers that catch
    // errors from bind or inflate see this type for any missing child view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
