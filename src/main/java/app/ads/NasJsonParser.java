/*
 * Reads the "nas" field from a JSONObject. optString gives an empty string when the field is
 * absent, so AppendNasParamFunction then leaves the URI unchanged.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzfuc;

import org.json.JSONObject;

public final class NasJsonParser implements zzfuc {
   @Override
   public final Object apply(Object input) {
      JSONObject json = (JSONObject) input;
      return json.optString("nas");
   }
}
