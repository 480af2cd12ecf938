// Replacement for okhttp's connection under its shrunk name: the handshake it made, if any.
package b7;

public final class k_2 {
   public j_2 e;
}
