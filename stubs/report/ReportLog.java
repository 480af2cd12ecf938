// Stand-in for the ads SDK's report logger: keeps each report it is sent with its importance.
package report;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class ReportLog {
   public final Context context;
   public final List<Object> reports = new ArrayList<>();
   public final List<Integer> importances = new ArrayList<>();

   public ReportLog(Context context) {
      this.context = context;
   }

   public void send(Object report, int importance) {
      reports.add(report);
      importances.add(importance);
   }
}
