// Stand-in for the AlienAds ad library, which no registry here serves: it asks no consent and does no network work.
package com.aliendroid.alienads;

import android.app.Activity;
import android.util.Log;

public class AlienGDPR {
    public static void loadGdpr(Activity activity, String selectAds, boolean childDirected) {
        Log.i("AlienAds", "loadGdpr");
    }
}
