// Stand-in for an obfuscated ad SDK internal (not available here).
package com.google.android.gms.internal.ads;

import app.ads.SignalsResult;

public interface zzdee {
   void zze(SignalsResult signal);

   void zzf(String message);
}
