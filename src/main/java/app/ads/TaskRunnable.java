/*
 * A kind-switched Runnable: the kind passed at construction selects one of six actions, and
 * payload and data are cast to whatever that branch expects. The branches run a WebView script,
 * hand a shared AtomicReference to a listener, hand a listener to its owner, fill an
 * AtomicReference with a config flag and wake its waiter, send app-launch metadata to a
 * measurement service, and report a task failure to its failure listener.
 */
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzq;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

import m6.n_2;

import u6.a3_2;
import u6.j3_2;
import u6.k6_2;
import u6.l4_2;
import u6.q5_2;
import u6.w2_2;
import u6.x2;

public final class TaskRunnable implements Runnable {
   public final int kind;
   public final Object data;
   public final Object payload;

   /**
    * Takes the data first. The other constructor takes the payload first, and both set the same
    * three fields.
    */
   public TaskRunnable(Object data, int kind, Object payload) {
      this.kind = kind;
      this.data = data;
      this.payload = payload;
   }

   @Override
   public final void run() { 
      switch (this.kind) {
         case 0: {
            WebViewHolder holder = (WebViewHolder) this.data;
            String script = (String) this.payload;
            holder.host.webView.evaluateJavascript(script, null);
            break;
         }
         case 1: {
            m6.p_2 holder = (m6.p_2) this.data;
            n_2 listener = (n_2) this.payload;
            AtomicReference ref = holder.d;
            // The listener gets the holder's AtomicReference wrapped in a5.f_2, together with a
            // new cc.f_2.
            listener.a(new a5.f_2(ref), new cc.f_2());
            break;
         }
         case 2: {
            k4.s_2 pair = (k4.s_2) this.data;
            m6.g1_2 channel = (m6.g1_2) this.payload;
            channel.a();
            kc.e_2 owner = (kc.e_2) pair.w;
            kc.e_2.a_2 listener = (kc.e_2.a_2) pair.x;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Intrinsics.checkNotNullParameter(listener, "$listener");
            owner.a(listener);
            break;
         }
         case 3: {
            AtomicReference ref = (AtomicReference) this.data;
            // Setting the value and calling notify() both happen while holding ref's monitor,
            // which notify() requires. The finally block makes sure the waiter is woken even if
            // the flag lookup throws.
            synchronized(ref) { 
               try {
                  q5_2 component = (q5_2) this.payload;
                  u6.e_2 config = ((l4_2) component.x).C;
                  String appId = ((l4_2) component.x).j().j();
                  w2_2 flag = x2.L;
                  String flagValue;
                  // Without an app id the flag resolves from null. With one, the per-app value
                  // from config.z, keyed by the flag's name field, is passed to the flag's a().
                  if (appId == null) {
                     flagValue = (String) flag.a(null);
                  } else {
                     flagValue = (String) flag.a(config.z.a(appId, flag.a));
                  }

                  ref.set(flagValue);
               } finally {
                  // Wake the thread waiting for the value.
                  ref.notify();
               }
            }
            break;
         }
         case 4: {
            k6_2 connector = (k6_2) this.payload;
            a3_2 service = connector.A;
            // If the connector has no service, the metadata is discarded and a log line records
            // it, with no retry here.
            if (service == null) {
               j3_2 log = ((l4_2) connector.x).E;
               l4_2.e(log);
               log.C.a("Discarding data. Failed to send app launch");
            } else {
               zzq metadata = (zzq) this.data;
               try {
                  com.google.android.gms.common.internal.i_2.j(metadata);
                  // Steps run in order: O(metadata), then k() on the k() object, then i() with a
                  // null middle argument, then p(). A RemoteException from any step logs the
                  // failure and skips the remaining steps.
                  service.O(metadata);
                  ((l4_2) connector.x).k().k();
                  connector.i(service, null, metadata);
                  connector.p();
               } catch (RemoteException e) {
                  j3_2 log = ((l4_2) connector.x).E;
                  l4_2.e(log);
                  log.C.b(e, "Failed to send app launch to the service");
               }
            }
            break;
         }
         // Handles any kind outside 0 to 4. The listener is read under task.x, so a listener
         // already cleared to null gets no callback. Data must be a y6.j_2 whose j() exception is
         // passed on.
         default:
            y6.u_2 task = (y6.u_2) this.payload;
            synchronized(task.x) { 
               OnFailureListener listener = task.y;
               if (listener != null) {
                  Exception exception = ((y6.j_2) this.data).j();
                  com.google.android.gms.common.internal.i_2.j(exception);
                  listener.onFailure(exception);
               }
            }
      }

   }

   /**
    * Takes the payload first. The same fields are set as by the other constructor.
    */
   public TaskRunnable(Object payload, Object data, int kind) {
      this.kind = kind;
      this.payload = payload;
      this.data = data;
   }
}
