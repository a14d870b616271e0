/*
 * Tracks the screen state in the static screenOn flag and starts the FlyBitch service when the
 * screen turns off, or when it turns on without a screen-off being seen first.
 */
package com.talrono.lock.screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talrono.lockscreencore.FlyBitch;

public class ScreenStateReceiver extends BroadcastReceiver{
	public static boolean screenOn = true;
	
	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
			screenOn = false;
			context.startService(new Intent(context,FlyBitch.class));
			
		} else if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) 
		{
			// nothing to do on boot
			
		} else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
			// The first screen-on after a screen-off only resets the flag.
			if (!screenOn) {
				screenOn = true;
			}else {
				context.startService(new Intent(context,FlyBitch.class));
			}
		}
	}
}
