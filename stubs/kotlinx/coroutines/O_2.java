// Replacement for kotlinx-coroutines dispatchers: the default dispatcher.
package kotlinx.coroutines;

public final class O_2 {
   public static final CoroutineDispatcher a = Dispatchers.getDefault();
}
