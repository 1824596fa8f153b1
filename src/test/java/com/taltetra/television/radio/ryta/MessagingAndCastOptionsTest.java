/*
 * Checks two service setups. The messaging service logs a push's title under the onMessageReceived
 * tag, or "null" when the data has none, and logs a new token under NEW_TOKEN. The shared
 * CastContext is built from the app's cast options: the receiver app id from resources, the
 * library's media intent receiver and a ten-second skip step for the media notification.
 */
package com.taltetra.television.radio.ryta;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.MediaIntentReceiver;
import com.google.firebase.messaging.RemoteMessage;
import com.taltetra.television.radio.ryta.notifications.MyFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MessagingAndCastOptionsTest {

    @Test
    public void pushMessageTitleAndNewTokenAreLogged() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Bundle push = new Bundle();
        // The bundle becomes the message's raw extras; the second message, built from an empty
        // bundle, has no title at all.
        push.putString("from", "sender");
        push.putString("title", "Noticias en vivo");
        service.onMessageReceived(new RemoteMessage(push));
        service.onMessageReceived(new RemoteMessage(new Bundle()));
        service.onNewToken("token-1");

        assertEquals("Noticias en vivo", ShadowLog.getLogsForTag("onMessageReceived").get(0).msg);
        // The missing title reaches the log as the text "null".
        assertEquals("null", ShadowLog.getLogsForTag("onMessageReceived").get(1).msg);
        assertEquals("token-1", ShadowLog.getLogsForTag("NEW_TOKEN").get(0).msg);
    }

    @Test
    public void castContextReadsTheAppsCastOptions() {
        CastOptions options = CastContext.getSharedInstance(RuntimeEnvironment.getApplication()).getCastOptions();

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_id), options.getReceiverApplicationId());
        CastMediaOptions media = options.getCastMediaOptions();
        assertEquals(MediaIntentReceiver.class.getName(), media.getMediaIntentReceiverClassName());
        // The skip step is in milliseconds, so 10000 is ten seconds.
        assertEquals(10000L, media.getNotificationOptions().getSkipStepMs());
    }
}
