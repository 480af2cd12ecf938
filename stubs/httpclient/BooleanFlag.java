// Replacement for the HTTP client: an OkHttp client built from the builder.
package httpclient;

import okhttp3.OkHttpClient;

public class BooleanFlag {
   public final OkHttpClient client;

   public BooleanFlag(HttpClientBuilder builder) {
      client = builder.builder.build();
   }
}
