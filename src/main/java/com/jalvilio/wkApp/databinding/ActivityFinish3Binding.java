/*
 * Binds the activity_finish3 layout: three buttons, a radio group and two radio buttons under a
 * LinearLayout root. Instances come only from bind, reached directly or through either inflate
 * overload, and every field is non-null once construction succeeds. bind checks the six ids in the
 * order del, radio group, reset, show, sign, voice, so a layout missing several of them reports
 * the earliest in that order. ActivityFinishBinding also calls bind on an included view to build
 * one of these as a nested binding.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ActivityFinish3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button finish3DelBtn;

  @NonNull
  public final RadioGroup finish3Radio;

  @NonNull
  public final Button finish3ResetBtn;

  @NonNull
  public final Button finish3ShowBtn;

  @NonNull
  public final RadioButton finish3SignBtn;

  @NonNull
  public final RadioButton finish3VoiceBtn;

  /**
   * finish3Radio and the two radio buttons are located independently by id, so their parent-child
   * relation in the layout is not checked here.
   */
  private ActivityFinish3Binding(@NonNull LinearLayout rootView, @NonNull Button finish3DelBtn,
      @NonNull RadioGroup finish3Radio, @NonNull Button finish3ResetBtn,
      @NonNull Button finish3ShowBtn, @NonNull RadioButton finish3SignBtn,
      @NonNull RadioButton finish3VoiceBtn) {
    this.rootView = rootView;
    this.finish3DelBtn = finish3DelBtn;
    this.finish3Radio = finish3Radio;
    this.finish3ResetBtn = finish3ResetBtn;
    this.finish3ShowBtn = finish3ShowBtn;
    this.finish3SignBtn = finish3SignBtn;
    this.finish3VoiceBtn = finish3VoiceBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinish3Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, for callers that attach the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinish3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_finish3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinish3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: a layout lacking both finish3_sign_btn and finish3_voice_btn stops at sign, since
    // id was set to R.id.finish3_sign_btn just before its null check, and the message names only
    // that one.
    missingId: {
      id = R.id.finish3_del_btn;
      Button finish3DelBtn = rootView.findViewById(id);
      if (finish3DelBtn == null) {
        break missingId;
      }

      id = R.id.finish3_radio;
      RadioGroup finish3Radio = rootView.findViewById(id);
      if (finish3Radio == null) {
        break missingId;
      }

      id = R.id.finish3_reset_btn;
      Button finish3ResetBtn = rootView.findViewById(id);
      if (finish3ResetBtn == null) {
        break missingId;
      }

      id = R.id.finish3_show_btn;
      Button finish3ShowBtn = rootView.findViewById(id);
      if (finish3ShowBtn == null) {
        break missingId;
      }

      id = R.id.finish3_sign_btn;
      RadioButton finish3SignBtn = rootView.findViewById(id);
      if (finish3SignBtn == null) {
        break missingId;
      }

      id = R.id.finish3_voice_btn;
      RadioButton finish3VoiceBtn = rootView.findViewById(id);
      if (finish3VoiceBtn == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise ClassCastException replaces the
      // missing-view error.
      return new ActivityFinish3Binding((LinearLayout) rootView, finish3DelBtn, finish3Radio,
          finish3ResetBtn, finish3ShowBtn, finish3SignBtn, finish3VoiceBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
