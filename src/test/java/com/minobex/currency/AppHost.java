/*
 * Shared setup for the currency tests. install gives each test an empty data folder, a QuoteServer
 * answering at C.quoteUrl, and an already stored pass from C.checkIntegrity. idleUntil lets a test
 * wait for work that ends on the main looper.
 */
package com.minobex.currency;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.minobex.constants.C;
import com.minobex.stubs.QuoteServer;

import java.io.File;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * The host's part in tests: the app's data folder as Android makes it at install, the quote
 * stand-in on 127.0.0.1 with C.quoteUrl pointed at it, and the tests' own way past the gate.
 */
final class AppHost {

	static final File DATA = new File("data/data/com.minobex.currency");

	/**
	 * Static, so one server is made on first use and reused by later tests in the same JVM.
	 */
	static QuoteServer quotes;

	/** The host's part: the app's data folder, and the quote stand-in serving at C.quoteUrl. */
	static void serve() throws Exception {
		DATA.mkdirs();
		if (quotes == null)
			quotes = new QuoteServer(0);
		// Reassigned on every call, which also undoes a test's change to the URL, such as the one
		// in failedUpdateFallsBackToTheCache.
		C.quoteUrl = quotes.url();
	}

	/** A fresh install: an empty data folder, the quote stand-in serving, the gate passed. */
	static void install() throws Exception {
		delete(DATA);
		serve();
		// checkIntegrity returns internetAllowed as soon as it is non-null, so TRUE here skips h25
		// and the package and permission checks.
		Field cached = C.class.getDeclaredField("internetAllowed");
		cached.setAccessible(true);
		cached.set(null, Boolean.TRUE);
	}

	static void delete(File file) {
		File[] children = file.listFiles();
		if (children != null)
			for (File child : children)
				delete(child);
		// Runs after the children, so directories are empty when deleted; a failed delete is
		// ignored.
		file.delete();
	}

	/** Runs the main looper until the condition holds, for at most ten seconds. */
	static void idleUntil(BooleanSupplier condition) throws InterruptedException {
		long deadline = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < deadline) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean())
				return;
			Thread.sleep(20);
		}
		throw new AssertionError("timed out");
	}
}
