// Stand-in for an obfuscated measurement SDK internal (not available here).
package com.google.android.gms.measurement.internal;

public class zzq {
}
