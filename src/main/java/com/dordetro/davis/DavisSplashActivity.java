/*
 * Launch screen for the Davis build. It logs device details and then opens MainMenuActivity. When
 * the launching intent carries a notification or closure id, it forwards all extras to the main
 * menu right away. Otherwise a delayed runnable opens the menu after the inherited
 * SPLASH_DISPLAY_LENGTH, and onStop and onRestart cancel and re-post that timer.
 */
package com.dordetro.davis;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.peldano.MainMenuActivity;
import com.peldano.SplashActivity;

public class DavisSplashActivity extends SplashActivity {
    private static final String TAG = DavisSplashActivity.class.getSimpleName();
    /**
     * The no-argument Handler binds to the looper of the thread running this field's initializer,
     * normally the main thread, so the delayed runnable runs there.
     */
    private final Handler handler = new Handler();
    /**
     * Set only in the branch without notification extras. It is kept so that onStop can cancel the
     * same pending callback and onRestart can post it again.
     */
    private Runnable openMainMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d(TAG,
                "MODEL: " + Build.MODEL +
                "\nDEVICE: " + Build.DEVICE +
                "\nBRAND: " + Build.BRAND +
                "\nDISPLAY: " + Build.DISPLAY +
                "\nBOARD: " + Build.BOARD +
                "\nHOST: " + Build.HOST +
                "\nMANUFACTURER: " + Build.MANUFACTURER +
                "\nPRODUCT: " + Build.PRODUCT +
                "\nVERSION: " + Build.VERSION.RELEASE);


        // Launches from a notification skip the splash delay. For example, extras containing
        // EXTRA_NOTIFICATION_ID go straight to the main menu.
        if (getIntent().getExtras() != null
                && (getIntent().getExtras().containsKey("EXTRA_NOTIFICATION_ID")
                    ||getIntent().getExtras().containsKey("EXTRA_CLOSURE_ID"))) {
            if (getIntent().getExtras().containsKey("EXTRA_NOTIFICATION_ID")) {
                Intent i = new Intent(getApplicationContext(),MainMenuActivity.class);
                i.putExtras(getIntent().getExtras());
                startActivity(i);
                finish();
            } else if (getIntent().getExtras().containsKey("EXTRA_CLOSURE_ID")) {
                Intent i = new Intent(getApplicationContext(),MainMenuActivity.class);
                i.putExtras(getIntent().getExtras());
                startActivity(i);
                finish();
            } else {
                startActivity(new Intent(getApplicationContext(),MainMenuActivity.class));
                finish();
            }
        } else {
            // The assignment inside the call stores the runnable in openMainMenu in the same step
            // that posts it.
            handler.postDelayed(openMainMenu = new Runnable(){
                @Override
                public void run() {
                    // While playServiceNeedsUpdate is set, the splash stays open. This runnable
                    // runs once per start and does not retry.
                    if (!playServiceNeedsUpdate) {
                        Intent mainIntent = new Intent(DavisSplashActivity.this, MainMenuActivity.class);
                        DavisSplashActivity.this.startActivity(mainIntent);
                        DavisSplashActivity.this.finish();
                    }
                }
            }, SPLASH_DISPLAY_LENGTH);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removes the pending open, so the main menu is not started while this screen is stopped.
        handler.removeCallbacks(openMainMenu);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to the screen restarts the full SPLASH_DISPLAY_LENGTH delay, not just the time
        // that was left.
        handler.postDelayed(openMainMenu, SPLASH_DISPLAY_LENGTH);
    }

    @Override
    public int getContentResourseId() {
        // Supplies the layout resource that the inherited SplashActivity gets through this
        // override.
        return R.layout.splash_activity_layout;
    }
}
