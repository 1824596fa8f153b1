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
    /**
     * Builds a new CastOptions on each call; nothing is cached between calls.
     */
    @Override
    public CastOptions getCastOptions(Context context) {
        // Stays empty, so no extra button actions are passed to CastOptions.
        List<String> buttonActions = new ArrayList<>();
        // Launch options keep their default values.
        LaunchOptions launchOptions = new LaunchOptions();

        // The Cast framework's own receiver class, named so that media-control intents from the
        // notification are delivered to it.
        String mediaReceiverClassName = MediaIntentReceiver.class.getName();
        // Default notification actions with the cast framework's own icons, labels and a 10 s skip step
        NotificationOptions notificationOptions = new NotificationOptions(NotificationOptions.a_5, NotificationOptions.b,
                10000L, null,
                com.taltetra.television.radio.ryta.R.drawable.cast_ic_notification_small_icon,
                com.taltetra.television.radio.ryta.R.drawable.cast_ic_notification_stop_live_stream,
                com.taltetra.television.radio.ryta.R.drawable.cast_ic_notification_pause,
                com.taltetra.television.radio.ryta.R.drawable.cast_ic_notification_play,
                com.taltetra.television.radio.ryta.R.drawable.cast_ic_notification_skip_next,
                com.taltetra.television.radio.ryta.R.drawable.cast_ic_notification_skip_prev,
                com.taltetra.television.radio.ryta.R.drawable.cast_ic_notification_forward,
                com.taltetra.television.radio.ryta.R.drawable.cast_ic_notification_forward10,
                com.taltetra.television.radio.ryta.R.drawable.cast_ic_notification_forward30,
                com.taltetra.television.radio.ryta.R.drawable.cast_ic_notification_rewind,
                com.taltetra.television.radio.ryta.R.drawable.cast_ic_notification_rewind10,
                com.taltetra.television.radio.ryta.R.drawable.cast_ic_notification_rewind30,
                com.taltetra.television.radio.ryta.R.drawable.cast_ic_notification_disconnect,
                com.taltetra.television.radio.ryta.R.dimen.cast_notification_image_size,
                com.taltetra.television.radio.ryta.R.string.cast_casting_to_device,
                com.taltetra.television.radio.ryta.R.string.cast_stop_live_stream,
                com.taltetra.television.radio.ryta.R.string.cast_pause,
                com.taltetra.television.radio.ryta.R.string.cast_play,
                com.taltetra.television.radio.ryta.R.string.cast_skip_next,
                com.taltetra.television.radio.ryta.R.string.cast_skip_prev,
                com.taltetra.television.radio.ryta.R.string.cast_forward,
                com.taltetra.television.radio.ryta.R.string.cast_forward_10,
                com.taltetra.television.radio.ryta.R.string.cast_forward_30,
                com.taltetra.television.radio.ryta.R.string.cast_rewind,
                com.taltetra.television.radio.ryta.R.string.cast_rewind_10,
                com.taltetra.television.radio.ryta.R.string.cast_rewind_30,
                com.taltetra.television.radio.ryta.R.string.cast_disconnect,
                null);

        // The notification options are attached here. The two null arguments leave those slots
        // unset.
        CastMediaOptions castMediaOptions = new CastMediaOptions(mediaReceiverClassName, null, null,
                notificationOptions, false);

        // The receiver app id comes from the app_id string resource, so switching receivers needs
        // only that resource changed. 0.05000000074505806 is the float 0.05f widened to double.
        return new CastOptions(context.getString(R.string.app_id), buttonActions, false, launchOptions, true,
                castMediaOptions, true, 0.05000000074505806, false);
    }
    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // No additional session providers are built, and the result is null rather than an empty
        // list.
        return null;
    }
}
