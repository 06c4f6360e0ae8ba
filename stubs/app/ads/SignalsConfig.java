// Stand-in for an obfuscated ad SDK internal (not available here).
package app.ads;

public class SignalsConfig {
}
