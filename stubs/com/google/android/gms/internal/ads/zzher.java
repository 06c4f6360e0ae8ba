// Stand-in for an obfuscated ad SDK internal (not available here).
package com.google.android.gms.internal.ads;

public interface zzher {
   Object zzb();
}
