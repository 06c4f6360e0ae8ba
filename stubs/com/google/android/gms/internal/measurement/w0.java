// Stand-in for an obfuscated measurement SDK internal (not available here).
package com.google.android.gms.internal.measurement;

public interface w0 {
}
