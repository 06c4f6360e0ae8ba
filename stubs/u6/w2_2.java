// Stand-in for an obfuscated measurement SDK internal (not available here): a named flag with a default.
package u6;

public class w2_2 {
   public final String a;
   public final Object b;

   public w2_2(String a, Object b) { this.a = a; this.b = b; }

   /** The value, or the default when it is null. */
   public Object a(Object value) { return value == null ? b : value; }
}
