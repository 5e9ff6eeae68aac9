package pl.lanrator.ui.screens.deals.details.components

/**
 * Defines possible states of the unsaved promotion dialog status.
 */
enum class DetailsUnsavedPromotionDialogState {
    /**
     * User can leave deal details without adding any benefit.
     */
    WITHOUT_BENEFIT,

    /**
     * User can leave deal details without adding any conditions.
     */
    WITHOUT_PRODUCTS,

    /**
     * User can leave deal details without remove it.
     */
    DONT_SEND,

    /**
     * User can leave deal details without save it.
     */
    DONT_SAVE,

    /**
     * User can leave deal details without saving it with condition products.
     */
    WITHOUT_PRODUCTS_CONDITIONS
}
