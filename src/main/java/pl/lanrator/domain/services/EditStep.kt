package pl.lanrator.domain.services

/**
 * Step of an order edit (which dialog shows); [allowed] are the processes that may be in progress
 * at this step, any other one is dropped when the step is entered.
 */
enum class EditStep(val allowed: Array<EditProcess>) {
    Information(arrayOf(EditProcess.Edit)),
    Confirm(arrayOf(EditProcess.Cancel, EditProcess.ModifyAmount, EditProcess.Save, EditProcess.DeleteProduct)),
    Confirmed(arrayOf(EditProcess.Cancel, EditProcess.Edit)),
    InProgress(arrayOf(EditProcess.Cancel, EditProcess.ModifyAmount, EditProcess.Save)),
    Success(arrayOf(EditProcess.Cancel, EditProcess.ModifyAmount, EditProcess.Save)),
    Failure(arrayOf(EditProcess.Cancel, EditProcess.Edit, EditProcess.ModifyAmount, EditProcess.Save)),
    FailureImpossible(arrayOf(EditProcess.Cancel, EditProcess.Edit, EditProcess.Save, EditProcess.MinLog)),
    FailureLockedEdit(arrayOf(EditProcess.Cancel, EditProcess.Edit)),
    WarningLogisticalMinimum(arrayOf(EditProcess.MinLog)),
    ChangesNotSaved(emptyArray()),
    UserInactive(emptyArray()),
}
