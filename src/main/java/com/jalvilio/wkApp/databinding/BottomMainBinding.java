/*
 * Binds the bottom_main layout, a LinearLayout with four TextViews, so callers get each of them as
 * a final field. inflate turns the layout into a view tree and hands the root to bind. bind looks
 * up the four ids in order and throws a NullPointerException naming the first one not found;
 * otherwise it builds the object through the private constructor.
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

public final class BottomMainBinding implements ViewBinding {
    /**
     * getRoot returns this same LinearLayout, which is also the view that bind searched for the
     * four TextViews.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bottomMainApply;

    @NonNull
    public final TextView bottomMainFirst;

    @NonNull
    public final TextView bottomMainTask;

    @NonNull
    public final TextView bottomMainUser;

    /**
     * Private; only bind calls it, after checking every view against null.
     */
    private BottomMainBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomMainApply,
            @NonNull TextView bottomMainFirst, @NonNull TextView bottomMainTask, @NonNull TextView bottomMainUser) {
        this.rootView = rootView;
        this.bottomMainApply = bottomMainApply;
        this.bottomMainFirst = bottomMainFirst;
        this.bottomMainTask = bottomMainTask;
        this.bottomMainUser = bottomMainUser;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, the root is added to parent after inflation, so parent must not be
     * null.
     */
    @NonNull
    public static BottomMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If bottom_main_task were absent, two lookups succeed, id is left at R.id.bottom_main_task,
     * and the exception message carries that id's resource name.
     */
    @NonNull
    public static BottomMainBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.bottom_main_apply;
            TextView bottomMainApply = rootView.findViewById(id);
            if (bottomMainApply == null) {
                break missingId;
            }

            id = R.id.bottom_main_first;
            TextView bottomMainFirst = rootView.findViewById(id);
            if (bottomMainFirst == null) {
                break missingId;
            }

            id = R.id.bottom_main_task;
            TextView bottomMainTask = rootView.findViewById(id);
            if (bottomMainTask == null) {
                break missingId;
            }

            id = R.id.bottom_main_user;
            TextView bottomMainUser = rootView.findViewById(id);
            if (bottomMainUser == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all four TextViews are found, so a root
            // of another class fails here with ClassCastException.
            return new BottomMainBinding((LinearLayout) rootView, bottomMainApply, bottomMainFirst, bottomMainTask,
                    bottomMainUser);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
