/*
 * Logs the incoming Exception with an empty message and yields null as the replacement result.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzfuc;

public final class ErrorLogFunction implements zzfuc {
   @Override
   public final Object apply(Object input) {
      Exception error = (Exception) input;
      a5.m_2.e("", error);
      return null;
   }
}
