// Stand-in for an obfuscated ad SDK internal (not available here).
package app.ads;

import android.webkit.WebView;

public final class WebViewHolder {
   public final Host host;

   public WebViewHolder(WebView webView) { host = new Host(webView); }

   public static final class Host {
      public final WebView webView;

      public Host(WebView webView) { this.webView = webView; }
   }
}
