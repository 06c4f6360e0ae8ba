// Stand-in for an obfuscated measurement SDK internal (not available here).
package u6;

public class q5_2 {
   public l4_2 x;
}
