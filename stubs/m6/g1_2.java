// Stand-in for an obfuscated ad SDK internal (not available here).
package m6;

public interface g1_2 {
   void a();
}
