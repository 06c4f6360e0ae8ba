// Stand-in for an obfuscated ad SDK internal (not available here).
package m6;

public interface n_2 {
   void a(a5.f_2 a, cc.f_2 b);
}
