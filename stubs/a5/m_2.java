// Stand-in for an obfuscated ad SDK internal (not available here): logger.
package a5;

import android.util.Log;

public final class m_2 {
   public static void e(String msg, Throwable t) { Log.e("Ads", msg, t); }
}
