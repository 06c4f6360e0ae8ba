// Stand-in for an obfuscated ad SDK internal (not available here).
package a5;

import java.util.concurrent.atomic.AtomicReference;

public class f_2 {
   public final AtomicReference a;

   public f_2(AtomicReference a) { this.a = a; }
}
