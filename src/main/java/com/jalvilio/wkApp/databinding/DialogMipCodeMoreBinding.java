/*
 * Wraps a dialog layout with a LinearLayout root and exposes its two TextViews as final fields.
 * The inflate overloads build the view tree and hand the root to bind. bind finds both views
 * before constructing the binding, so a returned instance never holds a null view.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class DialogMipCodeMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView fromImageTv;

    @NonNull
    public final TextView inputTv;

    private DialogMipCodeMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView fromImageTv,
            @NonNull TextView inputTv) {
        this.rootView = rootView;
        this.fromImageTv = fromImageTv;
        this.inputTv = inputTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMipCodeMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMipCodeMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_mip_code_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMipCodeMoreBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.from_image_tv;
            TextView fromImageTv = rootView.findViewById(id);
            if (fromImageTv == null) {
                break missingId;
            }

            id = R.id.input_tv;
            TextView inputTv = rootView.findViewById(id);
            if (inputTv == null) {
                break missingId;
            }

            // The cast comes after both lookups, so a root that is not a LinearLayout throws
            // ClassCastException only once both children were found.
            return new DialogMipCodeMoreBinding((LinearLayout) rootView, fromImageTv, inputTv);
        }
        // id still holds whichever lookup broke out, and it is turned into its full resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
