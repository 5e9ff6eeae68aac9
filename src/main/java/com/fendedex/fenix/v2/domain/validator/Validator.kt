/*
 * Empty generic base class; CodeValidator extends it with Unit.
 */
package com.fendedex.fenix.v2.domain.validator

abstract class Validator<T>
