/*
 * Shows one full-screen image chosen by intent extras: a QR code drawn from a string, a remote
 * picture loaded through Glide, or a local file decoded on a worker thread and scaled before
 * display. onCreate picks the source from the fromGetPay and fromFeedBack flags. It closes the
 * screen when the required string extra is missing or empty, and closes it again on any tap of the
 * image. The local path decodes off the main thread and hands the bitmap to compressBitmap, which
 * posts the scaled result back to the main thread because views may only be changed there.
 */
package com.jalvilio.wkApp.ui.pic;

import android.app.ActionBar;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.data.dao.GetPayDao;
import com.jalvilio.wkApp.utils.ActivityUtil;
import com.jalvilio.wkApp.utils.PicUtil;

import java.util.Hashtable;
import java.util.Map;

/**
 * desc:  图片放大
 * @desc ScalePicActivity
 */
public class ScalePicActivity extends BaseActivity {
    private ImageView iv_scale_pic;
    private boolean fromGetPay = false;
    private boolean fromFeedBack = false;
    /**
     * Side length in pixels of the generated QR bitmap; createQRImage allocates QR_WIDTH*QR_HEIGHT
     * ints, which is 250,000 at 500 by 500.
     */
    private int QR_WIDTH = 500;
    private int QR_HEIGHT = 500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scale_pic);

        initActionBar();

        iv_scale_pic = (ImageView) findViewById(R.id.iv_scale_pic);

        // Without extras none of the three sources can be chosen, so the screen stays blank and no
        // tap listener is attached.
        if (getIntent().getExtras() == null) {
            return;
        }
        //判断是否为收款图片图片进入的
        fromGetPay = getIntent().getExtras().getBoolean("fromGetPay", false);
        //判断是否为反馈图片进入的
        fromFeedBack = getIntent().getExtras().getBoolean("fromFeedBack", false);

        // fromGetPay wins over fromFeedBack when both are set; when neither is set, the localUrl
        // extra is used.
        if (fromGetPay) {//需要显示二维码
            String  picCodeUrl = getIntent().getStringExtra("picCodeUrl");
            if (picCodeUrl == null || picCodeUrl.length() == 0) {
                finish();
            } else {
                createQRImage(picCodeUrl);
            }
        } else if (fromFeedBack) {
            String picUrl = getIntent().getStringExtra("picUrl");
            if (picUrl == null || picUrl.length() == 0) {
                finish();
            } else {
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.loadimg)//加载成功之前占位图
                        .error(R.drawable.error);//加载错误之后的错误图
                //指定图片渐变进入
                DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions().crossFade();
                Glide.with(getApplicationContext()).load(picUrl).apply(options)
                        .transition(transitionOptions).into(iv_scale_pic);
            }
        } else {
            String picUrl = getIntent().getStringExtra("localUrl");
            if (picUrl == null || picUrl.length() == 0) {
                finish();
            } else {
                loadLocal(picUrl);
            }
        }
        iv_scale_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * load local
     * @param url
     */
    private void loadLocal(final String url) {
        // Decoding from disk runs on a new thread so it does not block onCreate; compressBitmap
        // then carries the result back to the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = PicUtil.getDiskBitmap(url);
                compressBitmap(bitmap);
            }
        }).start();
    }

    /**
     * 和标题栏结合使用的Actionbar，需要hide
     */
    private void initActionBar() {
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    /**
     * Runs on the worker thread started by loadLocal. A failed decode or a null scaled result
     * leaves the image view empty; otherwise the bitmap is scaled against the screen width and set
     * through runOnUiThread.
     */
    private void compressBitmap(Bitmap bitmap) {
        // Declared final so the Runnable below can capture it.
        final Bitmap temp;
        if (bitmap != null) {
            temp = GetPayDao.toSquareCorner(this, bitmap, ActivityUtil.getScreenWidth(this));
        } else {
            temp = null;
        }
        if (temp == null) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                iv_scale_pic.setImageBitmap(temp);
            }
        });
    }

    /*
     * 创建QRImage
     * @param url
     */
    public void createQRImage(String url) {
        try {
            // 判断URL合法性
            if (url == null || "".equals(url) || url.length() < 1) {
                return;
            }

            // The CHARACTER_SET hint of utf-8 lets non-ASCII text be encoded into the QR payload.
            Map<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");

            BitMatrix bitMatrix = new QRCodeWriter().encode(url,
                    BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT, hints);
            int[] pixels = new int[QR_WIDTH * QR_HEIGHT];
            // Row-major fill: the module at (x, y) goes to index y*QR_WIDTH+x, so at width 500 the
            // point (3, 2) is index 1003. Set modules become opaque black and unset ones opaque
            // white.
            for (int y = 0; y < QR_HEIGHT; y++) {
                for (int x = 0; x < QR_WIDTH; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * QR_WIDTH + x] = 0xff000000;
                    } else {
                        pixels[y * QR_WIDTH + x] = 0xffffffff;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT, Bitmap.Config.ARGB_8888);
            // The stride equals QR_WIDTH because each row of the pixels array is exactly one
            // bitmap row.
            bitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_HEIGHT);
            // createQRImage is called from onCreate on the main thread, so the view can be set
            // directly.
            iv_scale_pic.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

}
