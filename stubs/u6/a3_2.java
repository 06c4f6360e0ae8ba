// Stand-in for an obfuscated measurement SDK internal (not available here).
package u6;

import android.os.RemoteException;
import com.google.android.gms.measurement.internal.zzq;

public interface a3_2 {
   void O(zzq metadata) throws RemoteException;
}
