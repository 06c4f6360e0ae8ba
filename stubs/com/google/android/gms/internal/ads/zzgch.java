// Stand-in for an obfuscated ad SDK internal (not available here): future helpers.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

public final class zzgch {
   public static ListenableFuture zzm(ListenableFuture future, zzfuc fn, Executor executor) {
      return Futures.transform(future, fn::apply, executor);
   }
}
