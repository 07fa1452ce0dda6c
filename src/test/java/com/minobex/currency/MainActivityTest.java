package com.minobex.currency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Before
	public void setUp() throws Exception {
		AppHost.install();
	}

	@Test
	public void firstStartLaysOutAndOpensHelp() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertNotNull(activity.findViewById(R.id.listView));
		Intent help = shadowOf(activity).getNextStartedActivity();
		assertEquals(Help.class.getName(), help.getComponent().getClassName());
		Help screen = Robolectric.buildActivity(Help.class, help).setup().get();
		assertNotNull(screen.findViewById(R.id.Layout_OK));
		Calculate keypad = Robolectric.buildActivity(Calculate.class).setup().get();
		assertEquals("1", keypad.display.getText().toString());
		AppHost.idleUntil(() -> activity.adapter != null);
		assertEquals(12, activity.adapter.getCount());
	}
}
