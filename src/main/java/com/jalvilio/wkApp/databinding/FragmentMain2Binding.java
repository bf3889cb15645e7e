/*
 * Binds the views of the fragment_main2 layout to typed fields, so callers can reach each child
 * without their own findViewById calls. Callers get an instance either through inflate, which
 * builds the view tree from the layout and then binds it, or through bind, when the tree already
 * exists. bind resolves every child by its resource id and only then calls the private
 * constructor, so a finished binding never holds a null view. If any required id is not found,
 * bind throws a NullPointerException naming that id, and no binding is returned. All fields are
 * final, so an instance never changes after construction.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

/**
 * Holds one final reference per required child view plus the root. The set of fields must match
 * the ids present in fragment_main2, because bind rejects any tree that lacks one of them.
 */
public final class FragmentMain2Binding implements ViewBinding {
  /**
   * The LinearLayout at the top of the layout. bind gets it by casting the view it was given, so
   * the layout's top element must be a LinearLayout or that cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is assigned once in the constructor from a view that bind has already
   * checked for null, so callers can read these fields without null checks.
   */
  @NonNull
  public final TextView mainAddTv;

  @NonNull
  public final TextView mainAddWashTv;

  @NonNull
  public final TextView mainAllHintTv;

  @NonNull
  public final TextView mainAllTv;

  @NonNull
  public final TextView mainApplyrecordTv;

  /**
   * Typed as the androidx GridLayout, not android.widget.GridLayout. bind casts the found view to
   * this class, so the layout element must use the androidx class or binding fails with
   * ClassCastException.
   */
  @NonNull
  public final GridLayout mainButtonGrid;

  /**
   * Kept as a plain View, so any widget type under main_diver is accepted, and bind does no cast
   * for it.
   */
  @NonNull
  public final View mainDiver;

  @NonNull
  public final TextView mainDocTv;

  @NonNull
  public final TextView mainDwcHintTv;

  @NonNull
  public final TextView mainDwcTv;

  @NonNull
  public final TextView mainFeeHintTv;

  @NonNull
  public final FrameLayout mainFeeLayout;

  @NonNull
  public final TextView mainFeeTv;

  @NonNull
  public final TextView mainFeedHintTv;

  @NonNull
  public final TextView mainFeedMessageTv;

  @NonNull
  public final ImageView mainImagestate;

  @NonNull
  public final FrameLayout mainMessageLayout;

  @NonNull
  public final TextView mainMoneyrecordTv;

  @NonNull
  public final TextView mainMystockTv;

  @NonNull
  public final TextView mainNoticeHintTv;

  @NonNull
  public final FrameLayout mainNoticeLayout;

  @NonNull
  public final TextView mainNoticeTv;

  @NonNull
  public final TextView mainOnline;

  @NonNull
  public final TextView mainPolicyHintTv;

  @NonNull
  public final FrameLayout mainPolicyLayout;

  @NonNull
  public final TextView mainPolicyTv;

  @NonNull
  public final TextView mainProblemHintTv;

  @NonNull
  public final FrameLayout mainProblemLayout;

  @NonNull
  public final TextView mainProblemTv;

  @NonNull
  public final TextView mainProductService;

  @NonNull
  public final ImageView mainQrcode;

  @NonNull
  public final TextView mainRelationlistTv;

  @NonNull
  public final FrameLayout mainReturnLayout;

  @NonNull
  public final TextView mainReturnorgetHintTv;

  @NonNull
  public final TextView mainReturnorgetTv;

  @NonNull
  public final TextView mainRoborderHintTv;

  @NonNull
  public final TextView mainRoborderTv;

  @NonNull
  public final TextView mainSaleRecordTv;

  @NonNull
  public final TextView mainSearchApplyTv;

  @NonNull
  public final TextView mainSearchBomTv;

  @NonNull
  public final Button mainSearchBtn;

  @NonNull
  public final EditText mainSearchEt;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final LinearLayout mainTitleLl;

  @NonNull
  public final TextView mainVideoCenterTv;

  @NonNull
  public final TextView mainVipService;

  @NonNull
  public final TextView mainWarehouseAllottingTv;

  @NonNull
  public final TextView mainWwcHintTv;

  @NonNull
  public final TextView mainWwcTv;

  /**
   * Private, so bind is the only path to an instance and its null checks cannot be skipped.
   * Arguments arrive in the same order bind looks them up. If two views of the same type were
   * passed in swapped positions, the code would still compile but wire fields to the wrong
   * widgets.
   */
  private FragmentMain2Binding(@NonNull LinearLayout rootView, @NonNull TextView mainAddTv,
      @NonNull TextView mainAddWashTv, @NonNull TextView mainAllHintTv, @NonNull TextView mainAllTv,
      @NonNull TextView mainApplyrecordTv, @NonNull GridLayout mainButtonGrid,
      @NonNull View mainDiver, @NonNull TextView mainDocTv, @NonNull TextView mainDwcHintTv,
      @NonNull TextView mainDwcTv, @NonNull TextView mainFeeHintTv,
      @NonNull FrameLayout mainFeeLayout, @NonNull TextView mainFeeTv,
      @NonNull TextView mainFeedHintTv, @NonNull TextView mainFeedMessageTv,
      @NonNull ImageView mainImagestate, @NonNull FrameLayout mainMessageLayout,
      @NonNull TextView mainMoneyrecordTv, @NonNull TextView mainMystockTv,
      @NonNull TextView mainNoticeHintTv, @NonNull FrameLayout mainNoticeLayout,
      @NonNull TextView mainNoticeTv, @NonNull TextView mainOnline,
      @NonNull TextView mainPolicyHintTv, @NonNull FrameLayout mainPolicyLayout,
      @NonNull TextView mainPolicyTv, @NonNull TextView mainProblemHintTv,
      @NonNull FrameLayout mainProblemLayout, @NonNull TextView mainProblemTv,
      @NonNull TextView mainProductService, @NonNull ImageView mainQrcode,
      @NonNull TextView mainRelationlistTv, @NonNull FrameLayout mainReturnLayout,
      @NonNull TextView mainReturnorgetHintTv, @NonNull TextView mainReturnorgetTv,
      @NonNull TextView mainRoborderHintTv, @NonNull TextView mainRoborderTv,
      @NonNull TextView mainSaleRecordTv, @NonNull TextView mainSearchApplyTv,
      @NonNull TextView mainSearchBomTv, @NonNull Button mainSearchBtn,
      @NonNull EditText mainSearchEt, @NonNull TextView mainTitle, @NonNull LinearLayout mainTitleLl,
      @NonNull TextView mainVideoCenterTv, @NonNull TextView mainVipService,
      @NonNull TextView mainWarehouseAllottingTv, @NonNull TextView mainWwcHintTv,
      @NonNull TextView mainWwcTv) {
    // Plain assignments with no validation; the non-null guarantee comes from bind, not from here.
    this.rootView = rootView;
    this.mainAddTv = mainAddTv;
    this.mainAddWashTv = mainAddWashTv;
    this.mainAllHintTv = mainAllHintTv;
    this.mainAllTv = mainAllTv;
    this.mainApplyrecordTv = mainApplyrecordTv;
    this.mainButtonGrid = mainButtonGrid;
    this.mainDiver = mainDiver;
    this.mainDocTv = mainDocTv;
    this.mainDwcHintTv = mainDwcHintTv;
    this.mainDwcTv = mainDwcTv;
    this.mainFeeHintTv = mainFeeHintTv;
    this.mainFeeLayout = mainFeeLayout;
    this.mainFeeTv = mainFeeTv;
    this.mainFeedHintTv = mainFeedHintTv;
    this.mainFeedMessageTv = mainFeedMessageTv;
    this.mainImagestate = mainImagestate;
    this.mainMessageLayout = mainMessageLayout;
    this.mainMoneyrecordTv = mainMoneyrecordTv;
    this.mainMystockTv = mainMystockTv;
    this.mainNoticeHintTv = mainNoticeHintTv;
    this.mainNoticeLayout = mainNoticeLayout;
    this.mainNoticeTv = mainNoticeTv;
    this.mainOnline = mainOnline;
    this.mainPolicyHintTv = mainPolicyHintTv;
    this.mainPolicyLayout = mainPolicyLayout;
    this.mainPolicyTv = mainPolicyTv;
    this.mainProblemHintTv = mainProblemHintTv;
    this.mainProblemLayout = mainProblemLayout;
    this.mainProblemTv = mainProblemTv;
    this.mainProductService = mainProductService;
    this.mainQrcode = mainQrcode;
    this.mainRelationlistTv = mainRelationlistTv;
    this.mainReturnLayout = mainReturnLayout;
    this.mainReturnorgetHintTv = mainReturnorgetHintTv;
    this.mainReturnorgetTv = mainReturnorgetTv;
    this.mainRoborderHintTv = mainRoborderHintTv;
    this.mainRoborderTv = mainRoborderTv;
    this.mainSaleRecordTv = mainSaleRecordTv;
    this.mainSearchApplyTv = mainSearchApplyTv;
    this.mainSearchBomTv = mainSearchBomTv;
    this.mainSearchBtn = mainSearchBtn;
    this.mainSearchEt = mainSearchEt;
    this.mainTitle = mainTitle;
    this.mainTitleLl = mainTitleLl;
    this.mainVideoCenterTv = mainVideoCenterTv;
    this.mainVipService = mainVipService;
    this.mainWarehouseAllottingTv = mainWarehouseAllottingTv;
    this.mainWwcHintTv = mainWwcHintTv;
    this.mainWwcTv = mainWwcTv;
  }

  /**
   * Returns the LinearLayout the binding was built from. Its type is narrower than the View that
   * ViewBinding requires, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and attachToParent false. The returned
   * root is detached and its layout params are not derived from any parent, so the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly. With a null parent and true, the call fails with NullPointerException after
   * inflation.
   */
  @NonNull
  public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. parent is still given
    // so the root's layout params are built for that parent type, and attaching is done below.
    // Passing true here would make inflate return the parent instead of the layout root, and bind
    // would then cast the parent to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_main2, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing id, the inflated tree
    // stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates all lookups to bind, so inflated trees and pre-existing trees go through the same
    // checks.
    return bind(root);
  }

  /**
   * rootView must be the top LinearLayout of fragment_main2 or an equivalent tree. findViewById
   * searches rootView and all its descendants, so each child may sit at any depth. For example, if
   * main_add_tv and main_add_wash_tv are found but main_all_hint_tv is not, the third check breaks
   * out with id holding R.id.main_all_hint_tv, and that id's name ends up in the exception.
   */
  @NonNull
  public static FragmentMain2Binding bind(@NonNull View rootView) {
    // Looks up every required child in order; the first missing one ends the search.
    int id;
    // The labeled block lets each failed check exit with a single break. Code after the block runs
    // only on failure, because the success path returns from inside it.
    missingId: {
      // id is overwritten before each lookup, so at any break it holds exactly the id whose view
      // was not found.
      id = R.id.main_add_tv;
      // The cast is only checked when it runs. A view that exists under this id but is not a
      // TextView throws ClassCastException here, not the named NullPointerException below.
      TextView mainAddTv = (TextView) rootView.findViewById(id);
      if (mainAddTv == null) {
        break missingId;
      }

      id = R.id.main_add_wash_tv;
      TextView mainAddWashTv = (TextView) rootView.findViewById(id);
      if (mainAddWashTv == null) {
        break missingId;
      }

      id = R.id.main_all_hint_tv;
      TextView mainAllHintTv = (TextView) rootView.findViewById(id);
      if (mainAllHintTv == null) {
        break missingId;
      }

      id = R.id.main_all_tv;
      TextView mainAllTv = (TextView) rootView.findViewById(id);
      if (mainAllTv == null) {
        break missingId;
      }

      id = R.id.main_applyrecord_tv;
      TextView mainApplyrecordTv = (TextView) rootView.findViewById(id);
      if (mainApplyrecordTv == null) {
        break missingId;
      }

      id = R.id.main_button_grid;
      GridLayout mainButtonGrid = (GridLayout) rootView.findViewById(id);
      if (mainButtonGrid == null) {
        break missingId;
      }

      id = R.id.main_diver;
      // No cast here, matching the View-typed field.
      View mainDiver = rootView.findViewById(id);
      if (mainDiver == null) {
        break missingId;
      }

      id = R.id.main_doc_tv;
      TextView mainDocTv = (TextView) rootView.findViewById(id);
      if (mainDocTv == null) {
        break missingId;
      }

      id = R.id.main_dwc_hint_tv;
      TextView mainDwcHintTv = (TextView) rootView.findViewById(id);
      if (mainDwcHintTv == null) {
        break missingId;
      }

      id = R.id.main_dwc_tv;
      TextView mainDwcTv = (TextView) rootView.findViewById(id);
      if (mainDwcTv == null) {
        break missingId;
      }

      id = R.id.main_fee_hint_tv;
      TextView mainFeeHintTv = (TextView) rootView.findViewById(id);
      if (mainFeeHintTv == null) {
        break missingId;
      }

      id = R.id.main_fee_layout;
      FrameLayout mainFeeLayout = (FrameLayout) rootView.findViewById(id);
      if (mainFeeLayout == null) {
        break missingId;
      }

      id = R.id.main_fee_tv;
      TextView mainFeeTv = (TextView) rootView.findViewById(id);
      if (mainFeeTv == null) {
        break missingId;
      }

      id = R.id.main_feed_hint_tv;
      TextView mainFeedHintTv = (TextView) rootView.findViewById(id);
      if (mainFeedHintTv == null) {
        break missingId;
      }

      id = R.id.main_feed_message_tv;
      TextView mainFeedMessageTv = (TextView) rootView.findViewById(id);
      if (mainFeedMessageTv == null) {
        break missingId;
      }

      id = R.id.main_imagestate;
      ImageView mainImagestate = (ImageView) rootView.findViewById(id);
      if (mainImagestate == null) {
        break missingId;
      }

      id = R.id.main_message_layout;
      FrameLayout mainMessageLayout = (FrameLayout) rootView.findViewById(id);
      if (mainMessageLayout == null) {
        break missingId;
      }

      id = R.id.main_moneyrecord_tv;
      TextView mainMoneyrecordTv = (TextView) rootView.findViewById(id);
      if (mainMoneyrecordTv == null) {
        break missingId;
      }

      id = R.id.main_mystock_tv;
      TextView mainMystockTv = (TextView) rootView.findViewById(id);
      if (mainMystockTv == null) {
        break missingId;
      }

      id = R.id.main_notice_hint_tv;
      TextView mainNoticeHintTv = (TextView) rootView.findViewById(id);
      if (mainNoticeHintTv == null) {
        break missingId;
      }

      id = R.id.main_notice_layout;
      FrameLayout mainNoticeLayout = (FrameLayout) rootView.findViewById(id);
      if (mainNoticeLayout == null) {
        break missingId;
      }

      id = R.id.main_notice_tv;
      TextView mainNoticeTv = (TextView) rootView.findViewById(id);
      if (mainNoticeTv == null) {
        break missingId;
      }

      id = R.id.main_online;
      TextView mainOnline = (TextView) rootView.findViewById(id);
      if (mainOnline == null) {
        break missingId;
      }

      id = R.id.main_policy_hint_tv;
      TextView mainPolicyHintTv = (TextView) rootView.findViewById(id);
      if (mainPolicyHintTv == null) {
        break missingId;
      }

      id = R.id.main_policy_layout;
      FrameLayout mainPolicyLayout = (FrameLayout) rootView.findViewById(id);
      if (mainPolicyLayout == null) {
        break missingId;
      }

      id = R.id.main_policy_tv;
      TextView mainPolicyTv = (TextView) rootView.findViewById(id);
      if (mainPolicyTv == null) {
        break missingId;
      }

      id = R.id.main_problem_hint_tv;
      TextView mainProblemHintTv = (TextView) rootView.findViewById(id);
      if (mainProblemHintTv == null) {
        break missingId;
      }

      id = R.id.main_problem_layout;
      FrameLayout mainProblemLayout = (FrameLayout) rootView.findViewById(id);
      if (mainProblemLayout == null) {
        break missingId;
      }

      id = R.id.main_problem_tv;
      TextView mainProblemTv = (TextView) rootView.findViewById(id);
      if (mainProblemTv == null) {
        break missingId;
      }

      id = R.id.main_product_service;
      TextView mainProductService = (TextView) rootView.findViewById(id);
      if (mainProductService == null) {
        break missingId;
      }

      id = R.id.main_qrcode;
      ImageView mainQrcode = (ImageView) rootView.findViewById(id);
      if (mainQrcode == null) {
        break missingId;
      }

      id = R.id.main_relationlist_tv;
      TextView mainRelationlistTv = (TextView) rootView.findViewById(id);
      if (mainRelationlistTv == null) {
        break missingId;
      }

      id = R.id.main_return_layout;
      FrameLayout mainReturnLayout = (FrameLayout) rootView.findViewById(id);
      if (mainReturnLayout == null) {
        break missingId;
      }

      id = R.id.main_returnorget_hint_tv;
      TextView mainReturnorgetHintTv = (TextView) rootView.findViewById(id);
      if (mainReturnorgetHintTv == null) {
        break missingId;
      }

      id = R.id.main_returnorget_tv;
      TextView mainReturnorgetTv = (TextView) rootView.findViewById(id);
      if (mainReturnorgetTv == null) {
        break missingId;
      }

      id = R.id.main_roborder_hint_tv;
      TextView mainRoborderHintTv = (TextView) rootView.findViewById(id);
      if (mainRoborderHintTv == null) {
        break missingId;
      }

      id = R.id.main_roborder_tv;
      TextView mainRoborderTv = (TextView) rootView.findViewById(id);
      if (mainRoborderTv == null) {
        break missingId;
      }

      // This id is spelled main_saleRecord_tv, with an upper-case R unlike the other ids here, so
      // the lookup depends on that exact spelling in the layout.
      id = R.id.main_saleRecord_tv;
      TextView mainSaleRecordTv = (TextView) rootView.findViewById(id);
      if (mainSaleRecordTv == null) {
        break missingId;
      }

      id = R.id.main_search_apply_tv;
      TextView mainSearchApplyTv = (TextView) rootView.findViewById(id);
      if (mainSearchApplyTv == null) {
        break missingId;
      }

      id = R.id.main_search_bom_tv;
      TextView mainSearchBomTv = (TextView) rootView.findViewById(id);
      if (mainSearchBomTv == null) {
        break missingId;
      }

      id = R.id.main_search_btn;
      Button mainSearchBtn = (Button) rootView.findViewById(id);
      if (mainSearchBtn == null) {
        break missingId;
      }

      id = R.id.main_search_et;
      // EditText and Button are cast to their platform classes, so subclasses of them used in the
      // layout still pass the cast.
      EditText mainSearchEt = (EditText) rootView.findViewById(id);
      if (mainSearchEt == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = (TextView) rootView.findViewById(id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.main_title_ll;
      LinearLayout mainTitleLl = (LinearLayout) rootView.findViewById(id);
      if (mainTitleLl == null) {
        break missingId;
      }

      id = R.id.main_video_center_tv;
      TextView mainVideoCenterTv = (TextView) rootView.findViewById(id);
      if (mainVideoCenterTv == null) {
        break missingId;
      }

      id = R.id.main_vip_service;
      TextView mainVipService = (TextView) rootView.findViewById(id);
      if (mainVipService == null) {
        break missingId;
      }

      id = R.id.main_warehouse_allotting_tv;
      TextView mainWarehouseAllottingTv = (TextView) rootView.findViewById(id);
      if (mainWarehouseAllottingTv == null) {
        break missingId;
      }

      id = R.id.main_wwc_hint_tv;
      TextView mainWwcHintTv = (TextView) rootView.findViewById(id);
      if (mainWwcHintTv == null) {
        break missingId;
      }

      id = R.id.main_wwc_tv;
      TextView mainWwcTv = (TextView) rootView.findViewById(id);
      if (mainWwcTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView to LinearLayout happens
      // here, after all children are found, so a tree whose root is another type passes every
      // lookup and fails only at this point with ClassCastException.
      return new FragmentMain2Binding((LinearLayout) rootView, mainAddTv, mainAddWashTv,
          mainAllHintTv, mainAllTv, mainApplyrecordTv, mainButtonGrid, mainDiver, mainDocTv,
          mainDwcHintTv, mainDwcTv, mainFeeHintTv, mainFeeLayout, mainFeeTv, mainFeedHintTv,
          mainFeedMessageTv, mainImagestate, mainMessageLayout, mainMoneyrecordTv, mainMystockTv,
          mainNoticeHintTv, mainNoticeLayout, mainNoticeTv, mainOnline, mainPolicyHintTv,
          mainPolicyLayout, mainPolicyTv, mainProblemHintTv, mainProblemLayout, mainProblemTv,
          mainProductService, mainQrcode, mainRelationlistTv, mainReturnLayout,
          mainReturnorgetHintTv, mainReturnorgetTv, mainRoborderHintTv, mainRoborderTv,
          mainSaleRecordTv, mainSearchApplyTv, mainSearchBomTv, mainSearchBtn, mainSearchEt,
          mainTitle, mainTitleLl, mainVideoCenterTv, mainVipService, mainWarehouseAllottingTv,
          mainWwcHintTv, mainWwcTv);
    }
    // getResourceName turns the int id into its full resource name in package:type/entry form, so
    // the message names the missing view rather than a bare number. It uses rootView's Resources,
    // which must know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, in keeping with the NonNull return type.
    // Callers that want to tolerate a missing view must catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
