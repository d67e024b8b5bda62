/*
 * Robolectric tests that start AppActivity and drive the config and SNS managers through it,
 * collecting each callback answer in order in answers so assertions can index them.
 */
package com.dorrimex.sheep.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dorrimex.config.ConfigManager;
import com.dorrimex.sns.SNSManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /**
     * JUnit builds a new instance per test, so each test starts a fresh AppActivity whose onCreate
     * runs again.
     */
    private final ShadowActivity activity = shadowOf(Robolectric.buildActivity(AppActivity.class).setup().get());
    private final List<Object> answers = new ArrayList<>();

    private void fetch() {
        ConfigManager.ins().fetch(new ConfigManager.ConfigCallBack() {
            public void onComplete(JSONObject jsonObject) {
                answers.add(jsonObject);
            }

            public void onFailed() {
                answers.add("failed");
            }
        });
        // Idling the main looper runs anything the fetch posted there, so answers is complete
        // before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Object signIn(int resultCode, Intent answer) {
        SNSManager.ins().signIn("Facebook", answers::add);
        // Feeds the result to the login activity that signIn started; if none was started the
        // lookup gives null and this fails.
        activity.receiveResult(activity.getNextStartedActivityForResult().intent, resultCode, answer);
        shadowOf(Looper.getMainLooper()).idle();
        return answers.get(0);
    }

    @Test
    public void startInitialisesConfigAndSnsAdapters() {
        // Clearing the template property makes the fetch fail whatever an earlier test set.
        System.clearProperty("firebase.remoteconfig.template");
        fetch();
        SNSManager.ins().signOut("Facebook", answers::add);

        assertEquals("failed", answers.get(0));
        assertEquals("{\"Status\":true}", answers.get(1).toString());
    }

    @Test
    public void fetchDeliversTemplateValuesAndGetConfigReadsThem() throws Exception {
        System.setProperty("firebase.remoteconfig.template", getClass().getResource("/template.json").getPath());
        fetch();

        JSONObject values = (JSONObject) answers.get(0);
        assertEquals(2, values.length());
        assertEquals("on", values.getString("music"));
        assertEquals("7", ConfigManager.ins().getConfig("level"));
        // getConfig falls back to "" when no adapter has the key.
        assertEquals("", ConfigManager.ins().getConfig("missing"));
    }

    @Test
    public void signInEndsWithTheAccount() {
        Object account = signIn(Activity.RESULT_OK, new Intent().putExtra("access_token", "t1")
                .putExtra("id", "123").putExtra("name", "Ann").putExtra("email", "ann@example.com"));

        // UserID joins the provider name and the account id: "Facebook" and "123" give
        // "Facebook_123".
        assertEquals("{\"Status\":true,\"Token\":\"t1\",\"UserID\":\"Facebook_123\",\"Name\":\"Ann\","
                + "\"Email\":\"ann@example.com\"}", account.toString());
    }

    @Test
    public void cancelledSignInEndsEmptyAndUnknownSnsNull() {
        assertEquals("{}", signIn(Activity.RESULT_CANCELED, null).toString());

        SNSManager.ins().signIn("Twitter", answers::add);
        // The unknown provider answers null synchronously, without idling, right after the
        // cancelled sign-in's "{}" at index 0.
        assertNull(answers.get(1));
    }
}
