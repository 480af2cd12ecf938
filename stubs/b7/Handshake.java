// Replacement for okhttp's TLS handshake: the peer's certificates.
package b7;

import java.security.cert.Certificate;
import java.util.List;

public final class Handshake {
   private final List<Certificate> peerCertificates;

   public Handshake(List<Certificate> peerCertificates) {
      this.peerCertificates = peerCertificates;
   }

   public List<Certificate> peerCertificates() {
      return peerCertificates;
   }
}
