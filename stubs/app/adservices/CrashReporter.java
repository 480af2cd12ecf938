// Stand-in for the ads SDK's crash reporter: keeps the errors reported to it.
package app.adservices;

import java.util.ArrayList;
import java.util.List;

public class CrashReporter {
    public final List<Throwable> errors = new ArrayList<>();

    public void reportException(String where, Throwable error) {
        errors.add(error);
    }
}
