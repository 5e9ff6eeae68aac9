/*
 * Turns one Function1 class into six different callbacks, chosen by the integer kind. The
 * constructor stores five untyped captures and a scope, and invoke casts them to the types of the
 * chosen handler and adds the call's argument as the last parameter. The constructor that takes a
 * CoroutineScope first only reorders its arguments into the primary one. Nothing is checked when
 * the object is built, so a capture of the wrong type shows up only as a ClassCastException on the
 * first invoke.
 */
package pl.lanrator.ui

import android.content.Context

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.ClipboardManager

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

import pl.lanrator.data.deals.DealDetailProduct
import pl.lanrator.data.offer.Offer
import pl.lanrator.ui.base.onEditableTextFocusChanged
import pl.lanrator.ui.components.deals.onCountValueChanged
import pl.lanrator.ui.components.filters.FiltersLayoutState
import pl.lanrator.ui.components.filters.modules.list.FilterListBehavior
import pl.lanrator.ui.components.filters.modules.list.FilterListContent
import pl.lanrator.ui.components.filters.modules.list.FilterListState
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.dashboard.box.components.DashboardProductLayoutViewModel
import pl.lanrator.ui.screens.dashboard.box.components.onOfferCallbackInvoked
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.ProductBoxType
import pl.lanrator.ui.screens.deals.components.details.DealDetailsCountConfig
import pl.lanrator.ui.screens.debug.DebugDatabaseViewModel
import pl.lanrator.ui.screens.debug.DebugTableScope
import pl.lanrator.ui.screens.debug.buildQueriesTableItems
import pl.lanrator.ui.screens.settings.components.onAmountFocusChanged
import pl.lanrator.ui.screens.settings.model.SettingsItem

class ActionLambda : Function1<Any?, Any?> {
    /**
     * Kinds 0 to 4 each select one handler. Every other value, negative ones included, reaches
     * onCountValueChanged.
     */
    val kind: Int
    /**
     * The meaning of each slot depends on kind. For example, scope is a CoroutineScope for kinds
     * 0, 1 and 4 and for the fallback, a Context for kind 2, and a MutableState<Boolean> for kind
     * 3.
     */
    val p1: Any?
    val p2: Any?
    val p3: Any?
    val p4: Any?
    val p5: Any?
    val scope: Any?

    constructor(
        scope: CoroutineScope,
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?,
        kind: Int
    ) : this(p1, p2, p3, p4, p5, scope, kind)

    /**
     * Stores the arguments exactly as given, with no type checks.
     */
    constructor(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, scope: Any?, kind: Int) {
        this.kind = kind
        this.p1 = p1
        this.p2 = p2
        this.p3 = p3
        this.p4 = p4
        this.p5 = p5
        this.scope = scope
    }

    /**
     * Returns whatever the selected handler returns. Casts to generic types such as
     * Function1<CharSequence, Unit> check only the raw type, so a wrong element type fails later,
     * inside the handler.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // Here value is the LazyListScope receiver that the list content runs in.
            0 -> FilterListContent.filterListItems(
                p1 as FiltersLayoutState,
                p2 as FilterListState,
                p3 as List<*>,
                p4 as FilterListContent,
                p5 as FilterListBehavior,
                scope as CoroutineScope,
                value as LazyListScope
            )

            // Used as a focus listener: value is the new FocusState.
            1 -> onEditableTextFocusChanged(
                scope as CoroutineScope,
                p1 as MutableLongState,
                p2 as TextFieldState,
                p3 as Function1<CharSequence, Unit>,
                p4 as Function1<*, *>,
                p5 as MutableState<CharSequence>,
                value as FocusState
            )

            // This is the only branch that casts scope to a Context. p4 is a mutable Ref shared
            // with the code that built the lambda.
            2 -> buildQueriesTableItems(
                p1 as DebugDatabaseViewModel.QueriedTable,
                p2 as DebugDatabaseViewModel,
                p3 as State<String>,
                p4 as Ref.ObjectRef<String>,
                p5 as ClipboardManager,
                scope as Context,
                value as DebugTableScope
            )

            // Here scope is a MutableState<Boolean>, not a coroutine scope.
            3 -> onAmountFocusChanged(
                p1 as MutableState<String?>,
                p2 as MutableIntState,
                p3 as SettingsItem.AlertSelector,
                p4 as Function0<Unit>,
                p5 as Function1<Int, Unit>,
                scope as MutableState<Boolean>,
                value as FocusState
            )

            // value is cast to HurtNavigator just like p5, so the handler receives two navigators.
            4 -> onOfferCallbackInvoked(
                scope as CoroutineScope,
                p1 as DashboardProductLayoutViewModel,
                p2 as Offer,
                p3 as ProductBoxType,
                p4 as Context,
                p5 as HurtNavigator,
                value as HurtNavigator
            )

            else -> onCountValueChanged(
                scope as CoroutineScope,
                p1 as MutableDoubleState,
                p2 as DealDetailsCountConfig,
                p3 as DealDetailProduct,
                p4 as DealDetailProduct,
                p5 as Function1<Double, Unit>,
                value as Double
            )
        }
    }
}
