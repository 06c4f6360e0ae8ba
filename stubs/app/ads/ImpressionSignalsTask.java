// Stand-in for an obfuscated ad SDK internal (not available here): pairs the impression items with the nas token.
package app.ads;

import android.util.Pair;
import com.google.android.gms.internal.ads.zzfuc;
import java.util.ArrayList;

public final class ImpressionSignalsTask implements zzfuc {
   public final AdsManager service;
   public final ArrayList items;

   public ImpressionSignalsTask(AdsManager service, ArrayList items) { this.service = service; this.items = items; }

   /** Gives Pair(items, token). */
   @Override public Object apply(Object token) { return Pair.create(items, (String) token); }
}
