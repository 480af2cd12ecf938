// Replacement for shrunk outlined helpers: K0 starts a suspend block with its receiver, undispatched, and returns its result or the suspension marker.
package androidx.appcompat.app;

import kotlin.jvm.functions.Function2;

public final class a_2 {
    @SuppressWarnings("unchecked")
    public static Object K0(Object completion, Object receiver, Object block) {
        return ((Function2<Object, Object, Object>) block).invoke(receiver, completion);
    }
}
