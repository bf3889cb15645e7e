package com.jalvilio.wkApp.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import java.util.Hashtable;

public class VideoThumbnailUtils {
	private static final int WIDTH = 400;
	private static final int HEIGHT = 400;

	/**
	 * MINI_KIND result, with the longer side capped at 512 px. May return null.
	 */
	public static Bitmap getVideoThunmb(String pathName) {
		// MediaMetadataRetriever获取视频缩略图
		return createVideoThumbnail(pathName, MediaStore.Images.Thumbnails.MINI_KIND);
	}

	/**
	 * Takes height before width but passes them to extractThumbnail as width, height. The output
	 * is centre-cropped to that size.
	 */
	public static Bitmap getVideoThunmb(String pathName, int height, int width) {
		return ThumbnailUtils.extractThumbnail(ThumbnailUtils.createVideoThumbnail(pathName,
				MediaStore.Images.Thumbnails.MICRO_KIND), width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
	}

	/**
	 * Create a video thumbnail for a video. May return null if the video is
	 * corrupt or the format is not supported.
	 *
	 * @param filePath the path of video file
	 * @param kind     could be MINI_KIND or MICRO_KIND
	 */
	public static Bitmap createVideoThumbnail(String filePath, int kind) {
		Bitmap bitmap = null;
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		try {
			// Network sources go through the header-map overload and local paths through the plain
			// one.
			if (filePath.startsWith("http://") || filePath.startsWith("https://")
					|| filePath.startsWith("widevine://")) {
				retriever.setDataSource(filePath, new Hashtable<String, String>());
			} else {
				retriever.setDataSource(filePath);
			}
			// A negative time lets the retriever choose a representative frame.
			bitmap =  retriever.getFrameAtTime(-1);
		} catch (IllegalArgumentException ex) {
			ex.printStackTrace();
		} catch (RuntimeException ex) {
			ex.printStackTrace();
		} finally {
			try {
				retriever.release();
			} catch (RuntimeException | java.io.IOException ex) {
				ex.printStackTrace();
			}
		}

		if (bitmap == null)
			return null;

		if (kind == MediaStore.Images.Thumbnails.MINI_KIND) {
			// Scale down the bitmap if it's too large.
			int width = bitmap.getWidth();
			int height = bitmap.getHeight();
			int max = Math.max(width, height);
			// Example: 1920x1080 gives a scale of 0.2667, so the result is 512x288. Smaller frames
			// are left as they are.
			if (max > 512) {
				float scale = 512f / max;
				int w = Math.round(scale * width);
				int h = Math.round(scale * height);
				bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
			}
		} else if (kind == MediaStore.Video.Thumbnails.MICRO_KIND) {
			// Centre-cropped to 96x96. The full frame is recycled.
			bitmap = ThumbnailUtils.extractThumbnail(bitmap, 96, 96, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
		}
		return bitmap;
	}

}
