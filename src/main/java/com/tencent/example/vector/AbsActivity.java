/*
 * On Android M and later, asks the subclass for permission names when the activity is created and
 * requests, in one batch, only those not yet granted. The base implementation supplies none, so
 * nothing is requested unless a subclass overrides onRequestPermissions.
 */
package com.tencent.example.vector;

import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsActivity extends AppCompatActivity {

    /**
     * The request code sent with the batch, so the results can be matched in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 39423;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermission();
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void requestPermission() {
        String[] permissions = onRequestPermissions();
        // A null array skips the permission check entirely.
        if (null != permissions) {
            List<String> objectPermissions = new ArrayList<String>();
            for (String s : permissions) {
                int check = checkSelfPermission(s);
                if (check != PackageManager.PERMISSION_GRANTED) {
                    objectPermissions.add(s);
                }
            }
            // Skips the system request when every listed permission is already granted.
            if (objectPermissions.size() > 0) {
                requestPermissions(objectPermissions.toArray(new String[0]), PERMISSIONS_REQUEST_CODE);
            }
        }
    }

    /**
     * 获取授权申请的权限数组
     *
     * @return 授权申请的权限数组
     */
    protected String[] onRequestPermissions() {
        // Default of null means the base class requests nothing.
        return null;
    }

}
