/*
 * Sorts MainActivity's row maps by currency code; the activity reference is kept, but compare
 * never reads it.
 */
package com.minobex.currency;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders row maps by their "country" string in natural String order.
 */
final class RatesComparator implements Comparator<Object> {

    final MainActivity activity;

    RatesComparator(MainActivity activity) {
        this.activity = activity;
    }

    // note: this comparator imposes orderings that are inconsistent with equals.
    @Override
    public final int compare(Object m1, Object m2) {
        // Example: {"country":"aud"} sorts before {"country":"eur"} because "aud".compareTo("eur")
        // is negative. The order is case-sensitive, so upper-case codes would come before
        // lower-case ones.
        @SuppressWarnings("unchecked")
        Map<String, Object> mm1 = (Map<String, Object>) m1;
        @SuppressWarnings("unchecked")
        Map<String, Object> mm2 = (Map<String, Object>) m2;
        // A non-Map argument throws ClassCastException, and a missing "country" throws
        // NullPointerException.
        return ((String) mm1.get("country")).compareTo((String) mm2.get("country"));
    }
}
