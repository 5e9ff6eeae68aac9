/*
 * Narrows a Boolean flow to its false values, dropping each true.
 */
package pl.lanrator.ui.screens.offer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

fun Flow<Boolean>.filterLoadingFlow(): Flow<Boolean> = filter { !it }
