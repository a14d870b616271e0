/*
 * Keeps the system keyguard disabled and listens for screen on and off broadcasts while it runs.
 * onCreate disables the keyguard, registers ScreenStateReceiver and prepares an intent for
 * LockActivity, and onDestroy unregisters the receiver and re-enables the keyguard.
 */
package com.talrono.lock.screen;

import android.app.AlarmManager;
import android.app.KeyguardManager;
import android.app.KeyguardManager.KeyguardLock;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.IBinder;

import com.talrono.lockscreencore.LockActivity;

public class LockService extends Service {

	private ScreenStateReceiver screenReceiver;
	PendingIntent alarmIntent;
	private SharedPreferences prefs = null;
	private Intent lockIntent = null;
	private static LockService instance;
	private KeyguardLock keyguardLock;

	/**
	 * If the service is already running, repeated calls reach its onStartCommand and do not create
	 * a second instance.
	 */
	public static void start(Context context) {
		context.startService(new Intent(context, LockService.class));
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		DebugLog.log("CREAETE SERVICE");
		super.onCreate();

		prefs = getSharedPreferences(
                "SettingPreference",Context.MODE_PRIVATE);

		// disable old keyguard
		KeyguardManager km = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
		try {
			// Any exception here is ignored, which leaves keyguardLock null, and onDestroy checks
			// for that before re-enabling.
			keyguardLock = km.newKeyguardLock("keyguard");
			keyguardLock.disableKeyguard();
		} catch (Exception ex) {
		}

		IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		
		screenReceiver = new ScreenStateReceiver();
		// Screen on and off broadcasts reach only receivers registered at runtime, so the receiver
		// lives as long as the service does.
		registerReceiver(screenReceiver, filter);
		
		instance = this;

		lockIntent = new Intent(getApplicationContext(),
				LockActivity.class);

		// NEW_TASK is required to start an activity from a service context.
		lockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		lockIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
		lockIntent.addFlags(Intent.FLAG_FROM_BACKGROUND);

		DebugLog.log("LockScreen startedd");	
	}

	@Override
	public void onDestroy() {
		DebugLog.log("onDestroy SERVICE ");
		if (screenReceiver == null) {
			DebugLog.log("screenStateReceiver null cmnr");
		}
		unregisterReceiver(screenReceiver);
		if (alarmIntent != null) {
			AlarmManager alarmManager = (AlarmManager) this
					.getSystemService(Context.ALARM_SERVICE);
			alarmManager.cancel(alarmIntent);
		}
		if (keyguardLock != null) {
			keyguardLock.reenableKeyguard();
		}
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// START_STICKY asks the system to recreate the service after it is killed, and the intent
		// itself is unused.
		return START_STICKY;
	}

}
