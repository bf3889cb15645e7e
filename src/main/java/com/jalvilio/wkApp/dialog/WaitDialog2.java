/*
 * Shows a wait dialog with a frame animation over the top-level parent activity. create builds a
 * new dialog from the dialog_wait2 layout and takes the AnimationDrawable from its image, so it
 * must precede every other call. delayDismiss sleeps on a background thread, then sends a message
 * to MyHandler, which calls dismiss on the thread whose looper the handler was bound to.
 */
package com.jalvilio.wkApp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.utils.ActivityUtil;

import java.lang.ref.WeakReference;

public class WaitDialog2 implements IDialog {

    private AnimationDrawable animationDrawable;
    /**
     * Created along with the instance, so it is bound to the looper of the constructing thread and
     * runs dismiss there.
     */
    private MyHandler handler = new MyHandler(this);
    private static final int DISMISS_DIALOG = 1;

    private Dialog dialog;
    private WeakReference<Activity> wact;

    public IDialog create(Activity context) {
        Activity top = context;
        // Walks up getParent so the dialog uses the top-level activity as its context.
        while (top.getParent() != null) {
            top = top.getParent();
        }
        wact = new WeakReference<Activity>(top);
        dialog = new Dialog(top, R.style.MyDialog);
        final View dView = LayoutInflater.from(top).inflate(R.layout.dialog_wait2, null);
        dialog.setContentView(dView);
        ImageView img = (ImageView) dView.findViewById(R.id.imageView1);
        img.setImageResource(R.drawable.wait_anim);
        animationDrawable = (AnimationDrawable) img.getDrawable();
        return this;
    }

    public IDialog canCancel(boolean can) {
        dialog.setCancelable(can);
        return this;
    }

    public void show() {
        // The animation starts only when the activity is still reachable and in the foreground;
        // the dialog itself is shown in either case.
        if (wact.get() != null && ActivityUtil.getInstance().isForeground(wact.get())) {
            animationDrawable.start();
        }
        dialog.show();
    }

    public void setCancel(boolean cancel) {
        dialog.setCancelable(cancel);
    }

    public IDialog delayDismiss(final int millis) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(millis);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Sent from the worker thread after the delay; the handler performs the dismiss on
                // its own looper.
                handler.sendEmptyMessage(DISMISS_DIALOG);
            }
        }).start();
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private static class MyHandler extends Handler {
        private WaitDialog2 dialog;

        public MyHandler(WaitDialog2 wd) {
            this.dialog = wd;
        }

        @Override
        public void handleMessage(Message msg) {
            if (dialog == null) {
                return;
            }
            if (msg.what == DISMISS_DIALOG) {
                dialog.dismiss();
            }
        }
    }
}
