/*
 * Runs a prank Wi-Fi "password hack" screen: the user accepts a consent layout, grants location
 * permission, scans for Wi-Fi networks and then taps a second time to play a timed "hack"
 * animation that ends with a result text. A single button drives this through its tag, going from
 * scan to hack and back, while CountDownTimers swap which layouts are visible. The scan result
 * arrives through a one-shot BroadcastReceiver that fills in the SSID, BSSID and signal icon. Ad
 * SDK setup, banners and interstitials are chosen by switches on Settings.SELECT_ADS, and the
 * interstitial loaded in onCreate is shown when each hack timer ends.
 */
package com.lanvalin.prankpasswordwifi;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.aliendroid.alienads.AlienGDPR;
import com.aliendroid.alienads.AlienOpenAds;
import com.aliendroid.alienads.AliendroidBanner;
import com.aliendroid.alienads.AliendroidInitialize;
import com.aliendroid.alienads.AliendroidIntertitial;

import java.util.List;

public class MainActivity extends AppCompatActivity {
    /**
     * Consent flag kept in the "settings" preferences under key "openSetuju"; 1 means the consent
     * layout was accepted and stays hidden on later launches, while any other value shows it
     * again.
     */
    private int openSetuju = 0;
    private RelativeLayout laySetuju, layExit;
    private LinearLayout layWifi, layInfo, layHasil, layPindai, layHack;


    private TextView txthasil, txtssid, txtmac, txtlevel;
    /**
     * Alternates between 0 and 1 across hack runs so the result layout shows different text on
     * alternate runs.
     */
    int counter = 0;

    ImageView imgsignal;
    String signal;  // excellent, good, fair or weak

    private WifiManager wifiManager;
    /**
     * Replaced on every scan broadcast.
     */
    private List<ScanResult> results;
    private Button buttonScan;
    /**
     * A one-shot receiver: scanWifi registers it for each scan, and it unregisters itself on the
     * first broadcast it gets.
     */
    BroadcastReceiver wifiReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            results = wifiManager.getScanResults();
            // Unregistering here means later scan broadcasts are ignored until scanWifi registers
            // again, which is why onDestroy has to tolerate an unregistered receiver.
            unregisterReceiver(this);
            // Every pass writes to the same views, so the last ScanResult in the list is what
            // stays on screen. An empty list leaves the views as scanWifi set them.
            for (ScanResult scanResult : results) {


                //Level of a Scan Result
                int signal_strength = scanResult.level;
                // Levels are in dBm. For example, -45 gives Excellent, -55 Good, -65 Fair and -85
                // Weak. A level of -100 or lower matches no branch, so that result keeps the
                // earlier text and icon, which may be signal0 from scanWifi.
                if (signal_strength > -50) {
                    signal = "Excellent";
                    txtlevel.setText("Signal Level : " + signal);
                    imgsignal.setBackground(getResources().getDrawable(R.drawable.signal4));

                } else if (signal_strength <= -50 && signal_strength > -60) {
                    signal = "Good";
                    txtlevel.setText("Signal Level : " + signal);
                    imgsignal.setBackground(getResources().getDrawable(R.drawable.signal3));

                } else if (signal_strength <= -60 && signal_strength > -70) {
                    signal = "Fair";
                    txtlevel.setText("Signal Level : " + signal);
                    imgsignal.setBackground(getResources().getDrawable(R.drawable.signal2));

                } else if (signal_strength <= -70 && signal_strength > -100) {
                    signal = "Weak";
                    txtlevel.setText("Signal Level : " + signal);
                    imgsignal.setBackground(getResources().getDrawable(R.drawable.signal1));

                }


                // These are set for every result, whichever signal branch ran.
                txtssid.setText(scanResult.SSID);
                txtmac.setText("Mac Address : " + scanResult.BSSID);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below.
        setContentView(R.layout.activity_main);

        laySetuju = findViewById(R.id.laySetuju);
        layWifi = findViewById(R.id.laywifi);
        layPindai = findViewById(R.id.layPindai);
        layInfo = findViewById(R.id.layInfo);
        layHasil = findViewById(R.id.layHasil);
        layHack = findViewById(R.id.layHack);
        // The info panel shows at startup and scanWifi hides it.
        layInfo.setVisibility(View.VISIBLE);




        txthasil = findViewById(R.id.txtHasil);
        imgsignal = findViewById(R.id.imsignal);
        txtmac = findViewById(R.id.txtip);
        txtssid = findViewById(R.id.txtSSID);
        txtlevel = findViewById(R.id.txtlevel);
        layExit = findViewById(R.id.layExit);


        SharedPreferences preferences = getSharedPreferences("settings", Context.MODE_PRIVATE);
        // The default is the field's starting value of 0, so a first launch shows the consent
        // layout.
        openSetuju = preferences.getInt("openSetuju", openSetuju);
        if (openSetuju == 1) {
            laySetuju.setVisibility(View.GONE);
        } else {

            laySetuju.setVisibility(View.VISIBLE);
        }

        // Initialize scan button; the tag tracks whether the next click scans ("gray") or hacks ("red")
        buttonScan = findViewById(R.id.scanBtn);
        buttonScan.setTag("gray");
        buttonScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // On "gray" the tag flips to "red" before scanning, so the next click takes the
                // hack branch.
                if (buttonScan.getTag().toString().equalsIgnoreCase("gray")) {

                    buttonScan.setTag("red");
                    scanWifi();
                } else {

                    // The hack branch hides the network details, shows the hack layout and
                    // disables the button so no second timer can start while this one runs.
                    layHack.setVisibility(View.VISIBLE);
                    layWifi.setVisibility(View.GONE);
                    buttonScan.setTag("gray");
                    buttonScan.setEnabled(false);
                    // This lasts 5 seconds with 1-second ticks. onTick is empty, so only onFinish
                    // has any effect.
                    new CountDownTimer(5000, 1000) {

                        public void onTick(long millisUntilFinished) {

                        }

                        public void onFinish() {
                            // If the value matches no case, no interstitial is shown and the rest
                            // of onFinish still runs.
                            switch (Settings.SELECT_ADS)
                            {
                                case "ADMOB":
                                    AliendroidIntertitial.ShowIntertitialAdmob(MainActivity.this, Settings.SELECT_BACKUP_ADS, Settings.MAIN_ADS_INTER, Settings.BACKUP_ADS_INTER,0, Settings.HIGH_PAYING_KEYWORD1,Settings.HIGH_PAYING_KEYWORD2,Settings.HIGH_PAYING_KEYWORD3,Settings.HIGH_PAYING_KEYWORD4,Settings.HIGH_PAYING_KEYWORD5);
                                    break;
                                case "APPLOVIN-M":
                                    AliendroidIntertitial.ShowIntertitialApplovinMax(MainActivity.this, Settings.SELECT_BACKUP_ADS, Settings.MAIN_ADS_INTER, Settings.BACKUP_ADS_INTER,0);
                                    break;
                                case "APPLOVIN-D":
                                    AliendroidIntertitial.ShowIntertitialApplovinDis(MainActivity.this, Settings.SELECT_BACKUP_ADS, Settings.MAIN_ADS_INTER, Settings.BACKUP_ADS_INTER,0);
                                    break;
                                case "MOPUB":
                                    AliendroidIntertitial.ShowIntertitialMopub(MainActivity.this, Settings.SELECT_BACKUP_ADS, Settings.MAIN_ADS_INTER, Settings.BACKUP_ADS_INTER,0);
                                    break;
                                case "IRON":
                                    AliendroidIntertitial.ShowIntertitialIron(MainActivity.this, Settings.SELECT_BACKUP_ADS, Settings.MAIN_ADS_INTER, Settings.BACKUP_ADS_INTER,0);
                                    break;
                                case "STARTAPP":
                                    AliendroidIntertitial.ShowIntertitialSartApp(MainActivity.this, Settings.SELECT_BACKUP_ADS, Settings.MAIN_ADS_INTER, Settings.BACKUP_ADS_INTER,0);
                                    break;
                                case "FACEBOOK":
                                    AliendroidIntertitial.ShowIntertitialFAN(MainActivity.this, Settings.SELECT_BACKUP_ADS, Settings.MAIN_ADS_INTER, Settings.BACKUP_ADS_INTER,0);
                                    break;

                            }
                            // The button text goes back to the scan label to match the "gray" tag
                            // set before the timer started.
                            buttonScan.setText("SCAN WIFI");
                            buttonScan.setEnabled(true);
                            layHack.setVisibility(View.GONE);
                            // Trace: on the first run counter is 0, so the result layout shows
                            // whatever text txthasil already holds and counter becomes 1. On the
                            // second run the text is set to resulthack2 and counter returns to 0.
                            // A third run then still shows resulthack2, because nothing sets the
                            // text back.
                            if(counter == 0)
                            {

                                layHasil.setVisibility(View.VISIBLE);

                                counter++;
                            }else{
                                layHasil.setVisibility(View.VISIBLE);
                                txthasil.setText(getString(R.string.resulthack2));
                                counter = 0;
                            }
                        }
                    }.start();
                }
            }
        });
        // Initialize WiFi Manager
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Check WiFi state
        if (!wifiManager.isWifiEnabled()) {
            // The toast is shown before the enable request is made.
            Toast.makeText(this, "WiFi is disabled ... We need to enable it", Toast.LENGTH_LONG).show();
            wifiManager.setWifiEnabled(true);
        }

        // Container that receives the banner in the second switch below.
        RelativeLayout layAdsbanner = findViewById(R.id.layAds);


        // GDPR consent handling is loaded before any ad SDK is initialized.
        AlienGDPR.loadGdpr(this, Settings.SELECT_ADS, Settings.CHILD_DIRECT_GDPR);
        // SDK initialization must come before the banner and interstitial loading in the next
        // switch. An unmatched value initializes nothing.
        switch (Settings.SELECT_ADS)
        {
            case "ADMOB":
                AliendroidInitialize.SelectAdsAdmob(this, Settings.SELECT_BACKUP_ADS, Settings.INITIALIZE_SDK_BACKUP_ADS);
                break;
            case "APPLOVIN-M":
                AliendroidInitialize.SelectAdsApplovinMax(this, Settings.SELECT_BACKUP_ADS, Settings.INITIALIZE_SDK_BACKUP_ADS);
                break;
            case "APPLOVIN-D":
                AliendroidInitialize.SelectAdsApplovinDis(this, Settings.SELECT_BACKUP_ADS, Settings.INITIALIZE_SDK_BACKUP_ADS);
                break;
            case "MOPUB":
                AliendroidInitialize.SelectAdsMopub(this, Settings.SELECT_BACKUP_ADS, Settings.INITIALIZE_SDK, Settings.INITIALIZE_SDK_BACKUP_ADS);
                break;
            case "IRON":
                AliendroidInitialize.SelectAdsIron(this, Settings.SELECT_BACKUP_ADS, Settings.INITIALIZE_SDK, Settings.INITIALIZE_SDK_BACKUP_ADS);
                break;
            case "STARTAPP":
                AliendroidInitialize.SelectAdsStartApp(this, Settings.SELECT_BACKUP_ADS, Settings.INITIALIZE_SDK, Settings.INITIALIZE_SDK_BACKUP_ADS);
                break;
            case "FACEBOOK":
                AliendroidInitialize.SelectAdsFAN(this, Settings.SELECT_BACKUP_ADS, Settings.INITIALIZE_SDK_BACKUP_ADS);
                break;
        }

        // Each case puts a banner into layAds and preloads the interstitial that the hack timer
        // shows later. Only the first case also shows an open ad.
        switch (Settings.SELECT_ADS)
        {
            case "ADMOB":
                AliendroidBanner.SmallBannerAdmob(this, layAdsbanner, Settings.SELECT_BACKUP_ADS, Settings.MAIN_ADS_BANNER, Settings.BACKUP_ADS_BANNER, Settings.HIGH_PAYING_KEYWORD1, Settings.HIGH_PAYING_KEYWORD2, Settings.HIGH_PAYING_KEYWORD3, Settings.HIGH_PAYING_KEYWORD4, Settings.HIGH_PAYING_KEYWORD5);
                AliendroidIntertitial.LoadIntertitialAdmob(this, Settings.SELECT_BACKUP_ADS, Settings.MAIN_ADS_INTER, Settings.BACKUP_ADS_INTER, Settings.HIGH_PAYING_KEYWORD1, Settings.HIGH_PAYING_KEYWORD2, Settings.HIGH_PAYING_KEYWORD3, Settings.HIGH_PAYING_KEYWORD4, Settings.HIGH_PAYING_KEYWORD5);
                AlienOpenAds.ShowOpen(this);
                break;
            case "APPLOVIN-M":
                AliendroidBanner.SmallBannerApplovinMax(this, layAdsbanner, Settings.SELECT_BACKUP_ADS, Settings.MAIN_ADS_BANNER, Settings.BACKUP_ADS_BANNER);
                AliendroidIntertitial.LoadIntertitialApplovinMax(this, Settings.SELECT_BACKUP_ADS, Settings.MAIN_ADS_INTER, Settings.BACKUP_ADS_INTER);
                break;
            case "APPLOVIN-D":
                AliendroidBanner.SmallBannerApplovinDis(this, layAdsbanner, Settings.SELECT_BACKUP_ADS, Settings.MAIN_ADS_BANNER, Settings.BACKUP_ADS_BANNER);
                AliendroidIntertitial.LoadIntertitialApplovinDis(this, Settings.SELECT_BACKUP_ADS, Settings.MAIN_ADS_INTER, Settings.BACKUP_ADS_INTER);
                break;
            case "MOPUB":
                AliendroidBanner.SmallBannerMopub(this, layAdsbanner, Settings.SELECT_BACKUP_ADS, Settings.MAIN_ADS_BANNER, Settings.BACKUP_ADS_BANNER);
                AliendroidIntertitial.LoadIntertitialMopub(this, Settings.SELECT_BACKUP_ADS, Settings.MAIN_ADS_INTER, Settings.BACKUP_ADS_INTER);
                break;
            case "STARTAPP":
                AliendroidBanner.SmallBannerStartApp(this, layAdsbanner, Settings.SELECT_BACKUP_ADS, Settings.MAIN_ADS_BANNER, Settings.BACKUP_ADS_BANNER);
                AliendroidIntertitial.LoadIntertitialStartApp(this, Settings.SELECT_BACKUP_ADS, Settings.MAIN_ADS_INTER, Settings.BACKUP_ADS_INTER);
                break;
            case "IRON":
                AliendroidBanner.SmallBannerIron(this, layAdsbanner, Settings.SELECT_BACKUP_ADS, Settings.MAIN_ADS_BANNER, Settings.BACKUP_ADS_BANNER);
                AliendroidIntertitial.LoadIntertitialIron(this, Settings.SELECT_BACKUP_ADS, Settings.MAIN_ADS_INTER, Settings.BACKUP_ADS_INTER);
                break;
            case "FACEBOOK":
                AliendroidBanner.SmallBannerFAN(this, layAdsbanner, Settings.SELECT_BACKUP_ADS, Settings.MAIN_ADS_BANNER, Settings.BACKUP_ADS_BANNER);
                AliendroidIntertitial.LoadIntertitialFAN(this, Settings.SELECT_BACKUP_ADS, Settings.MAIN_ADS_INTER, Settings.BACKUP_ADS_INTER);
                break;
        }
    }

    /**
     * Stores acceptance asynchronously through apply(), hides the consent layout and then moves on
     * to the location permission step. The View argument is not used.
     */
    public void setuju(View view) {
        openSetuju = 1;
        SharedPreferences preferences = getSharedPreferences("settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("openSetuju", openSetuju);
        editor.apply();

        laySetuju.setVisibility(View.GONE);
        checkRunTimePermission();
    }

    /**
     * Resets the result views, starts a 5-second "scanning" timer and begins a real scan. The
     * timer and the scan are independent, so the button becomes HACK PASSWORD after 5 seconds even
     * if no scan broadcast has arrived.
     */
    private void scanWifi() {
        layInfo.setVisibility(View.GONE);
        layHasil.setVisibility(View.GONE);
        layPindai.setVisibility(View.VISIBLE);
        // Shows the empty signal icon until the receiver sets a level.
        imgsignal.setBackground(getResources().getDrawable(R.drawable.signal0));
        buttonScan.setEnabled(false);
        new CountDownTimer(5000, 1000) {

            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                layPindai.setVisibility(View.GONE);
                layWifi.setVisibility(View.VISIBLE);

                buttonScan.setText("HACK PASSWORD");
                buttonScan.setEnabled(true);
            }
        }.start();


        // The receiver is registered before startScan, so the results broadcast cannot arrive
        // before anything is listening for it.
        registerReceiver(wifiReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        wifiManager.startScan();
    }

    /**
     * Asks for coarse and fine location with request code 10 only when none of the three location
     * permissions is granted. Before Android M permissions are granted at install, so this only
     * hides the consent layout.
     */
    public void checkRunTimePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //Dangerous Permission
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                //Asking request Permissions
                requestPermissions(new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION}, 10);
            }
        } else {
            //Normal Permission
            laySetuju.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 10 is used both here and by the request made in onActivityResult.
        if (requestCode == 10) {
            // Only the first entry is checked, and in both request arrays index 0 is coarse
            // location. For example, coarse granted with fine denied still counts as granted.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                /**
                 * Permission is granted
                 */
                laySetuju.setVisibility(View.GONE);
            } else {

                // When the user has denied and the rationale is not to be shown, the user is sent
                // to the settings screen. If the rationale should be shown, nothing happens here.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    /**
                     *Permission is denied Permanently
                     */
                    AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                    dialog.setTitle("Permission Required");
                    // The dialog cannot be cancelled and has only the Settings button, so
                    // dismissing it means leaving for settings.
                    dialog.setCancelable(false);
                    dialog.setMessage("You have to Allow permission to access user location");
                    dialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Opens this app's details page in system settings, identified by its
                            // package URI.
                            Intent i = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", getPackageName(), null));
                            // Code 1001 is the one handled in onActivityResult below.
                            startActivityForResult(i, 1001);
                        }
                    });
                    AlertDialog alertDialog = dialog.create();
                    alertDialog.show();
                }
            }
        }
    }

    /**
     * This runs when the settings screen returns. For 1001 the location check runs again, and the
     * request also includes background location.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are ignored.
        switch (requestCode) {
            case 1001:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //Dangerous Permission
                    if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        //Asking request Permissions
                        requestPermissions(new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION}, 10);
                    }
                }
                break;
        }
    }

    public void closedialog(View view) {
        // Hides the exit layout that a second back press shows.
        layExit.setVisibility(View.GONE);
    }

    public void ratedialog(View view) {
        // Opens this app's store listing through ACTION_VIEW.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.lanvalin.prankpasswordwifi"));
        startActivity(intent);
    }

    /**
     * Within this code, this is the only place that closes the activity, because onBackPressed
     * never calls super.
     */
    public void exitdialog(View view) {
        finish();
    }

    public void shareialog(View view) {
        String shareLink = "https://play.google.com/store/apps/details?id=com.lanvalin.prankpasswordwifi";
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The shared text is the shareit string, a space, then the store link, sent as plain text
        // through the system share flow.
        sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.shareit) + " " + shareLink);
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    /**
     * Set by the first back press and cleared 2 seconds later.
     */
    boolean doubleBackToExitPressedOnce = false;

    @Override
    public void onBackPressed() {
        // A second press inside the window shows the exit layout instead of leaving. Example: a
        // press at 0 s sets the flag, a press at 1.5 s shows layExit, and a press at 3 s only
        // shows the toast again.
        if (doubleBackToExitPressedOnce) {
            layExit.setVisibility(View.VISIBLE);
            return;
        }
        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        // Posted to the main looper so the reset runs on the UI thread after 2000 ms.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is still registered only when no scan broadcast came since the last scan.
        try {
            // If the receiver already unregistered itself, this throws IllegalArgumentException,
            // and the empty catch absorbs that case.
            unregisterReceiver(wifiReceiver);
        } catch (IllegalArgumentException notRegistered) {
        }
    }
}
