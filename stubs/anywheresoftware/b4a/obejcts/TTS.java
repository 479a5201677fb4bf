// Stand-in for the B4A TTS library (its package name as the app writes it): android.speech.tts.
// Initialize raises <eventName>_ready(success) on the main thread.
package anywheresoftware.b4a.obejcts;

import android.speech.tts.TextToSpeech;

import anywheresoftware.b4a.BA;

import java.util.Locale;

public class TTS {
	private TextToSpeech tts;

	public void Initialize(final BA ba, String eventName) {
		final String event = eventName.toLowerCase(BA.cul) + "_ready";
		tts = new TextToSpeech(ba.context, new TextToSpeech.OnInitListener() {
			public void onInit(int status) {
				ba.raiseEventFromDifferentThread(TTS.this, null, 0, event, false, new Object[] {status == TextToSpeech.SUCCESS});
			}
		});
	}

	/** True when the engine has data for the language. */
	public boolean SetLanguage(String language, String country) {
		return tts.setLanguage(new Locale(language, country)) >= TextToSpeech.LANG_AVAILABLE;
	}

	public void Speak(String text, boolean clearQueue) {
		tts.speak(text, clearQueue ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD, null, "B4A");
	}

	public void setSpeechRate(float rate) {
		tts.setSpeechRate(rate);
	}

	public void setPitch(float pitch) {
		tts.setPitch(pitch);
	}

	public void Release() {
		tts.shutdown();
	}
}
