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
	public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		if (loadedImage != null) {
			ImageView imageView = (ImageView) view;
			if (!loadedUris.contains(imageUri)) {
				FadeInBitmapDisplayer.animate(imageView, 500);
				loadedUris.add(imageUri);
			}
		}
	}

}
