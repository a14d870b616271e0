/*
 * Writes non-empty messages to the Android debug log under the LOCK_SCREEN tag while enabled.
 */
package com.talrono.lock.screen;

import android.util.Log;

public class DebugLog{
	private static boolean enabled = true;
	public static void log(String message){
		if (enabled&&message!=null&&message.length()>0) {
			Log.d("LOCK_SCREEN",message);
		}
	}
}
