/*
 * Immutable record pairing a message id with a SEEN or CLICKED type, where id defaults to 0.
 */
package pl.lanrator.data.push

data class PushPendingRequest(
        val id: Long = 0,
        val type: PushPendingRequestType,
        val messageId: String
)
