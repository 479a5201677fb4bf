// Stand-in for the B4A runtime's AnimationWrapper: a translate animation that raises
// <eventName>_animationend on the main thread when it ends (no event for an empty name).
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.BA;

public class AnimationWrapper {
	private Animation animation;

	public void InitializeTranslate(final BA ba, String eventName, float fromDX, float fromDY, float toDX, float toDY) {
		animation = new TranslateAnimation(fromDX, toDX, fromDY, toDY);
		final String event = eventName.toLowerCase(BA.cul) + "_animationend";
		if (eventName.length() == 0)
			return;
		animation.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation a) {
			}

			public void onAnimationRepeat(Animation a) {
			}

			public void onAnimationEnd(Animation a) {
				ba.raiseEventFromDifferentThread(AnimationWrapper.this, null, 0, event, false, null);
			}
		});
	}

	public void setDuration(long ms) {
		animation.setDuration(ms);
	}

	public void Start(View view) {
		view.startAnimation(animation);
	}
}
