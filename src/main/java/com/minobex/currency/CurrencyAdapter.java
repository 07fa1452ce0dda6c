/*
 * Builds the currency list rows from the activity's displayList, where each entry is a map with
 * "country" and "price" and, in a Chinese locale, "country_T". The adapter holds no list of its
 * own: getCount and getView read activity fields on every call, so rebuildList must replace
 * displayList before notifyDataSetChanged. getView reuses rows through a RateRowHolder kept as the
 * view tag. For each row it loads the flag from flagDir, formats the price with the activity's
 * numberFormat, and tints the row when a boolean pref keyed by the country code is true. The click
 * listeners it attaches take the adapter, and some also take the row position.
 */
package com.minobex.currency;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minobex.views.AutoScaleTextView;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

import java.io.File;
import java.util.Map;

/**
 * 貨幣基本資訊 Adapter
 */
public final class CurrencyAdapter extends BaseAdapter {

	private LayoutInflater inflater = null;
	/**
	 * A single listener serves every row, and its fade-in bookkeeping lives in a static list, so
	 * each flag URI fades in only the first time it loads.
	 */
	private ImageLoadingListener imageListener = new FadeInImageListener();

	final MainActivity activity;

	@SuppressWarnings("rawtypes")
	CurrencyAdapter(MainActivity activity, Context context) {
		super();
		
		this.activity = activity;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public final int getCount() {
		return this.activity.displayList.size();
	}

	@Override
	public final Object getItem(int position) {
		// Returns the position itself rather than the row map, so callers index displayList
		// directly.
		return position;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	public final View getView(final int position, View convertView,
			ViewGroup parent) {
		RateRowHolder holder;
		// Views are looked up and fixed listeners attached only when a row is first inflated.
		// Position-dependent listeners are set again on every bind below, because a recycled row
		// may show a different position.
		if (convertView == null) {
			holder = new RateRowHolder();

			convertView = this.inflater.inflate(R.layout.list_item, null);

			holder.rowLayout = (LinearLayout) convertView.findViewById(R.id.Layout_Favorite);
			holder.leftLayout = (LinearLayout) convertView.findViewById(R.id.Layout_Flag);
			holder.rightLayout = (LinearLayout) convertView.findViewById(R.id.Layout_Bk);

			holder.flagImage = (ImageView) convertView.findViewById(R.id.Img_Flag_Item);
			holder.nameText = (TextView) convertView.findViewById(R.id.Text_Unit_Item);
			holder.rateText = (AutoScaleTextView) convertView.findViewById(R.id.Text_Money_Item);
			
			holder.rateText.setOnClickListener(new PriceClickListener(this));
			holder.rightLayout.setOnClickListener(new RowClickListener(this));
			// itemWidth is a third of the screen width in portrait and stays 0 in landscape, as
			// computed in onCreate.
			holder.rightLayout.getLayoutParams().width = this.activity.itemWidth;

			holder.nameText.setTypeface(this.activity.typeface);
			holder.rateText.setTypeface(this.activity.typeface);
			
			if (activity.isChinese){
				holder.nameText.setTextSize(14);
			} else {
				holder.rowLayout.setGravity(Gravity.CENTER);
			}
			
			convertView.setTag(holder);
		} else {
			holder = (RateRowHolder) convertView.getTag();
		}

		// The country code is lowercase, as stored by parseAndSaveRates, and doubles as the flag
		// file name, for example "eur" gives flagDir + "eur.png".
		String filename = (String) ((Map) this.activity.displayList .get(position))
				.get("country");

		// flagFiles only gains entries for rows that have been bound. CurrencySelectListener later
		// looks up the selected code here, and a clicked row has always been bound first.
		if (!this.activity.flagFiles.containsKey(filename)){
			File file = new File(this.activity.flagDir + filename + ".png");
			this.activity.flagFiles.put(filename, file);
		}

		this.activity.imageLoader.displayImage("file://"+ this.activity.flagDir + filename + ".png", holder.flagImage, this.activity.imageOptions, imageListener);
		holder.nameText.setText(filename.toUpperCase());
		
		// Overrides the name set just above: Chinese locales show country_T (code, newline,
		// localized name), and other locales show the uppercased code.
		if (activity.isChinese){
			holder.nameText.setText(
					(String) ((Map) this.activity.displayList .get(position))
					.get("country_T"));
		} else {
			holder.nameText.setText(filename.toUpperCase());
		}
		
		// Prices are Doubles formatted to exactly eight decimals, for example 9.0 becomes
		// "9.00000000".
		String showText = this.activity.numberFormat
				.format((Double) ((Map) this.activity.displayList .get(position)).get("price"));

		holder.rateText.setText(showText);
		holder.leftLayout.setOnClickListener(new CurrencySelectListener(this,
				position));
		
		/*
		 * Favorite Control
		 * If the key is true, the row will be in different color
		 */
		if (this.activity.prefs.getBoolean((String) ((Map) this.activity.displayList .get(position)).get("country"), false)){
			// Opaque light yellow marks a favorite. Because rebuildList places favorites first,
			// tinted rows sit at the top.
			holder.rowLayout.setBackgroundColor(0xFFFFF0C2);
		} else {
			holder.rowLayout.setBackgroundColor(Color.TRANSPARENT);			
		}
		
		holder.rowLayout.setOnClickListener(new FavoriteToggleListener(this,
				position));

		return convertView;
	}
}
