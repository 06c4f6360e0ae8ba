// Stand-in for an obfuscated measurement SDK internal (not available here).
package u6;

import com.google.android.gms.measurement.internal.zzq;

public class k6_2 {
   public a3_2 A;
   public l4_2 x;

   public void e() {}

   public void f() {}

   public zzq n(boolean b) { return new zzq(); }

   public void q(Runnable r) { r.run(); }

   public void i(a3_2 service, Object o, zzq metadata) {}

   public void p() {}
}
