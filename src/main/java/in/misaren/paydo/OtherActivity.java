/*
 * Shows four status-check buttons, a banner ad and one interstitial ad, and each button opens its
 * external page in WebActivity through the url extra. Every button uses the same flow: if the
 * interstitial has loaded it is shown and the page opens from its close callback, otherwise the
 * page opens immediately. The action bar's up arrow is sent to onBackPressed, so it acts like the
 * back key.
 */
package in.misaren.paydo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class OtherActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * ButterKnife.bind fills these fields by running OtherActivity_ViewBinding's constructor, and
     * binding fails if any id is absent from the layout or is not a Button.
     */
    @BindView(R.id.btn_pnr)
    Button btn_pnr;
    @BindView(R.id.btn_pass)
    Button btn_pass;
    @BindView(R.id.btn_uid)
    Button btn_uid;
    @BindView(R.id.btn_pan)
    Button btn_pan;
    private AdView mAdMobAdView;
    /**
     * This interstitial belongs to this activity alone, so an ad already loaded in MainActivity
     * does not carry over. Each tap replaces its listener.
     */
    InterstitialAd interstitialAd1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other);

        // A fresh instance is neither loading nor loaded, so the check below always starts one
        // load here.
        interstitialAd1 = new InterstitialAd(OtherActivity.this);
        interstitialAd1.setAdUnitId(getString(R.string.interstitial_full_screen_ad));
        if (!interstitialAd1.isLoading() && !interstitialAd1.isLoaded()) {
            interstitialAd1.loadAd(new AdRequest.Builder().build());
        }

        mAdMobAdView = findViewById(R.id.admob_adview);
        // Add Test Devices to the ads
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        mAdMobAdView.loadAd(adRequest);

        // The binding must come after setContentView, since the buttons are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        // getSupportActionBar is used without a null check, so this activity's theme must provide
        // an action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        btn_pnr.setOnClickListener(this);
        btn_uid.setOnClickListener(this);
        btn_pan.setOnClickListener(this);
        btn_pass.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // This id is the up arrow enabled in onCreate. Returning true marks the event as
            // handled, so the superclass does not act on it as well.
            case android.R.id.home:
                this.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_pnr:
                // show() returns before the ad is dismissed, so onAdClosed runs after the listener
                // below is in place and then opens the page. Without a loaded ad, the page opens
                // right here.
                if (interstitialAd1 != null && interstitialAd1.isLoaded()) {
                    interstitialAd1.show();
                } else {
                    Intent intent = new Intent(OtherActivity.this, WebActivity.class);
                    intent.putExtra("url","http://www.indianrail.gov.in/enquiry/PnrEnquiry.html");
                    startActivity(intent);
                }
                // This overwrites the previous tap's listener. The url must match the one above so
                // that both paths open the same page.
                interstitialAd1.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        Intent intent = new Intent(OtherActivity.this, WebActivity.class);
                        intent.putExtra("url","http://www.indianrail.gov.in/enquiry/PnrEnquiry.html");
                        startActivity(intent);
                    }
                });

                break;
            // This is the same flow as btn_pnr, with the passport status page as the target.
            case R.id.btn_pass:
                if (interstitialAd1 != null && interstitialAd1.isLoaded()) {
                    interstitialAd1.show();
                } else {
                    Intent intent = new Intent(OtherActivity.this, WebActivity.class);
                    intent.putExtra("url","http://passportindia.gov.in/AppOnlineProject/statusTracker/trackStatusInpNew");
                    startActivity(intent);
                }
                interstitialAd1.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        Intent intent = new Intent(OtherActivity.this, WebActivity.class);
                        intent.putExtra("url","http://passportindia.gov.in/AppOnlineProject/statusTracker/trackStatusInpNew");
                        startActivity(intent);
                    }
                });

                break;
            // This is the same flow as btn_pnr, with the Aadhaar status page as the target.
            case R.id.btn_uid:
                if (interstitialAd1 != null && interstitialAd1.isLoaded()) {
                    interstitialAd1.show();
                } else {
                    Intent intent = new Intent(OtherActivity.this, WebActivity.class);
                    intent.putExtra("url","https://resident.uidai.gov.in/check-aadhaar-status");
                    startActivity(intent);
                }
                interstitialAd1.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        Intent intent = new Intent(OtherActivity.this, WebActivity.class);
                        intent.putExtra("url","https://resident.uidai.gov.in/check-aadhaar-status");
                        startActivity(intent);
                    }
                });

                break;
            // This is the same flow as btn_pnr, with the PAN status page as the target.
            case R.id.btn_pan:
                if (interstitialAd1 != null && interstitialAd1.isLoaded()) {
                    interstitialAd1.show();
                } else {
                    Intent intent = new Intent(OtherActivity.this, WebActivity.class);
                    intent.putExtra("url","https://tin.tin.nsdl.com/pantan/StatusTrack.html");
                    startActivity(intent);
                }
                interstitialAd1.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        Intent intent = new Intent(OtherActivity.this, WebActivity.class);
                        intent.putExtra("url","https://tin.tin.nsdl.com/pantan/StatusTrack.html");
                        startActivity(intent);
                    }
                });

                break;
        }
    }
}
