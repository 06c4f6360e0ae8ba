/*
 * Turns a click URI into a future of that URI with a "nas" token attached: it asks the service for
 * the token under the click-signals name, then maps the result through AppendNasParamFunction on
 * the service's executor.
 */
package app.ads;

import android.net.Uri;

import com.google.android.gms.internal.ads.zzgbo;
import com.google.android.gms.internal.ads.zzgch;
import com.google.common.util.concurrent.ListenableFuture;

public final class ClickSignalsFunction implements zzgbo {
   public final AdsManager service;

   public ClickSignalsFunction(AdsManager service) {
      this.service = service;
   }

   @Override
   public final ListenableFuture zza(Object input) { 
      Uri clickUri = (Uri) input;
      return zzgch.zzm(this.service.fetchNasToken("google.afma.nativeAds.getPublisherCustomRenderedClickSignals"), new AppendNasParamFunction(clickUri), this.service.executor);
   }
}
