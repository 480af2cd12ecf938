// Replacement for PremiumHelper's success result: holds the value.
package com.zipoapps.premiumhelper.util;

public class C_2 {
    public final Object b;

    public C_2(Object b) {
        this.b = b;
    }
}
