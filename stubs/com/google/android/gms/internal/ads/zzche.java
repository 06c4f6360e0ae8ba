// Stand-in for an obfuscated ad SDK internal (not available here): supplies a Context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzche implements zzhfa {
   public final Context context;

   public zzche(Context context) { this.context = context; }

   public Context zza() { return context; }

   @Override public Object zzb() { return context; }
}
