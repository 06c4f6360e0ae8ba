// Stand-in for an obfuscated ad SDK internal (not available here): keeps the signals delivered to it by key.
package app.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;

public class SignalsCollector {
   public final Context context;
   public final long timestamp;
   public final PackageInfo packageInfo;
   public final SignalsConfig config;
   public final ScheduledExecutorService executor;
   public final Map<String, SignalsResult> signals = new ConcurrentHashMap<>();

   public SignalsCollector(Context context, long timestamp, PackageInfo packageInfo, SignalsConfig config, ScheduledExecutorService executor) {
      this.context = context;
      this.timestamp = timestamp;
      this.packageInfo = packageInfo;
      this.config = config;
      this.executor = executor;
   }

   public void deliver(String key, SignalsResult signal) { signals.put(key, signal); }
}
