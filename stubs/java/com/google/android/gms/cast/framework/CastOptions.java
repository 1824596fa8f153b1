// Stand-in for the Cast framework's CastOptions (not served here): the receiver app id and the settings
// an OptionsProvider builds.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;

import java.util.ArrayList;
import java.util.List;

public class CastOptions {
    private String receiverApplicationId;
    private List<String> supportedNamespaces = new ArrayList<>();
    private boolean stopReceiverApplicationWhenEndingSession;
    private LaunchOptions launchOptions = new LaunchOptions();
    private boolean resumeSavedSession = true;
    private CastMediaOptions castMediaOptions = new CastMediaOptions.Builder().build();
    private boolean enableReconnectionService = true;
    private double volumeDeltaBeforeIceCreamSandwich = 0.05;

    public String getReceiverApplicationId() {
        return receiverApplicationId;
    }

    public List<String> getSupportedNamespaces() {
        return supportedNamespaces;
    }

    public boolean getStopReceiverApplicationWhenEndingSession() {
        return stopReceiverApplicationWhenEndingSession;
    }

    public LaunchOptions getLaunchOptions() {
        return launchOptions;
    }

    public boolean getResumeSavedSession() {
        return resumeSavedSession;
    }

    public CastMediaOptions getCastMediaOptions() {
        return castMediaOptions;
    }

    public boolean getEnableReconnectionService() {
        return enableReconnectionService;
    }

    public double getVolumeDeltaBeforeIceCreamSandwich() {
        return volumeDeltaBeforeIceCreamSandwich;
    }

    public static final class Builder {
        private final CastOptions options = new CastOptions();

        public Builder setReceiverApplicationId(String receiverApplicationId) {
            options.receiverApplicationId = receiverApplicationId;
            return this;
        }

        public Builder setSupportedNamespaces(List<String> supportedNamespaces) {
            options.supportedNamespaces = supportedNamespaces;
            return this;
        }

        public Builder setStopReceiverApplicationWhenEndingSession(boolean stop) {
            options.stopReceiverApplicationWhenEndingSession = stop;
            return this;
        }

        public Builder setLaunchOptions(LaunchOptions launchOptions) {
            options.launchOptions = launchOptions;
            return this;
        }

        public Builder setResumeSavedSession(boolean resumeSavedSession) {
            options.resumeSavedSession = resumeSavedSession;
            return this;
        }

        public Builder setCastMediaOptions(CastMediaOptions castMediaOptions) {
            options.castMediaOptions = castMediaOptions;
            return this;
        }

        public Builder setEnableReconnectionService(boolean enableReconnectionService) {
            options.enableReconnectionService = enableReconnectionService;
            return this;
        }

        public Builder setVolumeDeltaBeforeIceCreamSandwich(double volumeDelta) {
            options.volumeDeltaBeforeIceCreamSandwich = volumeDelta;
            return this;
        }

        /**
         * Unlike the Cast library, whose build() makes a new CastOptions, this stub returns the
         * one instance the Builder holds. Setter calls made after build() therefore still change
         * options that were already built. Unlike the library class, this stub is also not
         * parcelable.
         */
        public CastOptions build() {
            return options;
        }
    }
}
