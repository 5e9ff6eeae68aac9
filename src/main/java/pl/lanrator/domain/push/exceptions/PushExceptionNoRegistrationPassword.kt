/*
 * Another bare Exception subclass, told apart from other failures only by its class.
 */
package pl.lanrator.domain.push.exceptions

class PushExceptionNoRegistrationPassword() : Exception()
