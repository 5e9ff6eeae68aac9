/*
 * Marker interface with no members; since T is contravariant, a handler typed for a supertype can
 * be used where one for a subtype is expected.
 */
package com.fendedex.fenix.v1.core

interface OnItemClick<in T>
