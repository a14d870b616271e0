package com.talrono.lockscreencore;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FlyBitch extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		startActivity(new Intent(this, LockActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		return START_NOT_STICKY;
	}
}
