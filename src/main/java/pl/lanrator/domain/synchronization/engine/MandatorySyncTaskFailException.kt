/*
 * Exception whose message is the given story name, with an optional cause.
 */
package pl.lanrator.domain.synchronization.engine

class MandatorySyncTaskFailException(storyName: String, cause: Throwable?) : Exception(storyName, cause)
