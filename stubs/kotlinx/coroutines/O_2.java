// Replacement for kotlinx-coroutines dispatchers: the default and IO dispatchers.
package kotlinx.coroutines;

public final class O_2 {
   public static final CoroutineDispatcher a = Dispatchers.getDefault();
   public static final CoroutineDispatcher b = Dispatchers.getIO();
}
