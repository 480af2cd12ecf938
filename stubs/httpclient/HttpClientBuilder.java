// Replacement for the HTTP client builder: hands on to OkHttp.
package httpclient;

import okhttp3.OkHttpClient;

public class HttpClientBuilder {
   public final OkHttpClient.Builder builder = new OkHttpClient.Builder();
}
