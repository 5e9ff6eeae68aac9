/*
 * Packs one of thirty calls and up to three captured values into a single no-argument callable, so
 * UI code can pass it around as a click handler or callback. Each constructor stores its values in
 * firstArg, secondArg and thirdArg, and either fixes caseIndex or takes it from the caller. Later,
 * invoke reads caseIndex, casts the three fields back to the types that call takes, makes the call
 * and returns its result. The fields are set once in a constructor and only read afterwards, so
 * one instance can be invoked any number of times with the same values.
 */
package pl.lanrator.ui

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.os.Bundle

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import androidx.room.BaseRoomConnectionManager

import com.fendedex.fenix.v2.presentation.FenixDestination
import com.fendedex.fenix.v2.presentation.components.navigation.FenixNavigator
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.FenixUserDataEditionViewModel
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.contactData.FenixEditDataFlowMode
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.contactData.submitContactData
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.personalData.handleBackAction
import com.fendedex.fenix.v2.presentation.screen.dataCompletionForm.verificationMethod.onVerificationMethodChosen
import com.fendedex.fenix.v2.presentation.screen.login.resetPasswordField
import com.fendedex.fenix.v2.presentation.screen.login.updateAppInfoState

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

import pl.lanrator.data.action.ActionTask
import pl.lanrator.data.basket.summary.AssortmentDetails
import pl.lanrator.data.occasions.Occasion
import pl.lanrator.data.occasions.OccasionsType
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.promotions.withBonus.PromotionWithBonusStatus
import pl.lanrator.domain.analitics.SharedIdentifier
import pl.lanrator.domain.deeplinks.DeeplinksService
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.services.OrderApproveState
import pl.lanrator.ui.base.AppBarKey
import pl.lanrator.ui.base.CollapsingNestedScrollConnection
import pl.lanrator.ui.base.HurtHandleEventsService
import pl.lanrator.ui.base.animateCollapsedState
import pl.lanrator.ui.components.HurtTooltipOption
import pl.lanrator.ui.components.alerts.NotificationBellViewModel
import pl.lanrator.ui.components.alerts.onBellSeenAndClose
import pl.lanrator.ui.components.filters.launchAcceptFilters
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListBehavior
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListState
import pl.lanrator.ui.components.promotionLadder.showPromotionLadder
import pl.lanrator.ui.components.tooltip.dismissTooltipAndInvoke
import pl.lanrator.ui.components.tooltip.selectTooltipOption
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.basket.summary.SummaryViewModel
import pl.lanrator.ui.screens.basket.summary.components.assortment.confirmDeleteAssortment
import pl.lanrator.ui.screens.basket.summary.components.assortment.setOneOfTwoFlags
import pl.lanrator.ui.screens.occasions.box.components.openOccasionOffer
import pl.lanrator.ui.screens.orderHistory.details.dialogs.confirmOrSetInProgress
import pl.lanrator.ui.screens.orderHistory.details.history.OrderDetailsScreen
import pl.lanrator.ui.screens.orderHistory.details.history.OrderHistoryDetailsViewModel
import pl.lanrator.ui.screens.orderHistory.details.history.removeProductWithPromotionsAndClose
import pl.lanrator.ui.screens.promotions.components.list.clearSearchAndNotify
import pl.lanrator.ui.screens.promotions.components.withBonus.details.statusSectionComponents.onStatusButtonClick
import pl.lanrator.ui.screens.scanner.ScannerScreen
import pl.lanrator.ui.screens.scanner.ScannerViewModel
import pl.lanrator.ui.screens.scanner.dialogs.confirmChangeToSelfservice
import pl.lanrator.ui.screens.tradingActions.details.components.onTaskButtonClick
import pl.lanrator.ui.screens.userData.yourClients.components.selectAndNotify

/**
 * Shared Function0 for several lambda bodies: caseIndex selects the body,
 * the three captured values are passed on to it.
 */
public final class DispatchedInvoker : Function0<Any?> {
    /**
     * Picks the branch in invoke. Values 0 through 28 each select one call, and any other value,
     * such as 29 or -1, falls to the final branch. Two constructors fix it at 1 and 9; the others
     * accept any Int with no range check.
     */
    @JvmField
    public val caseIndex: Int
    /**
     * The three slots are typed Any?, so nothing checks them when the object is built. A mismatch
     * between what was stored and the branch caseIndex selects shows up only when invoke runs, as
     * a failed cast. A null in a slot that is cast to a non-null type fails there too.
     */
    @JvmField
    public val firstArg: Any?
    @JvmField
    public val secondArg: Any?
    @JvmField
    public val thirdArg: Any?

    public constructor(firstArg: BaseRoomConnectionManager, secondArg: BaseRoomConnectionManager.DriverWrapper, thirdArg: String) {
        // This overload always selects case 1, so a Room manager, its driver wrapper and a string
        // can only reach the call in that branch.
        caseIndex = 1
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * The first parameter lands in thirdArg, not firstArg. This lets a caller list the values in
     * the order the target takes them. For example, case 10 built as (viewModel, stateA, stateB,
     * 10) becomes submitContactData(viewModel, stateA, stateB).
     */
    public constructor(thirdArg: Any?, firstArg: MutableState<*>, secondArg: MutableState<*>, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.thirdArg = thirdArg
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Parameters map to thirdArg, secondArg and firstArg. For example,
     * DispatchedInvoker(viewModel, navigator, state, 18) becomes cancelEditAndLeave(viewModel,
     * navigator, state). When the last value is a MutableState and the second is not, overload
     * resolution picks this form over the all-Any? one.
     */
    public constructor(thirdArg: Any?, secondArg: Any?, firstArg: MutableState<*>, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.thirdArg = thirdArg
        this.secondArg = secondArg
        this.firstArg = firstArg
    }

    // The trailing flag only tells this overload apart from the one above.
    public constructor(secondArg: Any?, thirdArg: Any?, firstArg: MutableState<*>, caseIndex: Int, marker: Boolean) {
        // Parameters map to secondArg, thirdArg and firstArg. For example, case 25 built as
        // (option, text, state, 25, flag) is dispatched as selectTooltipOption(option, text,
        // state).
        this.caseIndex = caseIndex
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.firstArg = firstArg
    }

    /**
     * Parameters map to firstArg, thirdArg and secondArg. For example, case 2 built as (navigator,
     * destination, cleanDestination, 2) calls navigateAndClean with those values in the same
     * order. Every parameter is Any?, so the compiler checks none of the types here.
     */
    public constructor(firstArg: Any?, thirdArg: Any?, secondArg: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.thirdArg = thirdArg
        this.secondArg = secondArg
    }

    public constructor(secondArg: Function1<*, *>, firstArg: TextFieldValue, thirdArg: Function0<*>) {
        // Fixes case 9 and stores the callback, text value and second callback in the slots that
        // clearSearchAndNotify reads back in that order.
        caseIndex = 9
        this.secondArg = secondArg
        this.firstArg = firstArg
        this.thirdArg = thirdArg
    }

    public final override fun invoke(): Any? {
        // Each branch returns its target's result as Any?, so a caller using this as a Function0
        // gets whatever the target returns, Unit included.
        when (this.caseIndex) {
            // Case 0 casts thirdArg to String. A caller using an all-Any? constructor must put the
            // text in the parameter that maps to thirdArg, or the cast fails.
            0 -> {
                return selectAndNotify(
                    this.firstArg as MutableState<*>,
                    this.thirdArg as String,
                    this.secondArg as Function1<*, *>)
            }
            // Only the Room overload sets case 1, so these casts match the types that
            // constructor's signature enforces.
            1 -> {
                return BaseRoomConnectionManager.DriverWrapper.a(
                    this.firstArg as BaseRoomConnectionManager,
                    this.secondArg as BaseRoomConnectionManager.DriverWrapper,
                    this.thirdArg as String)
            }
            2 -> {
                return FenixNavigator.navigateAndClean(
                    this.firstArg as FenixNavigator,
                    this.thirdArg as FenixDestination,
                    this.secondArg as FenixNavigator.CleanDestination)
            }
            3 -> {
                return FenixNavigator.navigateWithOptions(
                    this.firstArg as FenixNavigator,
                    this.thirdArg as FenixDestination,
                    this.secondArg as Function1<*, *>)
            }
            // The CoroutineScope here, and in cases 5 and 19, is the one captured at construction.
            // invoke forwards it as stored.
            4 -> {
                return launchAcceptFilters(
                    this.firstArg as CoroutineScope,
                    this.thirdArg as Filters,
                    this.secondArg as Function2<*, *, *>)
            }
            5 -> {
                return showPromotionLadder(
                    this.firstArg as CoroutineScope,
                    this.thirdArg as Offer,
                    this.secondArg as HurtHandleEventsService)
            }
            6 -> {
                return onTaskButtonClick(
                    this.firstArg as ActionTask,
                    this.thirdArg as Context,
                    this.secondArg as DeeplinksService)
            }
            7 -> {
                return confirmDeleteAssortment(
                    this.thirdArg as SummaryViewModel,
                    this.secondArg as AssortmentDetails,
                    this.firstArg as MutableState<*>)
            }
            // Case 8 reads the slots in plain order: first, second, third. The last is cast to
            // State, not MutableState, so a read-only state fits there.
            8 -> {
                return setOneOfTwoFlags(
                    this.firstArg as MutableState<*>,
                    this.secondArg as MutableState<*>,
                    this.thirdArg as State<*>)
            }
            // Matches the fixed-case constructor, which stores the values in the same order this
            // call reads them.
            9 -> {
                return clearSearchAndNotify(
                    this.secondArg as Function1<*, *>,
                    this.firstArg as TextFieldValue,
                    this.thirdArg as Function0<*>)
            }
            10 -> {
                return submitContactData(
                    this.thirdArg as FenixUserDataEditionViewModel,
                    this.firstArg as MutableState<*>,
                    this.secondArg as MutableState<*>)
            }
            11 -> {
                return handleBackAction(
                    this.firstArg as FenixEditDataFlowMode,
                    this.thirdArg as Activity,
                    this.secondArg as Function0<*>)
            }
            // The Bundle, Context and ComponentName are read from the first, third and second
            // slots in that order. A caller must store them to match.
            12 -> {
                return SharedIdentifier.Companion.recordShareTarget(
                    this.firstArg as Bundle,
                    this.thirdArg as Context,
                    this.secondArg as ComponentName)
            }
            13 -> {
                return ScannerScreen.handleScannerAction(
                    this.firstArg as Context,
                    this.thirdArg as State<*>,
                    this.secondArg as State<*>)
            }
            // The state stored in firstArg is cast to MutableState here. A read-only State in that
            // slot would fail the cast when invoked.
            14 -> {
                return CollapsingNestedScrollConnection.isTobBarVisible(
                    this.thirdArg as CollapsingNestedScrollConnection,
                    this.secondArg as AppBarKey,
                    this.firstArg as MutableState<*>)
            }
            15 -> {
                return animateCollapsedState(
                    this.thirdArg as Animatable<*, *>,
                    this.firstArg as MutableState<*>,
                    this.secondArg as MutableState<*>)
            }
            16 -> {
                return confirmChangeToSelfservice(
                    this.secondArg as Function1<*, *>,
                    this.thirdArg as ScannerViewModel,
                    this.firstArg as MutableState<*>)
            }
            17 -> {
                return confirmOrSetInProgress(
                    this.secondArg as Function1<*, *>,
                    this.thirdArg as OrderApproveState,
                    this.firstArg as MutableState<*>)
            }
            18 -> {
                return OrderDetailsScreen.cancelEditAndLeave(
                    this.thirdArg as OrderHistoryDetailsViewModel,
                    this.secondArg as HurtNavigator,
                    this.firstArg as MutableState<*>)
            }
            19 -> {
                return OrderDetailsScreen.launchBackNavigation(
                    this.thirdArg as CoroutineScope,
                    this.secondArg as HurtNavigator,
                    this.firstArg as MutableState<*>)
            }
            20 -> {
                return removeProductWithPromotionsAndClose(
                    this.thirdArg as OrderHistoryDetailsViewModel,
                    this.secondArg as State<*>,
                    this.firstArg as MutableState<*>)
            }
            21 -> {
                return onStatusButtonClick(
                    this.firstArg as PromotionWithBonusStatus,
                    this.thirdArg as Function0<*>,
                    this.secondArg as Function0<*>)
            }
            // The third value is cast to Lazy<*>, so the stored object must be the Lazy holder
            // itself, not the value it yields.
            22 -> {
                return FilterTreeListBehavior.toggleTreeNode(
                    this.firstArg as FilterTreeListBehavior,
                    this.thirdArg as FilterTreeListState,
                    this.secondArg as Lazy<*>)
            }
            // Cases 23 and 11 both take a FenixEditDataFlowMode, but from different slots:
            // secondArg here and firstArg in case 11.
            23 -> {
                return onVerificationMethodChosen(
                    this.thirdArg as FenixNavigator,
                    this.secondArg as FenixEditDataFlowMode,
                    this.firstArg as MutableState<*>)
            }
            24 -> {
                return dismissTooltipAndInvoke(
                    this.thirdArg as Function0<*>,
                    this.secondArg as Function0<*>,
                    this.firstArg as MutableState<*>)
            }
            25 -> {
                return selectTooltipOption(
                    this.secondArg as HurtTooltipOption,
                    this.thirdArg as String,
                    this.firstArg as MutableState<*>)
            }
            26 -> {
                return openOccasionOffer(
                    this.firstArg as HurtNavigator,
                    this.thirdArg as OccasionsType,
                    this.secondArg as Occasion)
            }
            27 -> {
                return resetPasswordField(
                    this.thirdArg as Function0<*>,
                    this.firstArg as MutableState<*>,
                    this.secondArg as MutableState<*>)
            }
            // Ref.ObjectRef is the Kotlin box for a captured var. The target gets the same box the
            // creator captured, so any change it makes is visible to the creator.
            28 -> {
                return updateAppInfoState(
                    this.firstArg as MutableState<*>,
                    this.thirdArg as Ref.ObjectRef<*>,
                    this.secondArg as MutableState<*>)
            }
            else -> {
                // Every caseIndex not matched above lands here. A stray index such as 42 still
                // runs onBellSeenAndClose, and fails only if these casts do.
                return onBellSeenAndClose(
                    this.thirdArg as NotificationBellViewModel,
                    this.secondArg as Function0<*>,
                    this.firstArg as MutableState<*>)
            }
        }
    }
}
