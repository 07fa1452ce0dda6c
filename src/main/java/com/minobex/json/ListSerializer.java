/*
 * Converts the rate rows into JSON text, one object per row in list order.
 */
package com.minobex.json;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ListSerializer {

	/**
	 * The rows of {"country", "price"} as a JSON array, as loadCachedRates reads them back.
	 */
	public static String toJson(List list) throws JSONException {
		JSONArray array = new JSONArray();
		for (int i = 0; i < list.size(); i++) {
			Map row = (Map) list.get(i);
			JSONObject item = new JSONObject();
			// JSONObject.put with a null value removes the name, so a row without "price" gives an
			// item without it; other map keys are not copied.
			item.put("country", row.get("country"));
			item.put("price", row.get("price"));
			array.put(item);
		}
		return array.toString();
	}
}
