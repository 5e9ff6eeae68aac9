/*
 * Three choices for how an error is shown: its UUID, its description, or both.
 */
package com.fendedex.fenix.v2

enum class FenixErrorUpsDescription {
    SHOW_ONLY_UUID,
    SHOW_ONLY_DESCRIPTION,
    SHOW_UUID_WITH_DESCRIPTION
}
