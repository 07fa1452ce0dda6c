/*
 * Groups references to one rate row's layouts, flag image, name text and auto-scaling rate text in
 * public mutable fields.
 */
package com.minobex.currency;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minobex.views.AutoScaleTextView;

final class RateRowHolder {

    public LinearLayout rowLayout;
    public LinearLayout leftLayout;
    public LinearLayout rightLayout;
    public ImageView flagImage;
    public TextView nameText;
    public AutoScaleTextView rateText;
}
