/*
 * Assembles a fresh SignalsCollector on each zzb() call from five injected sources: a context
 * provider, then suppliers for a timestamp, package info, a SignalsConfig and a scheduled
 * executor. Each source is read once per call, in constructor order.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.google.android.gms.internal.ads.zzche;
import com.google.android.gms.internal.ads.zzher;
import com.google.android.gms.internal.ads.zzhfa;
import com.google.android.gms.internal.ads.zzhfj;

import java.util.concurrent.ScheduledExecutorService;

public final class SignalsCollectorFactory implements zzher {
   public final zzhfj contextProvider;
   public final zzhfj timestampSupplier;
   public final zzhfj packageInfoSupplier;
   public final zzhfj configSupplier;
   public final zzhfj executorSupplier;

   public SignalsCollectorFactory(zzche contextProvider, zzhfa timestampSupplier, zzhfa packageInfoSupplier, zzhfa configSupplier, zzhfa executorSupplier) {
      this.contextProvider = contextProvider;
      this.timestampSupplier = timestampSupplier;
      this.packageInfoSupplier = packageInfoSupplier;
      this.configSupplier = configSupplier;
      this.executorSupplier = executorSupplier;
   }

   @Override
   public final Object zzb() { 
      // The context source is cast back to zzche, its declared constructor type, and read through
      // zza() rather than zzb().
      Context context = ((zzche)this.contextProvider).zza();
      // The supplied Long is unboxed, so a null timestamp would throw NullPointerException.
      long timestamp = (Long)this.timestampSupplier.zzb();
      PackageInfo packageInfo = (PackageInfo)this.packageInfoSupplier.zzb();
      SignalsConfig config = (SignalsConfig)this.configSupplier.zzb();
      ScheduledExecutorService executor = (ScheduledExecutorService)this.executorSupplier.zzb();
      return new SignalsCollector(context, timestamp, packageInfo, config, executor);
   }
}
