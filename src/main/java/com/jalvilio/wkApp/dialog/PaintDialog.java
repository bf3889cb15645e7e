/*
 * Collects a handwritten signature on a PaintView inside a dialog that cannot be cancelled by
 * default. The constructor takes a task id, which is later passed to createSignFile, and a prompt
 * text. The sure button rejects an empty drawing, saves the file, gives the bitmap and path to
 * IWriteDialogListener, then clears the drawing and closes. Clear only wipes the canvas; cancel
 * wipes it and closes. create() must run before show() or canCancel(), which use the dialog it
 * builds.
 */
package com.jalvilio.wkApp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.view.PaintView;

/**
 * 签名弹窗
 */
public class PaintDialog implements IDialog {

    private Dialog dialog;
    private int taskId;
    private IWriteDialogListener mWriteDialogListener;
    private String submitPath;
    private String signSet = "";
    private TextView paint_signSet_tv;
    private Button mBtnCancel;

    public PaintDialog(int taskId, String signSet) {
        this.taskId = taskId;
        this.signSet = signSet;
    }

    public interface IWriteDialogListener {
        void onPaintDone(Bitmap bm, String path);

        void deletePaint();
    }


    @Override
    public IDialog create(Activity activity) {
        // The listener is set only when the activity implements it. The sure button calls it
        // only when it is set.
        if (activity instanceof IWriteDialogListener) {
            mWriteDialogListener = (IWriteDialogListener) activity;

        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_paint, null);

        FrameLayout frame = view.findViewById(R.id.paint_frame);

        DisplayMetrics dm = new DisplayMetrics();
        // The screen's width and height in pixels, for example 1080 by 2340, are passed to the
        // PaintView constructor.
        activity.getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;// 获取屏幕分辨率宽度
        int screenHeight = dm.heightPixels;// 获取屏幕分辨率高度

        final PaintView mPaintView = new PaintView(activity, screenWidth, screenHeight);

        frame.addView(mPaintView);
        mPaintView.requestFocus();

        paint_signSet_tv = (TextView) view.findViewById(R.id.paint_signSet_tv);

        // A null or empty prompt falls back to the default text, and signSet is updated to match
        // so it always holds the text on screen.
        if(signSet!=null&&signSet.length()>0){
        	paint_signSet_tv.setText(signSet);
        }else{
        	paint_signSet_tv.setText("工程师安装维修完毕后，请您签字确认：");
        	signSet="工程师安装维修完毕后，请您签字确认：";
        }
        
        Button mBtnSure = (Button) view.findViewById(R.id.paint_sure);
        mBtnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When getPath() reports empty, a toast asks for a name and nothing is saved.
                if(mPaintView.getPath().isEmpty()){
                    Toast.makeText(activity,"请写下你的大名",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The sign file is written before the callback, and the bitmap is read before
                // clear() wipes the drawing. If the file cannot be written the dialog stays open.
                submitPath = mPaintView.createSignFile(taskId);
                if (submitPath == null) {
                    Toast.makeText(activity,"签名保存失败",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mWriteDialogListener != null) {
                    mWriteDialogListener.onPaintDone(mPaintView.getPaintBitmap(), submitPath);
                }
                mPaintView.clear();
                dismiss();
            }
        });
        Button mBtnClear = (Button) view.findViewById(R.id.paint_clear);
        mBtnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Wipes the drawing but keeps the dialog open.
                mPaintView.clear();
            }
        });
        mBtnCancel = (Button) view.findViewById(R.id.paint_cancel);
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPaintView.clear();
                dismiss();
            }
        });
        dialog = new Dialog(activity, R.style.dialog);
        dialog.setContentView(view);
        // By default the back key and outside touches do not close the dialog; canCancel(true)
        // changes this.
        dialog.setCancelable(false);
        return this;
    }

    @Override
    public void show() {
        dialog.show();
    }

    @Override
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public IDialog canCancel(boolean b) {
        // create() must run first, because dialog is null before then.
        dialog.setCancelable(b);
        return this;
    }

    @Override
    public IDialog delayDismiss(int time) {
        return this;
    }
}
