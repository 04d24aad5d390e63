package com.peldano.util;

/** Precondition checks: a failed one throws. */
public class Guard {
    public static void AssertIsTrue(boolean condition) {
        if (!condition) {
            throw new IllegalStateException("Guard assertion failed");
        }
    }
}
