/*
 * Static helpers that colour the status and navigation bars of an Activity's window or make them
 * transparent, choose dark or light bar icons, and push views down by the system status bar
 * height. On Lollipop and later the window paints the bar colour itself. Before Lollipop the bar
 * is made translucent, a coloured view the height of the status bar is added to the decor view,
 * and the content frame is padded to match. Icon contrast goes through
 * WindowInsetsControllerCompat and is skipped below Marshmallow. Every offset comes from
 * getStatusBarHeight, which returns 0 when the platform dimension is missing.
 */
package com.jalvilio.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.jalvilio.common.R;

public class StatusBarUtil {

    private static final String TAG = StatusBarUtil.class.getSimpleName();
    /**
     * Tag value that marks a view whose top padding has already been increased, so a repeated call
     * does not add the height twice.
     */
    private static final String PADDING_TAG = "status";

    /**
     * 设置状态栏颜色
     *
     * @param color 颜色值
     */
    public static void setColor(Activity activity, @ColorInt int color) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //由系统绘制状态栏背景,并去掉半透明状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // setStatusBarColor has no effect while FLAG_TRANSLUCENT_STATUS is set, so the flag is
            // cleared before the colour is applied.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(color);
            // A dark background (luminance below 0.5) passes true, which setFontDark maps to
            // setAppearanceLightStatusBars(false) and so to light icons. Black therefore gets
            // light icons and white gets dark ones.
            boolean isDarkColor = isDarkColor(color);
            setFontDark(activity, isDarkColor);
        } else {
            /**5.0以前添加FLAG_TRANSLUCENT_STATUS半透明,并在DecorView中加入假的状态栏View*/
            ViewGroup decorViewGroup = (ViewGroup) window.getDecorView();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // createStatusBarView returns the fake bar it finds by id, so the view is added only
            // once. The colour is set only when the view is first created.
            View statusBarView = createStatusBarView(activity, decorViewGroup, color);
            if (statusBarView.getParent() == null) {
                decorViewGroup.addView(statusBarView);
            }
            // Padding the content frame by the bar height keeps the layout from drawing under the
            // translucent bar and the fake view.
            setRootView(activity);
        }
    }


    /**
     * 设置状态栏全透明
     * 全透明采用深色字体
     */
    public static void setTransparent(Activity activity) {
        setTransparent(activity, false);
    }

    /**
     * 沉浸式状态栏
     */
    public static void setTransparent(Activity activity, boolean fontDark) {
        setTransparent(activity, fontDark, false);
    }

    /**
     * Makes the status bar transparent and lets the layout extend beneath it. The navigation bar
     * is black when isDarkNavigationBarColor is true and transparent otherwise. Below Lollipop
     * only the translucent flag is set, and both fontDark and the navigation choice are ignored.
     */
    public static void setTransparent(Activity activity, boolean fontDark, boolean isDarkNavigationBarColor) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //设置并透明状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(isDarkNavigationBarColor ? Color.BLACK : Color.TRANSPARENT);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //布局延伸到状态栏下方
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            setFontDark(activity, fontDark);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 设置导航栏颜色
     *
     */
    public static void setNavigationBarColor(Activity activity, @ColorInt int color) {
        activity.getWindow().setNavigationBarColor(color);
    }

    /**
     * 获取SystemUiVisibility标志
     */
    private static int getFlag(boolean isFontDark, boolean isNavFontDark) {
        // Starts from a light status bar on a layout that extends under both bars. On Oreo and
        // later, isFontDark true drops the light status bar and isNavFontDark false adds a light
        // navigation bar. On Marshmallow to Nougat, isFontDark true drops the light status bar.
        // Below Marshmallow the light flag is always dropped. Example: Oreo with (false, false)
        // keeps the light status bar and adds the light navigation bar.
        int flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (isFontDark) {
                /** 不使用亮色状态栏*/
                flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            }
            if (!isNavFontDark) {
                flag |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || isFontDark) {
            flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        return flag;
    }

    private static View createStatusBarView(Activity activity, ViewGroup group, @ColorInt int color) {
        // The fixed id lets later calls find and reuse the fake bar instead of stacking another
        // one.
        View statusBarView = group.findViewById(R.id.fake_status_bar_view);
        if (statusBarView == null) {
            statusBarView = new View(activity);
            // The height is the system status bar height, or 0 if that dimension is missing.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
            statusBarView.setId(R.id.fake_status_bar_view);
            statusBarView.setLayoutParams(layoutParams);
            statusBarView.setBackgroundColor(color);
        }
        return statusBarView;
    }

    /**
     * 给View添加Margin
     *
     */
    public static void setViewsMargin(View... views) {
        // Each view gets the status bar height added to its top margin. A view already tagged with
        // PADDING_TAG, or one whose layout params carry no margins, ends the whole loop, so the
        // views after it stay unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && views.length > 0) {
            for (View view : views) {
                /** getTag() 判断当前的操作是否进行过。 */
                if (view.getTag() != null && TextUtils.equals(view.getTag().toString(), PADDING_TAG))
                    return;
                else {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    /**判断布局方式*/
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams newLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        newLayoutParams.topMargin += getStatusBarHeight(view.getContext());
                        view.setLayoutParams(newLayoutParams);
                    } else {
                        return;
                    }
                }
            }
        }
    }

    /**
     * 给View添加Padding
     *
     */
    public static void setViewsPadding(View... views) {
        if (views.length <= 0) {
            return;
        }
        for (View view : views) {
            // Null views are skipped, but an already tagged view returns from the method and
            // leaves the remaining views untouched.
            if (view == null)
                continue;
            /** getTag() 判断当前的操作是否进行过。 */
            if (view.getTag() != null && TextUtils.equals(view.getTag().toString(), PADDING_TAG))
                return;
            // Tagging before the change makes a second call on the same view do nothing.
            view.setTag(PADDING_TAG);
            int statusBarHeight = getStatusBarHeight(view.getContext());
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // A fixed height grows by the bar height so the extra padding does not squeeze the
            // content. MATCH_PARENT and WRAP_CONTENT are negative and are left alone. Example: a
            // 150px height with a 72px bar becomes 222px, and a top padding of 0 becomes 72.
            if (layoutParams.height > 0) {
                layoutParams.height += statusBarHeight;
            }
            view.setPadding(
                    view.getPaddingLeft(),
                    statusBarHeight + view.getPaddingTop(),
                    view.getPaddingRight(),
                    view.getPaddingBottom());
        }
    }

    /**
     * This method takes color as int and determines if the color is light or dark. *<code><pre>
     * //Determine the color of the background (or any other drawing into the foreground)
     * int color = image.getPixel(x, y);
     * //Default decision: is it dark or light?
     * boolean isDark = calculateLuminance(color) < 0.5;
     * </pre></code>
     */
    public static boolean isDarkColor(@ColorInt int color) {
        // calculateLuminance gives 0 for black and 1 for white, and anything below the midpoint
        // counts as dark. For example, pure red at about 0.21 is dark.
        return ColorUtils.calculateLuminance(color) < 0.5;
    }

    /**
     * 设置rootView的PaddingTop
     *
     */
    private static void setRootView(Activity activity) {
        ViewGroup parent = activity.findViewById(android.R.id.content);
        // Sets the top padding rather than adding to it, so a repeated call does not grow it.
        parent.setPadding(
                parent.getPaddingLeft(),
                getStatusBarHeight(activity),
                parent.getPaddingRight(),
                parent.getPaddingBottom());
    }

    public static void setFontDark(Activity activity) {
        // Same as passing true: the status bar appearance is not light, so the icons are drawn
        // light.
        setFontDark(activity, true);
    }

    public static void setFontDark(Activity activity, @ColorInt int color) {
        // Picks the icon appearance from a background colour, the same way setColor does.
        boolean isDarkColor = isDarkColor(color);
        setFontDark(activity, isDarkColor);
    }

    /**
     * 设置状态栏图标颜色,isFontDark为true时不使用亮色状态栏
     * Android6.0+
     */
    public static void setFontDark(Activity activity, boolean isFontDark) {
        // Light status bar appearance exists from Marshmallow on, so older versions return without
        // change. A missing insets controller also returns early.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        WindowInsetsControllerCompat windowInsetsController =
                ViewCompat.getWindowInsetsController(getDecorView(activity));
        if (windowInsetsController == null) {
            return;
        }
        windowInsetsController.setAppearanceLightStatusBars(!isFontDark);
    }

    /**
     * 设置状态栏与导航栏属性
     * 亮状态为亮色
     * Android6.0+
     */
    public static void setBarIsLight(Activity activity, boolean isStatusBarLight, boolean isNavigationBarLight) {
        // Here the arguments mean light appearance directly, the inverse of the setFontDark
        // argument.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        WindowInsetsControllerCompat windowInsetsController =
                ViewCompat.getWindowInsetsController(getDecorView(activity));
        if (windowInsetsController == null) {
            return;
        }
        windowInsetsController.setAppearanceLightStatusBars(isStatusBarLight);
        windowInsetsController.setAppearanceLightNavigationBars(isNavigationBarLight);
    }

    private static View getDecorView(Activity activity) {
        return activity.getWindow().getDecorView();
    }


    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the dimension by name in the android package. An id of 0 means it was not
        // found, so the result stays 0 and callers add no offset.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


}
