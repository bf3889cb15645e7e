/*
 * Holds typed references to the views of the activity_voice layout under a LinearLayout root: a
 * FrameLayout, a ProgressBar, seven TextViews and one VoiceProgressView. inflate builds the tree
 * and passes its root to bind, and bind can also be called directly on a root inflated elsewhere.
 * bind checks the ten IDs in a fixed order and throws, naming the first absent one, before any
 * holder exists, so a returned holder has every field set.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.view.VoiceProgressView;

public final class ActivityVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final ProgressBar voiceProLen;

  @NonNull
  public final TextView voiceTvBack;

  @NonNull
  public final TextView voiceTvEnd;

  @NonNull
  public final TextView voiceTvListen;

  @NonNull
  public final TextView voiceTvMaxTime;

  @NonNull
  public final TextView voiceTvNowTime;

  @NonNull
  public final TextView voiceTvPause;

  @NonNull
  public final TextView voiceTvRecord;

  /**
   * Typed as VoiceProgressView, so the view at voice_tv_start must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VoiceProgressView voiceTvStart;

  /**
   * Only bind calls this, after checking every view for null.
   */
  private ActivityVoiceBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout topBar,
      @NonNull ProgressBar voiceProLen, @NonNull TextView voiceTvBack, @NonNull TextView voiceTvEnd,
      @NonNull TextView voiceTvListen, @NonNull TextView voiceTvMaxTime,
      @NonNull TextView voiceTvNowTime, @NonNull TextView voiceTvPause,
      @NonNull TextView voiceTvRecord, @NonNull VoiceProgressView voiceTvStart) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.voiceProLen = voiceProLen;
    this.voiceTvBack = voiceTvBack;
    this.voiceTvEnd = voiceTvEnd;
    this.voiceTvListen = voiceTvListen;
    this.voiceTvMaxTime = voiceTvMaxTime;
    this.voiceTvNowTime = voiceTvNowTime;
    this.voiceTvPause = voiceTvPause;
    this.voiceTvRecord = voiceTvRecord;
    this.voiceTvStart = voiceTvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating without a parent: the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the inflated root itself. attachToParent
    // is then honored by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the ID being searched, so breaking out of the block leaves
    // the missing ID in id for the message below.
    missingId: {
      id = R.id.top_bar;
      FrameLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.voice_pro_len;
      ProgressBar voiceProLen = rootView.findViewById(id);
      if (voiceProLen == null) {
        break missingId;
      }

      id = R.id.voice_tv_back;
      TextView voiceTvBack = rootView.findViewById(id);
      if (voiceTvBack == null) {
        break missingId;
      }

      id = R.id.voice_tv_end;
      TextView voiceTvEnd = rootView.findViewById(id);
      if (voiceTvEnd == null) {
        break missingId;
      }

      id = R.id.voice_tv_listen;
      TextView voiceTvListen = rootView.findViewById(id);
      if (voiceTvListen == null) {
        break missingId;
      }

      // For example, if voice_tv_maxTime is missing, the five earlier lookups succeed, the block
      // breaks here, and the exception names voice_tv_maxTime. The last four IDs are never
      // checked.
      id = R.id.voice_tv_maxTime;
      TextView voiceTvMaxTime = rootView.findViewById(id);
      if (voiceTvMaxTime == null) {
        break missingId;
      }

      id = R.id.voice_tv_nowTime;
      TextView voiceTvNowTime = rootView.findViewById(id);
      if (voiceTvNowTime == null) {
        break missingId;
      }

      id = R.id.voice_tv_pause;
      TextView voiceTvPause = rootView.findViewById(id);
      if (voiceTvPause == null) {
        break missingId;
      }

      id = R.id.voice_tv_record;
      TextView voiceTvRecord = rootView.findViewById(id);
      if (voiceTvRecord == null) {
        break missingId;
      }

      id = R.id.voice_tv_start;
      VoiceProgressView voiceTvStart = rootView.findViewById(id);
      if (voiceTvStart == null) {
        break missingId;
      }

      return new ActivityVoiceBinding((LinearLayout) rootView, topBar, voiceProLen, voiceTvBack,
          voiceTvEnd, voiceTvListen, voiceTvMaxTime, voiceTvNowTime, voiceTvPause, voiceTvRecord,
          voiceTvStart);
    }
    // getResourceName turns the int ID into its readable resource name. An exception is thrown
    // instead of returning a partly filled holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
