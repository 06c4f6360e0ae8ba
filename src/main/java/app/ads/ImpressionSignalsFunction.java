/*
 * Handles impression signals for a list of items. It fetches the "nas" token under the
 * impression-signals name, then on the service's executor hands the token and the list to an
 * ImpressionSignalsTask, and returns that chained future.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzgbo;
import com.google.android.gms.internal.ads.zzgch;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;

public final class ImpressionSignalsFunction implements zzgbo {
   public final AdsManager service;

   public ImpressionSignalsFunction(AdsManager service) {
      this.service = service;
   }

   @Override
   public final ListenableFuture zza(Object input) { 
      ArrayList items = (ArrayList) input;
      return zzgch.zzm(service.fetchNasToken("google.afma.nativeAds.getPublisherCustomRenderedImpressionSignals"), new ImpressionSignalsTask(this.service, items), this.service.executor);
   }
}
