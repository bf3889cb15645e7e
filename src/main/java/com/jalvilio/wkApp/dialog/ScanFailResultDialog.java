/*
 * Wraps a failure notice dialog whose single confirm text closes it, sized to 80% of the screen
 * width when shown.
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
import android.widget.TextView;

import com.jalvilio.wkApp.R;

import java.lang.ref.WeakReference;

public class ScanFailResultDialog implements IDialog {
    /**
     * Only a weak reference to the activity is kept, so this wrapper does not keep it alive.
     */
    private WeakReference<Activity> wact;
    private Dialog dialog;

    @Override
    public IDialog create(Activity activity) {
        // Returns null on a null activity and leaves dialog null; show and dismiss then do nothing
        // and canCancel returns null.
        if (activity == null)
            return null;

        wact = new WeakReference<>(activity);
        View view = LayoutInflater.from(wact.get().getApplicationContext()).inflate(R.layout.dialog_scan_failresult, null);
        dialog = new Dialog(wact.get(), R.style.MyDialog);
        dialog.setContentView(view);
        TextView sureTv = (TextView) view.findViewById(R.id.sure_tv);
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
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
        // Uses integer math: on a 1080-pixel-wide screen, 1080*8/10 gives 864.
        lp.width = dm.widthPixels * 8 / 10;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        // Transparent window background, so only the layout's own drawing is visible.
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
        if (null == dialog) {
            return null;
        }
        dialog.setCancelable(flag);
        return this;
    }

    @Override
    public IDialog delayDismiss(int delayTime) {
        // The Handler uses the calling thread's looper, so this must be called from a thread that
        // has one, such as the main thread; the dialog closes delayTime milliseconds later.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                dialog.dismiss();
            }
        }, delayTime);

        return this;
    }
}
