// Stand-in for an obfuscated ad SDK internal (not available here).
package z4;

public final class k1_2 {
   public static final b1 l = new b1();
}
