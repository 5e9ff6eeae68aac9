/*
 * Turns two captured values, target and delegate, plus an integer accessor into a two-argument
 * Kotlin function. Each invoke casts all four values, the two stored ones followed by the two call
 * arguments, and passes them in that order to the chosen call, returning its result. The accessor
 * is fixed per instance, so the same call runs on every invocation.
 */
package pl.lanrator.ui

import android.content.Context
import android.view.View

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.fendedex.fenix.v1.presentation.login.FenixLoginPage

import kotlin.jvm.internal.Ref

import pl.lanrator.ui.base.permission.PermissionService
import pl.lanrator.ui.base.permission.PermissionServiceKt
import pl.lanrator.ui.components.design.HurtCheckboxSource
import pl.lanrator.ui.screens.documents.details.DocumentDetailsScreen
import pl.lanrator.ui.screens.documents.details.DocumentDetailsViewModel
import pl.lanrator.ui.screens.tallerio.TallerioScreenViewModel
import pl.lanrator.ui.screens.tallerio.search.LeafletSearchBottomSheetKt
import pl.lanrator.ui.screens.settings.components.SettingsSelectorKt
import pl.lanrator.ui.screens.settings.model.SettingsItem

/** Two-argument callback that forwards to the handler selected by [accessor]. */
class ScreenCallbackDispatcher(val target: Any?, val delegate: Any?, val accessor: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Accessors 0 to 3 each select one branch, and any other value uses the SettingsSelectorKt
     * branch. Branches 0, 1 and 3 all expect a LifecycleOwner and a Lifecycle.Event as arguments,
     * but each needs a different stored pair.
     */
    override operator fun invoke(first: Any?, second: Any?): Any? = when (accessor) {
        0 -> DocumentDetailsScreen.onScreenLifecycleEvent(
            target as DocumentDetailsViewModel,
            delegate as MutableState<*>,
            first as LifecycleOwner,
            second as Lifecycle.Event
        )
        1 -> LeafletSearchBottomSheetKt.onScreenResumed(
            target as TallerioScreenViewModel,
            delegate as MutableState<*>,
            first as LifecycleOwner,
            second as Lifecycle.Event
        )
        // Here target is a Ref.BooleanRef, a mutable holder, and the same instance is passed on
        // every call. Any change the callee makes to it is seen by later invocations of this
        // function.
        2 -> FenixLoginPage.onPasswordFocusChanged(
            target as Ref.BooleanRef,
            delegate as FenixLoginPage,
            first as View,
            second as Boolean
        )
        // Both stored values are cast on every call, so a delegate that is not a Context throws
        // here however the arguments are typed.
        3 -> PermissionServiceKt.handleLifecycleEvent(
            target as PermissionService,
            delegate as Context,
            first as LifecycleOwner,
            second as Lifecycle.Event
        )
        else -> SettingsSelectorKt.onSelectionChanged(
            target as SettingsItem.Selector,
            delegate as SettingsItem.SelectorItem,
            first as HurtCheckboxSource,
            second as Boolean
        )
    }
}
