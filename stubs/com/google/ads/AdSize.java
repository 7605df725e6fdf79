// Stand-in for the old AdMob SDK, not rebuilt here.
package com.google.ads;

public enum AdSize {
	BANNER
}
