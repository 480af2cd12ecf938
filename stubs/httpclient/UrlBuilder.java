// Replacement for the HTTP URL builder: parses with OkHttp, against a base URL when given.
package httpclient;

import okhttp3.HttpUrl;

public class UrlBuilder {
   private HttpUrl base;
   private String input;

   public void parse(HttpUrl base, String input) {
      this.base = base;
      this.input = input;
   }

   public HttpUrl build() {
      return base == null ? HttpUrl.get(input) : base.resolve(input);
   }
}
