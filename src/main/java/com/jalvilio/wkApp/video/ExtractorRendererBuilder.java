/*
 * Builds a video-only playback pipeline for one URI and hands it to CustomPlayer. A URI data
 * source reports to a bandwidth meter, feeds an ExtractorSampleSource that demuxes the stream into
 * pooled buffers, and a MediaCodec video renderer decodes from it. No audio renderer is created.
 * All three post events through the player's main handler, with the player as the listener. Each
 * call to buildRenderers creates a new set of objects.
 */
package com.jalvilio.wkApp.video;

import android.content.Context;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer.MediaCodecSelector;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.extractor.ExtractorSampleSource;
import com.google.android.exoplayer.upstream.DefaultAllocator;
import com.google.android.exoplayer.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer.upstream.DefaultUriDataSource;

/**
 * A {@link CustomPlayer.RendererBuilder} for streams that can be read using an
 * extractor.
 */
public class ExtractorRendererBuilder implements CustomPlayer.RendererBuilder {

	/**
	 * Each allocator segment is 64 × 1024 = 65,536 bytes.
	 */
	private static final int BUFFER_SEGMENT_SIZE = 64 * 1024;
	/**
	 * 256 segments of 65,536 bytes give a requested buffer of 16,777,216 bytes (16 MiB) for the
	 * sample source.
	 */
	private static final int BUFFER_SEGMENT_COUNT = 256;

	private final Context context;
	private final String userAgent;
	private final Uri uri;

	public ExtractorRendererBuilder(Context context, String userAgent, Uri uri) {
		this.context = context;
		this.userAgent = userAgent;
		this.uri = uri;
	}

	@Override
	public void buildRenderers(CustomPlayer player) {
		// 只需要sampleSource提供器
		DefaultAllocator allocator = new DefaultAllocator(BUFFER_SEGMENT_SIZE);
		// This handler carries the sample source's and the renderer's callbacks to the player; the
		// trailing 0 passed to the source is its event source id.
		Handler mainHandler = player.getMainHandler();
		// 在异步加载之前要先置零，将不会触发除了对加载的回调之外的其它事件
		DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter(mainHandler, null);
		// 默认地址提供者
		DefaultUriDataSource defaultUriDataSource = new DefaultUriDataSource(context, bandwidthMeter, userAgent);
		// 从URL等各种来源加载
		ExtractorSampleSource sampleSource = new ExtractorSampleSource(uri, defaultUriDataSource, allocator,
				BUFFER_SEGMENT_SIZE * BUFFER_SEGMENT_COUNT, mainHandler, player, 0);
		// 解码器
		MediaCodecVideoTrackRenderer videoRenderer = new MediaCodecVideoTrackRenderer(context, sampleSource,
				MediaCodecSelector.DEFAULT, MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT, 5000, mainHandler, player, 50);
		/*
		 * 参数定义： context – A context. sampleSource –
		 * 提供使用的样本源 MediaCodecSelector – 用于解码器实例化选择器。 videoScalingMode –
		 * 视频的缩放模式。取值可以是MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT 和
		 * MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
		 * 之一 allowedJoiningTimeMs – 可以支持的操作之间的最大延迟时间，毫秒级 mainHandler – 可选handler
		 * eventListener – 可选回调事件通知 maxDroppedFrameCountToNotify–在通知回调下从 eventListener
		 * 释放最大帧数
		 */

		player.onRenders(videoRenderer, bandwidthMeter);
	}

	/**
	 * Empty because buildRenderers finishes synchronously and leaves no pending work to stop.
	 */
	@Override
	public void cancel() {
	}

}
