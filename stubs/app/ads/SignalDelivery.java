// Stand-in for an obfuscated ad SDK internal (not available here): hands a signal to the callback's collector under the callback's key.
package app.ads;

public final class SignalDelivery implements Runnable {
   public final SignalCallback callback;
   public final SignalsResult signal;

   public SignalDelivery(SignalCallback callback, SignalsResult signal) { this.callback = callback; this.signal = signal; }

   @Override public void run() { callback.provider.deliver(callback.key, signal); }
}
