/*
 * Bundles an error's key map, report map and optional exception into one mutable Serializable
 * value.
 */
package com.fendedex.fenix.v2.data.models

import java.io.Serializable
import java.util.HashMap

data class FenixErrorContext(
    var keys:HashMap<String, Any?> = hashMapOf(),
    var report:HashMap<String, Any?> = hashMapOf(),
    var exception: Exception? = null
) : Serializable
