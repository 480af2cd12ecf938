// Stand-in for the ads SDK's response info: the adapter class name it is given.
package app.ads;

public final class ResponseInfo {
   private final String adapterClassName;

   public ResponseInfo(String adapterClassName) {
      this.adapterClassName = adapterClassName;
   }

   public String adapterClassName() {
      return adapterClassName;
   }
}
