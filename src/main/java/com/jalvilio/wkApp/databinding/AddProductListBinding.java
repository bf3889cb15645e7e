/*
 * Wraps the add_product_list layout so callers reach its nine required child views through typed
 * final fields instead of repeated lookups. Both inflate overloads build the view tree from that
 * layout and pass the root to bind. bind finds every child by id, fails on the first one that is
 * absent, and only then calls the private constructor. getRoot hands back the same
 * ConstraintLayout that bind was given, so the fields always refer to views inside that one tree
 * and never change after construction.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class AddProductListBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the root to that class, so getRoot can return
     * it without a further cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field is set once by the constructor from a lookup that bind has already
     * checked against null, so callers can read it without null checks.
     */
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView productItemItemScan;

    @NonNull
    public final TextView productListDel;

    @NonNull
    public final TextView productListItemBarCode;

    @NonNull
    public final TextView productListItemCodeTv;

    @NonNull
    public final TextView productListItemCountTv;

    @NonNull
    public final TextView productListItemIdTv;

    @NonNull
    public final TextView productListItemNameTv;

    @NonNull
    public final TextView productListItemPriceTv;

    /**
     * Private, so the only way to build an instance is through bind, which makes sure every
     * argument is a view found in the same tree.
     */
    private AddProductListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout linearLayout,
            @NonNull TextView productItemItemScan, @NonNull TextView productListDel,
            @NonNull TextView productListItemBarCode, @NonNull TextView productListItemCodeTv,
            @NonNull TextView productListItemCountTv, @NonNull TextView productListItemIdTv,
            @NonNull TextView productListItemNameTv, @NonNull TextView productListItemPriceTv) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.productItemItemScan = productItemItemScan;
        this.productListDel = productListDel;
        this.productListItemBarCode = productListItemBarCode;
        this.productListItemCodeTv = productListItemCodeTv;
        this.productListItemCountTv = productListItemCountTv;
        this.productListItemIdTv = productListItemIdTv;
        this.productListItemNameTv = productListItemNameTv;
        this.productListItemPriceTv = productListItemPriceTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Detached form: a null parent with false means the inflated tree takes no layout params from
     * a parent and is not added anywhere.
     */
    @NonNull
    public static AddProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only so the root gets layout params that suit it.
     * Attaching is done separately by addView, so bind always receives the layout's own root.
     * attachToParent true therefore needs a non-null parent, or addView throws a
     * NullPointerException.
     */
    @NonNull
    public static AddProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.add_product_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in a fixed order with findViewById, which searches rootView and its
     * descendants. Only after all are found is the root cast to ConstraintLayout, so a root of
     * another class passes every lookup and then fails with ClassCastException.
     */
    @NonNull
    public static AddProductListBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.linearLayout;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.product_item_item_scan;
            TextView productItemItemScan = rootView.findViewById(id);
            if (productItemItemScan == null) {
                break missingId;
            }

            id = R.id.product_list_del;
            TextView productListDel = rootView.findViewById(id);
            if (productListDel == null) {
                break missingId;
            }

            id = R.id.product_list_item_barCode;
            TextView productListItemBarCode = rootView.findViewById(id);
            if (productListItemBarCode == null) {
                break missingId;
            }

            id = R.id.product_list_item_CodeTv;
            TextView productListItemCodeTv = rootView.findViewById(id);
            if (productListItemCodeTv == null) {
                break missingId;
            }

            id = R.id.product_list_item_CountTv;
            TextView productListItemCountTv = rootView.findViewById(id);
            if (productListItemCountTv == null) {
                break missingId;
            }

            id = R.id.product_list_item_IdTv;
            TextView productListItemIdTv = rootView.findViewById(id);
            if (productListItemIdTv == null) {
                break missingId;
            }

            id = R.id.product_list_item_NameTv;
            TextView productListItemNameTv = rootView.findViewById(id);
            if (productListItemNameTv == null) {
                break missingId;
            }

            id = R.id.product_list_item_priceTv;
            TextView productListItemPriceTv = rootView.findViewById(id);
            if (productListItemPriceTv == null) {
                break missingId;
            }

            return new AddProductListBinding((ConstraintLayout) rootView, linearLayout, productItemItemScan,
                    productListDel, productListItemBarCode, productListItemCodeTv, productListItemCountTv,
                    productListItemIdTv, productListItemNameTv, productListItemPriceTv);
        }
        // getResourceName turns the int id into a readable name. For example, if product_list_del
        // is absent, the first two lookups succeed, id holds R.id.product_list_del, and the
        // message ends with a name of the form package:id/product_list_del.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a binding with an unset
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
