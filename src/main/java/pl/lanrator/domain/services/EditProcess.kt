package pl.lanrator.domain.services

/**
 * What an order edit is doing: editing the order itself, cancelling it, changing amounts, saving
 * the changes, deleting a product or passing the logistic minimum check.
 */
enum class EditProcess {
    Edit,
    Cancel,
    ModifyAmount,
    Save,
    DeleteProduct,
    MinLog,
}
