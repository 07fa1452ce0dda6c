package com.minobex.currency;

/**
 * Wraps MainActivity.extractFlags so it can go wherever a Runnable is expected.
 */
final class ReloadRunnable implements Runnable {

    final MainActivity activity;

    ReloadRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity.extractFlags(activity);
    }
}
