/*
 * Wraps a dialog layout that exposes only its LinearLayout root and no child views. inflate builds
 * the tree and passes it to bind, which does no lookups and simply checks and casts the root.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class DialogScanWaitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private DialogScanWaitBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogScanWaitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogScanWaitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_scan_wait, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogScanWaitBinding bind(@NonNull View rootView) {
        // With no child lookups, nothing else would dereference rootView, and casting null
        // succeeds. This check is what stops a null root from being stored and later returned by
        // getRoot.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A non-LinearLayout root throws ClassCastException here.
        return new DialogScanWaitBinding((LinearLayout) rootView);
    }
}
