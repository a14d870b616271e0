/*
 * Reacts to a broadcast by reading SettingPreference. It starts LockService if either check_box or
 * check_box_fb is set, and posts an ongoing notification that opens MainActivity if Pin_on_status
 * is set.
 */
package com.talrono.lock.screen;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.talrono.app.locker.whatsapp.free.R;
import com.talrono.lockscreencore.MainActivity;

public class BootComRece extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		if (context.getSharedPreferences("SettingPreference", Context.MODE_PRIVATE).getBoolean("check_box", false)||context.getSharedPreferences("SettingPreference", Context.MODE_PRIVATE).getBoolean("check_box_fb", false))
			 LockService.start(context);
		if(context.getSharedPreferences("SettingPreference", Context.MODE_PRIVATE).getBoolean("Pin_on_status", false)){
			Intent notificationIntent=new Intent(context.getApplicationContext(),MainActivity.class);
			// If a pending intent with request code 62 already exists, FLAG_UPDATE_CURRENT keeps
			// it and updates its extras.
			PendingIntent pendingIntent = PendingIntent.getActivity(context.getApplicationContext(), 62, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			NotificationCompat.Builder builder = new NotificationCompat.Builder(context.getApplicationContext()).setSmallIcon(R.drawable.ic_launcher);
			builder.setContentTitle(context.getString(R.string.app_name));
			builder.setContentText(context.getString(R.string.notification_message));
			// The notification is ongoing and not auto-cancelled, so it cannot be swiped away and
			// stays after a tap.
			builder.setAutoCancel(false).setOngoing(true).setContentIntent(pendingIntent);
			Notification notification = builder.getNotification();
			NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			// Because the id 2711 is fixed, a repeat post replaces the earlier notification
			// instead of adding another.
			notificationManager.notify(2711, notification);
		}
	}
}
