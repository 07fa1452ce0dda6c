/*
 * Runs MainActivity against the local QuoteServer after AppHost.install and checks what a user
 * would see. The tests cover layout and Help on first start, restored settings, downloaded and
 * cached rates, fallback after a failed refresh, base and direction changes, favourites, flag
 * images, Chinese names and clearing the cache on low memory. The helpers find a row by its
 * currency code in displayList and bind it through the adapter, so prices are read as the list
 * would show them.
 */
package com.minobex.currency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidquery.callback.BitmapAjaxCallback;
import com.google.android.gms.ads.e_2;
import com.minobex.constants.C;
import com.minobex.prefs.PrefKeys;

import java.io.File;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.json.JSONObject;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Before
	public void setUp() throws Exception {
		AppHost.install();
	}

	/** Starts MainActivity and waits for its first answer from the quote stand-in. */
	static MainActivity start() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		AppHost.idleUntil(() -> activity.adapter != null);
		return activity;
	}

	static int position(MainActivity activity, String code) {
		for (int i = 0; i < activity.displayList.size(); i++)
			if (code.equals(((Map) activity.displayList.get(i)).get("country")))
				return i;
		throw new AssertionError(code + " not listed");
	}

	static View row(MainActivity activity, String code) {
		// Passing null as convertView makes the adapter inflate a fresh row on each call, so
		// clicks and reads act on a new view bound to the current data.
		return activity.adapter.getView(position(activity, code), null, activity.listView);
	}

	static String price(MainActivity activity, String code) {
		return ((TextView) row(activity, code).findViewById(R.id.Text_Money_Item)).getText().toString();
	}

	static void amount(String money) {
		// commit is synchronous, so the amount is stored before the activity that reads it starts.
		PrefKeys.getPrefs(RuntimeEnvironment.getApplication()).edit().putString(PrefKeys.moneyKey, money).commit();
	}

	@Test
	public void firstStartLaysOutAndOpensHelp() throws Exception {
		MainActivity activity = start();
		assertNotNull(activity.findViewById(R.id.listView));
		Intent help = shadowOf(activity).getNextStartedActivity();
		assertEquals(Help.class.getName(), help.getComponent().getClassName());
		Help screen = Robolectric.buildActivity(Help.class, help).setup().get();
		assertNotNull(screen.findViewById(R.id.Layout_OK));
		// With no amount saved, the keypad starts from "1".
		Calculate keypad = Robolectric.buildActivity(Calculate.class).setup().get();
		assertEquals("1", keypad.display.getText().toString());
		assertEquals(0xFF17B7CF, activity.getWindow().getStatusBarColor());
		LinearLayout ad = (LinearLayout) activity.findViewById(R.id.Layout_AD);
		assertTrue(ad.getChildAt(0) instanceof e_2);
	}

	@Test
	public void restartRestoresSettingsAndAddsNoBannerOffline() throws Exception {
		amount("10");
		PrefKeys.getPrefs(RuntimeEnvironment.getApplication()).edit().putString(PrefKeys.currencyKey, "eur")
				.putBoolean(PrefKeys.showAllKey, false).commit();
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, the activity must add nothing to Layout_AD.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		MainActivity activity = start();
		assertEquals("10", ((TextView) activity.findViewById(R.id.Text_Money)).getText().toString());
		assertEquals("EUR", activity.unitText.getText().toString());
		// showAll false puts the All label on the from side and the code on the to side, as
		// ToggleDirectionListener does.
		assertEquals("All", activity.fromText.getText().toString());
		assertEquals("EUR", activity.toText.getText().toString());
		assertEquals(0, ((LinearLayout) activity.findViewById(R.id.Layout_AD)).getChildCount());
	}

	@Test
	public void downloadShowsEveryQuoteAndCachesIt() throws Exception {
		amount("2");
		MainActivity activity = start();
		assertEquals(12, activity.adapter.getCount());
		// Amount 2: jpy is 2 × 150 = 300 and eur is 2 × 0.9 = 1.8, shown with eight decimals.
		assertEquals("300.00000000", price(activity, "jpy"));
		assertEquals("1.80000000", price(activity, "eur"));
		assertTrue(new File(AppHost.DATA, C.ratesFileName).isFile());
		// Only the shape of the last-update time is checked: year-month-day, then hours:minutes.
		assertTrue(activity.lastUpdateText.getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));

		activity.findViewById(R.id.Layout_Refresh).performClick();
		// Checked right after the click and before the looper idles, so the spinner must show and
		// the refresh icon hide at once.
		assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
		assertEquals(View.GONE, activity.refreshImage.getVisibility());
		AppHost.idleUntil(() -> activity.progressBar.getVisibility() == View.GONE);
		assertEquals(View.VISIBLE, activity.refreshImage.getVisibility());
		assertEquals(12, activity.adapter.getCount());
	}

	@Test
	public void failedUpdateFallsBackToTheCache() throws Exception {
		MainActivity activity = start();
		CurrencyAdapter downloaded = activity.adapter;
		// Rewrites the path so the next refresh fails; AppHost.serve resets it for the next test.
		C.quoteUrl = C.quoteUrl.replace("quote", "none");

		activity.findViewById(R.id.Layout_Refresh).performClick();
		// A failed update still installs a new adapter built from the cached file, and that change
		// is what the wait watches for.
		AppHost.idleUntil(() -> activity.adapter != downloaded);
		assertTrue(ShadowToast.showedToast(activity.getString(R.string.Update_Failed)));
		assertFalse(ShadowToast.showedToast(activity.getString(R.string.No_Data)));
		assertEquals(12, activity.adapter.getCount());
		// Default amount 1 with jpy at 150, read back from the cache written by the first
		// download.
		assertEquals("150.00000000", price(activity, "jpy"));

		// With the cache gone as well, a failed refresh has nothing to fall back on and must
		// report No_Data.
		new File(AppHost.DATA, C.ratesFileName).delete();
		activity.findViewById(R.id.Layout_Refresh).performClick();
		AppHost.idleUntil(() -> ShadowToast.showedToast(activity.getString(R.string.No_Data)));
	}

	@Test
	public void flagBlockMakesItsCurrencyTheBase() throws Exception {
		amount("10");
		MainActivity activity = start();
		row(activity, "eur").findViewById(R.id.Layout_Flag).performClick();
		assertEquals("eur", PrefKeys.getPrefs(activity).getString(PrefKeys.currencyKey, ""));
		assertEquals("EUR", activity.unitText.getText().toString());
		assertEquals("EUR", activity.fromText.getText().toString());
		// Amount 10 in eur: 10 × 150 / 0.9 = 1666.66666667 jpy, rounded to eight places; eur
		// itself stays at 10.
		assertEquals("1666.66666667", price(activity, "jpy"));
		assertEquals("10.00000000", price(activity, "eur"));
	}

	@Test
	public void changeUnitTurnsTheConversionAround() throws Exception {
		amount("10");
		// Base jpy with showAll at its default, which the first toggle turns off.
		PrefKeys.getPrefs(RuntimeEnvironment.getApplication()).edit().putString(PrefKeys.currencyKey, "jpy").commit();
		MainActivity activity = start();
		activity.findViewById(R.id.Layout_ChangeUnit).performClick();
		assertEquals("All", activity.fromText.getText().toString());
		assertEquals("JPY", activity.toText.getText().toString());
		assertFalse(PrefKeys.getPrefs(activity).getBoolean(PrefKeys.showAllKey, true));
		// All to JPY: 10 eur = 10 × 150 / 0.9 = 1666.66666667 jpy.
		assertEquals("1666.66666667", price(activity, "eur"));

		activity.findViewById(R.id.Layout_ChangeUnit).performClick();
		assertEquals("JPY", activity.fromText.getText().toString());
		// JPY to All: 10 jpy = 10 × 0.9 / 150 = 0.06 eur.
		assertEquals("0.06000000", price(activity, "eur"));
	}

	@Test
	public void tappedRowBecomesAHighlightedFavouriteListedFirst() throws Exception {
		MainActivity activity = start();
		// Each click goes through FavoriteToggleListener, which commits the flag and rebuilds the
		// list.
		row(activity, "krw").findViewById(R.id.Layout_Favorite).performClick();
		row(activity, "eur").findViewById(R.id.Layout_Favorite).performClick();
		assertTrue(PrefKeys.getPrefs(activity).getBoolean("krw", false));
		// krw, tapped first, is expected before eur, even though eur sorts before it by code.
		assertEquals(0, position(activity, "krw"));
		assertEquals(1, position(activity, "eur"));
		// A freshly bound view of the first row must carry the highlight, so binding applies it as
		// well, not only the click.
		View first = activity.adapter.getView(0, null, activity.listView).findViewById(R.id.Layout_Favorite);
		assertEquals(0xFFFFF0C2, ((ColorDrawable) first.getBackground()).getColor());

		row(activity, "eur").findViewById(R.id.Layout_Favorite).performClick();
		assertFalse(PrefKeys.getPrefs(activity).getBoolean("eur", true));
		assertEquals(0, position(activity, "krw"));
		// eur drops back among the non-favourites, where aud is expected to come next.
		assertEquals("aud", ((Map) activity.displayList.get(1)).get("country"));
	}

	static int pixel(ImageView image) {
		// Reads the top-left pixel as a quick way to tell which bitmap is shown.
		return ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0);
	}

	@Test
	public void firstStartUnpacksTheFlagsThatRowsAndHeaderShow() throws Exception {
		MainActivity activity = start();
		// The file may appear only after start returns, so the test waits for it.
		File jpy = new File(AppHost.DATA, "dolors/jpy.png");
		AppHost.idleUntil(() -> jpy.isFile());
		int jpyColour = BitmapFactory.decodeFile(jpy.getPath()).getPixel(0, 0);

		ImageView flag = (ImageView) row(activity, "jpy").findViewById(R.id.Img_Flag_Item);
		// Flags load asynchronously, so each check waits for a bitmap whose first pixel matches
		// jpy.png.
		AppHost.idleUntil(() -> flag.getDrawable() instanceof BitmapDrawable && pixel(flag) == jpyColour);
		row(activity, "jpy").findViewById(R.id.Layout_Flag).performClick();
		AppHost.idleUntil(() -> activity.flagImage.getDrawable() instanceof BitmapDrawable
				&& pixel(activity.flagImage) == jpyColour);
		// A second start must restore the header flag from the saved base currency.
		MainActivity restarted = start();
		AppHost.idleUntil(() -> restarted.flagImage.getDrawable() instanceof BitmapDrawable
				&& pixel(restarted.flagImage) == jpyColour);

		quoteGold(activity);
		ImageView missing = (ImageView) row(activity, "xau").findViewById(R.id.Img_Flag_Item);
		int placeholder = BitmapFactory.decodeResource(activity.getResources(), R.drawable.flag).getPixel(0, 0);
		// xau has no flag file, so its row falls back to the flag drawable.
		AppHost.idleUntil(() -> missing.getDrawable() instanceof BitmapDrawable && pixel(missing) == placeholder);
	}

	/** Quotes with one for a code that has neither a flag file nor a C_ string. */
	static void quoteGold(MainActivity activity) throws Exception {
		MainActivity.parseAndSaveRates(activity, new JSONObject(
				"{'list':{'resources':[{'resource':{'fields':{'symbol':'USD=X','price':'1'}}},"
						+ "{'resource':{'fields':{'symbol':'JPY=X','price':'150'}}},"
						+ "{'resource':{'fields':{'symbol':'XAU=X','price':'0.0004'}}}]}}"));
	}

	@Test
	@Config(qualifiers = "zh-rTW")
	public void chineseRowsNameTheirCurrencyBelowTheCode() throws Exception {
		MainActivity activity = start();
		TextView label = (TextView) row(activity, "eur").findViewById(R.id.Text_Unit_Item);
		assertEquals("EUR\n歐元", label.getText().toString());
		quoteGold(activity);
		label = (TextView) row(activity, "xau").findViewById(R.id.Text_Unit_Item);
		// With no C_ string for xau, only the code is shown and there is no second line.
		assertEquals("XAU", label.getText().toString());

		// Changing the qualifiers mid-test makes the next start load the simplified Chinese
		// strings.
		RuntimeEnvironment.setQualifiers("zh-rCN");
		MainActivity china = start();
		label = (TextView) row(china, "eur").findViewById(R.id.Text_Unit_Item);
		assertEquals("EUR\n欧元", label.getText().toString());
	}

	@Test
	public void lowMemoryClearsTheBitmapCache() throws Exception {
		MainActivity activity = start();
		BitmapAjaxCallback.getMemoryCached(activity, R.drawable.flag);
		// The memory cache is keyed by the resource id written as a decimal string.
		assertTrue(BitmapAjaxCallback.isMemoryCached(Integer.toString(R.drawable.flag)));
		activity.onLowMemory();
		assertFalse(BitmapAjaxCallback.isMemoryCached(Integer.toString(R.drawable.flag)));
	}
}
