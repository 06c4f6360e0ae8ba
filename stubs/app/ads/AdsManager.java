// Stand-in for an obfuscated ad SDK internal (not available here): the manager the app/ads callables use.
package app.ads;

import android.content.Context;
import android.net.Uri;
import com.google.android.gms.internal.ads.zzgch;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.function.Function;
import org.json.JSONObject;

public class AdsManager {
   public final Context context;
   public final Executor executor;
   /** Answers a JSON object for a request name; fetchNasToken reads its "nas" key. */
   public final Function<String, JSONObject> nasSource;

   public AdsManager(Context context, Executor executor, Function<String, JSONObject> nasSource) {
      this.context = context;
      this.executor = executor;
      this.nasSource = nasSource;
   }

   /** Collects the given request values, in order, into a list. */
   public Object collectSignals(Context context, Object a, Object b, Object c, Object d, int type, Object f, android.os.Bundle extras, Object request) {
      return Arrays.asList(context, a, b, c, d, type, f, extras, request);
   }

   public ListenableFuture<String> fetchNasToken(String name) {
      return zzgch.zzm(Futures.submit(() -> nasSource.apply(name), executor), new NasJsonParser(), executor);
   }

   public static Uri addQueryParameter(Uri uri, String key, String value) {
      return uri.buildUpon().appendQueryParameter(key, value).build();
   }
}
