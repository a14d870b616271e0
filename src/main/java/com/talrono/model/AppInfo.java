package com.talrono.model;

public class AppInfo {
	public String title;
	public String linkDetail;
	public String iconUrl;
}
