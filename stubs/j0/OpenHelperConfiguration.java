// Replacement for androidx.sqlite's open-helper configuration: context, name, callback and two flags.
package j0;

public class OpenHelperConfiguration {
   public boolean useNoBackupDirectory;
   public boolean allowDataLossOnRecovery;
   public Object context;
   public Object name;
   public Object callback;

   public OpenHelperConfiguration(Object context, Object name, Object callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
      this.context = context;
      this.name = name;
      this.callback = callback;
      this.useNoBackupDirectory = useNoBackupDirectory;
      this.allowDataLossOnRecovery = allowDataLossOnRecovery;
   }
}
