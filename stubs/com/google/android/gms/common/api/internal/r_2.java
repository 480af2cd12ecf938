// Stand-in for Play services' API connection under its shrunk name: its client d; e asks for a connection.
package com.google.android.gms.common.api.internal;

public class r_2 {
   public final Client d;
   public boolean connectRequested;

   public r_2(Client client) {
      d = client;
   }

   public void e() {
      connectRequested = true;
   }

   public interface Client {
      void disconnect(String reason);
   }
}
