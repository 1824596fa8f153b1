// Stand-in for the Cast framework's CastMediaOptions (not served here): the receiver of media intents,
// the expanded controller and the notification options of a cast session.
package com.google.android.gms.cast.framework.media;

public class CastMediaOptions {
    private String mediaIntentReceiverClassName = MediaIntentReceiver.class.getName();
    private String expandedControllerActivityClassName;
    private NotificationOptions notificationOptions = new NotificationOptions.Builder().build();

    public String getMediaIntentReceiverClassName() {
        return mediaIntentReceiverClassName;
    }

    public String getExpandedControllerActivityClassName() {
        return expandedControllerActivityClassName;
    }

    public NotificationOptions getNotificationOptions() {
        return notificationOptions;
    }

    public static final class Builder {
        private final CastMediaOptions options = new CastMediaOptions();

        public Builder setMediaIntentReceiverClassName(String className) {
            options.mediaIntentReceiverClassName = className;
            return this;
        }

        public Builder setExpandedControllerActivityClassName(String className) {
            options.expandedControllerActivityClassName = className;
            return this;
        }

        public Builder setNotificationOptions(NotificationOptions notificationOptions) {
            options.notificationOptions = notificationOptions;
            return this;
        }

        /**
         * Unlike the Cast library, which builds a new object, this stub returns the Builder's own
         * instance, so later setter calls still change it.
         */
        public CastMediaOptions build() {
            return options;
        }
    }
}
