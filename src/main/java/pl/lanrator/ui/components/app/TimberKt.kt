package pl.lanrator.ui.components.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import timber.log.Timber

/**
 * remember keeps the first tagged tree; a later tag argument is ignored.
 */
@Composable
fun rememberTimber(tag: String): Timber.Tree = remember { Timber.tag(tag) }
