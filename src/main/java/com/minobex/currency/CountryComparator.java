/*
 * Orders rate-row maps by their "country" string; loadCachedRates uses it to sort ratesList after
 * reading the cache.
 */
package com.minobex.currency;

import java.util.Comparator;
import java.util.Map;

@SuppressWarnings("rawtypes")
final class CountryComparator implements Comparator {

	final MainActivity activity;

	CountryComparator(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	public final int compare(Object row1, Object row2) {
		Map lMap1 = (Map) row1;
		Map lMap2 = (Map) row2;
		// String.compareTo is case-sensitive, but the codes are stored lowercased, so "eur" sorts
		// before "usd".
		return ((String) lMap1.get("country")).compareTo((String) lMap2.get("country"));
	}
}
