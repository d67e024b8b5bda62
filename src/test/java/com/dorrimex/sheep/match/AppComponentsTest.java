/*
 * Robolectric tests of app components: the banner auto-refresh timer in real time, the file
 * provider, the notification broadcast and the URL-loading web view.
 */
package com.dorrimex.sheep.match;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import com.anythink.banner.a.d;
import com.anythink.banner.b.a;
import com.anythink.core.c.e;
import com.anythink.core.common.b.n;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppComponentsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void bannerRefreshesAfterAtLeastFiveSecondsUntilStopped() throws Exception {
        // Sets the context that the timer's strategy lookup reads through n.a().f().
        n.a().a(app);
        // A 100 ms period is below the floor, so the timer uses max(100, 5000) = 5000 ms for both
        // delay and period.
        e.a(n.a().f()).a("auto", new com.anythink.core.c.d(1, 100));
        d view = new d();
        a timer = new a(view);
        timer.a("auto");
        long started = System.currentTimeMillis();
        timer.b();
        // Polls every 20 ms for up to 7000 ms, leaving room past the 5000 ms first tick.
        while (view.refreshes == 0 && System.currentTimeMillis() - started < 7000) {
            Thread.sleep(20);
        }
        assertTrue(System.currentTimeMillis() - started >= 5000);
        timer.d();
        // Waiting 5500 ms, longer than one period, would allow a second refresh if cancelling had
        // not stopped the timer.
        Thread.sleep(5500);
        assertEquals(1, view.refreshes);
    }

    @Test
    public void bannerStartsNoTimerWithoutAutoRefreshOrPlacement() {
        e.a(app).a("manual", new com.anythink.core.c.d(0, 5000));
        a timer = new a(new d());
        // With no placement set, b() returns before looking up a strategy.
        timer.b();
        timer.a("manual");
        // U() of 0 keeps auto-refresh off, so no timer is created and c() stays true.
        timer.b();
        assertTrue(timer.c());
    }

    @Test
    public void fileProviderServesFilesFolder() throws Exception {
        File file = new File(app.getFilesDir(), "share.txt");
        Files.writeString(file.toPath(), "shared");

        // getUriForFile throws unless the manifest declares a FileProvider with this authority
        // whose paths cover the files folder.
        Uri uri = FileProvider.getUriForFile(app, "com.dorrimex.sheep.match.fileprovider", file);
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            assertArrayEquals("shared".getBytes(), in.readAllBytes());
        }
    }

    @Test
    public void broadcastPostsNotificationThatOpensApp() {
        app.sendBroadcast(new Intent(app, AppNotification.class).putExtra("title", "Lives full").putExtra("text", "Play"));
        // Idling the main looper delivers the broadcast to the receiver before the notification is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Lives full", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Play", notification.extras.getString(Notification.EXTRA_TEXT));
        // The tap intent comes from the package's launch intent, which must name AppActivity.
        assertEquals(AppActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void webViewLoadsIntentUrl() {
        AppWebView activity = Robolectric.buildActivity(AppWebView.class,
                new Intent().putExtra("url", "https://example.com/")).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals("https://example.com/", shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());
    }
}
