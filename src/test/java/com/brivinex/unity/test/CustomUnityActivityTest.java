/*
 * Robolectric tests that launch CustomUnityActivity and check its banner: placed hidden at the
 * bottom right, sized 320 by 50, in a layout on the decor view, and toggled by showAd and hideAd.
 * One test also checks that showAd leaves the banner hidden after a hide followed by recreate.
 */
package com.brivinex.unity.test;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CustomUnityActivityTest {

	/**
	 * JUnit builds a new test instance per test, so each test starts from a freshly created,
	 * started and resumed activity.
	 */
	private final CustomUnityActivity activity = Robolectric.buildActivity(CustomUnityActivity.class).setup().get();

	@Test
	public void launchOverlaysHiddenBanner() {
		AdView ad = activity.adView;
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ad.getLayoutParams();
		assertEquals(View.INVISIBLE, ad.getVisibility());
		assertEquals(320, params.width);
		assertEquals(50, params.height);
		assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.ALIGN_PARENT_RIGHT));
		assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
		// The banner's parent is a layout whose own parent is the decor view, so the banner sits
		// above the UnityPlayer.
		assertEquals(activity.getWindow().getDecorView(), ad.getParent().getParent());
		assertEquals("YOUR_ADMOB_PUBLISHER_ID", ad.adUnitId);
		assertEquals(8, ad.request.keywords.size());
	}

	@Test
	public void showAdShowsBanner() throws Exception {
		assertEquals(0, activity.showAd());
		assertEquals(View.VISIBLE, visibilityAfterATick());
	}

	@Test
	public void hideAdHidesBanner() throws Exception {
		activity.showAd();
		visibilityAfterATick();
		assertEquals(0, activity.hideAd());
		assertEquals(View.INVISIBLE, visibilityAfterATick());
		// Recreate comes after hideAd, so the final assertion shows that the hidden state outlives
		// recreation.
		activity.recreate();
		visibilityAfterATick();
		activity.showAd();
		assertEquals(View.INVISIBLE, visibilityAfterATick());
	}

	private int visibilityAfterATick() throws Exception {
		// Waits just over a second of real time, then runs everything queued on the main looper,
		// so UI changes posted by showAd or hideAd apply before visibility is read.
		Thread.sleep(1100);
		ShadowLooper.idleMainLooper();
		return activity.adView.getVisibility();
	}
}
