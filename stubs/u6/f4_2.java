// Stand-in for an obfuscated measurement SDK internal (not available here).
package u6;

public class f4_2 {
}
