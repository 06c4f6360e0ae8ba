// Stand-in for an obfuscated measurement SDK internal (not available here).
package u6;

public class v4_2 {
   public final f7_2 w;

   public v4_2(f7_2 w) { this.w = w; }
}
