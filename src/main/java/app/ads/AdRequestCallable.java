/*
 * Wraps a signal-collection request so it can run on an executor. call() passes the service's
 * context, the stored request's fields, the type and the extras to the service's collectSignals,
 * and returns its result.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbyy;

import java.util.concurrent.Callable;

public final class AdRequestCallable implements Callable {
   public final AdsManager service;
   public final zzbyy request;
   public final Bundle extras;
   public final int type;

   public AdRequestCallable(AdsManager service, zzbyy request, int type, Bundle extras) {
      this.service = service;
      this.request = request;
      this.type = type;
      this.extras = extras;
   }

   @Override
   public final Object call() { 
      return this.service.collectSignals(service.context, request.zza, request.zzb, request.zzc, request.zzd, type, request.zzf, extras, request);
   }
}
