/*
 * Base splash screen: on creation it shows the layout whose id the subclass returns, and records
 * whether Google Play services need an update. Subclasses read that flag and SPLASH_DISPLAY_LENGTH
 * to decide when to move on to the main menu.
 */
package com.peldano;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

/** Shows the subclass's splash layout; the subclass moves on to the main menu. */
public abstract class SplashActivity extends Activity {
    /**
     * Delay in milliseconds; the tests advance the looper clock by exactly this many milliseconds.
     */
    protected static final int SPLASH_DISPLAY_LENGTH = 2000;

    protected boolean playServiceNeedsUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentResourseId());
        // Only SERVICE_VERSION_UPDATE_REQUIRED sets the flag; any other result, including missing
        // services, leaves it false.
        playServiceNeedsUpdate = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(this)
                == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED;
    }

    public abstract int getContentResourseId();
}
