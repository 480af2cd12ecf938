// Replacement for okhttp's connection: the handshake it made, if any.
package b7;

public final class Connection {
   public Handshake handshake;
}
