package com.minobex.currency;

/**
 * Wraps activity.reload so it can go wherever a Runnable is expected.
 */
final class ReloadRunnable implements Runnable {

    final MainActivity activity;

    ReloadRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.reload();
    }
}
