/*
 * Builds a new SignalCallback on every zzb() call, reading the collector, the type and the key
 * from three suppliers in that order.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzher;
import com.google.android.gms.internal.ads.zzhfa;
import com.google.android.gms.internal.ads.zzhfj;

public final class SignalCallbackFactory implements zzher {
   public final zzhfj providerSupplier;
   public final zzhfj typeSupplier;
   public final zzhfj keySupplier;

   public SignalCallbackFactory(zzhfa providerSupplier, zzhfa typeSupplier, zzhfa keySupplier) {
      this.providerSupplier = providerSupplier;
      this.typeSupplier = typeSupplier;
      this.keySupplier = keySupplier;
   }

   @Override
   public final Object zzb() { 
      SignalsCollector collector = (SignalsCollector) providerSupplier.zzb();
      // The supplied Integer is unboxed here, so a null from the type supplier would throw
      // NullPointerException.
      int type = (Integer) typeSupplier.zzb();
      String key = (String) keySupplier.zzb();
      return new SignalCallback(collector, type, key);
   }
}
