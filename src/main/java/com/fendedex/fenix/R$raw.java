/*
 * Holds a single int identifier, for the countries name, as a non-final public static field.
 */
package com.fendedex.fenix;

public abstract class R$raw {
    public static int countries = 2131755008;
}
