/*
 * Wraps a dialog layout with a LinearLayout root containing one TextView, exposed as sureTv.
 * inflate builds the tree and hands it to bind. bind finds the TextView by id before constructing
 * the binding, so sureTv is never null on a returned instance.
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

public final class DialogScanFailresultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView sureTv;

    private DialogScanFailresultBinding(@NonNull LinearLayout rootView, @NonNull TextView sureTv) {
        this.rootView = rootView;
        this.sureTv = sureTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogScanFailresultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogScanFailresultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_scan_failresult, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogScanFailresultBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.sure_tv;
            TextView sureTv = rootView.findViewById(id);
            if (sureTv == null) {
                break missingId;
            }

            // Casting after the lookup lets a missing sure_tv be reported ahead of a wrong root
            // type.
            return new DialogScanFailresultBinding((LinearLayout) rootView, sureTv);
        }
        // id is R.id.sure_tv here, the only lookup made.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
