/*
 * Wraps a dialog layout with a LinearLayout root and exposes three Buttons, a FrameLayout and a
 * TextView as final fields. inflate builds the tree and passes its root to bind. bind looks up all
 * five children by id before calling the private constructor, so a binding exists only when every
 * child was found. The root and children are the same objects the inflater created; nothing is
 * copied.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class DialogPaintBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button paintCancel;

    @NonNull
    public final Button paintClear;

    /**
     * Typed as FrameLayout; findViewById is generic, so a paint_frame view of another class throws
     * ClassCastException at the lookup rather than returning null.
     */
    @NonNull
    public final FrameLayout paintFrame;

    @NonNull
    public final TextView paintSignSetTv;

    @NonNull
    public final Button paintSure;

    /**
     * Private so construction goes through bind, which guarantees that no argument is null.
     */
    private DialogPaintBinding(@NonNull LinearLayout rootView, @NonNull Button paintCancel,
            @NonNull Button paintClear, @NonNull FrameLayout paintFrame,
            @NonNull TextView paintSignSetTv, @NonNull Button paintSure) {
        this.rootView = rootView;
        this.paintCancel = paintCancel;
        this.paintClear = paintClear;
        this.paintFrame = paintFrame;
        this.paintSignSetTv = paintSignSetTv;
        this.paintSure = paintSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPaintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPaintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_paint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPaintBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.paint_cancel;
            Button paintCancel = rootView.findViewById(id);
            if (paintCancel == null) {
                break missingId;
            }

            id = R.id.paint_clear;
            Button paintClear = rootView.findViewById(id);
            if (paintClear == null) {
                break missingId;
            }

            id = R.id.paint_frame;
            FrameLayout paintFrame = rootView.findViewById(id);
            if (paintFrame == null) {
                break missingId;
            }

            id = R.id.paint_signSet_tv;
            TextView paintSignSetTv = rootView.findViewById(id);
            if (paintSignSetTv == null) {
                break missingId;
            }

            id = R.id.paint_sure;
            Button paintSure = rootView.findViewById(id);
            if (paintSure == null) {
                break missingId;
            }

            // Casting to LinearLayout only after all lookups means a missing child is reported
            // ahead of a wrong root type.
            return new DialogPaintBinding((LinearLayout) rootView, paintCancel, paintClear,
                    paintFrame, paintSignSetTv, paintSure);
        }
        // Only a break reaches here, so id is the failed lookup, turned into a readable name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
