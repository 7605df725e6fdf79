/*
 * Hosts a UnityPlayer as the Activity's whole content view and offers lookups of string values
 * from the application's manifest meta-data.
 */
package com.brivinex.unity.test;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

public class AlmostOriginalUnityPlayerActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new UnityPlayer(this));
	}
	
	public String getMetaData(String name) {
		try {
			// Gives null when the application has no meta-data bundle, when the key is missing, or
			// when the package cannot be found.
			Bundle metaData = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
			return metaData == null ? null : metaData.getString(name);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
