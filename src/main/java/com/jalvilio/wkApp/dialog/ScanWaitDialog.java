/*
 * Wraps a waiting dialog with no controls, 60% of the screen width; callers close it with dismiss
 * or delayDismiss, or with the back key while it stays cancelable.
 */
package com.jalvilio.wkApp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.jalvilio.wkApp.R;

import java.lang.ref.WeakReference;

public class ScanWaitDialog implements IDialog {
    private WeakReference<Activity> wact;
    private Dialog dialog;

    @Override
    public IDialog create(Activity activity) {
        // A null activity yields null and leaves dialog unset, so show and dismiss quietly return.
        if (activity == null)
            return null;

        wact = new WeakReference<>(activity);
        View view = LayoutInflater.from(wact.get().getApplicationContext()).inflate(R.layout.dialog_scan_wait, null);
        dialog = new Dialog(wact.get(), R.style.MyDialog);
        dialog.setContentView(view);
        return this;
    }


    @Override
    public void show() {
        if (null == dialog) {
            return;
        }
        android.view.Window dialogWindow = dialog.getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // On a 1080-pixel-wide screen, 1080*6/10 gives 648 pixels.
        lp.width = dm.widthPixels * 6 / 10;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public void dismiss() {
        if (null == dialog) {
            return;
        }
        dialog.dismiss();
    }

    @Override
    public IDialog canCancel(boolean flag) {
        // Returns null when create has not built a dialog, so chained calls need create to have
        // succeeded.
        if (null == dialog) {
            return null;
        }
        dialog.setCancelable(flag);
        return this;
    }

    @Override
    public IDialog delayDismiss(int delayTime) {
        // Posts to the calling thread's looper; dialog must be non-null by the time the runnable
        // runs.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                dialog.dismiss();
            }
        }, delayTime);

        return this;
    }
}
