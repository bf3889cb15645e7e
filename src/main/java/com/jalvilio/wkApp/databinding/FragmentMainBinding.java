/*
 * Gives typed, ready-made references to the views of the fragment_main layout, so callers need not
 * look each one up by id. A caller gets an instance from inflate, which builds the layout from the
 * resource and passes its root to bind. A caller can also call bind directly on a view tree that
 * has already been built. bind searches under the root for every required id in a fixed order, and
 * the first lookup that returns null stops the search and throws an exception naming that id. Only
 * when every lookup succeeds does it hand the views to the private constructor, which stores them
 * in final fields that never change afterwards.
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

import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

/**
 * Implementing ViewBinding lets generic code reach the layout's root through getRoot without
 * knowing which layout this binding wraps.
 */
public final class FragmentMainBinding implements ViewBinding {
    /**
     * Root of the bound tree; bind casts it to LinearLayout, so a layout whose top element is
     * another view type cannot be bound.
     */
    private final LinearLayout rootView;

    /**
     * Each public field is assigned once in the constructor, and bind refuses to construct an
     * instance when any lookup is null, so none of these fields is null on an instance that bind
     * returns.
     */
    public final TextView mainAddTv;

    public final TextView mainAddWashTv;

    public final TextView mainAllHintTv;

    public final TextView mainAllTv;

    public final TextView mainApplyrecordTv;

    /**
     * This is the androidx GridLayout, not the platform one; findViewById's generic result is
     * checked against this type on assignment, so a view of a different class under this id fails
     * with a ClassCastException.
     */
    public final GridLayout mainButtonGrid;

    /**
     * Declared as plain View, so any widget class carrying this id satisfies it, unlike the typed
     * fields around it.
     */
    public final View mainDiver;

    public final TextView mainDocTv;

    public final TextView mainDwcHintTv;

    public final TextView mainDwcTv;

    public final TextView mainFeeHintTv;

    public final FrameLayout mainFeeLayout;

    public final TextView mainFeeTv;

    public final TextView mainFeedHintTv;

    public final TextView mainFeedMessageTv;

    public final TextView mainGetorreturnTv;

    /**
     * ImageView rather than TextView; the type here must agree with the element used in the
     * layout, or assignment in bind fails with a cast error.
     */
    public final ImageView mainImagestate;

    public final FrameLayout mainMessageLayout;

    public final TextView mainMoneyrecordTv;

    public final TextView mainMystockTv;

    public final TextView mainNoticeHintTv;

    public final FrameLayout mainNoticeLayout;

    public final TextView mainNoticeTv;

    public final TextView mainOnline;

    public final TextView mainPolicyHintTv;

    public final FrameLayout mainPolicyLayout;

    public final TextView mainPolicyTv;

    public final TextView mainProblemHintTv;

    public final FrameLayout mainProblemLayout;

    public final TextView mainProblemTv;

    public final TextView mainProductService;

    public final ImageView mainQrcode;

    public final TextView mainRelationlistTv;

    public final FrameLayout mainReturnLayout;

    public final TextView mainReturnorgetHintTv;

    public final TextView mainRoborderHintTv;

    public final TextView mainRoborderTv;

    public final TextView mainSaleRecordTv;

    public final TextView mainSearchApplyTv;

    public final TextView mainSearchBomTv;

    public final Button mainSearchBtn;

    /**
     * EditText for text entry; the field holds the view itself, so reading its current text must
     * go through the widget at the time it is needed.
     */
    public final EditText mainSearchEt;

    public final TextView mainTitle;

    public final LinearLayout mainTitleLl;

    public final TextView mainVideoCenterTv;

    public final TextView mainVipService;

    public final TextView mainWarehouseAllottingTv;

    public final TextView mainWwcHintTv;

    public final TextView mainWwcTv;

    /**
     * Private so that instances come only from bind, after every view has been found; most
     * parameters share the type TextView, so a swapped argument in the call from bind would
     * compile yet wire the wrong view into a field.
     */
    private FragmentMainBinding(LinearLayout rootView, TextView mainAddTv, TextView mainAddWashTv, TextView mainAllHintTv,
                                TextView mainAllTv, TextView mainApplyrecordTv, GridLayout mainButtonGrid, View mainDiver,
                                TextView mainDocTv, TextView mainDwcHintTv, TextView mainDwcTv, TextView mainFeeHintTv,
                                FrameLayout mainFeeLayout, TextView mainFeeTv, TextView mainFeedHintTv, TextView mainFeedMessageTv,
                                TextView mainGetorreturnTv, ImageView mainImagestate, FrameLayout mainMessageLayout,
                                TextView mainMoneyrecordTv, TextView mainMystockTv, TextView mainNoticeHintTv,
                                FrameLayout mainNoticeLayout, TextView mainNoticeTv, TextView mainOnline, TextView mainPolicyHintTv,
                                FrameLayout mainPolicyLayout, TextView mainPolicyTv, TextView mainProblemHintTv,
                                FrameLayout mainProblemLayout, TextView mainProblemTv, TextView mainProductService, ImageView mainQrcode,
                                TextView mainRelationlistTv, FrameLayout mainReturnLayout, TextView mainReturnorgetHintTv,
                                TextView mainRoborderHintTv, TextView mainRoborderTv, TextView mainSaleRecordTv, TextView mainSearchApplyTv,
                                TextView mainSearchBomTv, Button mainSearchBtn, EditText mainSearchEt, TextView mainTitle,
                                LinearLayout mainTitleLl, TextView mainVideoCenterTv, TextView mainVipService, TextView mainWarehouseAllottingTv,
                                TextView mainWwcHintTv, TextView mainWwcTv) {
        // Stores each argument under the field of the same name; there is no validation here
        // because bind has already rejected nulls.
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
        this.mainGetorreturnTv = mainGetorreturnTv;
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
     * Narrows the ViewBinding return type from View to LinearLayout, which is legal as a covariant
     * override and saves callers a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the inflater cannot build layout params for the root, so the root's layout
     * attributes from the resource are not applied until some caller adds it to a container.
     */
    public static FragmentMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; passing true with a null parent makes
     * the addView call throw a NullPointerException.
     */
    public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root rather than
        // the parent; the parent is still passed so the root receives layout params suited to it.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        // Attachment is done by hand after inflation, so the returned root is the same view
        // whether or not it was added to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation and binding share one path: whatever inflate builds is validated by the same
        // lookups a direct bind call would run.
        return bind(root);
    }

    /**
     * Works on any view tree whose root or descendants carry the required ids, such as a fragment
     * view inflated elsewhere; it returns a new binding on success and never returns null.
     */
    public static FragmentMainBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so that when a lookup fails and control leaves
        // the block, it still names the view that was missing.
        int id;
        // A labeled block: each failed lookup breaks out of it, which skips the return and falls
        // through to the error code after the block.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss. For example, if
            // main_add_tv exists but main_add_wash_tv does not, the break happens with id set to
            // R.id.main_add_wash_tv and the exception names that view, even when later ids are
            // also absent.
            id = R.id.main_add_tv;
            TextView mainAddTv = rootView.findViewById(id);
            if (mainAddTv == null) {
                break missingId;
            }

            id = R.id.main_add_wash_tv;
            TextView mainAddWashTv = rootView.findViewById(id);
            if (mainAddWashTv == null) {
                break missingId;
            }

            id = R.id.main_all_hint_tv;
            TextView mainAllHintTv = rootView.findViewById(id);
            if (mainAllHintTv == null) {
                break missingId;
            }

            id = R.id.main_all_tv;
            TextView mainAllTv = rootView.findViewById(id);
            if (mainAllTv == null) {
                break missingId;
            }

            id = R.id.main_applyrecord_tv;
            TextView mainApplyrecordTv = rootView.findViewById(id);
            if (mainApplyrecordTv == null) {
                break missingId;
            }

            // Typed as the androidx GridLayout; a layout using the platform GridLayout under this
            // id would fail here with a cast error rather than the missing-view exception.
            id = R.id.main_button_grid;
            GridLayout mainButtonGrid = rootView.findViewById(id);
            if (mainButtonGrid == null) {
                break missingId;
            }

            // Only a null result counts as missing here; because the declared type is View, any
            // element with this id passes.
            id = R.id.main_diver;
            View mainDiver = rootView.findViewById(id);
            if (mainDiver == null) {
                break missingId;
            }

            id = R.id.main_doc_tv;
            TextView mainDocTv = rootView.findViewById(id);
            if (mainDocTv == null) {
                break missingId;
            }

            id = R.id.main_dwc_hint_tv;
            TextView mainDwcHintTv = rootView.findViewById(id);
            if (mainDwcHintTv == null) {
                break missingId;
            }

            id = R.id.main_dwc_tv;
            TextView mainDwcTv = rootView.findViewById(id);
            if (mainDwcTv == null) {
                break missingId;
            }

            id = R.id.main_fee_hint_tv;
            TextView mainFeeHintTv = rootView.findViewById(id);
            if (mainFeeHintTv == null) {
                break missingId;
            }

            id = R.id.main_fee_layout;
            FrameLayout mainFeeLayout = rootView.findViewById(id);
            if (mainFeeLayout == null) {
                break missingId;
            }

            id = R.id.main_fee_tv;
            TextView mainFeeTv = rootView.findViewById(id);
            if (mainFeeTv == null) {
                break missingId;
            }

            id = R.id.main_feed_hint_tv;
            TextView mainFeedHintTv = rootView.findViewById(id);
            if (mainFeedHintTv == null) {
                break missingId;
            }

            id = R.id.main_feed_message_tv;
            TextView mainFeedMessageTv = rootView.findViewById(id);
            if (mainFeedMessageTv == null) {
                break missingId;
            }

            id = R.id.main_getorreturn_tv;
            TextView mainGetorreturnTv = rootView.findViewById(id);
            if (mainGetorreturnTv == null) {
                break missingId;
            }

            // One of two ImageView lookups; the same null check applies, and a type mismatch
            // surfaces as a ClassCastException instead of the missing-view message.
            id = R.id.main_imagestate;
            ImageView mainImagestate = rootView.findViewById(id);
            if (mainImagestate == null) {
                break missingId;
            }

            id = R.id.main_message_layout;
            FrameLayout mainMessageLayout = rootView.findViewById(id);
            if (mainMessageLayout == null) {
                break missingId;
            }

            id = R.id.main_moneyrecord_tv;
            TextView mainMoneyrecordTv = rootView.findViewById(id);
            if (mainMoneyrecordTv == null) {
                break missingId;
            }

            id = R.id.main_mystock_tv;
            TextView mainMystockTv = rootView.findViewById(id);
            if (mainMystockTv == null) {
                break missingId;
            }

            id = R.id.main_notice_hint_tv;
            TextView mainNoticeHintTv = rootView.findViewById(id);
            if (mainNoticeHintTv == null) {
                break missingId;
            }

            id = R.id.main_notice_layout;
            FrameLayout mainNoticeLayout = rootView.findViewById(id);
            if (mainNoticeLayout == null) {
                break missingId;
            }

            id = R.id.main_notice_tv;
            TextView mainNoticeTv = rootView.findViewById(id);
            if (mainNoticeTv == null) {
                break missingId;
            }

            // Each lookup searches the whole subtree under rootView, so ids must be unique within
            // the layout; with duplicates, findViewById returns only one match and the others are
            // not bound.
            id = R.id.main_online;
            TextView mainOnline = rootView.findViewById(id);
            if (mainOnline == null) {
                break missingId;
            }

            id = R.id.main_policy_hint_tv;
            TextView mainPolicyHintTv = rootView.findViewById(id);
            if (mainPolicyHintTv == null) {
                break missingId;
            }

            id = R.id.main_policy_layout;
            FrameLayout mainPolicyLayout = rootView.findViewById(id);
            if (mainPolicyLayout == null) {
                break missingId;
            }

            id = R.id.main_policy_tv;
            TextView mainPolicyTv = rootView.findViewById(id);
            if (mainPolicyTv == null) {
                break missingId;
            }

            id = R.id.main_problem_hint_tv;
            TextView mainProblemHintTv = rootView.findViewById(id);
            if (mainProblemHintTv == null) {
                break missingId;
            }

            id = R.id.main_problem_layout;
            FrameLayout mainProblemLayout = rootView.findViewById(id);
            if (mainProblemLayout == null) {
                break missingId;
            }

            id = R.id.main_problem_tv;
            TextView mainProblemTv = rootView.findViewById(id);
            if (mainProblemTv == null) {
                break missingId;
            }

            id = R.id.main_product_service;
            TextView mainProductService = rootView.findViewById(id);
            if (mainProductService == null) {
                break missingId;
            }

            id = R.id.main_qrcode;
            ImageView mainQrcode = rootView.findViewById(id);
            if (mainQrcode == null) {
                break missingId;
            }

            id = R.id.main_relationlist_tv;
            TextView mainRelationlistTv = rootView.findViewById(id);
            if (mainRelationlistTv == null) {
                break missingId;
            }

            id = R.id.main_return_layout;
            FrameLayout mainReturnLayout = rootView.findViewById(id);
            if (mainReturnLayout == null) {
                break missingId;
            }

            id = R.id.main_returnorget_hint_tv;
            TextView mainReturnorgetHintTv = rootView.findViewById(id);
            if (mainReturnorgetHintTv == null) {
                break missingId;
            }

            id = R.id.main_roborder_hint_tv;
            TextView mainRoborderHintTv = rootView.findViewById(id);
            if (mainRoborderHintTv == null) {
                break missingId;
            }

            id = R.id.main_roborder_tv;
            TextView mainRoborderTv = rootView.findViewById(id);
            if (mainRoborderTv == null) {
                break missingId;
            }

            // The resource id uses mixed case, unlike its neighbours; the Java field name is still
            // camel case, so renaming either side requires updating this lookup and the field
            // together.
            id = R.id.main_saleRecord_tv;
            TextView mainSaleRecordTv = rootView.findViewById(id);
            if (mainSaleRecordTv == null) {
                break missingId;
            }

            id = R.id.main_search_apply_tv;
            TextView mainSearchApplyTv = rootView.findViewById(id);
            if (mainSearchApplyTv == null) {
                break missingId;
            }

            id = R.id.main_search_bom_tv;
            TextView mainSearchBomTv = rootView.findViewById(id);
            if (mainSearchBomTv == null) {
                break missingId;
            }

            // Button and EditText lookups follow the same pattern as the TextView ones; only the
            // declared type differs.
            id = R.id.main_search_btn;
            Button mainSearchBtn = rootView.findViewById(id);
            if (mainSearchBtn == null) {
                break missingId;
            }

            id = R.id.main_search_et;
            EditText mainSearchEt = rootView.findViewById(id);
            if (mainSearchEt == null) {
                break missingId;
            }

            id = R.id.main_title;
            TextView mainTitle = rootView.findViewById(id);
            if (mainTitle == null) {
                break missingId;
            }

            // A LinearLayout inside the root, distinct from rootView itself, which is also a
            // LinearLayout but is never looked up by id.
            id = R.id.main_title_ll;
            LinearLayout mainTitleLl = rootView.findViewById(id);
            if (mainTitleLl == null) {
                break missingId;
            }

            id = R.id.main_video_center_tv;
            TextView mainVideoCenterTv = rootView.findViewById(id);
            if (mainVideoCenterTv == null) {
                break missingId;
            }

            id = R.id.main_vip_service;
            TextView mainVipService = rootView.findViewById(id);
            if (mainVipService == null) {
                break missingId;
            }

            id = R.id.main_warehouse_allotting_tv;
            TextView mainWarehouseAllottingTv = rootView.findViewById(id);
            if (mainWarehouseAllottingTv == null) {
                break missingId;
            }

            id = R.id.main_wwc_hint_tv;
            TextView mainWwcHintTv = rootView.findViewById(id);
            if (mainWwcHintTv == null) {
                break missingId;
            }

            // Last required lookup; reaching the return below means every lookup returned a view.
            id = R.id.main_wwc_tv;
            TextView mainWwcTv = rootView.findViewById(id);
            if (mainWwcTv == null) {
                break missingId;
            }

            // The root is cast only after every child lookup has passed, so a wrongly typed root
            // throws ClassCastException here rather than the missing-view exception. Arguments
            // follow the constructor's parameter order exactly.
            return new FragmentMainBinding((LinearLayout) rootView, mainAddTv, mainAddWashTv,
                    mainAllHintTv, mainAllTv, mainApplyrecordTv, mainButtonGrid, mainDiver,
                    mainDocTv, mainDwcHintTv, mainDwcTv, mainFeeHintTv, mainFeeLayout, mainFeeTv,
                    mainFeedHintTv, mainFeedMessageTv, mainGetorreturnTv, mainImagestate,
                    mainMessageLayout, mainMoneyrecordTv, mainMystockTv, mainNoticeHintTv,
                    mainNoticeLayout, mainNoticeTv, mainOnline, mainPolicyHintTv, mainPolicyLayout,
                    mainPolicyTv, mainProblemHintTv, mainProblemLayout, mainProblemTv,
                    mainProductService, mainQrcode, mainRelationlistTv, mainReturnLayout,
                    mainReturnorgetHintTv, mainRoborderHintTv, mainRoborderTv, mainSaleRecordTv,
                    mainSearchApplyTv, mainSearchBomTv, mainSearchBtn, mainSearchEt, mainTitle,
                    mainTitleLl, mainVideoCenterTv, mainVipService, mainWarehouseAllottingTv,
                    mainWwcHintTv, mainWwcTv);
        }
        // Converts the numeric id back to its full resource name in package:type/entry form, so
        // the message identifies the missing view instead of an opaque integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers never receive a partly bound
        // object; the message combines the fixed prefix with the resource name found above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
