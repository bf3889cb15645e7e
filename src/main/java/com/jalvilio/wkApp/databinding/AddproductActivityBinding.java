/*
 * Exposes the eleven required child views of the addproduct_activity layout as typed final fields
 * on one object; they include a ListView, an androidx Toolbar, two Buttons and a RelativeLayout.
 * Either inflate overload creates the tree and passes it to bind. bind checks each id in turn and
 * stops at the first absent one with a NullPointerException that names it; otherwise it hands
 * every found view to the private constructor. The instance only holds references, so its views
 * are the ones in the tree returned by getRoot.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class AddproductActivityBinding implements ViewBinding {
    /**
     * Typed as LinearLayout to match the cast in bind; getRoot returns this exact instance.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addProductDeposits;

    @NonNull
    public final TextView addProductEditMoney;

    @NonNull
    public final TextView addProductEditOrder;

    @NonNull
    public final TextView addProductMoneyTv;

    @NonNull
    public final ListView addproductList;

    @NonNull
    public final Button addproductSelectBtn;

    @NonNull
    public final RelativeLayout addproductSelectBtnRl;

    @NonNull
    public final Button printBtn;

    @NonNull
    public final LinearLayout productLayout;

    /**
     * This is the androidx.appcompat Toolbar, not the platform android.widget.Toolbar. bind's
     * typed assignment fails with ClassCastException if the layout uses the platform class under
     * this id.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvReviewedTips;

    /**
     * Private and called only from bind, after every argument has been checked against null.
     */
    private AddproductActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView addProductDeposits,
            @NonNull TextView addProductEditMoney, @NonNull TextView addProductEditOrder,
            @NonNull TextView addProductMoneyTv, @NonNull ListView addproductList,
            @NonNull Button addproductSelectBtn, @NonNull RelativeLayout addproductSelectBtnRl,
            @NonNull Button printBtn, @NonNull LinearLayout productLayout, @NonNull Toolbar toolbar,
            @NonNull TextView tvReviewedTips) {
        this.rootView = rootView;
        this.addProductDeposits = addProductDeposits;
        this.addProductEditMoney = addProductEditMoney;
        this.addProductEditOrder = addProductEditOrder;
        this.addProductMoneyTv = addProductMoneyTv;
        this.addproductList = addproductList;
        this.addproductSelectBtn = addproductSelectBtn;
        this.addproductSelectBtnRl = addproductSelectBtnRl;
        this.printBtn = printBtn;
        this.productLayout = productLayout;
        this.toolbar = toolbar;
        this.tvReviewedTips = tvReviewedTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Builds the tree detached, through the three-argument overload with a null parent.
     */
    @NonNull
    public static AddproductActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent only for layout parameters and does not attach the root. addView
     * attaches it afterwards when asked, which needs parent to be non-null.
     */
    @NonNull
    public static AddproductActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.addproduct_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs eleven lookups in the order the fields are declared. findViewById searches the root and
     * its descendants, so a duplicate id in the layout binds whichever matching view the search
     * reaches first.
     */
    @NonNull
    public static AddproductActivityBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.add_product_deposits;
            TextView addProductDeposits = rootView.findViewById(id);
            if (addProductDeposits == null) {
                break missingId;
            }

            id = R.id.add_product_editMoney;
            TextView addProductEditMoney = rootView.findViewById(id);
            if (addProductEditMoney == null) {
                break missingId;
            }

            id = R.id.add_product_editOrder;
            TextView addProductEditOrder = rootView.findViewById(id);
            if (addProductEditOrder == null) {
                break missingId;
            }

            id = R.id.add_product_moneyTv;
            TextView addProductMoneyTv = rootView.findViewById(id);
            if (addProductMoneyTv == null) {
                break missingId;
            }

            id = R.id.addproduct_List;
            ListView addproductList = rootView.findViewById(id);
            if (addproductList == null) {
                break missingId;
            }

            id = R.id.addproduct_selectBtn;
            Button addproductSelectBtn = rootView.findViewById(id);
            if (addproductSelectBtn == null) {
                break missingId;
            }

            id = R.id.addproduct_selectBtn_rl;
            RelativeLayout addproductSelectBtnRl = rootView.findViewById(id);
            if (addproductSelectBtnRl == null) {
                break missingId;
            }

            id = R.id.print_btn;
            Button printBtn = rootView.findViewById(id);
            if (printBtn == null) {
                break missingId;
            }

            id = R.id.product_layout;
            LinearLayout productLayout = rootView.findViewById(id);
            if (productLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_reviewed_tips;
            TextView tvReviewedTips = rootView.findViewById(id);
            if (tvReviewedTips == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed; a root that is not a LinearLayout
            // throws ClassCastException here.
            return new AddproductActivityBinding((LinearLayout) rootView, addProductDeposits, addProductEditMoney,
                    addProductEditOrder, addProductMoneyTv, addproductList, addproductSelectBtn,
                    addproductSelectBtnRl, printBtn, productLayout, toolbar, tvReviewedTips);
        }
        // For example, if print_btn is absent, seven lookups succeed, id is left at
        // R.id.print_btn, and its resource name is added to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
