// Stand-in for the old AdMob SDK.
package com.google.ads;

public enum AdSize {
	/**
	 * Only BANNER exists in this stub.
	 */
	BANNER
}
