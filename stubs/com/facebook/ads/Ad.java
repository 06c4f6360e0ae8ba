// Stand-in for the Audience Network SDK (not available here): an ad and its load config.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public interface Ad {
    String getPlacementId();

    /** Builder and built config in one: buildLoadAdConfig().withAdListener(l).build() for loadAd. */
    final class LoadConfig<L extends AdListener> {
        L listener;

        public LoadConfig<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig<L> build() {
            return this;
        }

        /** There is no ad server: reports no fill to the listener, if still set, on the main looper. */
        void noFill(Ad ad) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) listener.onError(ad, new AdError(1001, "No fill"));
            });
        }
    }
}
