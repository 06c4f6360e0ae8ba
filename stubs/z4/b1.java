// Stand-in for an obfuscated ad SDK internal (not available here).
package z4;

public class b1 {
}
