// Replacement for lifecycle's ViewModelProvider.Factory: creates a view model of a class.
package androidx.lifecycle;

import app.viewmodel.ViewModelExtras;

public interface a0_2 {
   X_2 create(Class<?> modelClass);

   X_2 create(Class<?> modelClass, ViewModelExtras extras);
}
