/*
 * Marks a sendBatch result in which no rows were claimed, ending the burst.
 */
package pl.lanrator.domain.analitics.handlers.interactions

class NoItemsToSendException : Exception()
