/*
 * Abstract Serializable base class with no members; subclasses supply all content.
 */
package com.fendedex.fenix.v2.domain.rest.response

import java.io.Serializable

abstract class FenixApiError : Serializable
