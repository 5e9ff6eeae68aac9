/*
 * Derives a Koin qualifier from each sync mode's class name, so every mode gets a distinct one.
 */
@file:JvmName("SyncModeKt")

package pl.lanrator.domain.synchronization

import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.qualifier

fun SyncMode.getQualifier(): StringQualifier = qualifier(this::class.java.name)
