package com.google.android.gms.d;

import java.util.Map;

/**
 * Stand-in for the Tag Manager runtime's function base: its id and the argument keys it needs.
 */
public abstract class af {

	final String id;
	final String[] requiredKeys;

	public af(String id, String... requiredKeys) {
		this.id = id;
		this.requiredKeys = requiredKeys;
	}

	public abstract com.google.android.gms.b.ew a(Map map);

	public abstract boolean a();
}
