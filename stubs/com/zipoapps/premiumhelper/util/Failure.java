// The purchase library's failure result under its other name.
package com.zipoapps.premiumhelper.util;

public final class Failure extends B_2 {
    public Failure(Throwable error) {
        super(error);
    }
}
