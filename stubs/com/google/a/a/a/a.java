package com.google.a.a.a;

/**
 * Stand-in for the ad network adapter class, named only as the key of its extras.
 */
public final class a {
}
