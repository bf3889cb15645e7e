/*
 * Shows a small popup with two choices, manual entry or reading from an image, and reports the
 * choice to the host activity as CODE_TYPE_INPUT or CODE_TYPE_IMAGE. create() builds the
 * PopupWindow and wires both options so that each reports and then closes. show() places the popup
 * at the top-right, relative to an anchor view. The activity is held only through a WeakReference,
 * so show() does nothing once it is gone. create() must run before show() or dismiss(), which use
 * the window it builds.
 */
package com.jalvilio.wkApp.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalvilio.wkApp.R;

import java.lang.ref.WeakReference;

/**
 * 密封码 选项 弹窗
 *
 */
public class MipCodeMoreDialog implements IDialog {

    /**
     * Values passed to setSelected: 1 for manual entry, 2 for reading from an image.
     */
    public static final int CODE_TYPE_INPUT = 1;
    public static final int CODE_TYPE_IMAGE = 2;

    private WeakReference<Activity> wact;
    private PopupWindow window;
    private TextView input_tv, from_image_tv;
    private MipCodeMoreListener listener;

    public interface MipCodeMoreListener {
        //设置选择
        void setSelected(int which);

        //获取锚点视图
        View getPopView();
    }

    @Override
    public IDialog create(Activity activity) {
        if (activity == null) return null;
        wact = new WeakReference<>(activity);
        // Without a MipCodeMoreListener, clicks only close the popup. show() then anchors to
        // the activity's decor view.
        if (activity instanceof MipCodeMoreListener) {
            listener = (MipCodeMoreListener) activity;
        }

        View view = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.dialog_mip_code_more, null);
        input_tv = view.findViewById(R.id.input_tv);
        from_image_tv = view.findViewById(R.id.from_image_tv);
        // The final true makes the popup focusable. Together with outside-touchable and a
        // background drawable, a touch outside the popup closes it.
        window = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        window.setAnimationStyle(R.style.popup_window_anim);
        window.setOutsideTouchable(true);
        ColorDrawable cd = new ColorDrawable(Color.parseColor("#F8F8F8"));
        window.setBackgroundDrawable(cd);
        window.update();
        input_tv.setOnClickListener(new View.OnClickListener() {//手动录入密封码
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.setSelected(CODE_TYPE_INPUT);
                }
                dismiss();
            }
        });
        from_image_tv.setOnClickListener(new View.OnClickListener() {//从图片获取密封码
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.setSelected(CODE_TYPE_IMAGE);
                }
                dismiss();
            }
        });
        return this;
    }

    @Override
    public void show() {
        Activity act = wact.get();
        if(act == null) return;
        View anchor = listener != null ? listener.getPopView() : act.getWindow().getDecorView();
        // Gravity puts the popup at the top-right of the screen, with fixed offsets of 0
        // horizontally and 185 vertically.
        window.showAtLocation(anchor, Gravity.TOP | Gravity.RIGHT, 0, 185);
    }

    @Override
    public void dismiss() {
        window.dismiss();
    }

    @Override
    public IDialog canCancel(boolean b) {
        // Returns null rather than this, so these two calls cannot be chained.
        return null;
    }

    @Override
    public IDialog delayDismiss(int i) {
        return null;
    }
}
