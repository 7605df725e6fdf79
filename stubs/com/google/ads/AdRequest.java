// Stand-in for the old AdMob SDK.
package com.google.ads;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {
	public final List<String> keywords = new ArrayList<>();

	public void addKeyword(String keyword) {
		keywords.add(keyword);
	}
}
