// Replacement for HTTP headers: OkHttp headers from names and values.
package httpclient;

import okhttp3.Headers;

public class HttpHeaders {
   public final Headers headers;

   public HttpHeaders(String[] namesAndValues) {
      headers = Headers.of(namesAndValues);
   }
}
