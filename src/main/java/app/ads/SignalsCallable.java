/*
 * Picks its work by kind. Kind 0 treats the target as a ClickSignalsProvider and returns its click
 * signals for arg. Every other kind wraps an e4_2, built from the f4_2 target and arg, in an e9_2.
 */
package app.ads;

import com.google.android.gms.internal.measurement.e9_2;

import java.util.concurrent.Callable;

import u6.e4_2;
import u6.f4_2;

public final class SignalsCallable implements Callable {
   public final String arg;
   public final int kind;
   public final Object target;

   public SignalsCallable(String arg, int kind, Object target) {
      this.kind = kind;
      this.target = target;
      this.arg = arg;
   }

   @Override
   public final Object call() { 
      switch (kind) {
         case 0:
            return ((ClickSignalsProvider) target).getClickSignals(arg);
         default:
            return new e9_2(new e4_2((f4_2) target, arg));
      }
   }
}
