// Stand-in for an obfuscated ad SDK internal (not available here): holds an exception.
package y6;

public class j_2 {
   public final Exception e;

   public j_2(Exception e) { this.e = e; }

   public Exception j() { return e; }
}
