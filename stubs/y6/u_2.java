// Stand-in for an obfuscated ad SDK internal (not available here): a failure listener under a lock.
package y6;

import com.google.android.gms.tasks.OnFailureListener;

public class u_2 {
   public final Object x = new Object();
   public OnFailureListener y;

   public u_2(OnFailureListener y) { this.y = y; }
}
