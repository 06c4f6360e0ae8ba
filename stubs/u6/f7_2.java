// Stand-in for an obfuscated measurement SDK internal (not available here): app metadata by app id and values set per app id.
package u6;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzq;
import java.util.HashMap;
import java.util.Map;

public class f7_2 {
   public final Map<String, zzq> apps = new HashMap<>();
   public final Map<String, Object> values = new HashMap<>();

   public void a() {}

   public zzq t(String appId) { return apps.get(appId); }

   /** Clears the bundle's value. */
   public void i(zzac bundle, zzq metadata) { values.remove(bundle.w); }

   /** Sets the bundle's value. */
   public void l(zzac bundle, zzq metadata) { values.put(bundle.w, bundle.y.M()); }
}
