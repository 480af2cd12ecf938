// Replacement for an HTTP request: an OkHttp request.
package httprequest;

import httpclient.HttpHeaders;
import java.util.Map;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

public class HttpRequest {
   public final Request request;

   public HttpRequest(HttpUrl url, String method, HttpHeaders headers, RequestBody body, Map<?, ?> tags) {
      // Tags are dropped here, unlike OkHttp's request.
      request = new Request.Builder().url(url).headers(headers.headers).method(method, body).build();
   }
}
