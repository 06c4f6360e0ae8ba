// Stand-in for an obfuscated measurement SDK internal (not available here).
package u6;

public class e4_2 {
   public final f4_2 a;
   public final String b;

   public e4_2(f4_2 a, String b) { this.a = a; this.b = b; }
}
