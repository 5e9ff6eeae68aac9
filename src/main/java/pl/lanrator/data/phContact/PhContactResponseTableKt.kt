/*
 * A shared default table instance that uses the unprefixed column mapping.
 */
@file:JvmName("PhContactResponseTableKt")

package pl.lanrator.data.phContact

val PhContactResponseTable: PhContactResponseTableImpl =
    PhContactResponseTableImpl()
