package com.minobex.currency;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders rate rows alphabetically by currency code; both maps need a non-null "country" string.
 */
@SuppressWarnings("rawtypes")
final class CountryComparator implements Comparator {

	final MainActivity activity;

	CountryComparator(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	public final int compare(Object arg0, Object arg1) {
		Map lMap1 = (Map) arg0;
		Map lMap2 = (Map) arg1;
		return ((String) lMap1.get("country")).compareTo((String) lMap2.get("country"));
	}
}
