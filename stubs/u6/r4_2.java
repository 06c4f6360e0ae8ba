// Stand-in for an obfuscated measurement SDK internal (not available here).
package u6;

import com.google.android.gms.internal.measurement.w0;
import com.google.android.gms.measurement.internal.zzq;

public class r4_2 implements Runnable {
   public final k6_2 a;
   public final zzq b;
   public final w0 c;
   public final int d;

   public r4_2(k6_2 a, zzq b, w0 c, int d) { this.a = a; this.b = b; this.c = c; this.d = d; }

   @Override public void run() {}
}
