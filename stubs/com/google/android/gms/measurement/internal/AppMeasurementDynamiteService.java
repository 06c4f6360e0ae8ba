// Stand-in for an obfuscated measurement SDK internal (not available here).
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
   public u6.l4_2 w;
}
