// Stand-in for the AlienAds ad library, which no registry here serves: it shows no ad and does no network work.
package com.aliendroid.alienads;

import android.app.Activity;
import android.util.Log;

public class AlienOpenAds {
    public static void ShowOpen(Activity activity) {
        Log.i("AlienAds", "ShowOpen");
    }
}
