package com.talrono.lock.screen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.talrono.lockscreencore.FlyBitch;
import com.talrono.lockscreencore.LockActivity;
import com.talrono.lockscreencore.MainActivity;
import com.talrono.model.AppInfo;

import example.service.ws.GiftcodeServer;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final ShadowApplication shadowApp = shadowOf(app);
	private final NotificationManager notifications = app.getSystemService(NotificationManager.class);
	private List<AppInfo> loaded;

	private void send(String action) {
		app.sendBroadcast(new Intent(action));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void boot(String setting) {
		SharedPreferences.Editor settings = app.getSharedPreferences("SettingPreference", Context.MODE_PRIVATE).edit().clear();
		if (setting != null) {
			settings.putBoolean(setting, true);
		}
		settings.commit();
		send(Intent.ACTION_BOOT_COMPLETED);
	}

	private String nextStartedService() {
		Intent started = shadowApp.getNextStartedService();
		return started == null ? null : started.getComponent().getClassName();
	}

	@Test
	public void launcherIntentOpensMainActivity() {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		Robolectric.buildActivity(MainActivity.class, launch).setup();
	}

	@Test
	public void bootStartsLockOrPinsNotificationAsSet() {
		boot("check_box");
		assertEquals(LockService.class.getName(), nextStartedService());
		boot("check_box_fb");
		assertEquals(LockService.class.getName(), nextStartedService());
		boot(null);
		assertNull(nextStartedService());
		assertEquals(0, shadowOf(notifications).size());

		boot("Pin_on_status");
		assertNull(nextStartedService());
		Notification notification = shadowOf(notifications).getNotification(2711);
		assertEquals("Locker for WhatsApp", shadowOf(notification).getContentTitle());
		assertEquals("Your WhatsApp lock is on", shadowOf(notification).getContentText());
		assertEquals(Notification.FLAG_ONGOING_EVENT, notification.flags & (Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL));
		assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void screenOffLocksThroughFlyBitch() {
		ScreenStateReceiver.screenOn = true;
		LockService service = Robolectric.buildService(LockService.class).create().get();
		KeyguardManager.KeyguardLock keyguard = app.getSystemService(KeyguardManager.class).newKeyguardLock("test");
		assertFalse(shadowOf(keyguard).isEnabled());
		assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 1));

		send(Intent.ACTION_SCREEN_OFF);
		Intent flyBitch = shadowApp.getNextStartedService();
		assertEquals(FlyBitch.class.getName(), flyBitch.getComponent().getClassName());
		Robolectric.buildService(FlyBitch.class, flyBitch).create().startCommand(0, 1);
		Intent lock = shadowApp.getNextStartedActivity();
		assertEquals(LockActivity.class.getName(), lock.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, lock.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

		send(Intent.ACTION_SCREEN_ON);
		assertNull(nextStartedService());
		send(Intent.ACTION_SCREEN_ON);
		assertEquals(FlyBitch.class.getName(), nextStartedService());

		service.onDestroy();
		assertEquals(0, shadowApp.getReceiversForIntent(new Intent(Intent.ACTION_SCREEN_OFF)).size());
		assertTrue(shadowOf(keyguard).isEnabled());
	}

	private List<AppInfo> loadApps(String skey) throws Exception {
		File apps = File.createTempFile("apps", ".json");
		Files.write(apps.toPath(), "[{\"title\":\"A <&>\",\"link_detail\":\"l\",\"icon_url\":\"i\"},{\"title\":\"B\",\"link_detail\":\"m\",\"icon_url\":\"j\"}]".getBytes());
		HttpServer server = skey == null ? null : GiftcodeServer.start(0, skey, apps.getPath());
		System.setProperty("locker.serverUrl", "http://127.0.0.1:" + (server == null ? 9 : server.getAddress().getPort()) + "/ws/giftcode");
		new AppLoader(appList -> loaded = appList).execute().get();
		shadowOf(Looper.getMainLooper()).idle();
		if (server != null) {
			server.stop(0);
		}
		return loaded;
	}

	@Test
	public void appLoaderHandsTheServiceAppsOrAnEmptyList() throws Exception {
		List<AppInfo> apps = loadApps("SKEY_PLACEHOLDER");
		assertEquals(2, apps.size());
		assertEquals("A <&>", apps.get(0).title);
		assertEquals("l", apps.get(0).linkDetail);
		assertEquals("i", apps.get(0).iconUrl);
		assertEquals("B", apps.get(1).title);
		assertEquals(0, loadApps("OTHER_KEY").size());
		assertEquals(0, loadApps(null).size());
	}
}
