// Stand-in for an obfuscated ad SDK internal (not available here): null check.
package com.google.android.gms.common.internal;

public final class i_2 {
   public static <T> T j(T reference) {
      if (reference == null) throw new NullPointerException("null reference");
      return reference;
   }
}
