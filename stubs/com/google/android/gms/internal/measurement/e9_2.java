// Stand-in for an obfuscated measurement SDK internal (not available here).
package com.google.android.gms.internal.measurement;

public class e9_2 {
   public final u6.e4_2 a;

   public e9_2(u6.e4_2 a) { this.a = a; }
}
