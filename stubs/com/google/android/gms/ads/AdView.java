// Stand-in for the ad service's banner view: the layout inflates it and the quiz screen calls
// loadAd, but no ad is fetched or shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Fetches and shows no ad; the view keeps the background its layout gives it. */
    public void loadAd(AdRequest request) {
    }
}
