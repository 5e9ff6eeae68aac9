package pl.lanrator.data.estimatorFresh

import pl.lanrator.R

/** Stage of a fresh-products estimation form, read from its status name. */
enum class StatusTypes(val title: Int?, val statusDesignTypes: StatusDesignTypes) {
    INACTIVE(R.string.estimator_fresh_status_inactive, StatusDesignTypes.OTHER),
    COLLECTING_DECLARATIONS(R.string.estimator_fresh_status_collecting_declarations, StatusDesignTypes.DECLARATIONS_ACTIVE),
    DECLARATION_CORRECTIONS(R.string.estimator_fresh_status_declaration_corrections, StatusDesignTypes.DECLARATIONS_ACTIVE),
    AFTER_DECLARING(R.string.estimator_fresh_status_after_declaring, StatusDesignTypes.OTHER),
    FINISHED(R.string.estimator_fresh_status_finished, StatusDesignTypes.OTHER),
}
