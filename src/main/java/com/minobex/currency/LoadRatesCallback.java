/*
 * Handles the JSON reply of a rate download for MainActivity. It restores the refresh button, then
 * either parses and saves the rates and rebuilds the list adapter, or shows an update-failed toast
 * and falls back to cached rates.
 */
package com.minobex.currency;

import android.view.View;
import android.widget.Toast;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;

import org.json.JSONObject;

final class LoadRatesCallback extends AjaxCallback<JSONObject> {

    final MainActivity activity;

    LoadRatesCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void callback(final String url, final JSONObject json, final AjaxStatus status) {
        // Hides the spinner and shows the refresh image first, whatever the outcome.
        activity.progressBar.setVisibility(View.GONE);
        activity.refreshImage.setVisibility(View.VISIBLE);
        if (json != null) {

            try {
                MainActivity.parseAndSaveRates(activity, json);
                activity.adapter = new CurrencyAdapter(activity, activity.context);
                activity.listView.setAdapter(activity.adapter);
                // Returning on success skips the fallback below; a null reply, or any exception
                // thrown while parsing or rebuilding the list, reaches it instead.
                return;

            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
        Toast.makeText(activity.context, activity.context.getString(R.string.Update_Failed), Toast.LENGTH_LONG).show();
        MainActivity.loadCachedRates(activity);
    }
}
