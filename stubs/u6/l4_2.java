// Stand-in for an obfuscated measurement SDK internal (not available here).
package u6;

public class l4_2 {
   public j3_2 E = new j3_2();
   public e_2 C = new e_2();
   public k6_2 n;
   public final Ids ids = new Ids();

   public static void e(j3_2 c) { if (c == null) throw new IllegalStateException("Component not created"); }

   public k6_2 n() { return n; }

   public Ids j() { return ids; }

   public Ids k() { return ids; }

   public static class Ids {
      public String appId;

      public String j() { return appId; }

      public void k() {}
   }
}
