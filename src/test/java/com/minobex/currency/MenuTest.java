/*
 * Covers the popup menu and the back-key rating flow on a MainActivity started in setUp, with the
 * first-start Help intent already taken off. openMenu clicks Layout_PopupMenu and returns
 * Robolectric's latest popup menu; choose invokes one item by index and returns the activity it
 * starts. Index 0 rates, 1 shares, 2 opens Help and 3 opens the web address. Under zh-rCN the web
 * item is absent.
 */
package com.minobex.currency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.widget.TextView;

import com.android.internal.view.menu.MenuItemImpl;
import com.minobex.constants.C;
import com.minobex.prefs.PrefKeys;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	MainActivity activity;

	@Before
	public void setUp() throws Exception {
		AppHost.install();
		activity = MainActivityTest.start();
		shadowOf(activity).getNextStartedActivity(); // Help, on the first start
	}

	Menu openMenu() {
		activity.findViewById(R.id.Layout_PopupMenu).performClick();
		return ShadowPopupMenu.getLatestPopupMenu().getMenu();
	}

	Intent choose(int item) {
		((MenuItemImpl) openMenu().getItem(item)).invoke();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void helpOpensOnTheFirstStartOnlyAndFromTheMenuAndOkClosesIt() throws Exception {
		// A second start finds the first run already recorded, so no Help starts.
		assertNull(shadowOf(MainActivityTest.start()).getNextStartedActivity());
		Intent intent = choose(2);
		assertEquals(Help.class.getName(), intent.getComponent().getClassName());
		Help help = Robolectric.buildActivity(Help.class, intent).setup().get();
		help.findViewById(R.id.Layout_OK).performClick();
		assertTrue(help.isFinishing());
	}

	@Test
	public void moreMenuRatesSharesAndOpensTheWebAddress() {
		assertEquals(4, openMenu().size());
		// The store address is built from getExpectedPackage, so it follows whatever h22 returns.
		String store = "market://details?id=" + C.getExpectedPackage();
		assertEquals(Uri.parse(store), choose(0).getData());
		Intent share = choose(1);
		assertEquals(Intent.ACTION_CHOOSER, share.getAction());
		// The chooser carries the actual send intent in EXTRA_INTENT, and its text is the app's
		// store link.
		Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("https://play.google.com/store/apps/details?id=" + C.getExpectedPackage(),
				send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(Uri.parse(C.getSecret(activity)), choose(3).getData());
	}

	@Test
	@Config(qualifiers = "zh-rCN")
	public void chinaGetsTheMenuWithoutTheWebItem() {
		Menu menu = openMenu();
		assertEquals(3, menu.size());
		assertEquals(activity.getString(R.string.Help), menu.getItem(2).getTitle().toString());
	}

	@Test
	public void backAsksForARatingUntilOneIsGiven() throws Exception {
		activity.onBackPressed();
		// The latest dialog is the one this back press opened, and its message must come from the
		// Rate_Hint array.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		String hint = ((TextView) dialog.findViewById(R.id.tvMsg)).getText().toString();
		assertTrue(Arrays.asList(activity.getResources().getStringArray(R.array.Rate_Hint)).contains(hint));
		dialog.findViewById(R.id.mbtnNotNow).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(activity.isFinishing());
		// Not now leaves "SR" unset, so the next back press asks again.
		assertFalse(PrefKeys.getPrefs(activity).getBoolean("SR", false));

		MainActivity again = MainActivityTest.start();
		again.onBackPressed();
		// Rating sets "SR", so the following start finishes on back without asking.
		ShadowDialog.getLatestDialog().findViewById(R.id.mbtnRate).performClick();
		assertEquals(Uri.parse("market://details?id=" + C.getExpectedPackage()),
				shadowOf(again).getNextStartedActivity().getData());
		assertTrue(PrefKeys.getPrefs(again).getBoolean("SR", false));
		assertTrue(again.isFinishing());

		MainActivity rated = MainActivityTest.start();
		rated.onBackPressed();
		assertTrue(rated.isFinishing());
		// The latest dialog is still the earlier, dismissed one, which shows that this back press
		// opened none.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}
}
