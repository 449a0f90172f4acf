// Stand-in for the vivo ad SDK's splash ad: a placeholder, "Ad" to tap and "Skip", over in 5 s.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoSplashAd {
    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The params are ignored here, unlike the SDK, which reads its position id and timeout.
     */
    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            if (!VivoAdManager.getInstance().ready) {
                listener.onAdFailed(new VivoAdError("ad SDK not initialised"));
                return;
            }
            Runnable timeOver = listener::onAdTimeOver;
            // Builds a local placeholder instead of fetching an ad over the network as the SDK
            // does.
            LinearLayout view = new LinearLayout(activity);
            view.setBackgroundColor(0xFF1A5AAA);
            TextView ad = new TextView(activity);
            ad.setText("Ad");
            ad.setTextColor(-1);
            ad.setOnClickListener(v -> listener.onAdClick());
            Button skip = new Button(activity);
            skip.setText("Skip");
            skip.setOnClickListener(v -> {
                handler.removeCallbacks(timeOver);
                listener.onAdSkip();
            });
            view.addView(ad, new LinearLayout.LayoutParams(0, -1, 1));
            view.addView(skip);
            listener.onAdReady(view);
            listener.onAdShow();
            handler.postDelayed(timeOver, 5000);
        });
    }
}
