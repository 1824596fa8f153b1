/*
 * Supplies the Cast framework with session settings: the receiver application id from a string
 * resource, media notification options with a 10 second skip step, and reconnection and
 * session-resume behaviour. getCastOptions builds the notification options first, wraps them in
 * media options, then puts everything into the final CastOptions.
 */
package com.taltetra.television.radio.ryta.cast;

import android.content.Context;

import com.taltetra.television.radio.ryta.R;
import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.MediaIntentReceiver;
import com.google.android.gms.cast.framework.media.NotificationOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Providing Cast options
 */
public class CastOptionsProvider implements OptionsProvider {
    @Override
    public CastOptions getCastOptions(Context context) {
        // Stays empty, so no extra namespaces are passed to CastOptions.
        List<String> supportedNamespaces = new ArrayList<>();
        // Default launch options, with no settings changed.
        LaunchOptions launchOptions = new LaunchOptions();

        // The framework's own receiver class handles the intents sent by the media notification's
        // buttons.
        String mediaReceiverClassName = MediaIntentReceiver.class.getName();
        // Default notification actions with the cast framework's own icons, labels and a 10 s skip step
        NotificationOptions notificationOptions = new NotificationOptions.Builder()
                .setSkipStepMs(10000L)
                .build();

        // The notification options are attached here. The expanded controller is left unset.
        CastMediaOptions castMediaOptions = new CastMediaOptions.Builder()
                .setMediaIntentReceiverClassName(mediaReceiverClassName)
                .setNotificationOptions(notificationOptions)
                .build();

        // Ending a session leaves the receiver app running, a saved session is resumed, and
        // dropped connections are retried; 0.05 is the volume step used on devices older than Ice
        // Cream Sandwich.
        return new CastOptions.Builder()
                .setReceiverApplicationId(context.getString(R.string.app_id))
                .setSupportedNamespaces(supportedNamespaces)
                .setStopReceiverApplicationWhenEndingSession(false)
                .setLaunchOptions(launchOptions)
                .setResumeSavedSession(true)
                .setCastMediaOptions(castMediaOptions)
                .setEnableReconnectionService(true)
                .setVolumeDeltaBeforeIceCreamSandwich(0.05000000074505806)
                .build();
    }
    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // Null means no session providers beyond the default Cast one.
        return null;
    }
}
