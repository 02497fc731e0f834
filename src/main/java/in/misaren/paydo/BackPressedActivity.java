/*
 * Builds the leaving screen in onCreate by inflating activity_back_pressed, sending one banner
 * request to its AdView and wiring the Exit button; the two view fields are the only state and are
 * set once there.
 */
package in.misaren.paydo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * The leaving screen that back on the home screen opens when online: a banner and an Exit button
 * that closes the whole app.
 */
public class BackPressedActivity extends AppCompatActivity {

    private AdView mAdMobAdView;
    /**
     * ScreensTest clicks this field directly, so it stays package-private.
     */
    Button btn_exit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back_pressed);

        mAdMobAdView = findViewById(R.id.admob_adview);
        // A new request is built each time the screen is created, and addTestDevice marks that one
        // device to receive test ads instead of live ones.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        mAdMobAdView.loadAd(adRequest);

        btn_exit = findViewById(R.id.btn_exit);
        btn_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing only this screen would return home, whose back opens it again.
                finishAffinity();
            }
        });
    }
}
