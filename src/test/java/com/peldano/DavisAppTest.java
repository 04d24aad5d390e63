/*
 * Robolectric tests of the splash-to-main-menu flow and of push handling. Helpers launch
 * DavisSplashActivity, advance the main looper's clock so that delayed tasks run, and take the
 * next activity it started. assertMainMenuShows then builds MainMenuActivity from that intent and
 * checks its ID text. receive turns key/value pairs into a RemoteMessage, hands it to
 * DavisFirebaseMessagingService, and checks the single notification it posted.
 */
package com.peldano;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dordetro.davis.DavisFirebaseMessagingService;
import com.dordetro.davis.DavisSplashActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DavisAppTest {
    /**
     * setup runs the activity through create, start and resume, so anything the splash schedules
     * is already posted.
     */
    private static DavisSplashActivity launch(Intent intent) {
        return Robolectric.buildActivity(DavisSplashActivity.class, intent).setup().get();
    }

    private static Intent waitFor(DavisSplashActivity splash, long millis) {
        // Runs every task due within the next millis; with 0, only tasks already due run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        // Null if nothing was started; the returned intent is taken off the queue, so a later call
        // won't see it again.
        return shadowOf(splash).getNextStartedActivity();
    }

    private static Intent assertMainMenuShows(Intent launch, String text) {
        DavisSplashActivity splash = launch(launch);
        // A launch carrying an ID must finish the splash during setup, without the delay.
        assertTrue(splash.isFinishing());
        Intent started = waitFor(splash, 0);
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class, started).setup().get();
        assertEquals(text, ((TextView) menu.findViewById(R.id.main_menu_id)).getText().toString());
        return started;
    }

    private static Notification receive(String title, String text, String... message) {
        Bundle bundle = new Bundle();
        // Arguments alternate key, value; "title", "Hi" becomes one string entry.
        for (int i = 0; i < message.length; i += 2) {
            bundle.putString(message[i], message[i + 1]);
        }
        Robolectric.setupService(DavisFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(bundle));
        List<Notification> posted = shadowOf(RuntimeEnvironment.getApplication()
                .getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        Bundle shown = posted.get(0).extras;
        assertEquals(title, shown.getString(Notification.EXTRA_TITLE));
        assertEquals(text, shown.getString(Notification.EXTRA_TEXT));
        return posted.get(0);
    }

    @Test
    public void launchWithoutAnIdOpensMainMenuAfterTheDelay() {
        DavisSplashActivity splash = launch(new Intent().putExtra("title", "Hi"));
        // The splash layout's first child must be a TextView reading "Davis".
        assertEquals("Davis", ((TextView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0)).getText());
        // 1900 ms in, nothing has started; the next 100 ms reaches the 2000 ms delay.
        assertNull(waitFor(splash, SplashActivity.SPLASH_DISPLAY_LENGTH - 100));
        assertEquals(MainMenuActivity.class.getName(), waitFor(splash, 100).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingTheSplashHoldsTheMainMenuUntilItIsBack() {
        ActivityController<DavisSplashActivity> controller = Robolectric.buildActivity(DavisSplashActivity.class).setup();
        // Paused and stopped before the delay ends, the splash starts nothing even after a full
        // delay.
        DavisSplashActivity splash = controller.pause().stop().get();
        assertNull(waitFor(splash, SplashActivity.SPLASH_DISPLAY_LENGTH));
        controller.restart().resume();
        // After restart and resume, one more full delay is enough for the menu to start.
        assertNotNull(waitFor(splash, SplashActivity.SPLASH_DISPLAY_LENGTH));
    }

    @Test
    public void plainLaunchStaysWhilePlayServicesNeedAnUpdate() {
        DavisSplashActivity splash = launch(new Intent());
        // The flag is set after setup, so the splash must check it when the delay ends rather than
        // only in onCreate.
        splash.playServiceNeedsUpdate = true;
        assertNull(waitFor(splash, SplashActivity.SPLASH_DISPLAY_LENGTH));
        assertFalse(splash.isFinishing());
    }

    @Test
    public void launchWithANotificationIdOpensMainMenuAtOnceShowingIt() {
        Intent launch = new Intent().putExtra("EXTRA_NOTIFICATION_ID", "42").putExtra("title", "Hi");
        // Extras other than the ID are carried through to the main menu's intent.
        assertEquals("Hi", assertMainMenuShows(launch, "Notification 42").getStringExtra("title"));
    }

    @Test
    public void tappedNotificationMessageOpensMainMenuShowingItsClosureId() {
        // The gcm.n.* keys make up the message's notification part, and EXTRA_CLOSURE_ID stays in
        // its data.
        Notification posted = receive("Closed", "Snow", "gcm.n.e", "1", "gcm.n.title", "Closed", "gcm.n.body", "Snow",
                "EXTRA_CLOSURE_ID", "7");
        // Reads the intent wrapped by the PendingIntent, so its target and extras can be checked
        // without sending it.
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(DavisSplashActivity.class.getName(), opens.getComponent().getClassName());
        assertMainMenuShows(opens, "Closure 7");
    }

    @Test
    public void dataMessageTakesTitleAndTextFromData() {
        // With no notification part, the title and text must come from the data keys.
        receive("Hi", "There", "title", "Hi", "body", "There");
    }
}
