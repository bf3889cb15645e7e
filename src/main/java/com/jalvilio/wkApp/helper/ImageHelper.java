package com.jalvilio.wkApp.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Draws the watermark on a photo: a translucent band along the bottom and lines of text above
 * its bottom edge. Each call returns the bitmap to draw on next (a mutable copy when the given
 * one is immutable).
 */
public class ImageHelper {

    private ImageHelper() {
    }

    /**
     * Fills a band of the given height (px) across the bottom of the bitmap.
     */
    public static Bitmap drawRectToBitmap(Context context, Bitmap bitmap, int color, int height) {
        Bitmap result = mutable(bitmap);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        int top = Math.max(0, result.getHeight() - height);
        canvas.drawRect(0, top, result.getWidth(), result.getHeight(), paint);
        return result;
    }

    /**
     * Draws one line of text at the bottom left.
     *
     * @param size          text size in dp
     * @param color         colour resource of the text
     * @param paddingLeft   distance from the left edge, in dp
     * @param paddingBottom distance of the text's baseline from the bottom edge, in dp
     */
    public static Bitmap drawTextToLeftBottom(Context context, Bitmap bitmap, String text, int size,
                                              @ColorRes int color, int paddingLeft, int paddingBottom) {
        Bitmap result = mutable(bitmap);
        if (text == null || text.isEmpty()) return result;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(context, color));
        paint.setTextSize(dp2px(context, size));
        Canvas canvas = new Canvas(result);
        canvas.drawText(text, dp2px(context, paddingLeft), result.getHeight() - dp2px(context, paddingBottom), paint);
        return result;
    }

    private static Bitmap mutable(Bitmap bitmap) {
        if (bitmap.isMutable()) return bitmap;
        Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
        return bitmap.copy(config, true);
    }

    private static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
