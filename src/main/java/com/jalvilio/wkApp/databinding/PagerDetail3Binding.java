/*
 * Gives code typed, direct access to the views of the pager_detail3 layout, so they are read and
 * set through fields rather than looked up by id each time. Either inflate overload turns the
 * layout resource into a view tree and hands its top view to bind. bind finds every required view
 * by id in a fixed order and, only once all of them are present, calls the private constructor,
 * which stores them in final fields. A caller that already holds an inflated tree can call bind
 * directly. The first absent id stops binding with a NullPointerException that names it, so no
 * instance ever exists with a missing view.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

/**
 * Implements the ViewBinding contract through getRoot. Every view field is final and set once in
 * the private constructor, so an instance never changes which views it points to. Each field holds
 * a reference to a view that still lives in the inflated tree, so keeping an instance keeps that
 * whole tree reachable.
 */
public final class PagerDetail3Binding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same object that was passed to bind, cast
   * to LinearLayout there, so the pager_detail3 layout must have a LinearLayout as its top view or
   * bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Most entries come as a TableRow and a TextView with the same stem. Each one is looked up on
   * its own from the root, and the binding never records or checks whether the text view sits
   * inside the row. Holding both lets code act on the whole row or only on its text.
   */
  @NonNull
  public final TableRow detail3AllGetTr;

  @NonNull
  public final TextView detail3AllGetTv;

  @NonNull
  public final TableRow detail3CancelAttachmentTr;

  @NonNull
  public final TextView detail3CancelAttachmentTv;

  @NonNull
  public final TableRow detail3ComeOnTr;

  @NonNull
  public final TextView detail3ComeOnTv;

  /**
   * CustomType has three views, a Text, a Tr and a Tv, and each has its own id. The same Text, Tr
   * and Tv pattern is used for FinishAppend, FinishMaterials, FinishService, From, the three
   * ReturnVisit stems and Tcode, so the two text views of a stem are separate widgets.
   */
  @NonNull
  public final TextView detail3CustomTypeText;

  @NonNull
  public final TableRow detail3CustomTypeTr;

  @NonNull
  public final TextView detail3CustomTypeTv;

  @NonNull
  public final TextView detail3DeclationAttachmentTv;

  @NonNull
  public final TableRow detail3FMeasuresTr;

  @NonNull
  public final TextView detail3FMeasuresTv;

  /**
   * A TextView without the Tv suffix. Its id is detail3_fee_change, distinct from detail3_fee_tv,
   * so the two are different widgets even though they share the Fee stem.
   */
  @NonNull
  public final TextView detail3FeeChange;

  @NonNull
  public final TableRow detail3FeeTr;

  @NonNull
  public final TextView detail3FeeTv;

  @NonNull
  public final TextView detail3FinishAppendText;

  @NonNull
  public final TableRow detail3FinishAppendTr;

  @NonNull
  public final TextView detail3FinishAppendTv;

  @NonNull
  public final TableRow detail3FinishGetTr;

  @NonNull
  public final TextView detail3FinishGetTv;

  @NonNull
  public final TextView detail3FinishMaterialsText;

  @NonNull
  public final TableRow detail3FinishMaterialsTr;

  @NonNull
  public final TextView detail3FinishMaterialsTv;

  @NonNull
  public final TextView detail3FinishServiceText;

  @NonNull
  public final TableRow detail3FinishServiceTr;

  @NonNull
  public final TextView detail3FinishServiceTv;

  /**
   * One of six TableLayout fields: FinishTl, OtherTl, PayFeeTl, SellTl, SureTl and UserTl. Like
   * the rows, each is found by its own id from the root, so nothing here shows which rows a given
   * table contains.
   */
  @NonNull
  public final TableLayout detail3FinishTl;

  @NonNull
  public final TableRow detail3FmoneyTr;

  @NonNull
  public final TextView detail3FmoneyTv;

  @NonNull
  public final TableRow detail3FmsgTr;

  @NonNull
  public final TextView detail3FmsgTv;

  @NonNull
  public final TextView detail3FromText;

  @NonNull
  public final TableRow detail3FromTr;

  @NonNull
  public final TextView detail3FromTv;

  @NonNull
  public final TableRow detail3FtimeTr;

  @NonNull
  public final TextView detail3FtimeTv;

  /**
   * A row with no text field of the same stem, unlike most rows here. Code that fills this row has
   * to reach its contents by some other means than this binding.
   */
  @NonNull
  public final TableRow detail3FujianTr;

  @NonNull
  public final TableRow detail3GetPayTr;

  @NonNull
  public final TextView detail3GetPayTv;

  @NonNull
  public final TextView detail3HandClearTv;

  /**
   * HandSure has five numbered header text views, Th1 to Th5, matched by Tr1 to Tr5 and Tv1 to
   * Tv5, plus an unnumbered Tr and Tv. They are separate fields, not an array, so code that walks
   * the five entries has to name each field.
   */
  @NonNull
  public final TextView detail3HandSureTh1;

  @NonNull
  public final TextView detail3HandSureTh2;

  @NonNull
  public final TextView detail3HandSureTh3;

  @NonNull
  public final TextView detail3HandSureTh4;

  @NonNull
  public final TextView detail3HandSureTh5;

  @NonNull
  public final TableRow detail3HandSureTr;

  @NonNull
  public final TableRow detail3HandSureTr1;

  @NonNull
  public final TableRow detail3HandSureTr2;

  @NonNull
  public final TableRow detail3HandSureTr3;

  @NonNull
  public final TableRow detail3HandSureTr4;

  @NonNull
  public final TableRow detail3HandSureTr5;

  @NonNull
  public final TextView detail3HandSureTv;

  @NonNull
  public final TextView detail3HandSureTv1;

  @NonNull
  public final TextView detail3HandSureTv2;

  @NonNull
  public final TextView detail3HandSureTv3;

  @NonNull
  public final TextView detail3HandSureTv4;

  @NonNull
  public final TextView detail3HandSureTv5;

  /**
   * The remark row and its text use the stem HandlRemark, spelled as in the ids
   * detail3_handl_remark_tr and detail3_handl_remark_tv.
   */
  @NonNull
  public final TableRow detail3HandlRemarkTr;

  @NonNull
  public final TextView detail3HandlRemarkTv;

  @NonNull
  public final TableRow detail3InRepairTr;

  @NonNull
  public final TextView detail3InRepairTv;

  @NonNull
  public final TableRow detail3JiesuanTr;

  @NonNull
  public final TextView detail3JiesuanTv;

  @NonNull
  public final TableRow detail3MaintenanceVoucherTr;

  @NonNull
  public final TextView detail3MaintenanceVoucherTv;

  @NonNull
  public final TableRow detail3MileageSubsidyTr;

  @NonNull
  public final TextView detail3MileageSubsidyTv;

  @NonNull
  public final TableRow detail3OcancelTr;

  @NonNull
  public final TextView detail3OcancelTv;

  @NonNull
  public final TableRow detail3OmsgTr;

  @NonNull
  public final TextView detail3OmsgTv;

  @NonNull
  public final TableRow detail3OoutTr;

  @NonNull
  public final TextView detail3OoutTv;

  @NonNull
  public final TableRow detail3OpartTr;

  @NonNull
  public final TextView detail3OpartTv;

  @NonNull
  public final TableRow detail3OsureTr;

  @NonNull
  public final TextView detail3OsureTv;

  @NonNull
  public final TableLayout detail3OtherTl;

  @NonNull
  public final TableRow detail3OutRepairTr;

  @NonNull
  public final TextView detail3OutRepairTv;

  @NonNull
  public final TableLayout detail3PayFeeTl;

  @NonNull
  public final TableRow detail3PtaskTr;

  /**
   * The only text field for the Ptask row, and it carries the suffix 1. Its id is
   * detail3_ptask_tv1, and no other numbered ptask text view is bound here.
   */
  @NonNull
  public final TextView detail3PtaskTv1;

  /**
   * The money text view and its row have different stems, ReceiveMoney and Receive. Because fields
   * are kept in name order, this Tv comes before its Tr, both in the field list and in bind's
   * lookup order.
   */
  @NonNull
  public final TextView detail3ReceiveMoneyTv;

  @NonNull
  public final TableRow detail3ReceiveTr;

  @NonNull
  public final TableRow detail3ResultGetTr;

  @NonNull
  public final TextView detail3ResultGetTv;

  @NonNull
  public final TableRow detail3ReturnGetTr;

  @NonNull
  public final TextView detail3ReturnGetTv;

  /**
   * First of three ReturnVisit stems, each with a Text, a Tr and a Tv. Their ids start with a
   * capital R, for example detail3_ReturnVisitAppend_text, and resource names are case sensitive.
   */
  @NonNull
  public final TextView detail3ReturnVisitAppendText;

  @NonNull
  public final TableRow detail3ReturnVisitAppendTr;

  @NonNull
  public final TextView detail3ReturnVisitAppendTv;

  @NonNull
  public final TextView detail3ReturnVisitMaterialsText;

  @NonNull
  public final TableRow detail3ReturnVisitMaterialsTr;

  @NonNull
  public final TextView detail3ReturnVisitMaterialsTv;

  @NonNull
  public final TextView detail3ReturnVisitServiceText;

  @NonNull
  public final TableRow detail3ReturnVisitServiceTr;

  @NonNull
  public final TextView detail3ReturnVisitServiceTv;

  @NonNull
  public final TableRow detail3ScauseTr;

  @NonNull
  public final TextView detail3ScauseTv;

  @NonNull
  public final TableRow detail3SellAllTr;

  @NonNull
  public final TextView detail3SellAllTv;

  @NonNull
  public final TableLayout detail3SellTl;

  /**
   * ShowAttchmentTv and ShowMaintenanceVoucherTv are text views with no row of their own here, and
   * their names are spelled as in their ids.
   */
  @NonNull
  public final TextView detail3ShowAttchmentTv;

  @NonNull
  public final TextView detail3ShowMaintenanceVoucherTv;

  @NonNull
  public final TableRow detail3SureGetTr;

  @NonNull
  public final TextView detail3SureGetTv;

  @NonNull
  public final TableLayout detail3SureTl;

  @NonNull
  public final TextView detail3TcodeText;

  @NonNull
  public final TableRow detail3TcodeTr;

  @NonNull
  public final TextView detail3TcodeTv;

  @NonNull
  public final TableRow detail3Tel2Tr;

  @NonNull
  public final TextView detail3Tel2Tv;

  /**
   * The Tel stem and the Tel2 stem each have a third text view with the suffix now, besides the
   * usual Tr and Tv. That makes three views per stem.
   */
  @NonNull
  public final TextView detail3Tel2nowTv;

  @NonNull
  public final TableRow detail3TelTr;

  @NonNull
  public final TextView detail3TelTv;

  @NonNull
  public final TextView detail3TelnowTv;

  @NonNull
  public final TableRow detail3TransferMoneyTr;

  @NonNull
  public final TextView detail3TransferMoneyTv;

  @NonNull
  public final TableRow detail3UfeeTr;

  @NonNull
  public final TextView detail3UfeeTv;

  @NonNull
  public final TableRow detail3UmoneyTr;

  @NonNull
  public final TextView detail3UmoneyTv;

  @NonNull
  public final TableRow detail3UresultTr;

  @NonNull
  public final TextView detail3UresultTv;

  @NonNull
  public final TableRow detail3UscoreTr;

  @NonNull
  public final TextView detail3UscoreTv;

  @NonNull
  public final TableLayout detail3UserTl;

  /**
   * WaiterTr and WaiterTv are the last fields in name order. Adding a view means changing four
   * places that must stay in step: a field, a constructor parameter with its assignment, a lookup
   * block in bind, and an argument in bind's constructor call.
   */
  @NonNull
  public final TableRow detail3WaiterTr;

  @NonNull
  public final TextView detail3WaiterTv;

  private PagerDetail3Binding(@NonNull LinearLayout rootView, @NonNull TableRow detail3AllGetTr,
      @NonNull TextView detail3AllGetTv, @NonNull TableRow detail3CancelAttachmentTr,
      @NonNull TextView detail3CancelAttachmentTv, @NonNull TableRow detail3ComeOnTr,
      @NonNull TextView detail3ComeOnTv, @NonNull TextView detail3CustomTypeText,
      @NonNull TableRow detail3CustomTypeTr, @NonNull TextView detail3CustomTypeTv,
      @NonNull TextView detail3DeclationAttachmentTv, @NonNull TableRow detail3FMeasuresTr,
      @NonNull TextView detail3FMeasuresTv, @NonNull TextView detail3FeeChange,
      @NonNull TableRow detail3FeeTr, @NonNull TextView detail3FeeTv,
      @NonNull TextView detail3FinishAppendText, @NonNull TableRow detail3FinishAppendTr,
      @NonNull TextView detail3FinishAppendTv, @NonNull TableRow detail3FinishGetTr,
      @NonNull TextView detail3FinishGetTv, @NonNull TextView detail3FinishMaterialsText,
      @NonNull TableRow detail3FinishMaterialsTr, @NonNull TextView detail3FinishMaterialsTv,
      @NonNull TextView detail3FinishServiceText, @NonNull TableRow detail3FinishServiceTr,
      @NonNull TextView detail3FinishServiceTv, @NonNull TableLayout detail3FinishTl,
      @NonNull TableRow detail3FmoneyTr, @NonNull TextView detail3FmoneyTv,
      @NonNull TableRow detail3FmsgTr, @NonNull TextView detail3FmsgTv,
      @NonNull TextView detail3FromText, @NonNull TableRow detail3FromTr,
      @NonNull TextView detail3FromTv, @NonNull TableRow detail3FtimeTr,
      @NonNull TextView detail3FtimeTv, @NonNull TableRow detail3FujianTr,
      @NonNull TableRow detail3GetPayTr, @NonNull TextView detail3GetPayTv,
      @NonNull TextView detail3HandClearTv, @NonNull TextView detail3HandSureTh1,
      @NonNull TextView detail3HandSureTh2, @NonNull TextView detail3HandSureTh3,
      @NonNull TextView detail3HandSureTh4, @NonNull TextView detail3HandSureTh5,
      @NonNull TableRow detail3HandSureTr, @NonNull TableRow detail3HandSureTr1,
      @NonNull TableRow detail3HandSureTr2, @NonNull TableRow detail3HandSureTr3,
      @NonNull TableRow detail3HandSureTr4, @NonNull TableRow detail3HandSureTr5,
      @NonNull TextView detail3HandSureTv, @NonNull TextView detail3HandSureTv1,
      @NonNull TextView detail3HandSureTv2, @NonNull TextView detail3HandSureTv3,
      @NonNull TextView detail3HandSureTv4, @NonNull TextView detail3HandSureTv5,
      @NonNull TableRow detail3HandlRemarkTr, @NonNull TextView detail3HandlRemarkTv,
      @NonNull TableRow detail3InRepairTr, @NonNull TextView detail3InRepairTv,
      @NonNull TableRow detail3JiesuanTr, @NonNull TextView detail3JiesuanTv,
      @NonNull TableRow detail3MaintenanceVoucherTr, @NonNull TextView detail3MaintenanceVoucherTv,
      @NonNull TableRow detail3MileageSubsidyTr, @NonNull TextView detail3MileageSubsidyTv,
      @NonNull TableRow detail3OcancelTr, @NonNull TextView detail3OcancelTv,
      @NonNull TableRow detail3OmsgTr, @NonNull TextView detail3OmsgTv,
      @NonNull TableRow detail3OoutTr, @NonNull TextView detail3OoutTv,
      @NonNull TableRow detail3OpartTr, @NonNull TextView detail3OpartTv,
      @NonNull TableRow detail3OsureTr, @NonNull TextView detail3OsureTv,
      @NonNull TableLayout detail3OtherTl, @NonNull TableRow detail3OutRepairTr,
      @NonNull TextView detail3OutRepairTv, @NonNull TableLayout detail3PayFeeTl,
      @NonNull TableRow detail3PtaskTr, @NonNull TextView detail3PtaskTv1,
      @NonNull TextView detail3ReceiveMoneyTv, @NonNull TableRow detail3ReceiveTr,
      @NonNull TableRow detail3ResultGetTr, @NonNull TextView detail3ResultGetTv,
      @NonNull TableRow detail3ReturnGetTr, @NonNull TextView detail3ReturnGetTv,
      @NonNull TextView detail3ReturnVisitAppendText,
      @NonNull TableRow detail3ReturnVisitAppendTr, @NonNull TextView detail3ReturnVisitAppendTv,
      @NonNull TextView detail3ReturnVisitMaterialsText,
      @NonNull TableRow detail3ReturnVisitMaterialsTr,
      @NonNull TextView detail3ReturnVisitMaterialsTv,
      @NonNull TextView detail3ReturnVisitServiceText,
      @NonNull TableRow detail3ReturnVisitServiceTr, @NonNull TextView detail3ReturnVisitServiceTv,
      @NonNull TableRow detail3ScauseTr, @NonNull TextView detail3ScauseTv,
      @NonNull TableRow detail3SellAllTr, @NonNull TextView detail3SellAllTv,
      @NonNull TableLayout detail3SellTl, @NonNull TextView detail3ShowAttchmentTv,
      @NonNull TextView detail3ShowMaintenanceVoucherTv, @NonNull TableRow detail3SureGetTr,
      @NonNull TextView detail3SureGetTv, @NonNull TableLayout detail3SureTl,
      @NonNull TextView detail3TcodeText, @NonNull TableRow detail3TcodeTr,
      @NonNull TextView detail3TcodeTv, @NonNull TableRow detail3Tel2Tr,
      @NonNull TextView detail3Tel2Tv, @NonNull TextView detail3Tel2nowTv,
      @NonNull TableRow detail3TelTr, @NonNull TextView detail3TelTv,
      @NonNull TextView detail3TelnowTv, @NonNull TableRow detail3TransferMoneyTr,
      @NonNull TextView detail3TransferMoneyTv, @NonNull TableRow detail3UfeeTr,
      @NonNull TextView detail3UfeeTv, @NonNull TableRow detail3UmoneyTr,
      @NonNull TextView detail3UmoneyTv, @NonNull TableRow detail3UresultTr,
      @NonNull TextView detail3UresultTv, @NonNull TableRow detail3UscoreTr,
      @NonNull TextView detail3UscoreTv, @NonNull TableLayout detail3UserTl,
      @NonNull TableRow detail3WaiterTr, @NonNull TextView detail3WaiterTv) {
    // Plain assignment of references: the fields point at the live views in the inflated tree, not
    // at copies. A change made through a field shows at once on screen, provided the tree is
    // displayed.
    this.rootView = rootView;
    this.detail3AllGetTr = detail3AllGetTr;
    this.detail3AllGetTv = detail3AllGetTv;
    this.detail3CancelAttachmentTr = detail3CancelAttachmentTr;
    this.detail3CancelAttachmentTv = detail3CancelAttachmentTv;
    this.detail3ComeOnTr = detail3ComeOnTr;
    this.detail3ComeOnTv = detail3ComeOnTv;
    this.detail3CustomTypeText = detail3CustomTypeText;
    this.detail3CustomTypeTr = detail3CustomTypeTr;
    this.detail3CustomTypeTv = detail3CustomTypeTv;
    this.detail3DeclationAttachmentTv = detail3DeclationAttachmentTv;
    this.detail3FMeasuresTr = detail3FMeasuresTr;
    this.detail3FMeasuresTv = detail3FMeasuresTv;
    this.detail3FeeChange = detail3FeeChange;
    this.detail3FeeTr = detail3FeeTr;
    this.detail3FeeTv = detail3FeeTv;
    this.detail3FinishAppendText = detail3FinishAppendText;
    this.detail3FinishAppendTr = detail3FinishAppendTr;
    this.detail3FinishAppendTv = detail3FinishAppendTv;
    this.detail3FinishGetTr = detail3FinishGetTr;
    this.detail3FinishGetTv = detail3FinishGetTv;
    this.detail3FinishMaterialsText = detail3FinishMaterialsText;
    this.detail3FinishMaterialsTr = detail3FinishMaterialsTr;
    this.detail3FinishMaterialsTv = detail3FinishMaterialsTv;
    this.detail3FinishServiceText = detail3FinishServiceText;
    this.detail3FinishServiceTr = detail3FinishServiceTr;
    this.detail3FinishServiceTv = detail3FinishServiceTv;
    this.detail3FinishTl = detail3FinishTl;
    this.detail3FmoneyTr = detail3FmoneyTr;
    this.detail3FmoneyTv = detail3FmoneyTv;
    this.detail3FmsgTr = detail3FmsgTr;
    this.detail3FmsgTv = detail3FmsgTv;
    this.detail3FromText = detail3FromText;
    this.detail3FromTr = detail3FromTr;
    this.detail3FromTv = detail3FromTv;
    this.detail3FtimeTr = detail3FtimeTr;
    this.detail3FtimeTv = detail3FtimeTv;
    this.detail3FujianTr = detail3FujianTr;
    this.detail3GetPayTr = detail3GetPayTr;
    this.detail3GetPayTv = detail3GetPayTv;
    this.detail3HandClearTv = detail3HandClearTv;
    this.detail3HandSureTh1 = detail3HandSureTh1;
    this.detail3HandSureTh2 = detail3HandSureTh2;
    this.detail3HandSureTh3 = detail3HandSureTh3;
    this.detail3HandSureTh4 = detail3HandSureTh4;
    this.detail3HandSureTh5 = detail3HandSureTh5;
    this.detail3HandSureTr = detail3HandSureTr;
    this.detail3HandSureTr1 = detail3HandSureTr1;
    this.detail3HandSureTr2 = detail3HandSureTr2;
    this.detail3HandSureTr3 = detail3HandSureTr3;
    this.detail3HandSureTr4 = detail3HandSureTr4;
    this.detail3HandSureTr5 = detail3HandSureTr5;
    this.detail3HandSureTv = detail3HandSureTv;
    this.detail3HandSureTv1 = detail3HandSureTv1;
    this.detail3HandSureTv2 = detail3HandSureTv2;
    this.detail3HandSureTv3 = detail3HandSureTv3;
    this.detail3HandSureTv4 = detail3HandSureTv4;
    this.detail3HandSureTv5 = detail3HandSureTv5;
    this.detail3HandlRemarkTr = detail3HandlRemarkTr;
    this.detail3HandlRemarkTv = detail3HandlRemarkTv;
    this.detail3InRepairTr = detail3InRepairTr;
    this.detail3InRepairTv = detail3InRepairTv;
    this.detail3JiesuanTr = detail3JiesuanTr;
    this.detail3JiesuanTv = detail3JiesuanTv;
    this.detail3MaintenanceVoucherTr = detail3MaintenanceVoucherTr;
    this.detail3MaintenanceVoucherTv = detail3MaintenanceVoucherTv;
    this.detail3MileageSubsidyTr = detail3MileageSubsidyTr;
    this.detail3MileageSubsidyTv = detail3MileageSubsidyTv;
    this.detail3OcancelTr = detail3OcancelTr;
    this.detail3OcancelTv = detail3OcancelTv;
    this.detail3OmsgTr = detail3OmsgTr;
    this.detail3OmsgTv = detail3OmsgTv;
    this.detail3OoutTr = detail3OoutTr;
    this.detail3OoutTv = detail3OoutTv;
    this.detail3OpartTr = detail3OpartTr;
    this.detail3OpartTv = detail3OpartTv;
    this.detail3OsureTr = detail3OsureTr;
    this.detail3OsureTv = detail3OsureTv;
    this.detail3OtherTl = detail3OtherTl;
    this.detail3OutRepairTr = detail3OutRepairTr;
    this.detail3OutRepairTv = detail3OutRepairTv;
    this.detail3PayFeeTl = detail3PayFeeTl;
    this.detail3PtaskTr = detail3PtaskTr;
    this.detail3PtaskTv1 = detail3PtaskTv1;
    this.detail3ReceiveMoneyTv = detail3ReceiveMoneyTv;
    this.detail3ReceiveTr = detail3ReceiveTr;
    this.detail3ResultGetTr = detail3ResultGetTr;
    this.detail3ResultGetTv = detail3ResultGetTv;
    this.detail3ReturnGetTr = detail3ReturnGetTr;
    this.detail3ReturnGetTv = detail3ReturnGetTv;
    this.detail3ReturnVisitAppendText = detail3ReturnVisitAppendText;
    this.detail3ReturnVisitAppendTr = detail3ReturnVisitAppendTr;
    this.detail3ReturnVisitAppendTv = detail3ReturnVisitAppendTv;
    this.detail3ReturnVisitMaterialsText = detail3ReturnVisitMaterialsText;
    this.detail3ReturnVisitMaterialsTr = detail3ReturnVisitMaterialsTr;
    this.detail3ReturnVisitMaterialsTv = detail3ReturnVisitMaterialsTv;
    this.detail3ReturnVisitServiceText = detail3ReturnVisitServiceText;
    this.detail3ReturnVisitServiceTr = detail3ReturnVisitServiceTr;
    this.detail3ReturnVisitServiceTv = detail3ReturnVisitServiceTv;
    this.detail3ScauseTr = detail3ScauseTr;
    this.detail3ScauseTv = detail3ScauseTv;
    this.detail3SellAllTr = detail3SellAllTr;
    this.detail3SellAllTv = detail3SellAllTv;
    this.detail3SellTl = detail3SellTl;
    this.detail3ShowAttchmentTv = detail3ShowAttchmentTv;
    this.detail3ShowMaintenanceVoucherTv = detail3ShowMaintenanceVoucherTv;
    this.detail3SureGetTr = detail3SureGetTr;
    this.detail3SureGetTv = detail3SureGetTv;
    this.detail3SureTl = detail3SureTl;
    this.detail3TcodeText = detail3TcodeText;
    this.detail3TcodeTr = detail3TcodeTr;
    this.detail3TcodeTv = detail3TcodeTv;
    this.detail3Tel2Tr = detail3Tel2Tr;
    this.detail3Tel2Tv = detail3Tel2Tv;
    this.detail3Tel2nowTv = detail3Tel2nowTv;
    this.detail3TelTr = detail3TelTr;
    this.detail3TelTv = detail3TelTv;
    this.detail3TelnowTv = detail3TelnowTv;
    this.detail3TransferMoneyTr = detail3TransferMoneyTr;
    this.detail3TransferMoneyTv = detail3TransferMoneyTv;
    this.detail3UfeeTr = detail3UfeeTr;
    this.detail3UfeeTv = detail3UfeeTv;
    this.detail3UmoneyTr = detail3UmoneyTr;
    this.detail3UmoneyTv = detail3UmoneyTv;
    this.detail3UresultTr = detail3UresultTr;
    this.detail3UresultTv = detail3UresultTv;
    this.detail3UscoreTr = detail3UscoreTr;
    this.detail3UscoreTv = detail3UscoreTv;
    this.detail3UserTl = detail3UserTl;
    this.detail3WaiterTr = detail3WaiterTr;
    this.detail3WaiterTv = detail3WaiterTv;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers get the root's
   * concrete type without casting. It returns the very object given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With no parent, LayoutInflater cannot build
   * layout parameters from the root's layout attributes, so the returned tree has none until it is
   * added to a container.
   */
  @NonNull
  public static PagerDetail3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when non-null, is only used to build the root's layout parameters during
   * inflation. Attaching is done separately and only when attachToParent is true, and that case
   * needs a non-null parent because addView is called on it.
   */
  @NonNull
  public static PagerDetail3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent instead of
    // the layout's own top view, and bind would then search from and cast the wrong view.
    View root = inflater.inflate(R.layout.pager_detail3, parent, false);
    // The view is added before bind runs. If bind then throws for a missing or mistyped view, the
    // parent already holds the new tree and no binding is returned for it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so inflating and binding check the layout in exactly the
    // same way.
    return bind(root);
  }

  /**
   * Accepts any view, but three things must hold: every required id has a view in its tree, each
   * view has the class of its field, and the view itself is a LinearLayout. A missing id raises
   * NullPointerException, a view of the wrong class raises ClassCastException, and a root of the
   * wrong class fails only after every lookup has succeeded.
   */
  @NonNull
  public static PagerDetail3Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it is still in scope after a break. Each step sets it
    // just before its lookup, so after a break it holds the id that returned null.
    int id;
    // A labeled block used as a single exit for failures. Every successful path returns inside the
    // block, so the code after it runs only when a break has fired.
    missingId: {
      // Lookups follow the field order, and the first null in that order stops binding. Example:
      // if both detail3_ocancel_tr and detail3_waiter_tv are absent, ocancel is checked first, so
      // the message names only detail3_ocancel_tr and waiter is never looked up.
      id = R.id.detail3_allGet_tr;
      // findViewById is generic in its return type, so assigning to a TableRow adds a cast. If the
      // view with this id has some other class, a ClassCastException is thrown here instead of the
      // break path running.
      TableRow detail3AllGetTr = rootView.findViewById(id);
      if (detail3AllGetTr == null) {
        break missingId;
      }

      // The row's id spells the stem allGet while the text's id spells it all_get. The field names
      // hide that difference, so take the exact id from these lines rather than inferring it from
      // the field name.
      id = R.id.detail3_all_get_tv;
      TextView detail3AllGetTv = rootView.findViewById(id);
      if (detail3AllGetTv == null) {
        break missingId;
      }

      id = R.id.detail3_cancelAttachment_tr;
      TableRow detail3CancelAttachmentTr = rootView.findViewById(id);
      if (detail3CancelAttachmentTr == null) {
        break missingId;
      }

      id = R.id.detail3_cancelAttachment_tv;
      TextView detail3CancelAttachmentTv = rootView.findViewById(id);
      if (detail3CancelAttachmentTv == null) {
        break missingId;
      }

      id = R.id.detail3_comeOn_tr;
      TableRow detail3ComeOnTr = rootView.findViewById(id);
      if (detail3ComeOnTr == null) {
        break missingId;
      }

      id = R.id.detail3_come_on_tv;
      TextView detail3ComeOnTv = rootView.findViewById(id);
      if (detail3ComeOnTv == null) {
        break missingId;
      }

      // The three lookups for a stem with a Text, a Tr and a Tv run back to back in the order
      // text, tr, tv. A stem missing only its tv is therefore reported only after its text and row
      // were found.
      id = R.id.detail3_customType_text;
      TextView detail3CustomTypeText = rootView.findViewById(id);
      if (detail3CustomTypeText == null) {
        break missingId;
      }

      id = R.id.detail3_customType_tr;
      TableRow detail3CustomTypeTr = rootView.findViewById(id);
      if (detail3CustomTypeTr == null) {
        break missingId;
      }

      id = R.id.detail3_customType_tv;
      TextView detail3CustomTypeTv = rootView.findViewById(id);
      if (detail3CustomTypeTv == null) {
        break missingId;
      }

      id = R.id.detail3_declationAttachment_tv;
      TextView detail3DeclationAttachmentTv = rootView.findViewById(id);
      if (detail3DeclationAttachmentTv == null) {
        break missingId;
      }

      id = R.id.detail3_fMeasures_tr;
      TableRow detail3FMeasuresTr = rootView.findViewById(id);
      if (detail3FMeasuresTr == null) {
        break missingId;
      }

      id = R.id.detail3_fMeasures_tv;
      TextView detail3FMeasuresTv = rootView.findViewById(id);
      if (detail3FMeasuresTv == null) {
        break missingId;
      }

      id = R.id.detail3_fee_change;
      TextView detail3FeeChange = rootView.findViewById(id);
      if (detail3FeeChange == null) {
        break missingId;
      }

      id = R.id.detail3_fee_tr;
      TableRow detail3FeeTr = rootView.findViewById(id);
      if (detail3FeeTr == null) {
        break missingId;
      }

      id = R.id.detail3_fee_tv;
      TextView detail3FeeTv = rootView.findViewById(id);
      if (detail3FeeTv == null) {
        break missingId;
      }

      // FinishAppend ids keep an upper-case F after the prefix. Lookups go by the exact resource
      // name, so a layout id written in lower case would be a different id and would end on the
      // break path.
      id = R.id.detail3_FinishAppend_text;
      TextView detail3FinishAppendText = rootView.findViewById(id);
      if (detail3FinishAppendText == null) {
        break missingId;
      }

      id = R.id.detail3_FinishAppend_tr;
      TableRow detail3FinishAppendTr = rootView.findViewById(id);
      if (detail3FinishAppendTr == null) {
        break missingId;
      }

      id = R.id.detail3_FinishAppend_tv;
      TextView detail3FinishAppendTv = rootView.findViewById(id);
      if (detail3FinishAppendTv == null) {
        break missingId;
      }

      id = R.id.detail3_finishGet_tr;
      TableRow detail3FinishGetTr = rootView.findViewById(id);
      if (detail3FinishGetTr == null) {
        break missingId;
      }

      id = R.id.detail3_finishGet_tv;
      TextView detail3FinishGetTv = rootView.findViewById(id);
      if (detail3FinishGetTv == null) {
        break missingId;
      }

      id = R.id.detail3_FinishMaterials_text;
      TextView detail3FinishMaterialsText = rootView.findViewById(id);
      if (detail3FinishMaterialsText == null) {
        break missingId;
      }

      id = R.id.detail3_FinishMaterials_tr;
      TableRow detail3FinishMaterialsTr = rootView.findViewById(id);
      if (detail3FinishMaterialsTr == null) {
        break missingId;
      }

      id = R.id.detail3_FinishMaterials_tv;
      TextView detail3FinishMaterialsTv = rootView.findViewById(id);
      if (detail3FinishMaterialsTv == null) {
        break missingId;
      }

      id = R.id.detail3_FinishService_text;
      TextView detail3FinishServiceText = rootView.findViewById(id);
      if (detail3FinishServiceText == null) {
        break missingId;
      }

      id = R.id.detail3_FinishService_tr;
      TableRow detail3FinishServiceTr = rootView.findViewById(id);
      if (detail3FinishServiceTr == null) {
        break missingId;
      }

      id = R.id.detail3_FinishService_tv;
      TextView detail3FinishServiceTv = rootView.findViewById(id);
      if (detail3FinishServiceTv == null) {
        break missingId;
      }

      // TableLayout lookups sit among the row lookups by name order and do not come first. A
      // missing table is reported only once every lookup ahead of it has succeeded.
      id = R.id.detail3_finish_tl;
      TableLayout detail3FinishTl = rootView.findViewById(id);
      if (detail3FinishTl == null) {
        break missingId;
      }

      id = R.id.detail3_fmoney_tr;
      TableRow detail3FmoneyTr = rootView.findViewById(id);
      if (detail3FmoneyTr == null) {
        break missingId;
      }

      id = R.id.detail3_fmoney_tv;
      TextView detail3FmoneyTv = rootView.findViewById(id);
      if (detail3FmoneyTv == null) {
        break missingId;
      }

      id = R.id.detail3_fmsg_tr;
      TableRow detail3FmsgTr = rootView.findViewById(id);
      if (detail3FmsgTr == null) {
        break missingId;
      }

      id = R.id.detail3_fmsg_tv;
      TextView detail3FmsgTv = rootView.findViewById(id);
      if (detail3FmsgTv == null) {
        break missingId;
      }

      id = R.id.detail3_from_text;
      TextView detail3FromText = rootView.findViewById(id);
      if (detail3FromText == null) {
        break missingId;
      }

      id = R.id.detail3_from_tr;
      TableRow detail3FromTr = rootView.findViewById(id);
      if (detail3FromTr == null) {
        break missingId;
      }

      id = R.id.detail3_from_tv;
      TextView detail3FromTv = rootView.findViewById(id);
      if (detail3FromTv == null) {
        break missingId;
      }

      id = R.id.detail3_ftime_tr;
      TableRow detail3FtimeTr = rootView.findViewById(id);
      if (detail3FtimeTr == null) {
        break missingId;
      }

      id = R.id.detail3_ftime_tv;
      TextView detail3FtimeTv = rootView.findViewById(id);
      if (detail3FtimeTv == null) {
        break missingId;
      }

      // A row-only lookup: no text view with the fujian stem is checked right after it.
      id = R.id.detail3_fujian_tr;
      TableRow detail3FujianTr = rootView.findViewById(id);
      if (detail3FujianTr == null) {
        break missingId;
      }

      id = R.id.detail3_getPay_tr;
      TableRow detail3GetPayTr = rootView.findViewById(id);
      if (detail3GetPayTr == null) {
        break missingId;
      }

      id = R.id.detail3_get_pay_tv;
      TextView detail3GetPayTv = rootView.findViewById(id);
      if (detail3GetPayTv == null) {
        break missingId;
      }

      id = R.id.detail3_hand_clear_tv;
      TextView detail3HandClearTv = rootView.findViewById(id);
      if (detail3HandClearTv == null) {
        break missingId;
      }

      // The five numbered header views are checked one by one, from 1 to 5. If th3 is missing, th1
      // and th2 have already been found, and th4, th5 and all the later HandSure rows and texts
      // are never looked up.
      id = R.id.detail3_handSure_th1;
      TextView detail3HandSureTh1 = rootView.findViewById(id);
      if (detail3HandSureTh1 == null) {
        break missingId;
      }

      id = R.id.detail3_handSure_th2;
      TextView detail3HandSureTh2 = rootView.findViewById(id);
      if (detail3HandSureTh2 == null) {
        break missingId;
      }

      id = R.id.detail3_handSure_th3;
      TextView detail3HandSureTh3 = rootView.findViewById(id);
      if (detail3HandSureTh3 == null) {
        break missingId;
      }

      id = R.id.detail3_handSure_th4;
      TextView detail3HandSureTh4 = rootView.findViewById(id);
      if (detail3HandSureTh4 == null) {
        break missingId;
      }

      id = R.id.detail3_handSure_th5;
      TextView detail3HandSureTh5 = rootView.findViewById(id);
      if (detail3HandSureTh5 == null) {
        break missingId;
      }

      id = R.id.detail3_handSure_tr;
      TableRow detail3HandSureTr = rootView.findViewById(id);
      if (detail3HandSureTr == null) {
        break missingId;
      }

      id = R.id.detail3_handSure_tr1;
      TableRow detail3HandSureTr1 = rootView.findViewById(id);
      if (detail3HandSureTr1 == null) {
        break missingId;
      }

      id = R.id.detail3_handSure_tr2;
      TableRow detail3HandSureTr2 = rootView.findViewById(id);
      if (detail3HandSureTr2 == null) {
        break missingId;
      }

      id = R.id.detail3_handSure_tr3;
      TableRow detail3HandSureTr3 = rootView.findViewById(id);
      if (detail3HandSureTr3 == null) {
        break missingId;
      }

      id = R.id.detail3_handSure_tr4;
      TableRow detail3HandSureTr4 = rootView.findViewById(id);
      if (detail3HandSureTr4 == null) {
        break missingId;
      }

      id = R.id.detail3_handSure_tr5;
      TableRow detail3HandSureTr5 = rootView.findViewById(id);
      if (detail3HandSureTr5 == null) {
        break missingId;
      }

      // The unnumbered text id is spelled hand_sure, while the rows use handSure, as in
      // detail3_handSure_tr. The numbered text ids, detail3_hand_sure_tv1 to tv5, follow the same
      // hand_sure spelling.
      id = R.id.detail3_hand_sure_tv;
      TextView detail3HandSureTv = rootView.findViewById(id);
      if (detail3HandSureTv == null) {
        break missingId;
      }

      id = R.id.detail3_hand_sure_tv1;
      TextView detail3HandSureTv1 = rootView.findViewById(id);
      if (detail3HandSureTv1 == null) {
        break missingId;
      }

      id = R.id.detail3_hand_sure_tv2;
      TextView detail3HandSureTv2 = rootView.findViewById(id);
      if (detail3HandSureTv2 == null) {
        break missingId;
      }

      id = R.id.detail3_hand_sure_tv3;
      TextView detail3HandSureTv3 = rootView.findViewById(id);
      if (detail3HandSureTv3 == null) {
        break missingId;
      }

      id = R.id.detail3_hand_sure_tv4;
      TextView detail3HandSureTv4 = rootView.findViewById(id);
      if (detail3HandSureTv4 == null) {
        break missingId;
      }

      id = R.id.detail3_hand_sure_tv5;
      TextView detail3HandSureTv5 = rootView.findViewById(id);
      if (detail3HandSureTv5 == null) {
        break missingId;
      }

      id = R.id.detail3_handl_remark_tr;
      TableRow detail3HandlRemarkTr = rootView.findViewById(id);
      if (detail3HandlRemarkTr == null) {
        break missingId;
      }

      id = R.id.detail3_handl_remark_tv;
      TextView detail3HandlRemarkTv = rootView.findViewById(id);
      if (detail3HandlRemarkTv == null) {
        break missingId;
      }

      id = R.id.detail3_inRepair_tr;
      TableRow detail3InRepairTr = rootView.findViewById(id);
      if (detail3InRepairTr == null) {
        break missingId;
      }

      // Another pair whose row and text spell the stem differently: detail3_inRepair_tr and
      // detail3_in_repair_tv.
      id = R.id.detail3_in_repair_tv;
      TextView detail3InRepairTv = rootView.findViewById(id);
      if (detail3InRepairTv == null) {
        break missingId;
      }

      id = R.id.detail3_jiesuan_tr;
      TableRow detail3JiesuanTr = rootView.findViewById(id);
      if (detail3JiesuanTr == null) {
        break missingId;
      }

      id = R.id.detail3_jiesuan_tv;
      TextView detail3JiesuanTv = rootView.findViewById(id);
      if (detail3JiesuanTv == null) {
        break missingId;
      }

      id = R.id.detail3_MaintenanceVoucher_tr;
      TableRow detail3MaintenanceVoucherTr = rootView.findViewById(id);
      if (detail3MaintenanceVoucherTr == null) {
        break missingId;
      }

      id = R.id.detail3_MaintenanceVoucher_tv;
      TextView detail3MaintenanceVoucherTv = rootView.findViewById(id);
      if (detail3MaintenanceVoucherTv == null) {
        break missingId;
      }

      id = R.id.detail3_mileageSubsidy_tr;
      TableRow detail3MileageSubsidyTr = rootView.findViewById(id);
      if (detail3MileageSubsidyTr == null) {
        break missingId;
      }

      id = R.id.detail3_mileage_subsidy_tv;
      TextView detail3MileageSubsidyTv = rootView.findViewById(id);
      if (detail3MileageSubsidyTv == null) {
        break missingId;
      }

      id = R.id.detail3_ocancel_tr;
      TableRow detail3OcancelTr = rootView.findViewById(id);
      if (detail3OcancelTr == null) {
        break missingId;
      }

      id = R.id.detail3_ocancel_tv;
      TextView detail3OcancelTv = rootView.findViewById(id);
      if (detail3OcancelTv == null) {
        break missingId;
      }

      id = R.id.detail3_omsg_tr;
      TableRow detail3OmsgTr = rootView.findViewById(id);
      if (detail3OmsgTr == null) {
        break missingId;
      }

      id = R.id.detail3_omsg_tv;
      TextView detail3OmsgTv = rootView.findViewById(id);
      if (detail3OmsgTv == null) {
        break missingId;
      }

      id = R.id.detail3_oout_tr;
      TableRow detail3OoutTr = rootView.findViewById(id);
      if (detail3OoutTr == null) {
        break missingId;
      }

      id = R.id.detail3_oout_tv;
      TextView detail3OoutTv = rootView.findViewById(id);
      if (detail3OoutTv == null) {
        break missingId;
      }

      id = R.id.detail3_opart_tr;
      TableRow detail3OpartTr = rootView.findViewById(id);
      if (detail3OpartTr == null) {
        break missingId;
      }

      id = R.id.detail3_opart_tv;
      TextView detail3OpartTv = rootView.findViewById(id);
      if (detail3OpartTv == null) {
        break missingId;
      }

      id = R.id.detail3_osure_tr;
      TableRow detail3OsureTr = rootView.findViewById(id);
      if (detail3OsureTr == null) {
        break missingId;
      }

      id = R.id.detail3_osure_tv;
      TextView detail3OsureTv = rootView.findViewById(id);
      if (detail3OsureTv == null) {
        break missingId;
      }

      // The first of the lookups for the OtherTl table, which is checked after the O-rows and
      // before the outRepair row.
      id = R.id.detail3_other_tl;
      TableLayout detail3OtherTl = rootView.findViewById(id);
      if (detail3OtherTl == null) {
        break missingId;
      }

      id = R.id.detail3_outRepair_tr;
      TableRow detail3OutRepairTr = rootView.findViewById(id);
      if (detail3OutRepairTr == null) {
        break missingId;
      }

      id = R.id.detail3_out_repair_tv;
      TextView detail3OutRepairTv = rootView.findViewById(id);
      if (detail3OutRepairTv == null) {
        break missingId;
      }

      id = R.id.detail3_pay_fee_tl;
      TableLayout detail3PayFeeTl = rootView.findViewById(id);
      if (detail3PayFeeTl == null) {
        break missingId;
      }

      id = R.id.detail3_ptask_tr;
      TableRow detail3PtaskTr = rootView.findViewById(id);
      if (detail3PtaskTr == null) {
        break missingId;
      }

      id = R.id.detail3_ptask_tv1;
      TextView detail3PtaskTv1 = rootView.findViewById(id);
      if (detail3PtaskTv1 == null) {
        break missingId;
      }

      id = R.id.detail3_receive_money_tv;
      TextView detail3ReceiveMoneyTv = rootView.findViewById(id);
      if (detail3ReceiveMoneyTv == null) {
        break missingId;
      }

      id = R.id.detail3_receive_tr;
      TableRow detail3ReceiveTr = rootView.findViewById(id);
      if (detail3ReceiveTr == null) {
        break missingId;
      }

      id = R.id.detail3_resultGet_tr;
      TableRow detail3ResultGetTr = rootView.findViewById(id);
      if (detail3ResultGetTr == null) {
        break missingId;
      }

      id = R.id.detail3_result_get_tv;
      TextView detail3ResultGetTv = rootView.findViewById(id);
      if (detail3ResultGetTv == null) {
        break missingId;
      }

      id = R.id.detail3_returnGet_tr;
      TableRow detail3ReturnGetTr = rootView.findViewById(id);
      if (detail3ReturnGetTr == null) {
        break missingId;
      }

      id = R.id.detail3_returnGet_tv;
      TextView detail3ReturnGetTv = rootView.findViewById(id);
      if (detail3ReturnGetTv == null) {
        break missingId;
      }

      id = R.id.detail3_ReturnVisitAppend_text;
      TextView detail3ReturnVisitAppendText = rootView.findViewById(id);
      if (detail3ReturnVisitAppendText == null) {
        break missingId;
      }

      id = R.id.detail3_ReturnVisitAppend_tr;
      TableRow detail3ReturnVisitAppendTr = rootView.findViewById(id);
      if (detail3ReturnVisitAppendTr == null) {
        break missingId;
      }

      id = R.id.detail3_ReturnVisitAppend_tv;
      TextView detail3ReturnVisitAppendTv = rootView.findViewById(id);
      if (detail3ReturnVisitAppendTv == null) {
        break missingId;
      }

      id = R.id.detail3_ReturnVisitMaterials_text;
      TextView detail3ReturnVisitMaterialsText = rootView.findViewById(id);
      if (detail3ReturnVisitMaterialsText == null) {
        break missingId;
      }

      id = R.id.detail3_ReturnVisitMaterials_tr;
      TableRow detail3ReturnVisitMaterialsTr = rootView.findViewById(id);
      if (detail3ReturnVisitMaterialsTr == null) {
        break missingId;
      }

      id = R.id.detail3_ReturnVisitMaterials_tv;
      TextView detail3ReturnVisitMaterialsTv = rootView.findViewById(id);
      if (detail3ReturnVisitMaterialsTv == null) {
        break missingId;
      }

      id = R.id.detail3_ReturnVisitService_text;
      TextView detail3ReturnVisitServiceText = rootView.findViewById(id);
      if (detail3ReturnVisitServiceText == null) {
        break missingId;
      }

      id = R.id.detail3_ReturnVisitService_tr;
      TableRow detail3ReturnVisitServiceTr = rootView.findViewById(id);
      if (detail3ReturnVisitServiceTr == null) {
        break missingId;
      }

      id = R.id.detail3_ReturnVisitService_tv;
      TextView detail3ReturnVisitServiceTv = rootView.findViewById(id);
      if (detail3ReturnVisitServiceTv == null) {
        break missingId;
      }

      id = R.id.detail3_scause_tr;
      TableRow detail3ScauseTr = rootView.findViewById(id);
      if (detail3ScauseTr == null) {
        break missingId;
      }

      id = R.id.detail3_scause_tv;
      TextView detail3ScauseTv = rootView.findViewById(id);
      if (detail3ScauseTv == null) {
        break missingId;
      }

      id = R.id.detail3_sellAll_tr;
      TableRow detail3SellAllTr = rootView.findViewById(id);
      if (detail3SellAllTr == null) {
        break missingId;
      }

      id = R.id.detail3_sell_all_tv;
      TextView detail3SellAllTv = rootView.findViewById(id);
      if (detail3SellAllTv == null) {
        break missingId;
      }

      id = R.id.detail3_sell_tl;
      TableLayout detail3SellTl = rootView.findViewById(id);
      if (detail3SellTl == null) {
        break missingId;
      }

      // The two Show text views are checked back to back, between the SellTl table and the sureGet
      // row.
      id = R.id.detail3_showAttchment_tv;
      TextView detail3ShowAttchmentTv = rootView.findViewById(id);
      if (detail3ShowAttchmentTv == null) {
        break missingId;
      }

      id = R.id.detail3_showMaintenanceVoucher_tv;
      TextView detail3ShowMaintenanceVoucherTv = rootView.findViewById(id);
      if (detail3ShowMaintenanceVoucherTv == null) {
        break missingId;
      }

      id = R.id.detail3_sureGet_tr;
      TableRow detail3SureGetTr = rootView.findViewById(id);
      if (detail3SureGetTr == null) {
        break missingId;
      }

      id = R.id.detail3_sure_get_tv;
      TextView detail3SureGetTv = rootView.findViewById(id);
      if (detail3SureGetTv == null) {
        break missingId;
      }

      id = R.id.detail3_sure_tl;
      TableLayout detail3SureTl = rootView.findViewById(id);
      if (detail3SureTl == null) {
        break missingId;
      }

      id = R.id.detail3_tcode_text;
      TextView detail3TcodeText = rootView.findViewById(id);
      if (detail3TcodeText == null) {
        break missingId;
      }

      id = R.id.detail3_tcode_tr;
      TableRow detail3TcodeTr = rootView.findViewById(id);
      if (detail3TcodeTr == null) {
        break missingId;
      }

      id = R.id.detail3_tcode_tv;
      TextView detail3TcodeTv = rootView.findViewById(id);
      if (detail3TcodeTv == null) {
        break missingId;
      }

      // The tel2 entries come before the tel entries because of name order. Example: if both
      // detail3_tel2_tr and detail3_tel_tr are absent, the message names detail3_tel2_tr.
      id = R.id.detail3_tel2_tr;
      TableRow detail3Tel2Tr = rootView.findViewById(id);
      if (detail3Tel2Tr == null) {
        break missingId;
      }

      id = R.id.detail3_tel2_tv;
      TextView detail3Tel2Tv = rootView.findViewById(id);
      if (detail3Tel2Tv == null) {
        break missingId;
      }

      // The now text for tel2 is checked after its Tr and Tv, and it fails binding like any other
      // required view.
      id = R.id.detail3_tel2now_tv;
      TextView detail3Tel2nowTv = rootView.findViewById(id);
      if (detail3Tel2nowTv == null) {
        break missingId;
      }

      id = R.id.detail3_tel_tr;
      TableRow detail3TelTr = rootView.findViewById(id);
      if (detail3TelTr == null) {
        break missingId;
      }

      id = R.id.detail3_tel_tv;
      TextView detail3TelTv = rootView.findViewById(id);
      if (detail3TelTv == null) {
        break missingId;
      }

      id = R.id.detail3_telnow_tv;
      TextView detail3TelnowTv = rootView.findViewById(id);
      if (detail3TelnowTv == null) {
        break missingId;
      }

      id = R.id.detail3_transfer_money_tr;
      TableRow detail3TransferMoneyTr = rootView.findViewById(id);
      if (detail3TransferMoneyTr == null) {
        break missingId;
      }

      id = R.id.detail3_transfer_money_tv;
      TextView detail3TransferMoneyTv = rootView.findViewById(id);
      if (detail3TransferMoneyTv == null) {
        break missingId;
      }

      id = R.id.detail3_ufee_tr;
      TableRow detail3UfeeTr = rootView.findViewById(id);
      if (detail3UfeeTr == null) {
        break missingId;
      }

      id = R.id.detail3_ufee_tv;
      TextView detail3UfeeTv = rootView.findViewById(id);
      if (detail3UfeeTv == null) {
        break missingId;
      }

      id = R.id.detail3_umoney_tr;
      TableRow detail3UmoneyTr = rootView.findViewById(id);
      if (detail3UmoneyTr == null) {
        break missingId;
      }

      id = R.id.detail3_umoney_tv;
      TextView detail3UmoneyTv = rootView.findViewById(id);
      if (detail3UmoneyTv == null) {
        break missingId;
      }

      id = R.id.detail3_uresult_tr;
      TableRow detail3UresultTr = rootView.findViewById(id);
      if (detail3UresultTr == null) {
        break missingId;
      }

      id = R.id.detail3_uresult_tv;
      TextView detail3UresultTv = rootView.findViewById(id);
      if (detail3UresultTv == null) {
        break missingId;
      }

      id = R.id.detail3_uscore_tr;
      TableRow detail3UscoreTr = rootView.findViewById(id);
      if (detail3UscoreTr == null) {
        break missingId;
      }

      id = R.id.detail3_uscore_tv;
      TextView detail3UscoreTv = rootView.findViewById(id);
      if (detail3UscoreTv == null) {
        break missingId;
      }

      id = R.id.detail3_user_tl;
      TableLayout detail3UserTl = rootView.findViewById(id);
      if (detail3UserTl == null) {
        break missingId;
      }

      id = R.id.detail3_waiter_tr;
      TableRow detail3WaiterTr = rootView.findViewById(id);
      if (detail3WaiterTr == null) {
        break missingId;
      }

      // The last lookup. It is reached only after every earlier one has returned non-null, so
      // passing it means the whole tree matched.
      id = R.id.detail3_waiter_tv;
      TextView detail3WaiterTv = rootView.findViewById(id);
      if (detail3WaiterTv == null) {
        break missingId;
      }

      // Every local passed here is non-null, which is what backs the @NonNull fields. The cast to
      // LinearLayout comes only now, so a root of the wrong class is reported by a
      // ClassCastException after all lookups have succeeded, not by the missing-view message.
      return new PagerDetail3Binding((LinearLayout) rootView, detail3AllGetTr, detail3AllGetTv,
          detail3CancelAttachmentTr, detail3CancelAttachmentTv, detail3ComeOnTr, detail3ComeOnTv,
          detail3CustomTypeText, detail3CustomTypeTr, detail3CustomTypeTv,
          detail3DeclationAttachmentTv, detail3FMeasuresTr, detail3FMeasuresTv, detail3FeeChange,
          detail3FeeTr, detail3FeeTv, detail3FinishAppendText, detail3FinishAppendTr,
          detail3FinishAppendTv, detail3FinishGetTr, detail3FinishGetTv, detail3FinishMaterialsText,
          detail3FinishMaterialsTr, detail3FinishMaterialsTv, detail3FinishServiceText,
          detail3FinishServiceTr, detail3FinishServiceTv, detail3FinishTl, detail3FmoneyTr,
          detail3FmoneyTv, detail3FmsgTr, detail3FmsgTv, detail3FromText, detail3FromTr,
          detail3FromTv, detail3FtimeTr, detail3FtimeTv, detail3FujianTr, detail3GetPayTr,
          detail3GetPayTv, detail3HandClearTv, detail3HandSureTh1, detail3HandSureTh2,
          detail3HandSureTh3, detail3HandSureTh4, detail3HandSureTh5, detail3HandSureTr,
          detail3HandSureTr1, detail3HandSureTr2, detail3HandSureTr3, detail3HandSureTr4,
          detail3HandSureTr5, detail3HandSureTv, detail3HandSureTv1, detail3HandSureTv2,
          detail3HandSureTv3, detail3HandSureTv4, detail3HandSureTv5, detail3HandlRemarkTr,
          detail3HandlRemarkTv, detail3InRepairTr, detail3InRepairTv, detail3JiesuanTr,
          detail3JiesuanTv, detail3MaintenanceVoucherTr, detail3MaintenanceVoucherTv,
          detail3MileageSubsidyTr, detail3MileageSubsidyTv, detail3OcancelTr, detail3OcancelTv,
          detail3OmsgTr, detail3OmsgTv, detail3OoutTr, detail3OoutTv, detail3OpartTr,
          detail3OpartTv, detail3OsureTr, detail3OsureTv, detail3OtherTl, detail3OutRepairTr,
          detail3OutRepairTv, detail3PayFeeTl, detail3PtaskTr, detail3PtaskTv1,
          detail3ReceiveMoneyTv, detail3ReceiveTr, detail3ResultGetTr, detail3ResultGetTv,
          detail3ReturnGetTr, detail3ReturnGetTv, detail3ReturnVisitAppendText,
          detail3ReturnVisitAppendTr, detail3ReturnVisitAppendTv, detail3ReturnVisitMaterialsText,
          detail3ReturnVisitMaterialsTr, detail3ReturnVisitMaterialsTv,
          detail3ReturnVisitServiceText, detail3ReturnVisitServiceTr, detail3ReturnVisitServiceTv,
          detail3ScauseTr, detail3ScauseTv, detail3SellAllTr, detail3SellAllTv, detail3SellTl,
          detail3ShowAttchmentTv, detail3ShowMaintenanceVoucherTv, detail3SureGetTr,
          detail3SureGetTv, detail3SureTl, detail3TcodeText, detail3TcodeTr, detail3TcodeTv,
          detail3Tel2Tr, detail3Tel2Tv, detail3Tel2nowTv, detail3TelTr, detail3TelTv,
          detail3TelnowTv, detail3TransferMoneyTr, detail3TransferMoneyTv, detail3UfeeTr,
          detail3UfeeTv, detail3UmoneyTr, detail3UmoneyTv, detail3UresultTr, detail3UresultTv,
          detail3UscoreTr, detail3UscoreTv, detail3UserTl, detail3WaiterTr, detail3WaiterTv);
    }
    // Reached only through a break from the block above, with id set to the first view that was
    // not found. getResourceName returns the full package:type/entry form, for example
    // com.jalvilio.wkApp:id/detail3_fee_tr for a missing fee row. That form is easier to trace back
    // to the layout than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so bind and both inflate overloads pass it on without a throws
    // clause. Its message holds just the prefix text followed by the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
