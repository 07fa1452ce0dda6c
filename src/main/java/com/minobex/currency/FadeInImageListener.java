package com.minobex.currency;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

final class FadeInImageListener extends SimpleImageLoadingListener {
	/**
	 * Shared by all instances; holds each URI once, after its first successful load.
	 */
	static final List loadedUris = Collections
			.synchronizedList(new LinkedList());

	/**
	 * Only non-null bitmaps are faded in, over 500 ms, and only on their URI's first load.
	 */
	public final void onLoadingComplete(String arg0, View arg1, Bitmap arg2) {
		if (arg2 != null) {
			ImageView imageView = (ImageView) arg1;
			if (!loadedUris.contains(arg0)) {
				FadeInBitmapDisplayer.animate(imageView, 500);
				loadedUris.add(arg0);
			}
		}
	}

}
