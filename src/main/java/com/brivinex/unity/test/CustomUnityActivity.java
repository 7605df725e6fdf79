/*
 * Overlays a banner ad on the activity's window and lets callers show or hide it. showAd and
 * hideAd only set a flag, and a timer reads that flag every second and posts the matching
 * visibility change through a Handler. Ad changes therefore appear up to a second after they are
 * requested. The timer is cancelled when the activity is destroyed.
 */
package com.brivinex.unity.test;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.Timer;
import java.util.TimerTask;

public class CustomUnityActivity extends GenericActivity {
	
	protected RelativeLayout parent;
	protected AdView adView;
	
	/**
	 * The requested visibility, and the only link between showAd/hideAd and the view.
	 */
	private boolean showingAd = false;
	private TimerTask task;
	private Timer timer;
	private Handler receiver;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setupAd();
		
		// Created in onCreate, so it posts to the main thread's looper; the Timer's own thread
		// must not touch the view.
		receiver = new Handler();
		timer = new Timer();
		// Every second, apply the requested ad visibility on the UI thread.
		task = new TimerTask() {
			@Override
			public void run() {
				receiver.post(new Runnable() {
					@Override
					public void run() {
						if (showingAd)
							adView.setVisibility(View.VISIBLE);
						else adView.setVisibility(View.INVISIBLE);
					}
				});
			}
		};
		// Zero delay, then every 1000 ms.
		timer.schedule(task, 0, 1000);
	}
	
	@Override
	protected void onDestroy() {
		// Stops further ticks, which would otherwise keep posting to a destroyed activity's view.
		timer.cancel();
		super.onDestroy();
	}
	
	/**
	 * Records the request and returns 0; the next timer tick applies it.
	 */
	public int showAd() {
		Log.i("info", "Show the ads");
		showingAd = true;
		return 0;
	}
	
	public int hideAd() {
		Log.i("info", "Hide the ads");
		showingAd = false;
		return 0;
	}
	
	private void setupAd() {
		ViewGroup decorView = (ViewGroup) getWindow().getDecorView();

		// Create a new RelativeLayout
		parent = new RelativeLayout(this);
		parent.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// Adding the layout to the decor view places the ad over the activity's content.
		decorView.addView(parent);
		
		this.adView = new AdView(this, AdSize.BANNER, getMetaData("admobPubId"));
		AdRequest req = new AdRequest();
		req.addKeyword("Game");
		req.addKeyword("Action");
		req.addKeyword("Shooting");
		req.addKeyword("FPS");
		req.addKeyword("Magic");
		req.addKeyword("Legend");
		req.addKeyword("Android");
		req.addKeyword("Mysterious");
		this.adView.loadAd(req);
		
		// We set the size to BANNER, which is a standard banner size. 
		// Then we need to calculate the pixels for the correct size.
		float density = this.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to the nearest pixel: at density 1.5,
		// 320*1.5+0.5=480.5 gives 480, and 50*1.5+0.5=75.5 gives 75.
		int width = (int)((320.0f * density) + 0.5f);
		int height = (int) ((50.0f * density) + 0.5f);
		// Starts hidden, matching showingAd's initial false.
		adView.setVisibility(View.INVISIBLE);
		adView.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) adView.getLayoutParams();
		// Together with the next rule, pins the banner to the bottom-right corner.
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		adView.setLayoutParams(params);
		// Add it to the parent here.
		parent.addView(adView);
	}
}
