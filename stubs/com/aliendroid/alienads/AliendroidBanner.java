// Stand-in for the AlienAds ad library, which no registry here serves: it shows no banner and does no network work.
package com.aliendroid.alienads;

import android.app.Activity;
import android.util.Log;
import android.widget.RelativeLayout;

public class AliendroidBanner {
    /**
     * Only the name is logged here, and every argument is ignored. The library instead loads a
     * banner into the given layout using these unit ids.
     */
    public static void SmallBannerAdmob(Activity activity, RelativeLayout layout, String selectBackupAds, String mainId, String backupId, String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
        Log.i("AlienAds", "SmallBannerAdmob");
    }

    public static void SmallBannerApplovinMax(Activity activity, RelativeLayout layout, String selectBackupAds, String mainId, String backupId) {
        Log.i("AlienAds", "SmallBannerApplovinMax");
    }

    public static void SmallBannerApplovinDis(Activity activity, RelativeLayout layout, String selectBackupAds, String mainId, String backupId) {
        Log.i("AlienAds", "SmallBannerApplovinDis");
    }

    public static void SmallBannerMopub(Activity activity, RelativeLayout layout, String selectBackupAds, String mainId, String backupId) {
        Log.i("AlienAds", "SmallBannerMopub");
    }

    public static void SmallBannerIron(Activity activity, RelativeLayout layout, String selectBackupAds, String mainId, String backupId) {
        Log.i("AlienAds", "SmallBannerIron");
    }

    public static void SmallBannerStartApp(Activity activity, RelativeLayout layout, String selectBackupAds, String mainId, String backupId) {
        Log.i("AlienAds", "SmallBannerStartApp");
    }

    public static void SmallBannerFAN(Activity activity, RelativeLayout layout, String selectBackupAds, String mainId, String backupId) {
        Log.i("AlienAds", "SmallBannerFAN");
    }
}
