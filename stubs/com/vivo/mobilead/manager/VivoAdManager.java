// Stand-in for the vivo ad SDK's manager: init succeeds when the device has a network.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();
    public boolean ready;

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, VAdConfig config, VInitCallback callback) {
        // Config is ignored here, unlike the SDK, which reads its media id.
        NetworkInfo info = application.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        ready = info != null && info.isConnected();
        if (ready) {
            callback.suceess();
        } else {
            callback.failed(new VivoAdError("no network"));
        }
    }
}
