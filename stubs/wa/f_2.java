// Stand-in for an obfuscated ad SDK internal (not available here): parameter null check.
package wa;

public final class f_2 {
   public static void e(Object value, String name) { if (value == null) throw new NullPointerException("Parameter " + name + " is null"); }
}
