// Stand-in for a resource the ads SDK releases when its owner goes away.
package resources;

public interface ManagedResource {
   void release();
}
