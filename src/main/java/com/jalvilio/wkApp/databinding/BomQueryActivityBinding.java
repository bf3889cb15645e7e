/*
 * Binds the four required children of the bom_query_activity layout to typed final fields: an
 * ImageView, a nested LinearLayout, a ProgressBar and a WebView. inflate builds the tree and
 * passes its root to bind. bind finds each id in turn and throws, naming the first one missing;
 * otherwise the private constructor stores the views, and getRoot returns the root they were found
 * under.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class BomQueryActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView queryHomeIv;

    @NonNull
    public final LinearLayout queryLl;

    @NonNull
    public final ProgressBar queryProgress;

    /**
     * Holds the WebView found in the tree; the binding keeps only the reference and does no
     * WebView setup of its own.
     */
    @NonNull
    public final WebView webview;

    /**
     * Private; only bind calls it, once all four views have been found.
     */
    private BomQueryActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView queryHomeIv,
            @NonNull LinearLayout queryLl, @NonNull ProgressBar queryProgress, @NonNull WebView webview) {
        this.rootView = rootView;
        this.queryHomeIv = queryHomeIv;
        this.queryLl = queryLl;
        this.queryProgress = queryProgress;
        this.webview = webview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BomQueryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true adds the inflated root to parent with addView, so parent must then be
     * non-null.
     */
    @NonNull
    public static BomQueryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.bom_query_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs four lookups in a fixed order. For example, a layout without webview passes the first
     * three and leaves id at R.id.webview for the message.
     */
    @NonNull
    public static BomQueryActivityBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.query_home_iv;
            ImageView queryHomeIv = rootView.findViewById(id);
            if (queryHomeIv == null) {
                break missingId;
            }

            id = R.id.query_ll;
            LinearLayout queryLl = rootView.findViewById(id);
            if (queryLl == null) {
                break missingId;
            }

            id = R.id.query_progress;
            ProgressBar queryProgress = rootView.findViewById(id);
            if (queryProgress == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = rootView.findViewById(id);
            if (webview == null) {
                break missingId;
            }

            // The cast succeeds only if the layout's root is a LinearLayout.
            return new BomQueryActivityBinding((LinearLayout) rootView, queryHomeIv, queryLl, queryProgress,
                    webview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
