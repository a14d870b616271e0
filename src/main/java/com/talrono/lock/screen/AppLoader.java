package com.talrono.lock.screen;

import android.os.AsyncTask;

import com.talrono.model.AppInfo;

import java.util.ArrayList;
import java.util.List;

import org.a.a.i;
import org.a.a.k;
import org.a.b.b;
import org.json.JSONArray;
import org.json.JSONObject;

public class AppLoader extends AsyncTask<Void, Void, String> {

	public static interface AppLoadListener{
		public void onAppsLoaded(List<AppInfo> appList);
	}

	private String serverUrl = System.getProperty("locker.serverUrl", "http://203.0.113.10:8989/ws/giftcode"); 

	AppLoadListener listener;
	List<AppInfo> apps = new ArrayList<AppInfo>();
	
	public AppLoader(AppLoadListener listener) {
		super();
		this.listener = listener;
	}

	@Override
	protected String doInBackground(Void... params) {

		i request = new i("http://ws.service.example/", "getListApps");
		request.b("skey", "SKEY_PLACEHOLDER");
		k envelope = new k(110);	
		envelope.a(request);
		b transport = new b(serverUrl);
		try {
			List<org.a.a_2> headers = new ArrayList<org.a.a_2>();
			headers.add(new org.a.a_2("Connection", "close"));
			transport.a(serverUrl+"/addOrUpdateDevice", envelope, headers);		      	
			i response = (i) envelope.a;

			JSONArray array = new JSONArray(response.c("getListApps_Result"));

			JSONObject object = array.getJSONObject(0);
			if(object.getInt("error_code")==0){
				JSONArray arrayApps = object.getJSONArray("list_apps");
				for (int i = 0; i < arrayApps.length(); i++) {
					AppInfo app = new AppInfo();
					JSONObject jsonObject = (JSONObject) arrayApps.get(i);
					app.title =(jsonObject.getString("title"));
					app.linkDetail =(jsonObject.getString("link_detail"));
					app.iconUrl =(jsonObject.getString("icon_url"));
					apps.add(app);
				}
				DebugLog.log("Response::"+response.toString());
				return "OK";
			}
			return null;

		} catch (Exception e) {
			DebugLog.log("Error "+e);
			try {
				return null;
			} catch (Exception e2) {
			}
			return null;
		}
		
	
	}

	@Override
	public void onPostExecute(String  results) {
		if (listener!=null) {
			listener.onAppsLoaded(apps);
		}
	}
}
