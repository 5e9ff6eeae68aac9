/*
 * Binds one item and also receives the total item count; as a fun interface, it can be supplied as
 * a lambda.
 */
package com.fendedex.fenix.v1.core

fun interface VHBinder<in T> {

    fun bind(item: T, itemsCount: Int)
}
