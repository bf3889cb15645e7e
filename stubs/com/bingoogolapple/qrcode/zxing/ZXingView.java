// Stand-in for the BGA QR scanner's com.bingoogolapple.qrcode.zxing.ZXingView (the zxing-backed camera view; see QRCodeView).
package com.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import com.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZXingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
