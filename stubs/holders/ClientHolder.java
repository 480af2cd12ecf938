// Replacement for a holder of the app set ID client.
package holders;

public class ClientHolder {
   public final Object client;

   public ClientHolder(Object client) {
      this.client = client;
   }
}
