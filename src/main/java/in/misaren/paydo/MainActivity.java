/*
 * Sets up a full-screen home screen with six image buttons, a banner ad and one interstitial ad,
 * and handles every tap in a single onClick switch. The land, bus and others buttons show the
 * interstitial if it has loaded and open their page from its close callback; if it has not loaded,
 * they open the page at once. That page is either WebActivity with a url extra or OtherActivity.
 * Files opens FilesActivity directly, share and review hand a store link to other apps, and back
 * depends on network state.
 */
package in.misaren.paydo;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * These fields are filled in by ButterKnife.bind in onCreate and stay null until then, so
     * listeners can only be attached after that call.
     */
    @BindView(R.id.btn_land)
    ImageButton btn_land;
    @BindView(R.id.btn_bus)
    ImageButton btn_bus;
    @BindView(R.id.btn_others)
    ImageButton btn_others;
    @BindView(R.id.btn_review)
    ImageButton btn_review;
    @BindView(R.id.btn_share)
    ImageButton btn_share;
    @BindView(R.id.btn_files)
    ImageButton btn_files;
    private AdView mAdMobAdView;
    private static final int PICKFILE_RESULT_CODE = 369;
    /**
     * One interstitial serves all three ad-gated buttons, and each tap replaces its listener, so
     * closing the ad opens the page of the most recent tap.
     */
    InterstitialAd interstitialAd1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title request and the fullscreen flags must come before setContentView, because
        // requesting a window feature after content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        interstitialAd1 = new InterstitialAd(MainActivity.this);
        interstitialAd1.setAdUnitId(getString(R.string.interstitial_full_screen_ad));
        // A newly built InterstitialAd is neither loading nor loaded, so this test passes and one
        // load starts for each activity instance.
        if (!interstitialAd1.isLoading() && !interstitialAd1.isLoaded()) {
            interstitialAd1.loadAd(new AdRequest.Builder().build());
        }

        // This lookup works because setContentView has already inflated the layout holding the
        // banner view.
        mAdMobAdView = findViewById(R.id.admob_adview);
        // Add Test Devices to the ads
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        mAdMobAdView.loadAd(adRequest);
        // Binding has to follow setContentView because it looks the buttons up in the inflated
        // layout, and the listener calls below need the bound fields.
        ButterKnife.bind(this);

        btn_land.setOnClickListener(this);
        btn_bus.setOnClickListener(this);
        btn_others.setOnClickListener(this);
        btn_share.setOnClickListener(this);
        btn_review.setOnClickListener(this);
        btn_files.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_land:
                // show() returns before the user dismisses the ad, so onAdClosed runs after the
                // listener below is set and opens the page then. Without a loaded ad, the page
                // opens here instead.
                if (interstitialAd1 != null && interstitialAd1.isLoaded()) {
                    interstitialAd1.show();
                } else {
                    Intent intent = new Intent(MainActivity.this, WebActivity.class);
                    intent.putExtra("url", "http://suddikannada.com/category/job/#");
                    startActivity(intent);
                }

                // This replaces any listener left by an earlier tap. Its url must match the one
                // above so that both paths open the same page.
                interstitialAd1.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        Intent intent = new Intent(MainActivity.this, WebActivity.class);
                        intent.putExtra("url", "http://suddikannada.com/category/job/#");
                        startActivity(intent);
                    }
                });

                break;
            case R.id.btn_bus:
                if (interstitialAd1 != null && interstitialAd1.isLoaded()) {
                    interstitialAd1.show();
                } else {
                    Intent intent = new Intent(MainActivity.this, WebActivity.class);
                    intent.putExtra("url", "http://www.nadakacheri.karnataka.gov.in");
                    startActivity(intent);
                }
                interstitialAd1.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        Intent intent = new Intent(MainActivity.this, WebActivity.class);
                        intent.putExtra("url", "http://www.nadakacheri.karnataka.gov.in");
                        startActivity(intent);
                    }
                });

                break;

            // This follows the same ad-gated flow, but the target is OtherActivity and no url
            // extra is passed.
            case R.id.btn_others:
                if (interstitialAd1 != null && interstitialAd1.isLoaded()) {
                    interstitialAd1.show();
                } else {
                    Intent intent = new Intent(MainActivity.this, OtherActivity.class);
                    startActivity(intent);
                }
                interstitialAd1.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        Intent intent = new Intent(MainActivity.this, OtherActivity.class);
                        startActivity(intent);
                    }
                });

                break;
            // The files button is never gated by the interstitial.
            case R.id.btn_files:
                Intent intent = new Intent(MainActivity.this, FilesActivity.class);
                startActivity(intent);

                break;

            case R.id.btn_share:
                String shareBody = "https://play.google.com/store/apps/details?id=com.example.app";
                // ACTION_SEND with text/plain lets any text-sharing app take the link.
                // createChooser makes the system list those apps every time rather than reuse a
                // remembered default.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "APP NAME (Open it in Google Play Store to Download the Application)");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
                break;
            case R.id.btn_review:
                // ACTION_VIEW on an https URI opens the link in whichever installed app handles
                // it.
                Intent rate = new Intent(Intent.ACTION_VIEW);
                rate.setData(Uri.parse(
                        "https://play.google.com/store/apps/details?id=com.example.app"));
                startActivity(rate);
                break;
        }
    }

    /**
     * This returns true only if an active network exists and reports connected. With no active
     * network, getActiveNetworkInfo gives null and the result is false.
     */
    protected boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    @Override
    public void onBackPressed() {
        // Because super.onBackPressed is not called, going back while online leaves this activity
        // on the stack under BackPressedActivity. Offline, it simply finishes.
        if (isOnline()) {
            Intent i = new Intent(MainActivity.this, BackPressedActivity.class);
            startActivity(i);
        } else {
            finish();
        }
    }
}
