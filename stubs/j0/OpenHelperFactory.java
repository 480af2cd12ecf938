// Stand-in for the SQLite helper factory: opens a helper for a configuration.
package j0;

public interface OpenHelperFactory {
   OpenHelper create(OpenHelperConfiguration configuration);
}
