/*
 * Fetches an app list from a SOAP web service off the UI thread and hands it to a listener.
 * doInBackground parses the JSON text in the reply into AppInfo objects kept in apps, and
 * onPostExecute passes that list on.
 */
package com.talrono.lock.screen;

import android.os.AsyncTask;

import com.talrono.model.AppInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class AppLoader extends AsyncTask<Void, Void, String> {

	public static interface AppLoadListener{
		public void onAppsLoaded(List<AppInfo> appList);
	}

	/**
	 * Can be overridden through the locker.serverUrl system property.
	 */
	private String serverUrl = System.getProperty("locker.serverUrl", "http://203.0.113.10:8989/ws/giftcode"); 

	AppLoadListener listener;
	List<AppInfo> apps = new ArrayList<AppInfo>();
	
	public AppLoader(AppLoadListener listener) {
		super();
		this.listener = listener;
	}

	@Override
	protected String doInBackground(Void... params) {

		SoapObject request = new SoapObject("http://ws.service.example/", "getListApps");
		request.addProperty("skey", "SKEY_PLACEHOLDER");
		// 110 selects SOAP 1.1 in ksoap2.
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);	
		envelope.setOutputSoapObject(request);
		HttpTransportSE transport = new HttpTransportSE(serverUrl);
		try {
			List<org.ksoap2.HeaderProperty> headers = new ArrayList<org.ksoap2.HeaderProperty>();
			headers.add(new org.ksoap2.HeaderProperty("Connection", "close"));
			transport.call(serverUrl+"/addOrUpdateDevice", envelope, headers);		      	
			SoapObject response = (SoapObject) envelope.bodyIn;

			// The reply is a JSON array held as text, and only its first object is read.
			JSONArray array = new JSONArray(response.getPropertyAsString("getListApps_Result"));

			JSONObject object = array.getJSONObject(0);
			if(object.getInt("error_code")==0){
				JSONArray arrayApps = object.getJSONArray("list_apps");
				// A missing title, link_detail or icon_url key throws, is caught below, and leaves
				// the earlier entries in apps.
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
			return null;
		}
		
	
	}

	@Override
	public void onPostExecute(String  results) {
		// The result string is ignored, so after a failure the listener gets an empty or partly
		// filled list.
		if (listener!=null) {
			listener.onAppsLoaded(apps);
		}
	}
}
