// Replacement for protobuf-lite's message builder: a built message is copied before it is changed again.
package com.google.android.gms.internal.measurement;

import java.util.function.UnaryOperator;

public final class J1_2 {
    public Object d;
    public boolean e;
    private final UnaryOperator<Object> copy;

    J1_2(Object message, UnaryOperator<Object> copy) {
        this.d = message;
        this.copy = copy;
    }

    public void f() {
        d = copy.apply(d);
    }

    public Object d() {
        e = true;
        return d;
    }
}
