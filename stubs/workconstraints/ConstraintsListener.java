// Replacement for WorkManager's constraints callback: receives the work specs that a constraint change concerns.
package workconstraints;

import java.util.List;

public interface ConstraintsListener {
    void onConstraintsMet(List<?> workSpecs);
}
