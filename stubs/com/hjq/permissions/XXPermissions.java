// Stand-in for XXPermissions (com.hjq.permissions.XXPermissions, not served by Maven Central): asks the platform through ActivityCompat/ContextCompat.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * isGrantedPermission asks ContextCompat.checkSelfPermission. request(): when every permission is
 * already granted, onGranted(all, true) is called at once. Otherwise, from an Activity, the missing
 * ones are asked with ActivityCompat.requestPermissions; this stand-in does not receive the
 * activity's onRequestPermissionsResult, so it checks checkSelfPermission again in a task posted to
 * the main looper after the request and reports onGranted(granted, false) for those granted by then
 * and onDenied(rest, false) for the others ("never" is always false: it cannot tell). From a
 * Context that is not an Activity nothing can be asked, and the missing ones are reported denied
 * the same way.
 */
public final class XXPermissions {

    /** The request code used with ActivityCompat.requestPermissions. */
    public static final int REQUEST_CODE = 1025;

    private final Context mContext;
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(Context context) {
        mContext = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        if (permissions != null) {
            for (String p : permissions) {
                if (p != null && !mPermissions.contains(p)) {
                    mPermissions.add(p);
                }
            }
        }
        return this;
    }

    public static boolean isGrantedPermission(Context context, String... permissions) {
        if (permissions == null) {
            return true;
        }
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void request(final OnPermissionCallback callback) {
        final List<String> asked = new ArrayList<>(mPermissions);
        List<String> missing = denied(mContext, asked);
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.onGranted(asked, true);
            }
            return;
        }
        if (mContext instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) mContext, missing.toArray(new String[0]), REQUEST_CODE);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                report(asked, callback);
            }
        });
    }

    private void report(List<String> asked, OnPermissionCallback callback) {
        if (callback == null) {
            return;
        }
        List<String> denied = denied(mContext, asked);
        List<String> granted = new ArrayList<>(asked);
        granted.removeAll(denied);
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, false);
        }
        callback.onDenied(denied, false);
    }

    private static List<String> denied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (!isGrantedPermission(context, p)) {
                denied.add(p);
            }
        }
        return denied;
    }
}
