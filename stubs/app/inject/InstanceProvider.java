// Replacement for the dependency injector's provider: hands out an instance.
package app.inject;

public interface InstanceProvider {
   Object get();
}
