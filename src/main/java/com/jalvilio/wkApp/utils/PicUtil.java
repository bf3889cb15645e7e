package com.jalvilio.wkApp.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.IOException;

/**
 * Picture helpers: loading from disk, scaling with rounded corners, and writing the shot's
 * position into a JPEG's EXIF data.
 */
public class PicUtil {

    /**
     * Writes the latitude and longitude (with their N/S and E/W references) into the JPEG's EXIF
     * GPS tags. A missing file or a position of 0, 0 is left alone.
     */
    public void writeLatLonIntoJpeg(String path, double lat, double lng) {
        if (TextUtils.isEmpty(path) || !new File(path).exists()) return;
        if (lat == 0 && lng == 0) return;
        try {
            ExifInterface exif = new ExifInterface(path);
            exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, toDms(lat));
            exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, lat >= 0 ? "N" : "S");
            exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, toDms(lng));
            exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, lng >= 0 ? "E" : "W");
            exif.saveAttributes();
        } catch (IOException e) {
            LogUtil.e("writeLatLonIntoJpeg: " + e.getMessage());
        }
    }

    /** Degrees as the EXIF rational triple "d/1,m/1,s/1000". */
    private static String toDms(double value) {
        value = Math.abs(value);
        int degrees = (int) value;
        value = (value - degrees) * 60;
        int minutes = (int) value;
        value = (value - minutes) * 60;
        int seconds = (int) Math.round(value * 1000);
        return degrees + "/1," + minutes + "/1," + seconds + "/1000";
    }

    /**
     * Scales the bitmap to the given width, keeping its aspect ratio, and rounds its corners.
     *
     * @param radius corner radius in pixels; 0 keeps square corners
     * @return the new bitmap, or null for a null or empty source
     */
    public static Bitmap toSquareCorner(Activity activity, Bitmap bitmap, int width, int radius) {
        if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0 || width <= 0) {
            return null;
        }
        float ratio = (float) bitmap.getHeight() / bitmap.getWidth();
        int height = Math.max(1, (int) (width * ratio));
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF dst = new RectF(0, 0, width, height);
        if (radius > 0) {
            paint.setColor(0xff424242);
            canvas.drawRoundRect(dst, radius, radius, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        }
        canvas.drawBitmap(bitmap, src, dst, paint);
        return output;
    }

    /**
     * @return the decoded file, or null when it is missing or not an image
     */
    public static Bitmap getDiskBitmap(String path) {
        if (TextUtils.isEmpty(path)) return null;
        File file = new File(path);
        if (!file.exists()) return null;
        try {
            return BitmapFactory.decodeFile(path);
        } catch (OutOfMemoryError e) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 4;
            return BitmapFactory.decodeFile(path, options);
        }
    }
}
