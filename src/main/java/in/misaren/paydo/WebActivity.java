/*
 * Configures the single WebView in onCreate and loads the address it was started with. Nothing
 * else runs after that.
 */
package in.misaren.paydo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the page in the "url" extra. Links open inside this WebView, with JavaScript on for the
 * forms on these pages.
 */
public class WebActivity extends AppCompatActivity {

    /**
     * Package-private so ScreensTest can inspect this view directly.
     */
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // getStringExtra returns null when the starting intent has no "url" extra.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
