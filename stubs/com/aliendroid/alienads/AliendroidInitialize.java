// Stand-in for the AlienAds ad library, which no registry here serves: it starts no ad SDK and does no network work.
package com.aliendroid.alienads;

import android.app.Activity;
import android.util.Log;

public class AliendroidInitialize {
    /**
     * Ignores its arguments and only logs its name. The library instead starts the chosen
     * network's SDK.
     */
    public static void SelectAdsAdmob(Activity activity, String selectBackupAds, String initializeBackup) {
        Log.i("AlienAds", "SelectAdsAdmob");
    }

    public static void SelectAdsApplovinMax(Activity activity, String selectBackupAds, String initializeBackup) {
        Log.i("AlienAds", "SelectAdsApplovinMax");
    }

    public static void SelectAdsApplovinDis(Activity activity, String selectBackupAds, String initializeBackup) {
        Log.i("AlienAds", "SelectAdsApplovinDis");
    }

    public static void SelectAdsMopub(Activity activity, String selectBackupAds, String initializeMain, String initializeBackup) {
        Log.i("AlienAds", "SelectAdsMopub");
    }

    public static void SelectAdsIron(Activity activity, String selectBackupAds, String initializeMain, String initializeBackup) {
        Log.i("AlienAds", "SelectAdsIron");
    }

    public static void SelectAdsStartApp(Activity activity, String selectBackupAds, String initializeMain, String initializeBackup) {
        Log.i("AlienAds", "SelectAdsStartApp");
    }

    public static void SelectAdsFAN(Activity activity, String selectBackupAds, String initializeBackup) {
        Log.i("AlienAds", "SelectAdsFAN");
    }
}
