/*
 * Declares an interface with no members, usable only as a type.
 */
package com.fendedex.fenix.v2.domain.rest.interceptors

interface NewTokenCallback
