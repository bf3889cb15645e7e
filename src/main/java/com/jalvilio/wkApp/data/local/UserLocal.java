/*
 * Keeps the logged-in AppUser in a static field backed by an encrypted MMKV store with ID
 * "user_info", reached through a lazily created singleton. getUser loads the user from MMKV on
 * first use and then serves the cached copy. login, logout and updateAvatarUrl update both copies,
 * and logout also deletes the user's database row through UserLocalDao. login, logout and
 * switchAccount each clear the three sync-progress keys, so the next pull starts from scratch.
 */
package com.jalvilio.wkApp.data.local;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;
import com.jalvilio.common.utils.date.DateUtils;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.dao.UserLocalDao;
import com.jalvilio.wkApp.ui.account.login.LoginActivity;

/**
 * <p>
 *     登陆用户信息在内存中保存的一份，方便读取
 *     登陆时设置，数据库操作后更新，降低I/O操作
 *     在使用 User 信息时通过单例获取得到
 *
 *     存储方式为 MMKV
 * </p>
 *
 */
public class UserLocal {

    private static AppUser userInfo;
    private static UserLocal sInstance;

    /**
     * Double-checked locking: the second null check inside the lock keeps two racing threads from
     * each creating an instance.
     */
    public static UserLocal getInstance() {
        if (sInstance == null) {
            synchronized (UserLocal.class) {
                if (sInstance == null) {
                    sInstance = new UserLocal();
                }
            }
        }
        return sInstance;
    }

    private final MMKV userMK;

    private UserLocal() {
        userMK = MMKV.mmkvWithID("user_info", MMKV.SINGLE_PROCESS_MODE, "CRYPT_KEY_PLACEHOLDER");
    }

    public AppUser getUser() {
        // MMKV is read only while the cache is empty; after logout nulls the cache, the next call
        // reads MMKV again.
        if (userInfo == null && userMK != null) {
            userInfo = userMK.decodeParcelable("app_user", AppUser.class);
        }
        return userInfo;
    }

    /**
     * @return 获取上一次拉取时间范围
     */
    public String getUpdateTime() {
        String lastTime = "";
        if (userMK != null) {
            // Returns an empty string when no time has been saved, including right after login,
            // logout or switchAccount.
            return userMK.decodeString("user_update_time", lastTime);
        }
        return lastTime;
    }
    public void saveUpdateTime(String time) {
        if (!TextUtils.isEmpty(time) && userMK != null) {
            userMK.encode("user_update_time", time);
        }
    }

    /**
     * 缓存用户信息，在登录后使用
     * @param appUser 登录的用户
     */
    public void login(AppUser appUser) {
        // The cache is set first, so getUser returns this user even when userMK is null.
        userInfo = appUser;
        if (userMK != null) {
            userMK.remove("user_update_id");
            userMK.remove("user_update_time");
            userMK.remove("user_update_near_time");
            userMK.encode("app_user", appUser);
            // Records the login moment as a long, which getLastLoginTime reads back.
            userMK.encode("last_login_time", DateUtils.getCurrentTime());
        }
    }

    /**
     * 登出并跳转到登录页面
     * @param context   上下文
     */
    public void logoutAndLogin(Context context) {
        logout(context);
        LoginActivity.start(context, false);
    }

    public void logout(Context context) {
        if (userMK != null) {
            userMK.remove("user_update_id");
            userMK.remove("user_update_time");
            userMK.remove("user_update_near_time");
            userMK.remove("app_user");
        }
        if (userInfo != null) {
            // The row is deleted by the cached user's id before the cache is cleared, because
            // clearing it would lose that id.
            UserLocalDao.getInstance(context.getApplicationContext()).delUserByID(userInfo.getId());
            userInfo = null;
        }
    }

    /**
     * 切换账号时清除拉取记录
     */
    public void switchAccount() {
        if (userMK != null) {
            userMK.remove("user_update_id");
            userMK.remove("user_update_time");
            userMK.remove("user_update_near_time");
        }
    }

    /**
     * 检测用户是否登录
     * @return true：有用户，false：无用户
     */
    public boolean isLogin() {
        // A user with an id of 0 or below counts as not logged in.
        AppUser appUser = getUser();
        if (appUser == null)
            return false;
        else return appUser.getId() > 0;
    }

    /**
     * 用户是否登录
     * @param context   上下文
     * @return 用户登录返回 true，否则跳转到登录页面
     */
    public boolean doIfLogin(Context context) {
        if (isLogin()) {
            return true;
        } else {
            // Opens the login screen as a side effect, so callers should stop their action on
            // false.
            LoginActivity.start(context, false);
            return false;
        }
    }

    /**
     * 保存头像之后更新用户头像路径
     * @param avatar 头像
     */
    public void updateAvatarUrl(Context context, String avatar) {
        // Requires a cached user; the changed user is then written to MMKV and the database so all
        // three copies agree.
        userInfo.setHeadPath(avatar);
        if (userMK != null) {
            userMK.encode("app_user", userInfo);
        }
        UserLocalDao.getInstance(context).updateUserByID(userInfo);
    }

    public long getLastLoginTime() {
        if (userMK != null) {
            // Returns 0 when no login has been recorded.
            return userMK.decodeLong("last_login_time", 0);
        }
        return 0;
    }

}
