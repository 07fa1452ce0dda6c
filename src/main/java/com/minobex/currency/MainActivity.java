/*
 * Main screen of a currency converter. onCreate binds and sizes the views, restores the saved
 * currency, amount and direction from prefs, and starts a rate request. parseAndSaveRates turns a
 * downloaded JSON object into the rates map (code to rate) and ratesList (maps of country and
 * price), then writes ratesList as JSON to a cache file. loadCachedRates reads that file back and
 * is the only place the adapter is created. rebuildList then derives displayList from ratesList,
 * the typed amount and selectedCurrency, puts favorites first, and notifies the adapter once one
 * exists.
 */
package com.minobex.currency;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.androidquery.callback.BitmapAjaxCallback;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.e_2;
import com.minobex.holder.AdHolder;
import com.minobex.dialog.AcceptClickListener;
import com.minobex.dialog.CloseClickListener;
import com.minobex.dialog.RateDialog;
import com.minobex.constants.C;
import com.minobex.io.StreamUtils;
import com.minobex.json.ListSerializer;
import com.minobex.theme.ThemeHelper;
import com.minobex.prefs.PrefKeys;
import com.minobex.views.AutoScaleTextView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.rey.material.widget.Button;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.lingala.zip4j.core.ZipFile;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity {
	Context context;

	private LinearLayout topInfoLayout, topDollarsLayout,
			changeLayout, changeUnitLayout, refreshLayout, actionBarLayout,
			popupMenuLayout;
	LinearLayout topUnitLayout;

	private AutoScaleTextView moneyText;
	TextView unitText, fromText, toText, lastUpdateText;
	private ImageView toImage, actionBarIcon, actionBarMenuIcon;
	ImageView flagImage, refreshImage;
	private TextView actionBarTitle;
	ListView listView;
	ProgressBar progressBar;
	/**
	 * Maps a country code to its flag File. CurrencyAdapter fills it as rows are bound, and
	 * CurrencySelectListener reads it.
	 */
	Map flagFiles;

	private Handler handler = new Handler();

	CurrencyAdapter adapter;
	SharedPreferences prefs;

	ArrayList ratesList; // Original Data
	Map rates; // Currency code -> rate
	ArrayList displayList; // For ListAdapter
	/**
	 * Set in onCreate to the package data directory plus "dolors/"; flags are read from there as
	 * "<code>.png".
	 */
	String flagDir = "";

	ImageLoader imageLoader;
	DisplayImageOptions imageOptions;

	Typeface typeface;
	NumberFormat numberFormat;
	/**
	 * Row width passed to CurrencyAdapter: a third of the screen width in portrait, 0 in
	 * landscape.
	 */
	int itemWidth = 0;

	/**
	 * Lowercase code of the reference currency; its rate is the divisor or multiplier in
	 * rebuildList.
	 */
	String selectedCurrency = "usd";
	/**
	 * True converts the amount from the selected currency into every listed one; false converts
	 * that amount of each listed currency into the selected one.
	 */
	boolean showAllCurrencies = true;
	
	/**
	 * Set only for zhTW and zhCN. When true, rebuildList adds country_T and the adapter shrinks
	 * the name text.
	 */
	boolean isChinese = false;
	
	private ThemeHelper themeHelper;
	
	private RateDialog rateDialog;

	private AdHolder adManager;		
	
	AQuery aQuery;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		C.exitIfTampered(this);

		context = MainActivity.this;
		aQuery = C.getQuery(context);
		prefs = PrefKeys.getPrefs(context);

		// Flag files are read as flagDir + code + ".png", both here and in CurrencyAdapter.
		flagDir = "data/data/" + this.getPackageName() + "/dolors/";
		typeface = Typeface.createFromAsset(getAssets(),
				"fonts/helvetica.otf");

		flagFiles = new HashMap();
		rates = new HashMap();
		// Gives at least one integer digit and exactly eight fraction digits, for example 1234.5
		// becomes "1234.50000000".
		numberFormat = new DecimalFormat("###########0.00000000");

		// Init UI
		topInfoLayout = (LinearLayout) findViewById(R.id.Layout_Top_Info);
		topDollarsLayout = (LinearLayout) findViewById(R.id.Layout_Top_Dolors);
		topUnitLayout = (LinearLayout) findViewById(R.id.Layout_Top_Unit);
		changeLayout = (LinearLayout) findViewById(R.id.Layout_Change);
		changeUnitLayout = (LinearLayout) findViewById(R.id.Layout_ChangeUnit);
		refreshLayout = (LinearLayout) findViewById(R.id.Layout_Refresh);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);

		moneyText = (AutoScaleTextView) findViewById(R.id.Text_Money);
		unitText = (TextView) findViewById(R.id.Text_Unit);
		fromText = (TextView) findViewById(R.id.Text_From);
		toText = (TextView) findViewById(R.id.Text_To);
		lastUpdateText = (TextView) findViewById(R.id.Text_LastUpdate);
		flagImage = (ImageView) findViewById(R.id.Img_Flag);
		toImage = (ImageView) findViewById(R.id.Img_To);
		refreshImage = (ImageView) findViewById(R.id.Img_Refresh);
		listView = (ListView) findViewById(R.id.listView);
		popupMenuLayout = (LinearLayout) findViewById(R.id.Layout_PopupMenu);
		actionBarLayout = (LinearLayout) findViewById(R.id.Layout_ActionBar);
		actionBarTitle = (TextView) findViewById(R.id.Text_ActionBar);
		actionBarIcon = (ImageView) findViewById(R.id.Img_ActionBar);
		actionBarMenuIcon = (ImageView) findViewById(R.id.Img_ActionBar_Menu);

		themeHelper = ThemeHelper.applyTheme(this, themeHelper);
		ThemeHelper.setColor(themeHelper, 0xFF17B7CF);
				
		// Load Image
		imageLoader = ImageLoader.getInstance();
		// The bundled flag drawable is shown while loading, for an empty URI, and on failure, so a
		// row never lacks an image.
		imageOptions = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.flag)
				.showImageForEmptyUri(R.drawable.flag)
				.showImageOnFail(R.drawable.flag).cacheInMemory().cacheOnDisc()
				.build();
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				getApplicationContext()).defaultDisplayImageOptions(
				imageOptions).build();
		// The loader must be initialised before CurrencyAdapter.getView calls displayImage.
		imageLoader.init(config);

		WindowManager manager = getWindowManager();
		Display display = manager.getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		// Doubles keep the 0.072 factor from truncating early. For a 1080x1920 portrait screen:
		// iconSize = 138, offset = (int)(1782/4) - 60 = 385, itemWidth = 360.
		double width = outMetrics.widthPixels;
		double height = outMetrics.heightPixels;

		int iconSize = 0;
		int offset = 0;
		if (width < height) { // Portrait
			iconSize = (int) (height * 0.072);
			offset = (int) ((height - iconSize) / 4) - 60;
			itemWidth = (int) (width / 3);
		} else { // Landscape
			iconSize = (int) (width * 0.072);
		}

		// With the portrait example the info area is 445 px and the small icons are 445/4 = 111
		// px. In landscape offset stays 0, so these become 60 and 15 px and the two top squares
		// get size 0.
		topInfoLayout.getLayoutParams().height = offset + 60;
		changeLayout.getLayoutParams().height = (offset + 60) / 4;
		toImage.getLayoutParams().height = (offset + 60) / 4;
		toImage.getLayoutParams().width = (offset + 60) / 4;
		refreshImage.getLayoutParams().height = (offset + 60) / 4;
		refreshImage.getLayoutParams().width = (offset + 60) / 4;
		progressBar.getLayoutParams().height = (offset + 60) / 4;
		progressBar.getLayoutParams().width = (offset + 60) / 4;

		actionBarLayout.getLayoutParams().height = iconSize;
		actionBarIcon.getLayoutParams().height = iconSize;
		actionBarIcon.getLayoutParams().width = iconSize;
		actionBarMenuIcon.getLayoutParams().height = iconSize;
		actionBarMenuIcon.getLayoutParams().width = iconSize;

		topDollarsLayout.getLayoutParams().height = offset;
		topDollarsLayout.getLayoutParams().width = offset;
		topUnitLayout.getLayoutParams().height = offset;
		topUnitLayout.getLayoutParams().width = offset;

		moneyText.setTypeface(typeface);
		unitText.setTypeface(typeface);
		
		// Add Listener
		moneyText.setOnClickListener(new OpenCalculatorListener(this));
		refreshLayout.setOnClickListener(new RefreshListener(this));
		changeUnitLayout.setOnClickListener(new ToggleDirectionListener(this));
		popupMenuLayout.setOnClickListener(new MoreMenuListener(this));

		// firstRunKey is set right after the thread starts, not when it finishes, so
		// ReloadRunnable is started only on the first launch.
		if (!prefs.getBoolean(PrefKeys.firstRunKey, false)) {
			new Thread(new ReloadRunnable(this)).start();
			prefs.edit().putBoolean(PrefKeys.firstRunKey, true).commit();
		}

		// Show Last Settings
		selectedCurrency = prefs.getString(PrefKeys.currencyKey, "usd");
		// The amount is stored as text and parsed with Double.parseDouble in rebuildList, so it
		// must stay numeric.
		moneyText.setText(prefs.getString(PrefKeys.moneyKey, "1"));
		showAllCurrencies = prefs.getBoolean(PrefKeys.showAllKey, true);
		unitText.setText(selectedCurrency.toUpperCase());

		aQuery.id(flagImage).image(new File(flagDir + selectedCurrency + ".png"),100);
		
		if (showAllCurrencies) {
			fromText.setText(selectedCurrency.toUpperCase());
			toText.setText(context.getString(R.string.All_Currency));
		} else {
			fromText.setText(context.getString(R.string.All_Currency));
			toText.setText(selectedCurrency.toUpperCase());
		}
		
		// Joins the default language with the configuration's country, for example "zh" + "TW" =
		// "zhTW". Only zhTW and zhCN match, so other Chinese regions keep the English layout.
		String locale = Locale.getDefault().getLanguage()+context.getResources().getConfiguration().locale.getCountry();
		if (locale.equals("zhTW") || locale.equals("zhCN"))
			isChinese = true;
		
		refreshRates();
		
		// helpKey defaults to true and is set false right after launching Help, so the help screen
		// shows only once.
		if (prefs.getBoolean(PrefKeys.helpKey, true)) {
			Intent intent=new Intent();
			intent.setClass(context,Help.class);
			startActivity(intent);
			this.overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
			prefs.edit().putBoolean(PrefKeys.helpKey,false).commit();
		}		
		
		
		// Load Ads
		adManager = new AdHolder();
		// The ad view is created and added only when there is a connected active network;
		// otherwise adLayout keeps its existing children.
		LinearLayout adLayout = (LinearLayout) findViewById(R.id.Layout_AD);
		Bundle adColors = new Bundle();
		adColors.putString("color_bg", "EEEEEE");
		adColors.putString("color_bg_top", "EEEEEE");
		adColors.putString("color_border", "EEEEEE");
		adColors.putString("color_link", "333333");
		adColors.putString("color_text", "333333");
		adColors.putString("color_url", "333333");
		com.google.android.gms.ads.c.a.a adExtras = new com.google.android.gms.ads.c.a.a(adColors);
		NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
			adLayout.removeAllViews();
			adManager.adView = new e_2(this);
			adManager.adView.setAdUnitId(C.getAdUnitId(this));
			adManager.adView.setAdSize(d_2.g);
			c_2 requestBuilder = new c_2();
			requestBuilder.a.a(com.google.a.a.a.a.class, adExtras.a);
			adManager.adView.a(requestBuilder.a());
			adLayout.addView(adManager.adView);
		}
	}

	
	
	
	
	
	
	
	/*
	 * Load All Rates
	 */
	final void refreshRates() {
		// Shows the spinner in place of the refresh icon. The JSON request to C.quoteUrl is
		// asynchronous, and its result goes to LoadRatesCallback.
		progressBar.setVisibility(View.VISIBLE);
		refreshImage.setVisibility(View.GONE);
		aQuery.ajax(C.quoteUrl, JSONObject.class, new LoadRatesCallback(
				this));
	}

	/**
	 * Copies the stream in 1 KB chunks into saveDir and returns the new file, or null on any
	 * IOException. Both streams are closed either way.
	 */
	static File copyStreamToFile(InputStream inputStream, String saveDir) {
		// saveDir is a full file path, not a directory.
		File file = new File(saveDir);
		try (InputStream in = inputStream; OutputStream out = new FileOutputStream(file)) {
			byte buf[] = new byte[1024];
			int len;
			while ((len = in.read(buf)) > 0)
				out.write(buf, 0, len);
		}  catch (IOException e) {
			// A null return reaches extractFlags, whose ZipFile call then fails inside its
			// catch-all block.
			file = null;
		}

		return file;
	}

	/*
	 * Parse downloaded rates, cache them to a file and refresh the list
	 */
	@SuppressWarnings("unchecked")
	static void parseAndSaveRates(MainActivity activity, JSONObject object) throws JSONException {
		// Shows the previous update time first. The maps are reset before parsing, so a
		// JSONException thrown midway leaves partial data and propagates to the caller.
		activity.lastUpdateText.setText(activity.prefs.getString(PrefKeys.lastUpdateKey, ""));
		activity.rates.clear();
		activity.displayList = new ArrayList();
		activity.ratesList = new ArrayList();
		// Expects list.resources[i].resource.fields, each with a "symbol" and a "price".
		JSONArray resources = object.getJSONObject("list").getJSONArray("resources");
		for (int i = 0; i < resources.length(); i++) {
			JSONObject fields = resources.getJSONObject(i).getJSONObject("resource").getJSONObject("fields");
			// Symbols lose the "=X" suffix and are lowercased, for example "EUR=X" becomes "eur",
			// matching the flag file names and the stored currency key.
			activity.rates.put(fields.getString("symbol").replace("=X", "").toLowerCase(),
					fields.getDouble("price"));
			Map map = new HashMap();
			map.put("country", fields.getString("symbol").replace("=X", "").toLowerCase());
			map.put("price", fields.getDouble("price"));
			activity.ratesList.add(map);
		}
		// Written before sorting, so the cache keeps the parse order; loadCachedRates re-sorts it
		// by country.
		String json = ListSerializer.toJson(activity.ratesList);
		String dataDir = "data/data/" + activity.getPackageName() + "/";
		String fileName = C.ratesFileName;
		File dir = new File(dataDir);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		// Write failures are ignored, so the cache file can be older than the rates on screen.
		try (FileOutputStream out = new FileOutputStream(dataDir + fileName)) {
			out.write(json.getBytes());
		} catch (Exception e) {
		}
		// The timestamp is saved whether or not the cache write succeeded.
		String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis()));
		activity.prefs.edit().putString(PrefKeys.lastUpdateKey, now).commit();
		activity.lastUpdateText.setText(activity.prefs.getString(PrefKeys.lastUpdateKey, ""));
		Collections.sort(activity.ratesList, new RatesComparator(activity));
		// rebuildList only notifies the adapter if loadCachedRates has already created one.
		activity.rebuildList();
	}

	/*
	 * Unpack the bundled flag images into the data directory
	 */
	static void extractFlags(MainActivity activity) {
		try {
			String dataDir = "data/data/" + activity.getPackageName() + "/";
			// Copies the bundled "dolors.data" asset into the data directory so ZipFile can open
			// it as a file.
			File file = copyStreamToFile(activity.getResources().getAssets().open("dolors.data"), dataDir + "/dolors.data");
			ZipFile zipFile = new ZipFile(file);
			if (zipFile.isEncrypted()) {
				zipFile.setPassword("rup wu0 wu0 fu45p cl3");
			}
			// Extracts the whole archive into the data directory. Any failure, including a null
			// file from copyStreamToFile, is only printed.
			zipFile.extractAll(dataDir);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*
	 * Load the cached rates file and show it in the list
	 */
	@SuppressWarnings("unchecked")
	static void loadCachedRates(MainActivity activity) {
		// Resets rates and both lists the same way parseAndSaveRates does, then reads the cache
		// that method writes from the same path.
		try {
			activity.rates.clear();
			activity.displayList = new ArrayList();
			activity.ratesList = new ArrayList();
			String path = "data/data/" + activity.getPackageName() + "/" + C.ratesFileName;
			File file = new File(path);
			String json;
			try (FileInputStream in = new FileInputStream(file)) {
				json = StreamUtils.readString(in);
			}
			// Expects a JSON array of objects, each with "country" and "price".
			JSONArray array = new JSONArray(json);
			for (int i = 0; i < array.length(); i++) {
				JSONObject item = array.getJSONObject(i);
				activity.rates.put(item.getString("country"), item.getDouble("price"));
				Map map = new HashMap();
				map.put("country", item.getString("country"));
				map.put("price", item.getDouble("price"));
				activity.ratesList.add(map);
			}
			Collections.sort(activity.ratesList, new CountryComparator(activity));
			activity.lastUpdateText.setText(activity.prefs.getString(PrefKeys.lastUpdateKey, ""));
			// rebuildList runs before the adapter is created, so displayList is already filled
			// when the adapter is attached.
			activity.rebuildList();
			// Each successful load creates a fresh adapter and attaches it to the list view.
			activity.adapter = new CurrencyAdapter(activity, activity.context);
			activity.listView.setAdapter(activity.adapter);
		} catch (Exception e) {
			// A missing file or malformed JSON shows the No_Data toast. By then rates has been
			// cleared and the lists may hold only part of the data.
			Toast.makeText(activity.context, activity.context.getString(R.string.No_Data), Toast.LENGTH_LONG).show();
			e.printStackTrace();
		}
	}

	/*
	 * ListView Generation
	 */
	@SuppressWarnings("unchecked")
	final void rebuildList() {
		// Always a new list, since CurrencyAdapter reads displayList through the activity field on
		// each call.
		displayList = new ArrayList();

		if (showAllCurrencies) {  //Base Currency
			for (int i = 0; i < ratesList.size(); i++) {
				Map map = new HashMap();

				// Converts the entered amount of the selected currency into this currency
				map.put("country", ((Map) ratesList.get(i)).get("country"));
				
				// price = rowRate * amount / selectedRate. With usd 1.0, eur 0.9 and amount 10:
				// selecting usd gives eur 9.0, and selecting eur gives usd 10/0.9 ≈ 11.11. If
				// selectedCurrency has no rate, unboxing the null throws.
				map.put("price", ((Double) ((Map) ratesList
						.get(i)).get("price"))
						* Double.parseDouble(moneyText.getText().toString())
						/ (Double) rates.get(selectedCurrency));

				// country_T is the uppercased code, a newline, then the string resource named "C_"
				// + code. If that lookup throws, only the code is used.
				if (isChinese) {
					try{
						map.put("country_T", 
								((String) map.get("country")).toUpperCase() + "\n" +
								C.getStringByName(context,"C_" + map.get("country")));
					}catch (Exception e1){
						map.put("country_T", 
								((String) map.get("country")).toUpperCase());	
					}
				}

				
				// Check if it is favorite
				if (prefs.getBoolean((String) map.get("country"), false)) {
					// Each favorite is inserted at index 0, so favorites come out in reverse
					// ratesList order: favorites a then b give [b, a, others...].
					displayList.add(0, map);
				} else {
					displayList.add(map);
				}
			}
		} else {
			for (int i = 0; i < ratesList.size(); i++) {
				Map map = new HashMap();
				map.put("country",((Map) ratesList.get(i)).get("country"));
				
				// price = (1 / rowRate) * amount * selectedRate. With usd 1.0, eur 0.9, amount 10
				// and eur selected, the usd row shows 9.0.
				map.put("price", 
						(1.0/(Double) rates.get(((Map) ratesList.get(i))
						.get("country")))
						* Double.parseDouble(moneyText.getText().toString())
						* (Double) rates.get(selectedCurrency));

				if (isChinese){
					try{
						map.put("country_T", 
								((String) map.get("country")).toUpperCase() + "\n" +
								C.getStringByName(context,"C_" + map.get("country")));
					}catch (Exception e1){
						map.put("country_T", 
								((String) map.get("country")).toUpperCase());	
					}
				}

				// Check if it is favorite
				if (prefs.getBoolean((String) map.get("country"), false)) {
					displayList.add(0, map);
				} else {
					displayList.add(map);
				}
			}
		}
		
		// The adapter stays null until loadCachedRates succeeds; before that only displayList is
		// rebuilt.
		if (adapter != null)
			adapter.notifyDataSetChanged();
	}

	@Override
	public void onBackPressed() {
		// While the "SR" pref is false, Back shows the rate dialog instead of leaving; once it is
		// true, Back finishes with a fade.
		if (!PrefKeys.getPrefs(context).getBoolean("SR", false)){
			
			// The dialog and its views are built once and reused on later Back presses.
			if (rateDialog==null)
				rateDialog = new RateDialog(context,new Handler());

			if (rateDialog.contentView == null) {
				rateDialog.contentView = LayoutInflater.from(rateDialog.context).inflate(R.layout.dialog_rate, null);
				rateDialog.titleText = (TextView) rateDialog.contentView.findViewById(R.id.tvTitle);
				rateDialog.messageText = (TextView) rateDialog.contentView.findViewById(R.id.tvMsg);
				rateDialog.logoImage = (ImageView) rateDialog.contentView.findViewById(R.id.ivLogo);
				rateDialog.notNowButton = (Button) rateDialog.contentView.findViewById(R.id.mbtnNotNow);
				rateDialog.rateButton = (Button) rateDialog.contentView.findViewById(R.id.mbtnRate);
				rateDialog.notNowButton.setOnClickListener(new CloseClickListener(rateDialog));
				rateDialog.rateButton.setOnClickListener(new AcceptClickListener(rateDialog));
			}
	
			// Math.random()*2 lies in [0, 2), so the cast picks index 0 or 1 of Rate_Hint.
			rateDialog.messageText.setText(rateDialog.context.getResources().
					getStringArray(R.array.Rate_Hint)[(int)(Math.random()*2)]);

			if (rateDialog.dialog == null) {
				rateDialog.dialog = new Dialog(rateDialog.context, R.style.MINOBEX_Dialog_Items);
				// Not cancelable, so only the dialog's two buttons dismiss it.
				rateDialog.dialog.setCancelable(false);
				rateDialog.dialog.setContentView(rateDialog.contentView);
			}
			
			rateDialog.dialog.show();
			
		} else {
			finish();
			this.overridePendingTransition(R.anim.abc_fade_in,
					R.anim.abc_fade_out);			
		}
	}

	
	
	@Override
	public void onLowMemory() {
		// Drops AQuery's in-memory bitmap cache, which holds the header flag images.
		BitmapAjaxCallback.clearCache();
		super.onLowMemory();
	}

	@Override
	protected void onResume() {
		try {
			// Re-reads the saved amount and recomputes prices. The catch absorbs rebuildList
			// failures, such as a null ratesList before any rates load or a non-numeric amount.
			moneyText.setText(prefs.getString(PrefKeys.moneyKey, "1"));
			this.rebuildList();
		} catch (Exception ex) {
		}
		super.onResume();
	}
	
}
