/*
 * Shows a web page on the privacy policy screen and closes that screen on back. The constructor
 * takes the page address from the launching intent and loads it into the screen's web view. It
 * also turns on JavaScript for that web view. The layout's top margin follows the status bar
 * height.
 */
package com.hm.fcapp.ui.viewmodel;

import android.app.Application;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.hm.fcapp.R;
import com.hm.fcapp.activity.my.PrivacyPolicyActivity;
import com.hm.fcapp.utils.UtilsConfig;

public class PrivacyViewModel extends AndroidViewModel {
    private PrivacyPolicyActivity privacyPolicyActivity;
    private WebView webView;
    private String url = "";

    public PrivacyViewModel(@NonNull Application application, PrivacyPolicyActivity privacyPolicyActivity) {
        super(application);
        this.privacyPolicyActivity = privacyPolicyActivity;
        // This is null when the intent has no "webUrl" extra. The check below then skips the load
        // and leaves the web view blank.
        url = privacyPolicyActivity.getIntent().getStringExtra("webUrl");
        webView = privacyPolicyActivity.findViewById(R.id.web_view);
        if (url != null) {
            webView.loadUrl(url);
        }
        webView.getSettings().setJavaScriptEnabled(true);
    }


    public int getMarginTop() {
        return UtilsConfig.getStatusBarHeight(getApplication());
    }

    public View.OnClickListener backOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            privacyPolicyActivity.finish();
        }
    };
}
