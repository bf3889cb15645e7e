/*
 * Plays a quick 150 ms pop on a view by scaling both axes together from half size, up past full
 * size, and back to 1.0.
 */
package com.bradazo;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class AnimationUtil {

	public static void addAnimation(View view) {
		float[] vaule = new float[] {0.5f, 0.6f, 0.7f, 0.8f, 0.9f, 1.0f, 1.1f,
				1.2f, 1.3f, 1.25f, 1.2f, 1.15f, 1.1f, 1.0f };
		AnimatorSet set = new AnimatorSet(); 
		set.playTogether(ObjectAnimator.ofFloat(view, "scaleX",vaule), ObjectAnimator.ofFloat(view,"scaleY", vaule));
		set.setDuration(150);
		set.start();
	}
}
