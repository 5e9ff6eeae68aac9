package pl.lanrator.data.estimatorFresh

/** Stage of a fresh-products estimation form, read from its status name. */
enum class StatusTypes {
    INACTIVE,
    COLLECTING_DECLARATIONS,
    DECLARATION_CORRECTIONS,
    AFTER_DECLARING,
    FINISHED,
}
