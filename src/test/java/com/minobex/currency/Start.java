/*
 * Launches the app's main activity in one JUnit test on the Robolectric runner, and can also be
 * run as a plain Java program through main.
 */
package com.minobex.currency;

import com.minobex.constants.C;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the app under Robolectric as Android would start it. The host's part first
 * (the app's data folder, the quote stand-in on 127.0.0.1, C.quoteUrl pointed at it), then the
 * manifest's launcher activity, whose integrity check closes the app.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		AppHost.serve();
		System.out.println("Quote stand-in serving " + C.quoteUrl);
		System.out.println("Starting MainActivity under Robolectric; its integrity check stays in force and closes the app");
		// setup() takes the activity through create, start and resume, as the system would on
		// launch.
		Robolectric.buildActivity(MainActivity.class).setup();
		System.out.println("MainActivity is running");
	}

	public static void main(String[] args) {
		// Exit status is 0 only when every test in Start passed, otherwise 1.
		System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
	}
}
