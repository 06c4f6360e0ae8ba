// Stand-in for an obfuscated measurement SDK internal (not available here): an app id with a value holder.
package com.google.android.gms.measurement.internal;

public class zzac {
   public String w;
   public final Value y = new Value();

   public static class Value {
      public Object value;

      public Object M() { return value; }
   }
}
