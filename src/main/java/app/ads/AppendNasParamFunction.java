/*
 * Maps a token string to a URI: a non-empty token is added as the "nas" query parameter through
 * AdsManager.addQueryParameter, and a null or empty token returns the stored URI unchanged.
 */
package app.ads;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzfuc;

public final class AppendNasParamFunction implements zzfuc {
   public final Uri uri;

   public AppendNasParamFunction(Uri uri) {
      this.uri = uri;
   }

   @Override
   public final Object apply(Object input) { 
      String nasToken = (String) input;
      if (!TextUtils.isEmpty(nasToken)) {
         return AdsManager.addQueryParameter(uri, "nas", nasToken);
      } else {
         return uri;
      }
   }
}
