/*
 * An Exception subclass with no message or cause; only its type tells it apart.
 */
package pl.lanrator.domain.push.exceptions

class PushExceptionNoFirebaseToken() : Exception()
