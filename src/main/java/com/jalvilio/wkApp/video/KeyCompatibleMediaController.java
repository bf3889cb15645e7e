/*
 * A MediaController that turns fast-forward or D-pad right into a 5-second forward seek, and
 * rewind or D-pad left into a 5-second backward seek, when the player allows it. Other keys go to
 * the default controller.
 */
package com.jalvilio.wkApp.video;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.MediaController;

public class KeyCompatibleMediaController extends MediaController {
	
	private MediaPlayerControl control;
	
	public KeyCompatibleMediaController(Context context) {
		super(context);
	}
	
	@Override
	public void setMediaPlayer(MediaPlayerControl playerControl) {
		super.setMediaPlayer(playerControl);
		// dispatchKeyEvent reads this reference, so setMediaPlayer must be called before any key
		// reaches the controller.
		this.control = playerControl;
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		int keyCode = event.getKeyCode();
		if (control.canSeekForward() && (keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD
				|| keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)) {
			// Both down and up events are consumed, but only the down event seeks. For example,
			// one press at 12,000 ms moves playback to 17,000 ms and shows the controller.
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				control.seekTo(control.getCurrentPosition() + 5000); // milliseconds
				show();
			}
			return true;
		} else if (control.canSeekBackward() && (keyCode == KeyEvent.KEYCODE_MEDIA_REWIND
				|| keyCode == KeyEvent.KEYCODE_DPAD_LEFT)) {
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				control.seekTo(control.getCurrentPosition() - 5000); // milliseconds
				show();
			}
			return true;
		}
		
		// Other keys, or a direction the player cannot seek, get the standard MediaController
		// handling.
		return super.dispatchKeyEvent(event);
	}
}
