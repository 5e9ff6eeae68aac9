/*
 * Wraps another no-argument function and, when invoked, calls it and returns its value unchanged.
 * The index fixed at construction picks a switch branch, yet every branch, cases 0 through 28 and
 * the default, makes the same call. So the result and side effects come only from the wrapped
 * function, whatever the index. Nothing is cached: each invoke runs the wrapped function again.
 */
package pl.lanrator.ui;

import com.fendedex.fenix.v2.presentation.screen.account.components.FenixConfirmDeleteAccountDialogKt;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.filters.components.FiltersHeaderKt;
import pl.lanrator.ui.components.filters.components.FiltersLayoutTagsKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.EditInformationDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderChangesWereNotRecordedDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderConfirmationDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderConfirmationErrorDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderConfirmedDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderDiscardWasSuccessfulDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderDiscardingDialogKtKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderDiscardingErrorDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderEditionFailedDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderEditionLackOfActivityDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderEditionSuccessfulDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderQuestioningToApplyChangesDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.PricesAndBenefitsDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderApprovingChangesDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderCancelConfirmationDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderCancelDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderCancelErrorDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderChangesNotIntroducedDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderChangesNotSaveDialogKtKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderEditingConfirmationDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderEditingErrorDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderEditingImpossibleLockedDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderEditingInformationDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderEditingNotPossibleDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderLogisticMinimumNotMetDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderProductDeleteDialogKt;

/**
 * Implements Kotlin's Function0, so an instance can be passed wherever a no-argument Kotlin lambda
 * is expected; invoke returns Object because the interface is used without a type argument.
 */
public final class DialogActionDispatcher implements Function0 {

    /**
     * Selects the switch branch; any int is accepted, and values below 0 or above 28 reach the
     * default branch, which makes the same call as the numbered cases.
     */
    public final int index;

    /**
     * The callback run on each invoke; the constructor does not check it, so a null here fails
     * with a NullPointerException only once invoke is called.
     */
    public final Function0 function;

    /**
     * Takes the wrapped function first and the index second; both fields are final, so an instance
     * keeps the same target and branch for its whole life.
     */
    public DialogActionDispatcher(Function0 function0, int i) {
        this.index = i;
        this.function = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: instances built with index 3, 28 or 99 all end by calling function.invoke()
        // once and returning what it returns; only the branch taken differs.
        switch (this.index) {
            case 0:
                // Exceptions thrown by the wrapped function are not caught here and pass straight
                // to the caller of invoke.
                return this.function.invoke();
            case 1:
                return this.function.invoke();
            case 2:
                return this.function.invoke();
            case 3:
                return this.function.invoke();
            case 4:
                return this.function.invoke();
            case 5:
                return this.function.invoke();
            case 6:
                return this.function.invoke();
            case 7:
                return this.function.invoke();
            case 8:
                return this.function.invoke();
            case 9:
                return this.function.invoke();
            case 10:
                return this.function.invoke();
            case 11:
                return this.function.invoke();
            case 12:
                return this.function.invoke();
            case 13:
                return this.function.invoke();
            case 14:
                return this.function.invoke();
            case 15:
                return this.function.invoke();
            case 16:
                return this.function.invoke();
            case 17:
                return this.function.invoke();
            case 18:
                return this.function.invoke();
            case 19:
                return this.function.invoke();
            case 20:
                return this.function.invoke();
            case 21:
                return this.function.invoke();
            case 22:
                return this.function.invoke();
            case 23:
                return this.function.invoke();
            case 24:
                return this.function.invoke();
            case 25:
                return this.function.invoke();
            case 26:
                return this.function.invoke();
            case 27:
                return this.function.invoke();
            case 28:
                return this.function.invoke();
            // Reached for negative indices and any above 28, with the same single call as the
            // numbered cases.
            default:
                return this.function.invoke();
        }
    }
}
