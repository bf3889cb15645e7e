/*
 * Wraps a dialog layout with a LinearLayout root and exposes an EditText, an ImageView and a
 * ListView as final fields. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up all three by id and calls the private constructor only when each is present, so
 * every field of a returned binding is non-null.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class DialogSearchListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivDeleteText;

    @NonNull
    public final ListView mListView;

    /**
     * Private so instances come only from bind, which has already checked each argument.
     */
    private DialogSearchListBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
            @NonNull ImageView ivDeleteText, @NonNull ListView mListView) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivDeleteText = ivDeleteText;
        this.mListView = mListView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSearchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSearchListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_search_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSearchListBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.etSearch;
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ivDeleteText;
            ImageView ivDeleteText = rootView.findViewById(id);
            if (ivDeleteText == null) {
                break missingId;
            }

            id = R.id.mListView;
            // findViewById is generic, so an mListView view that is not a ListView throws
            // ClassCastException here instead of breaking out.
            ListView mListView = rootView.findViewById(id);
            if (mListView == null) {
                break missingId;
            }

            // The LinearLayout cast follows all three lookups, so missing children are reported
            // before a wrong root type.
            return new DialogSearchListBinding((LinearLayout) rootView, etSearch, ivDeleteText,
                    mListView);
        }
        // Reached only through a break; id is the lookup that failed and becomes its full resource
        // name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
