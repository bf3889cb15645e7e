// Stand-in for XXPermissions' com.hjq.permissions.OnPermissionCallback.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** @param all true when every asked permission is granted */
    void onGranted(List<String> permissions, boolean all);

    /** @param never true when the user refused for good (the stand-in cannot tell, see XXPermissions) */
    void onDenied(List<String> permissions, boolean never);
}
