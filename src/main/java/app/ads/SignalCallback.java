/*
 * Forwards a signals result to its provider under a key, but only for type 2 with a non-empty key.
 * zze wraps the result in a SignalDelivery and runs it, and zzf ignores the message it gets.
 */
package app.ads;

import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzbzw;
import com.google.android.gms.internal.ads.zzdee;

public final class SignalCallback implements zzdee {
   public final SignalsCollector provider;
   public final String key;
   public final int type;

   public SignalCallback(SignalsCollector provider, int type, String key) {
      this.provider = provider;
      this.type = type;
      this.key = key;
   }

   @Override
   public final void zze(SignalsResult signal) { 
      // A null result, any type other than 2, or a null or empty key each return without
      // delivering anything.
      if (signal == null || type != 2 || TextUtils.isEmpty(key)) return;
      final SignalDelivery deliveryRunnable = new SignalDelivery(this, signal);
      // Off the main thread the delivery runs inline; on it, the delivery goes to the background executor.
      if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
         deliveryRunnable.run();
      } else {
         zzbzw.zza.execute(deliveryRunnable);
      }
   }

   @Override
   public final void zzf(String message) {
   }
}
