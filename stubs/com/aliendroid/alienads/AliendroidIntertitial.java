// Stand-in for the AlienAds ad library, which no registry here serves: it loads and shows no interstitial and does no network work.
package com.aliendroid.alienads;

import android.app.Activity;
import android.util.Log;

public class AliendroidIntertitial {
    /**
     * Ignores the unit ids and keywords and loads nothing. The library loads an interstitial for a
     * later Show call.
     */
    public static void LoadIntertitialAdmob(Activity activity, String selectBackupAds, String mainId, String backupId, String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
        Log.i("AlienAds", "LoadIntertitialAdmob");
    }

    public static void LoadIntertitialApplovinMax(Activity activity, String selectBackupAds, String mainId, String backupId) {
        Log.i("AlienAds", "LoadIntertitialApplovinMax");
    }

    public static void LoadIntertitialApplovinDis(Activity activity, String selectBackupAds, String mainId, String backupId) {
        Log.i("AlienAds", "LoadIntertitialApplovinDis");
    }

    public static void LoadIntertitialMopub(Activity activity, String selectBackupAds, String mainId, String backupId) {
        Log.i("AlienAds", "LoadIntertitialMopub");
    }

    public static void LoadIntertitialIron(Activity activity, String selectBackupAds, String mainId, String backupId) {
        Log.i("AlienAds", "LoadIntertitialIron");
    }

    public static void LoadIntertitialStartApp(Activity activity, String selectBackupAds, String mainId, String backupId) {
        Log.i("AlienAds", "LoadIntertitialStartApp");
    }

    public static void LoadIntertitialFAN(Activity activity, String selectBackupAds, String mainId, String backupId) {
        Log.i("AlienAds", "LoadIntertitialFAN");
    }

    /**
     * Logs on every call and ignores the interval and the ids. The library instead shows the
     * interstitial it loaded earlier.
     */
    public static void ShowIntertitialAdmob(Activity activity, String selectBackupAds, String mainId, String backupId, int interval, String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
        Log.i("AlienAds", "ShowIntertitialAdmob");
    }

    public static void ShowIntertitialApplovinMax(Activity activity, String selectBackupAds, String mainId, String backupId, int interval) {
        Log.i("AlienAds", "ShowIntertitialApplovinMax");
    }

    public static void ShowIntertitialApplovinDis(Activity activity, String selectBackupAds, String mainId, String backupId, int interval) {
        Log.i("AlienAds", "ShowIntertitialApplovinDis");
    }

    public static void ShowIntertitialMopub(Activity activity, String selectBackupAds, String mainId, String backupId, int interval) {
        Log.i("AlienAds", "ShowIntertitialMopub");
    }

    public static void ShowIntertitialIron(Activity activity, String selectBackupAds, String mainId, String backupId, int interval) {
        Log.i("AlienAds", "ShowIntertitialIron");
    }

    public static void ShowIntertitialSartApp(Activity activity, String selectBackupAds, String mainId, String backupId, int interval) {
        Log.i("AlienAds", "ShowIntertitialSartApp");
    }

    public static void ShowIntertitialFAN(Activity activity, String selectBackupAds, String mainId, String backupId, int interval) {
        Log.i("AlienAds", "ShowIntertitialFAN");
    }
}
