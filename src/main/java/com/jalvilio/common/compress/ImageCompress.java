package com.jalvilio.common.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 图片压缩：长边缩到 1280 像素以内，按 JPEG 80% 写到目标目录（默认缓存目录），并按 EXIF 摆正方向。
 * 100KB 以内的图片不压缩，直接返回原文件。
 */
public class ImageCompress {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;
    private static final long IGNORE_BYTES = 100 * 1024;

    private ImageCompress() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {

        private final Context mContext;
        private String mTargetDir;
        /**
         * Loaded paths, in order, each with its compressed file once made.
         */
        private final Map<String, File> mPaths = new LinkedHashMap<>();

        private Builder(Context context) {
            mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        /**
         * An empty dir means the app's cache dir.
         */
        public Builder setTargetDir(String targetDir) {
            mTargetDir = targetDir;
            return this;
        }

        public Builder load(String path) {
            if (!TextUtils.isEmpty(path) && !mPaths.containsKey(path)) {
                mPaths.put(path, null);
            }
            return this;
        }

        /**
         * Compresses every loaded path, in load order.
         */
        public List<File> get() throws IOException {
            List<File> files = new ArrayList<>();
            for (String path : new ArrayList<>(mPaths.keySet())) {
                files.add(get(path));
            }
            return files;
        }

        /**
         * Compresses one path (loading it if needed); the same path is compressed once.
         */
        public File get(String path) throws IOException {
            if (TextUtils.isEmpty(path)) {
                throw new IOException("empty path");
            }
            File done = mPaths.get(path);
            if (done != null && done.exists()) {
                return done;
            }
            File file = compress(new File(path));
            mPaths.put(path, file);
            return file;
        }

        private File compress(File source) throws IOException {
            if (!source.isFile()) {
                throw new IOException("no such file: " + source);
            }
            if (source.length() <= IGNORE_BYTES) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source.getAbsolutePath(), options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                throw new IOException("not an image: " + source);
            }
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= MAX_SIDE) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
            if (bitmap == null) {
                throw new IOException("cannot decode: " + source);
            }
            bitmap = scaleAndRotate(bitmap, readRotation(source));

            File target = new File(targetDir(), "compress_" + System.currentTimeMillis() + "_"
                    + Math.abs(source.getAbsolutePath().hashCode()) + ".jpg");
            try (OutputStream out = new FileOutputStream(target)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out)) {
                    throw new IOException("cannot write: " + target);
                }
            } finally {
                bitmap.recycle();
            }
            return target;
        }

        private File targetDir() throws IOException {
            File dir = TextUtils.isEmpty(mTargetDir) ? mContext.getCacheDir() : new File(mTargetDir);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            return dir;
        }

        private static int readRotation(File source) {
            try {
                ExifInterface exif = new ExifInterface(source.getAbsolutePath());
                return exif.getRotationDegrees();
            } catch (IOException e) {
                return 0;
            }
        }

        private static Bitmap scaleAndRotate(Bitmap bitmap, int degrees) {
            int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
            float scale = longSide > MAX_SIDE ? (float) MAX_SIDE / longSide : 1f;
            if (scale == 1f && degrees == 0) {
                return bitmap;
            }
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            matrix.postRotate(degrees);
            Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (result != bitmap) {
                bitmap.recycle();
            }
            return result;
        }
    }
}
