package com.lanvalin.prankpasswordwifi;

/**
 * The ad configuration that MainActivity reads: the ad network, its backup, their unit ids and
 * the keywords passed with AdMob requests.
 */
public class Settings {
    public static String SELECT_ADS = "ADMOB";
    public static String SELECT_BACKUP_ADS = "APPLOVIN-M";
    public static String MAIN_ADS_BANNER = "main-banner";
    public static String BACKUP_ADS_BANNER = "backup-banner";
    public static String MAIN_ADS_INTER = "main-interstitial";
    public static String BACKUP_ADS_INTER = "backup-interstitial";
    public static String INITIALIZE_SDK = "main-sdk-key";
    public static String INITIALIZE_SDK_BACKUP_ADS = "backup-sdk-key";
    public static String HIGH_PAYING_KEYWORD1 = "wifi";
    public static String HIGH_PAYING_KEYWORD2 = "password";
    public static String HIGH_PAYING_KEYWORD3 = "internet";
    public static String HIGH_PAYING_KEYWORD4 = "network";
    public static String HIGH_PAYING_KEYWORD5 = "router";
    public static boolean CHILD_DIRECT_GDPR = false;
}
