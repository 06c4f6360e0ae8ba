// Stand-in for an obfuscated ad SDK internal (not available here).
package com.google.android.gms.internal.ads;

public class zzbyy {
   public Object zza, zzb, zzc, zzd, zzf;
}
