// Replacement for Play services' app set ID store: the context and its preferences file.
package appset;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSetIdStore {
   public final Context context;

   public AppSetIdStore(Context context) {
      this.context = context;
   }

   public static SharedPreferences preferences(Context context) {
      return context.getSharedPreferences("app_set_id_storage", 0);
   }
}
