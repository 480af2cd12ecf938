// Replacement for an HTTP call: an OkHttp call of the request on the client.
package httpcall;

import httpclient.BooleanFlag;
import httprequest.HttpRequest;
import okhttp3.Call;

public class HttpCall {
   public final Call call;

   public HttpCall(BooleanFlag client, HttpRequest request) {
      call = client.client.newCall(request.request);
   }
}
