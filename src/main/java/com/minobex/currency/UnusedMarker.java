/*
 * Declares an empty public final class with no fields or methods.
 */
package com.minobex.currency;

public final class UnusedMarker {
}
