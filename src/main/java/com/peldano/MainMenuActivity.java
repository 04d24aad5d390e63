/*
 * Fills the main menu's ID text from the launching intent. A notification ID wins over a closure
 * ID. With neither extra, or with no extras at all, the view keeps whatever text its layout gives
 * it.
 */
package com.peldano;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** The main menu; shows the notification or closure ID that it is launched with. */
public class MainMenuActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_menu_layout);
        Bundle extras = getIntent().getExtras();
        TextView idView = findViewById(R.id.main_menu_id);
        // When both extras are present, only the notification ID is shown. The extra is read with
        // get, so its value goes into the string resource's format as whatever object type it is.
        if (extras != null && extras.containsKey("EXTRA_NOTIFICATION_ID")) {
            idView.setText(getString(R.string.notification_id, extras.get("EXTRA_NOTIFICATION_ID")));
        } else if (extras != null && extras.containsKey("EXTRA_CLOSURE_ID")) {
            idView.setText(getString(R.string.closure_id, extras.get("EXTRA_CLOSURE_ID")));
        }
    }
}
