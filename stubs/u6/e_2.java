// Stand-in for an obfuscated measurement SDK internal (not available here): per-app flag values.
package u6;

import java.util.HashMap;
import java.util.Map;

public class e_2 {
   public final Values z = new Values();

   public static class Values {
      public final Map<String, String> map = new HashMap<>();

      /** The value of flag name for appId, keyed as appId + "/" + name. */
      public String a(String appId, String name) { return map.get(appId + "/" + name); }
   }
}
