package com.example.cartoon360;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.cartoon360.databinding.ActivityH5Binding;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Shows the page from the intent's "url" extra in a WebView, with a back button that closes the
 * screen.
 */
public class H5Activity extends Activity {
    private ActivityH5Binding binding;
    private String url;
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        binding = ActivityH5Binding.inflate(getLayoutInflater());
        ConstraintLayout constraintLayout = binding.getRoot();
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).autoStatusBarDarkModeEnable(true, 0.2f).init();
        setContentView(constraintLayout);
        url = getIntent().getStringExtra("url");
        binding.commonBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Scripts may run and open windows. Without multiple-window support, a link or script that
        // opens a new window loads in this WebView; with the default WebViewClient set below, links
        // load inside this WebView instead of an external browser.
        binding.webview.getSettings().setJavaScriptEnabled(true);//设置使用够执行JS脚本
        binding.webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webview.getSettings().setSupportMultipleWindows(false);
        binding.webview.getSettings().setSupportZoom(false);
        binding.webview.setWebChromeClient(new WebChromeClient());
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.loadUrl(url);
    }
}
