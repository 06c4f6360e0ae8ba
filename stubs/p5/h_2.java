// Stand-in for an obfuscated ad SDK internal (not available here): a client with pending requests by id.
package p5;

import java.util.HashMap;
import java.util.Map;

public class h_2 {
   public final Map<Integer, k_2> A = new HashMap<>();
   public boolean stopped;

   /** Stops when no request is pending. */
   public synchronized void c() { if (A.isEmpty()) stopped = true; }
}
