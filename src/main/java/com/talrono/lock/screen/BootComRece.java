package com.talrono.lock.screen;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.s;

import com.talrono.app.locker.whatsapp.free.R;
import com.talrono.lockscreencore.MainActivity;

public class BootComRece extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		if (context.getSharedPreferences("SettingPreference", Context.MODE_PRIVATE).getBoolean("check_box", false)||context.getSharedPreferences("SettingPreference", Context.MODE_PRIVATE).getBoolean("check_box_fb", false))
			 AppLockService.start(context);
		if(context.getSharedPreferences("SettingPreference", Context.MODE_PRIVATE).getBoolean("Pin_on_status", false)){
			Intent Notification=new Intent(context.getApplicationContext(),MainActivity.class);
			PendingIntent pendingIntent = PendingIntent.getActivity(context.getApplicationContext(), 62, Notification, PendingIntent.FLAG_UPDATE_CURRENT);
			s.d builder = new s.d(context.getApplicationContext()).a(R.drawable.ic_launcher);
			builder.a(context.getString(R.string.app_name));
			builder.b(context.getString(R.string.notification_message));
			builder.b(false).a(true).a(pendingIntent);
			Notification notification = builder.a();
			NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			notificationManager.notify(2711, notification);
		}
	}
}
