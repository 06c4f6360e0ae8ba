// Stand-in for an obfuscated ad SDK internal (not available here).
package m6;

import java.util.concurrent.atomic.AtomicReference;

public class p_2 {
   public final AtomicReference d = new AtomicReference();
}
