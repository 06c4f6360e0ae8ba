// Stand-in for an obfuscated ad SDK internal (not available here).
package com.google.android.gms.tasks;

public interface OnFailureListener {
   void onFailure(Exception e);
}
