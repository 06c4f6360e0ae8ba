// Stand-in for an obfuscated ad SDK internal (not available here): a pending request.
package p5;

import java.util.concurrent.CompletableFuture;

public class k_2 {
   public final int a;
   public final CompletableFuture<Object> result = new CompletableFuture<>();

   public k_2(int a) { this.a = a; }

   /** Fails the request (only the first completion counts). */
   public void c(l_2 e) { result.completeExceptionally(e); }
}
