// Stand-in for an obfuscated ad SDK internal (not available here).
package app.ads;

public interface ClickSignalsProvider {
   String getClickSignals(String arg);
}
