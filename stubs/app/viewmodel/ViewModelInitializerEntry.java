// Replacement for lifecycle's ViewModelInitializer: a view model class and the function that creates it.
package app.viewmodel;

import kotlin.jvm.functions.Function1;

public final class ViewModelInitializerEntry<T> {
   public final Class<?> clazz;
   public final Function1<ViewModelExtras, T> initializer;

   public ViewModelInitializerEntry(Class<?> clazz, Function1<ViewModelExtras, T> initializer) {
      this.clazz = clazz;
      this.initializer = initializer;
   }
}
