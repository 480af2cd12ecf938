// Stand-in for Play services' object wrapper: holds the object it is given.
package app.dynamic;

public class ObjectWrapper {
   public final Object value;

   public ObjectWrapper(Object value) {
      this.value = value;
   }
}
