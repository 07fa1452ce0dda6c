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
	 * Shared by all instances; every successful load appends its URI, so repeated loads add
	 * duplicates.
	 */
	static final List loadedUris = Collections
			.synchronizedList(new LinkedList());

	/**
	 * Only non-null bitmaps are faded in, over 500 ms.
	 */
	public final void onLoadingComplete(String arg0, View arg1, Bitmap arg2) {
		if (arg2 != null) {
			ImageView imageView = (ImageView) arg1;
			loadedUris.contains(arg0);
			FadeInBitmapDisplayer.animate(imageView, 500);
			loadedUris.add(arg0);
		}
	}

}
