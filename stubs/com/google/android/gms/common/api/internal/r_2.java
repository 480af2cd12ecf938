// Stand-in for Play services' API connection under its shrunk name: its client, and a request for a connection.
package com.google.android.gms.common.api.internal;

public class r_2 {
   public final Client client;
   public boolean connectRequested;

   public r_2(Client client) {
      this.client = client;
   }

   public void requestConnection() {
      connectRequested = true;
   }

   public interface Client {
      void disconnect(String reason);
   }
}
