/*
 * Wraps a dialog layout whose root is a RelativeLayout holding one RecyclerView, which is exposed
 * as a final field. The inflate overloads inflate the layout and pass the root to bind. bind finds
 * the RecyclerView and only then constructs the binding, so phoneRecyclerview is never null on a
 * returned instance.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class DialogPhoneBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView phoneRecyclerview;

    private DialogPhoneBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView phoneRecyclerview) {
        this.rootView = rootView;
        this.phoneRecyclerview = phoneRecyclerview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPhoneBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.phone_recyclerview;
            RecyclerView phoneRecyclerview = rootView.findViewById(id);
            if (phoneRecyclerview == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, not LinearLayout, so a root of another class
            // throws ClassCastException here.
            return new DialogPhoneBinding((RelativeLayout) rootView, phoneRecyclerview);
        }
        // id can only be R.id.phone_recyclerview at this point, since that is the only lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
