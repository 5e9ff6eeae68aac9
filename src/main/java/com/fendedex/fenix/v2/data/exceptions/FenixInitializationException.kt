/*
 * Unchecked exception for initialization failures, since it extends IllegalStateException.
 */
package com.fendedex.fenix.v2.data.exceptions

class FenixInitializationException(message: String) : IllegalStateException(message)
