// Stand-in for the old AdMob SDK: a plain banner fetching no ad.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
	public final String adUnitId;
	public AdRequest request;

	/**
	 * The size argument is ignored here, unlike the SDK.
	 */
	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
		this.adUnitId = adUnitId;
		setBackgroundColor(Color.BLUE);
	}

	public void loadAd(AdRequest request) {
		this.request = request;
	}
}
