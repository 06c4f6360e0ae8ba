// Stand-in for an obfuscated measurement SDK internal (not available here).
package u6;

public final class x2 {
   public static final w2_2 L = new w2_2("L", "");
}
