// Stand-in for an obfuscated measurement SDK internal (not available here): a logger.
package u6;

import android.util.Log;

public class j3_2 {
   public final Logger C = new Logger();

   public static class Logger {
      public void a(String msg) { Log.w("Measurement", msg); }

      public void b(Throwable t, String msg) { Log.w("Measurement", msg, t); }
   }
}
