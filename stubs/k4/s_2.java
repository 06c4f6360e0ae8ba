// Stand-in for an obfuscated ad SDK internal (not available here): a pair.
package k4;

public class s_2 {
   public final Object w, x;

   public s_2(Object w, Object x) { this.w = w; this.x = x; }
}
