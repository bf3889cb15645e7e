/*
 * Wraps a dialog layout with a LinearLayout root containing one RecyclerView, exposed as
 * processAuditRv. inflate builds the tree and calls bind. bind looks up the RecyclerView by id and
 * creates the binding only if it is present, so a returned binding always has a non-null
 * processAuditRv.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class DialogProcessAuditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView processAuditRv;

    private DialogProcessAuditBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView processAuditRv) {
        this.rootView = rootView;
        this.processAuditRv = processAuditRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProcessAuditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProcessAuditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_process_audit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProcessAuditBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.process_audit_rv;
            RecyclerView processAuditRv = rootView.findViewById(id);
            if (processAuditRv == null) {
                break missingId;
            }

            // The LinearLayout cast follows the lookup, so a missing RecyclerView is reported
            // before any wrong root type.
            return new DialogProcessAuditBinding((LinearLayout) rootView, processAuditRv);
        }
        // id here is always R.id.process_audit_rv, the only lookup made.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
