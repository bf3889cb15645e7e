package com.ralvotro.multiphotopicker.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows local pictures in image views, decoded small off the UI thread and kept in a memory cache
 * (an eighth of the heap) keyed by path. Bitmaps loaded elsewhere can be put in the cache under
 * their URL.
 */
public class ImageDisplayer {
	/** Longest side of a decoded thumbnail, in pixels. */
	private static final int THUMB_SIZE = 256;

	private static volatile ImageDisplayer instance;

	private final LruCache<String, Bitmap> mCache;
	private final ExecutorService mExecutor = Executors.newFixedThreadPool(2);

	private ImageDisplayer() {
		int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 8);
		mCache = new LruCache<String, Bitmap>(cacheSize) {
			@Override
			protected int sizeOf(String key, Bitmap value) {
				return value.getByteCount();
			}
		};
	}

	public static ImageDisplayer getInstance(Context context) {
		if (instance == null) {
			synchronized (ImageDisplayer.class) {
				if (instance == null) {
					instance = new ImageDisplayer();
				}
			}
		}
		return instance;
	}

	public void put(String path, Bitmap bitmap) {
		if (!TextUtils.isEmpty(path) && bitmap != null) {
			mCache.put(path, bitmap);
		}
	}

	/**
	 * Shows the thumbnail file when there is one, else the source picture. A picture not in the
	 * cache is decoded in the background; a view reused for another picture meanwhile keeps that
	 * one.
	 */
	public void displayBmp(final ImageView imageView, final String thumbPath, final String sourcePath) {
		if (imageView == null) return;
		final String path = !TextUtils.isEmpty(thumbPath) && new File(thumbPath).exists() ? thumbPath : sourcePath;
		if (TextUtils.isEmpty(path)) {
			imageView.setTag(null);
			imageView.setImageDrawable(null);
			return;
		}
		imageView.setTag(path);
		Bitmap cached = mCache.get(path);
		if (cached == null && !path.equals(sourcePath) && sourcePath != null) {
			cached = mCache.get(sourcePath);
		}
		if (cached != null) {
			imageView.setImageBitmap(cached);
			return;
		}
		imageView.setImageDrawable(null);
		if (!new File(path).exists()) {
			return;
		}
		mExecutor.execute(() -> {
			final Bitmap bitmap = decodeSampled(path);
			if (bitmap == null) return;
			put(path, bitmap);
			imageView.post(() -> {
				if (path.equals(imageView.getTag())) {
					imageView.setImageBitmap(bitmap);
				}
			});
		});
	}

	private static Bitmap decodeSampled(String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sample = 1;
		int longest = Math.max(options.outWidth, options.outHeight);
		while (longest / (sample * 2) >= THUMB_SIZE) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		try {
			return BitmapFactory.decodeFile(path, options);
		} catch (OutOfMemoryError e) {
			return null;
		}
	}
}
