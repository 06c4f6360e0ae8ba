// Stand-in for an obfuscated ad SDK internal (not available here).
package z7;

public interface b_2 {
}
