/*
 * Shows a vivo splash ad at launch and then moves on to LoadSconedActivity. onCreate starts the
 * union SDK and the ad manager, then doInit builds the ad parameters and starts a load whose
 * results arrive in mSplashAdListener. A ready ad view is put in the container. A failure jumps on
 * at once, while skip and time-over go through next, which shares canJump with onPause and
 * onResume so the jump happens only while the activity is in the foreground. Back and Home key
 * presses are swallowed.
 */
package com.zennovik.apk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class SplashActivity extends Activity {


	/**
	 * Two-step gate for leaving the screen. If the ad ends while paused, onPause has set this
	 * false, so next sets it true and the later onResume sees true and jumps. If the ad ends in
	 * the foreground, onResume already set it true, so next jumps at once.
	 */
	public boolean canJump = false;
	private static final String TAG = "zzz";
	private int mStartedCount = 0;	// number of times the activity was started
	protected UnifiedVivoSplashAd vivoSplashAd;	// splash ad
	protected AdParams.Builder builder;	// splash ad parameters
	private View adView;		// loaded ad view
	private ViewGroup mContainerView;	// view that hosts the ad
	private UnifiedVivoSplashAd splashAd;
	long start;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash_new);
		mContainerView = findViewById(R.id.container_splash_ad_view);

		String appId = "YOUR_APP_ID";
		VivoUnionSDK.initSdk(SplashActivity.this, appId, false);
		// The controller answers true to every permission query and null for location and IMEI,
		// telling the ad SDK what device data it may use.
		VAdConfig config = new VAdConfig.Builder()
				.setMediaId("YOUR_MEDIA_ID")
				.setDebug(false)
				.setCustomController(new VCustomController() {
					@Override
					public boolean isCanUseLocation() {
						return true;
					}

					@Override
					public VLocation getLocation() {
						return null;
					}

					@Override
					public boolean isCanUseWifiState() {
						return true;
					}

					@Override
					public String getImei() {
						return null;
					}

					@Override
					public boolean isCanUsePhoneState() {
						return true;
					}

					@Override
					public boolean isCanUseImsi() {
						return true;
					}

					@Override
					public boolean isCanUseApplist() {
						return true;
					}

					@Override
					public boolean isCanPersonalRecommend() {
						return true;
					}

					@Override
					public boolean isCanUseWriteExternal() {
						return true;
					}
				}).build();

		// The init result is only logged. doInit below starts the splash load right away without
		// waiting for this callback.
		VivoAdManager.getInstance().init(this.getApplication(), config, new VInitCallback() {
			@Override
			public void suceess() {
				VOpenLog.d("SDKInit", "suceess");

			}

			@Override
			public void failed(VivoAdError adError) {
				VOpenLog.e("SDKInit", "failed: " + adError.toString());

			}
		});
		doInit();
	}

	protected void showTip(final String message) {
		Toast.makeText(SplashActivity.this,
				message, Toast.LENGTH_SHORT).show();
	}

	protected void showAd() {
        // Does nothing until onAdReady has stored a view. Clearing first keeps the container to a
        // single ad child.
        if (adView != null) {
            mContainerView.setVisibility(View.VISIBLE);
            mContainerView.removeAllViews();
			mContainerView.addView(adView);
        }
	}

    protected void doInit() {
        fetchSplashAd(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mStartedCount ++;
    }

    protected void fetchSplashAd(Activity activity) {
        final String splashPosId = "YOUR_SPLASH_POS_ID";

        builder = new AdParams.Builder(splashPosId);
        // The load is given up after 4000 milliseconds.
        builder.setFetchTimeout(4000);
		// portrait splash
		builder.setSplashOrientation(1);
        loadAd(this, this.mSplashAdListener);
    }

    protected void loadAd(Activity activity, UnifiedVivoSplashAdListener listener) {
        // Needs builder to have been set by fetchSplashAd first.
        vivoSplashAd = new UnifiedVivoSplashAd(activity, listener, builder.build());
        vivoSplashAd.loadAd();

       // Records when the load was requested, in epoch milliseconds.
       start = System.currentTimeMillis();
	}

    private UnifiedVivoSplashAdListener mSplashAdListener = new UnifiedVivoSplashAdListener() {
        @Override
        public void onAdShow() {
			Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
			Log.d(TAG, "onAdFailed");
			// A failure skips the canJump check, so it leaves even if paused.
			toNextActivity();
        }

        @Override
        public void onAdReady(View view) {
			Log.d(TAG, "onAdReady");
			adView = view;
			showAd();
        }

        @Override
        public void onAdClick() {
			Log.d(TAG, "onAdClick");
			// A click only shows a toast; leaving still waits for skip or time-over.
			showTip("onAdClick");
        }

        @Override
        public void onAdSkip() {
			Log.d(TAG, "onAdSkip");
			next();
        }

        @Override
        public void onAdTimeOver() {
			Log.d(TAG, "onAdTimeOver");
			next();
        }
    };
	

	private void next() {
		if(canJump){
			toNextActivity();
		}else {   // not in foreground: let onResume do the jump
			canJump = true;
		}
	}
	private void toNextActivity() {
		Intent intent = new Intent(SplashActivity.this, LoadSconedActivity.class);

		startActivity(intent);
		// Finishing removes the splash from the back stack, so Back on the next screen does not
		// return here.
		SplashActivity.this.finish();
	}


	@Override
	protected void onPause() {
		super.onPause();
		canJump = false;
	}


	@Override
	protected void onResume() {
		super.onResume();
		if (canJump) {	// returning to the foreground after the ad ended
			next();
		}
		// Set after the check, so the first resume never jumps; it marks the activity as being in
		// the foreground for next.
		canJump = true;
	}

	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the event so the default handling is not run.
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			// back and home are ignored on the splash screen
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
