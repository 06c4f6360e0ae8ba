/*
 * Bundles several unrelated deferred actions into one Runnable, with the action chosen by the kind
 * passed at construction. run() casts payload and data to the types that branch expects, so a
 * mismatched pairing fails with ClassCastException. Kind 0 runs a script in a held WebView, kind 1
 * times out a pending messenger request, kind 3 hands a listener to its owner, and kind 4 passes a
 * zzac bundle to one of two service methods. Every other kind, including 2, queues a measurement
 * task with app metadata.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzq;

import kotlin.jvm.internal.Intrinsics;

import u6.f7_2;
import u6.k6_2;
import u6.r4_2;
import u6.v4_2;

public final class DispatchRunnable implements Runnable {
   public final Object payload;
   public final Object data;
   public final int kind;

   /**
    * Takes the payload first. The other constructor takes data first, and both set the same three
    * fields.
    */
   public DispatchRunnable(com.google.android.gms.internal.measurement.h0_2 payload, Object data, int kind) {
      this.kind = kind;
      this.payload = payload;
      this.data = data;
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
            p5.h_2 client = (p5.h_2) this.data;
            p5.k_2 request = (p5.k_2) this.payload;
            int requestId = request.a;
            // The lookup and the removal happen under the client's lock as one step. If the
            // request is already gone, nothing is logged or failed.
            synchronized(client) { 
               p5.k_2 pendingRequest = client.A.get(requestId);
               if (pendingRequest != null) {
                  Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                  client.A.remove(requestId);
                  // The pending request is failed with a timeout exception only after its entry is
                  // removed, and c() is then called on the client.
                  pendingRequest.c(new p5.l_2("Timed out waiting for response", null));
                  client.c();
               }
            }
            break;
         }
         case 3: {
            k4.s_2 pair = (k4.s_2) this.data;
            m6.g1_2 channel = (m6.g1_2) this.payload;
            // channel.a() runs first. The two null checks throw before owner.a is reached if
            // either captured value is null.
            channel.a();
            kc.e_2 owner = (kc.e_2) pair.w;
            kc.e_2.a_2 listener = (kc.e_2.a_2) pair.x;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Intrinsics.checkNotNullParameter(listener, "$listener");
            owner.a(listener);
            break;
         }
         case 4: {
            v4_2 dispatcher = (v4_2) this.payload;
            dispatcher.w.a();
            zzac bundle = (zzac) this.data;
            f7_2 service;
            // A property without a value is cleared, otherwise it is set.
            if (bundle.y.M() == null) {
               service = dispatcher.w;
               String appId = bundle.w;
               com.google.android.gms.common.internal.i_2.j(appId);
               // If t finds no metadata for the app id, the bundle is dropped without either
               // service call.
               zzq metadata = service.t(appId);
               if (metadata != null) {
                  service.i(bundle, metadata);
               }
            } else {
               service = dispatcher.w;
               String appId = bundle.w;
               com.google.android.gms.common.internal.i_2.j(appId);
               zzq metadata = service.t(appId);
               if (metadata != null) {
                  service.l(bundle, metadata);
               }
            }
            break;
         }
         default: {
            // Reached by kind 2 and by any kind outside 0 to 4. The payload must be the
            // AppMeasurementDynamiteService and the data the w0 listener. e() and f() run before
            // n(false) supplies the metadata that is queued with the listener through r4_2 variant
            // 1.
            k6_2 manager = ((AppMeasurementDynamiteService) this.payload).w.n();
            com.google.android.gms.internal.measurement.w0 listener = (com.google.android.gms.internal.measurement.w0) this.data;
            manager.e();
            manager.f();
            zzq metadata = manager.n(false);
            manager.q(new r4_2(manager, metadata, listener, 1));
         }
      }

   }

   /**
    * Takes the data first. The same three fields are set as by the other constructor.
    */
   public DispatchRunnable(Object data, int kind, Object payload) {
      this.kind = kind;
      this.data = data;
      this.payload = payload;
   }
}
