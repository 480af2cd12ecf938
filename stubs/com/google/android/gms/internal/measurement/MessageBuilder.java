// Replacement for protobuf-lite's message builder: a built message is copied before it is changed again.
package com.google.android.gms.internal.measurement;

import java.util.function.UnaryOperator;

public final class MessageBuilder {
    public Object message;
    public boolean built;
    private final UnaryOperator<Object> copy;

    MessageBuilder(Object message, UnaryOperator<Object> copy) {
        this.message = message;
        this.copy = copy;
    }

    /**
     * Copies every time and leaves built set; protobuf-lite copies only a built message.
     */
    public void copyOnWrite() {
        message = copy.apply(message);
    }

    public Object build() {
        built = true;
        return message;
    }
}
