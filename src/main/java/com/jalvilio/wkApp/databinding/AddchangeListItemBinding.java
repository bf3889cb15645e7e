/*
 * Binds the addchange_list_item layout to typed final fields: three buttons, two EditText fields
 * and two TextViews under a LinearLayout root. inflate builds the tree and hands its root to bind.
 * bind resolves the seven children by id in declaration order and builds the object only when all
 * are present; otherwise it throws, naming the first absent id.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class AddchangeListItemBinding implements ViewBinding {
    /**
     * Kept private; callers reach the root only through getRoot, which returns this same
     * LinearLayout every time.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAdd;

    @NonNull
    public final Button btnReduce;

    @NonNull
    public final EditText changelistChangecountEt;

    @NonNull
    public final TextView changelistName;

    @NonNull
    public final EditText changelistRemarkEt;

    @NonNull
    public final TextView changelistSellcountShow;

    @NonNull
    public final Button changelistSumbitBtn;

    /**
     * Private and called only from bind, after each of the seven views has been checked against
     * null.
     */
    private AddchangeListItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd, @NonNull Button btnReduce,
            @NonNull EditText changelistChangecountEt, @NonNull TextView changelistName,
            @NonNull EditText changelistRemarkEt, @NonNull TextView changelistSellcountShow,
            @NonNull Button changelistSumbitBtn) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnReduce = btnReduce;
        this.changelistChangecountEt = changelistChangecountEt;
        this.changelistName = changelistName;
        this.changelistRemarkEt = changelistRemarkEt;
        this.changelistSellcountShow = changelistSellcountShow;
        this.changelistSumbitBtn = changelistSumbitBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Detached inflation, the same as calling the three-argument form with a null parent and
     * false.
     */
    @NonNull
    public static AddchangeListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the root to parent itself when attachToParent is true.
     * With true and a null parent, addView throws.
     */
    @NonNull
    public static AddchangeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.addchange_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup overwrites id before its null check, so at the break id names the view just
     * found missing and never an earlier one.
     */
    @NonNull
    public static AddchangeListItemBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.btnAdd;
            Button btnAdd = rootView.findViewById(id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btnReduce;
            Button btnReduce = rootView.findViewById(id);
            if (btnReduce == null) {
                break missingId;
            }

            id = R.id.changelist_changecountEt;
            // findViewById is generic, so this assignment casts the found view to EditText. A view
            // of another class under this id throws ClassCastException here instead of breaking
            // out.
            EditText changelistChangecountEt = rootView.findViewById(id);
            if (changelistChangecountEt == null) {
                break missingId;
            }

            id = R.id.changelist_name;
            TextView changelistName = rootView.findViewById(id);
            if (changelistName == null) {
                break missingId;
            }

            id = R.id.changelist_remarkEt;
            EditText changelistRemarkEt = rootView.findViewById(id);
            if (changelistRemarkEt == null) {
                break missingId;
            }

            id = R.id.changelist_sellcountShow;
            TextView changelistSellcountShow = rootView.findViewById(id);
            if (changelistSellcountShow == null) {
                break missingId;
            }

            id = R.id.changelist_sumbitBtn;
            Button changelistSumbitBtn = rootView.findViewById(id);
            if (changelistSumbitBtn == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null. The cast to LinearLayout
            // needs the layout's root element to be that class.
            return new AddchangeListItemBinding((LinearLayout) rootView, btnAdd, btnReduce, changelistChangecountEt,
                    changelistName, changelistRemarkEt, changelistSellcountShow, changelistSumbitBtn);
        }
        // For example, a missing changelist_remarkEt leaves id at R.id.changelist_remarkEt after
        // four successful lookups, and the resource name for that id is added to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
