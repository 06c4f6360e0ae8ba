// Stand-in for an obfuscated ad SDK internal (not available here): the background executor.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ThreadFactoryBuilder;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class zzbzw {
   public static final Executor zza = Executors.newCachedThreadPool(new ThreadFactoryBuilder().setDaemon(true).build());
}
