// Stand-in for an obfuscated ad SDK internal (not available here).
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

public interface zzgbo {
   ListenableFuture zza(Object input);
}
