package telnerio.com.hishebi.Activitys;

import android.os.Bundle;
import android.webkit.WebView;

import com.google.android.material.appbar.MaterialToolbar;

import telnerio.com.hishebi.R;

/**
 * Shows one of the app's pages from the assets (extra "pageFileName", e.g. privacy.html) under the
 * title given in the extra "pageTitle".
 */
public class BrowserActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);

        String pageFileName = getIntent().getStringExtra("pageFileName");
        String pageTitle = getIntent().getStringExtra("pageTitle");

        MaterialToolbar materialToolbar = findViewById(R.id.materialToolbar);
        materialToolbar.setTitle(pageTitle);
        materialToolbar.setNavigationOnClickListener(view -> finish());

        WebView webView = findViewById(R.id.web);
        webView.loadUrl("file:///android_asset/" + pageFileName);
    }
}
