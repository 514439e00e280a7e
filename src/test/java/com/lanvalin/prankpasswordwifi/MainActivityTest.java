/*
 * Drives MainActivity under Robolectric and checks its panels, its permission flow, its back-press
 * handling and its ad calls. Each test builds a fresh activity with start(), gives the shadow
 * WifiManager fake scan results and clicks views. It then advances the paused main looper with
 * idle(), which runs the activity's delayed steps. The ad library is replaced by stubs that log
 * each call's name under the AlienAds tag, so ads() reads back which ad calls ran and in what
 * order.
 */
package com.lanvalin.prankpasswordwifi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The pair that the activity is expected to request with code 10. Order matters, because
     * assertArrayEquals compares the arrays position by position.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * The store link that the rate and share actions are expected to build from the package name.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.lanvalin.prankpasswordwifi";

    /**
     * Each start() call replaces this, so a test that calls start() twice checks only the newest
     * activity.
     */
    private MainActivity activity;

    private void start() {
        // setup() runs create, start, resume and visible, so the consent panel, the Wi-Fi toggle
        // and the ad calls have already happened when it returns.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private WifiManager wifi() {
        // Taken from the application so that its shadow can be set up before start() is called.
        return (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
    }

    private void idle(int seconds) {
        // Runs every handler post that falls due within this many seconds. idle(0) runs only the
        // work that is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int icon() {
        // Gives the resource id that the signal image's background was created from, so tests can
        // compare it with R.drawable values.
        return shadowOf(activity.findViewById(R.id.imsignal).getBackground()).getCreatedFromResId();
    }

    private void click(String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches without regard to case and also matches text that merely
        // contains the label. It also skips hidden children, so a label inside a gone panel is not
        // found and get(0) throws.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /**
     * Builds one result for each level. For -45 the SSID is "net-45" and the BSSID ends in 45, the
     * absolute value of the level.
     */
    private void setResults(int... levels) {
        List<ScanResult> results = new ArrayList<>();
        for (int level : levels) {
            ScanResult result = new ScanResult();
            result.SSID = "net" + level;
            result.BSSID = "00:11:22:33:44:" + (-level);
            result.level = level;
            results.add(result);
        }
        // This only stores the list; the activity sees it when it next reads scan results.
        shadowOf(wifi()).setScanResults(results);
    }

    /** Scans networks at these levels (Robolectric's startScan sends the broadcast) and lets the 5 s timer run out. */
    private void scan(int... levels) {
        setResults(levels);
        activity.findViewById(R.id.scanBtn).performClick();
        idle(5);
    }

    private void hack() {
        // Same click as scan() but with no new results. It relies on the button having switched to
        // its hack action after a scan.
        activity.findViewById(R.id.scanBtn).performClick();
        idle(5);
    }

    private List<String> ads() {
        List<String> calls = new ArrayList<>();
        // The stubbed ad library logs one message per call, so this list is the sequence of ad
        // calls in order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AlienAds")) {
            calls.add(item.msg);
        }
        return calls;
    }

    private PermissionsRequest lastRequest() {
        // Null until the activity asks for a permission.
        return shadowOf(activity).getLastRequestedPermission();
    }

    @Test
    public void openShowsConsentOnFirstRunTurnsWifiOnAndSetsUpAds() {
        // Turning Wi-Fi off first checks that the activity turns it back on and shows a toast
        // about it. The expected ad list fixes both which calls run at start and their order.
        wifi().setWifiEnabled(false);
        start();
        assertEquals(View.VISIBLE, visibility(R.id.laySetuju));
        assertEquals(View.VISIBLE, visibility(R.id.layInfo));
        assertTrue(wifi().isWifiEnabled());
        assertEquals("WiFi is disabled ... We need to enable it", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("loadGdpr", "SelectAdsAdmob", "SmallBannerAdmob", "LoadIntertitialAdmob", "ShowOpen"), ads());

        // Stores the consent flag the way the agree button would. A new activity is then started
        // to check that the flag alone hides the panel.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putInt("openSetuju", 1).commit();
        start();
        assertEquals(View.GONE, visibility(R.id.laySetuju));
    }

    @Test
    public void consentIsStoredHidesThePanelAndAsksForLocation() {
        start();
        click("I AGREE");
        assertEquals(1, activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getInt("openSetuju", 0));
        assertEquals(View.GONE, visibility(R.id.laySetuju));
        assertEquals(10, lastRequest().requestCode);
        assertArrayEquals(LOCATION, lastRequest().requestedPermissions);
    }

    @Test
    public void grantedHidesConsentAndDeniedForGoodLeadsToSettingsAndAsksAgain() {
        start();
        // Calls the callback directly, so no real request is needed. A granted first entry hides
        // the consent panel and opens no dialog.
        activity.onRequestPermissionsResult(10, LOCATION, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(View.GONE, visibility(R.id.laySetuju));
        assertNull(ShadowDialog.getLatestDialog());

        activity.onRequestPermissionsResult(10, LOCATION, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Permission Required", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // AlertDialog delivers a button click through a handler message, so idle(0) runs the
        // listener before the started activity is read.
        idle(0);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:com.lanvalin.prankpasswordwifi", details.getDataString());
        assertNull(lastRequest()); // asked again only once the settings screen returns
        // Returning from the settings screen, even with a cancelled result, triggers a new request
        // that adds background location.
        shadowOf(activity).receiveResult(details, android.app.Activity.RESULT_CANCELED, null);
        assertEquals(10, lastRequest().requestCode);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION}, lastRequest().requestedPermissions);
    }

    @Test
    public void scanShowsThePanelThenTheLastNetworkFound() {
        start();
        setResults(-80, -45);
        // Until the 5 s timer fires, the scanning panel replaces the info panel and the icon stays
        // at signal0.
        activity.findViewById(R.id.scanBtn).performClick();
        assertEquals(View.VISIBLE, visibility(R.id.layPindai));
        assertEquals(View.GONE, visibility(R.id.layInfo));
        assertEquals(R.drawable.signal0, icon());

        // After 5 s the network panel shows net-45. Its level of -45 maps to Excellent and
        // signal4, and the button turns into the hack action.
        idle(5);
        assertEquals(View.GONE, visibility(R.id.layPindai));
        assertEquals(View.VISIBLE, visibility(R.id.laywifi));
        assertEquals("net-45", text(R.id.txtSSID));
        assertEquals("Mac Address : 00:11:22:33:44:45", text(R.id.txtip));
        assertEquals("Signal Level : Excellent", text(R.id.txtlevel));
        assertEquals(R.drawable.signal4, icon());
        assertEquals("HACK PASSWORD", text(R.id.scanBtn));
    }

    @Test
    public void hackShowsThePanelThenTheInterstitialAndTheResult() {
        start();
        scan(-55);
        // A second click on the same button starts the hack. The interstitial must not show until
        // the hack panel's 5 s have passed.
        activity.findViewById(R.id.scanBtn).performClick();
        assertEquals(View.VISIBLE, visibility(R.id.layHack));
        assertEquals(View.GONE, visibility(R.id.laywifi));
        assertFalse(ads().contains("ShowIntertitialAdmob"));

        idle(5);
        assertEquals(View.GONE, visibility(R.id.layHack));
        assertEquals(View.VISIBLE, visibility(R.id.layHasil));
        assertEquals(activity.getString(R.string.resulthack1), text(R.id.txtHasil));
        assertEquals("SCAN WIFI", text(R.id.scanBtn));
        assertTrue(ads().contains("ShowIntertitialAdmob"));
    }

    @Test
    public void backTwiceShowsTheExitPanelWhoseButtonsWork() {
        start();
        // The first press only shows a warning toast. A second press inside the window opens the
        // exit panel instead of closing the activity.
        activity.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, visibility(R.id.layExit));
        activity.onBackPressed();
        assertEquals(View.VISIBLE, visibility(R.id.layExit));

        click("CLOSE");
        assertEquals(View.GONE, visibility(R.id.layExit));
        // The looper has not moved on, so this single press still falls inside the window of the
        // earlier presses and reopens the panel, which RATE needs in order to be found.
        activity.onBackPressed();
        click("RATE");
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());
        click("SHARE");
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The share text is expected to be the shareit string, then one space, then the store
        // link.
        assertEquals(activity.getString(R.string.shareit) + " " + STORE, share.getStringExtra(Intent.EXTRA_TEXT));
        click("EXIT");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signalLevelBandsSetTheirTextAndIcon() {
        // -49 and -50 pin the edge between Excellent and Good. -60 and -70 are each checked only
        // at that single value.
        int[] levels = {-49, -50, -60, -70};
        String[] names = {"Excellent", "Good", "Fair", "Weak"};
        int[] icons = {R.drawable.signal4, R.drawable.signal3, R.drawable.signal2, R.drawable.signal1};
        for (int i = 0; i < levels.length; i++) {
            // Each level gets a fresh activity, so no state carries over from the previous round.
            start();
            scan(levels[i]);
            assertEquals("Signal Level : " + names[i], text(R.id.txtlevel));
            assertEquals(icons[i], icon());
        }
    }

    @Test
    public void receiverReadsOnlyTheFirstBroadcastAfterAScan() {
        start();
        scan(-45);
        // After the first scan has been read, a later broadcast with new results must not replace
        // net-45 on screen.
        setResults(-80);
        activity.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        idle(1);
        assertEquals("net-45", text(R.id.txtSSID));
    }

    @Test
    public void hackResultsAlternateLayoutTextThenResultHack2() {
        start();
        scan(-45);
        hack();
        assertEquals(activity.getString(R.string.resulthack1), text(R.id.txtHasil));
        // A new scan hides the previous result panel.
        scan(-45);
        assertEquals(View.GONE, visibility(R.id.layHasil));
        hack();
        // The second hack shows resulthack2, so the result text alternates from one hack to the
        // next.
        assertEquals(activity.getString(R.string.resulthack2), text(R.id.txtHasil));
    }

    @Test
    public void backWindowRunsOutAfterTwoSeconds() {
        start();
        activity.onBackPressed();
        // Two seconds after the first press the window has closed, so the next press counts as a
        // first press again.
        idle(2);
        activity.onBackPressed();
        assertEquals(View.GONE, visibility(R.id.layExit));
        activity.onBackPressed();
        assertEquals(View.VISIBLE, visibility(R.id.layExit));
    }

    @Test
    public void deniedWithAnEmptyResultShowsTheDialogUnlessARationaleIsDue() {
        start();
        // An empty grant array still counts as a denial and opens the dialog.
        activity.onRequestPermissionsResult(10, LOCATION, new int[0]);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        start();
        // Clears the dialog recorded for the first activity, so getLatestDialog reflects only this
        // activity.
        ShadowDialog.reset();
        // Once a rationale is due for fine location, a denial opens no settings dialog.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        activity.onRequestPermissionsResult(10, LOCATION, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(ShadowDialog.getLatestDialog());
    }
}
