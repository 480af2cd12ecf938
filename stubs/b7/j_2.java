// Replacement for okhttp's TLS handshake under its shrunk name: the peer's certificates.
package b7;

import java.security.cert.Certificate;
import java.util.List;

public final class j_2 {
   private final List<Certificate> peerCertificates;

   public j_2(List<Certificate> peerCertificates) {
      this.peerCertificates = peerCertificates;
   }

   public List<Certificate> a() {
      return peerCertificates;
   }
}
