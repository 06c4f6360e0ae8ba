// Stand-in for an obfuscated ad SDK internal (not available here).
package p5;

public class l_2 extends Exception {
   public l_2(String message, Throwable cause) { super(message, cause); }
}
