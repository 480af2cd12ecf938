// Replacement for an HTTP call: an OkHttp call of the request on the client.
package httpcall;

import httprequest.HttpRequest;
import okhttp3.Call;
import okhttp3.OkHttpClient;

public class HttpCall {
   public final Call call;

   public HttpCall(OkHttpClient client, HttpRequest request) {
      call = client.newCall(request.request);
   }
}
