/*
 * The two kinds of pending push action, a message seen or clicked.
 */
package pl.lanrator.data.push

enum class PushPendingRequestType {
    SEEN, CLICKED
}
