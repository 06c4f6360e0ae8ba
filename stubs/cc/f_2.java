// Stand-in for an obfuscated ad SDK internal (not available here).
package cc;

public class f_2 {
}
