// Stand-in for an obfuscated ad SDK internal (not available here).
package kc;

public interface e_2 {
   void a(a_2 listener);

   interface a_2 {
   }
}
