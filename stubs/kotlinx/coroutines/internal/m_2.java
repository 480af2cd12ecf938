// Replacement for kotlinx-coroutines' main dispatcher holder: the Android main dispatcher.
package kotlinx.coroutines.internal;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class m_2 {
   public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
