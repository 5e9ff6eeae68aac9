/*
 * Adapts one stored object into a zero-argument Kotlin function: each instance keeps a target and
 * an integer accessor, and each invoke casts the target to the type the chosen branch expects and
 * passes it to one fixed call. Because accessor is a val, every call on a given instance runs the
 * same branch. The cast runs only when invoke runs, so a mismatched target fails at call time, not
 * at construction.
 */
package pl.lanrator

import android.app.Service

import androidx.room.RoomDatabase
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

import coil.decode.BitmapFactoryDecoder
import coil.decode.GifDecoder
import coil.decode.SvgDecoder

import com.fendedex.fenix.v1.presentation.login.FenixLoginViewModel
import com.fendedex.fenix.v1.presentation.views.FenixEditText
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.FenixUserDataEditionViewModel
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.contactData.FenixUserContactDataScreenKt
import com.fendedex.fenix.v2.presentation.screen.login.FenixLoginScreenKt
import com.fendedex.shared_lib.SharedStore

import java.util.concurrent.Callable

import kotlin.jvm.internal.Ref

import org.koin.android.scope.ServiceExtKt

import pl.lanrator.data.promotions.withBonus.PromotionWithBonusItems
import pl.lanrator.data.userSettings.NavigationHistory
import pl.lanrator.di.BasketModuleKt
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.analitics.SharedIdentifier
import pl.lanrator.domain.analitics.handlers.historic.RecentEventsWrapperImpl
import pl.lanrator.domain.user.UserScope
import pl.lanrator.ui.base.ExtensionsKt
import pl.lanrator.ui.base.scrollHeaders.HeaderModifiersKt
import pl.lanrator.ui.base.scrollHeaders.HurtHeaderScrollableStateImpl
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintStepTwoBottomSheetFieldKt
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.PhotoPreviewDetails
import pl.lanrator.ui.screens.coupons.CouponsOnlineFilter
import pl.lanrator.ui.screens.dashboard.banner.DashboardBannerBoxKt
import pl.lanrator.ui.screens.debug.DebugDatabaseViewModel
import pl.lanrator.ui.screens.debug.DebugDatabaseViewerScreenKt
import pl.lanrator.ui.screens.downloads.list.DownloadsFilters
import pl.lanrator.ui.screens.tallerio.TallerioFilters
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketExtensionsKt
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettingsParams
import pl.lanrator.ui.screens.promotions.components.withBonus.list.PromotionWithBonusKt
import pl.lanrator.ui.screens.velviLio.details.hallDetails.CurrentContractorHallsBottomSheetKt
import pl.lanrator.ui.screens.velviLio.details.hallDetails.components.CurrentContractorHallsViewModel
import pl.lanrator.ui.screens.tradingActions.list.components.TradingActionItemBox
import pl.lanrator.ui.screens.tradingActions.list.components.TradingActionListItemBoxKt

/** No-argument callback that forwards [target] to the action selected by [accessor]. */
class DeferredActionDispatcher(val target: Any?, val accessor: Int) : Function0<Any?> {
    /**
     * The when expression is the whole result: invoke returns whatever the selected call returns,
     * typed as Any?. Accessors 0 through 28 each select one branch, and any other value, negatives
     * and 29 or above included, falls through to the else branch.
     */
    override operator fun invoke(): Any? = when (accessor) {
        // For example, an instance built with a TallerioFilters.ShowOnly.Token and accessor 0
        // passes that token on. Accessor 16 calls a method of the same name on a different Token
        // type, so the two accessors are not interchangeable.
        0 -> TallerioFilters.ShowOnly.Token.resolveDisplayText(this.target as TallerioFilters.ShowOnly.Token)
        1 -> CurrentContractorHallsBottomSheetKt.clearSearchQuery(this.target as CurrentContractorHallsViewModel)
        // Branches 2 and 3 both call into RoomDatabase but cast the target to different functional
        // types, Runnable and Callable, so the target must match the accessor chosen.
        2 -> RoomDatabase.d(this.target as Runnable)
        3 -> RoomDatabase.b(this.target as Callable<*>)
        4 -> SharedStore.createDefaultState(this.target as SharedStore)
        5 -> NewComplaintStepTwoBottomSheetFieldKt.onPhotoPreviewClick(this.target as PhotoPreviewDetails)
        6 -> PromotionPacketExtensionsKt.progressBarTooltipTextResId(this.target as PromotionPacketSettingsParams)
        7 -> NavigationHistory.buildReadableParams(this.target as NavigationHistory)
        8 -> FenixUserContactDataScreenKt.onContactDataSubmit(this.target as FenixUserDataEditionViewModel)
        9 -> ServiceExtKt.a(this.target as Service)
        10 -> BasketModuleKt.createOwnerParameters(this.target as UserScope)
        11 -> FrameworkSQLiteOpenHelper.a(this.target as FrameworkSQLiteOpenHelper)
        12 -> AnaliticsService.resolveHandlers(this.target as AnaliticsService)
        13 -> SharedIdentifier.registeredMessage(this.target as SharedIdentifier)
        14 -> DownloadsFilters.asExtraMethod(this.target as DownloadsFilters.Search)
        15 -> FenixLoginViewModel.runAutoLogin(this.target as FenixLoginViewModel)
        16 -> CouponsOnlineFilter.ShowOnly.Token.resolveDisplayText(this.target as CouponsOnlineFilter.ShowOnly.Token)
        17 -> ExtensionsKt.resolveArguments(this.target as Array<*>)
        // The star projection means the cast checks only that the target is a Ref.ObjectRef, not
        // the type of the value it holds.
        18 -> DebugDatabaseViewerScreenKt.setShowForQuery(this.target as Ref.ObjectRef<*>)
        19 -> DebugDatabaseViewerScreenKt.onClearQueryClicked(this.target as DebugDatabaseViewModel)
        20 -> RecentEventsWrapperImpl.resolveHandlers(this.target as RecentEventsWrapperImpl)
        21 -> TradingActionListItemBoxKt.runButtonClick(this.target as TradingActionItemBox)
        22 -> HeaderModifiersKt.disableGrayedBackground(this.target as HurtHeaderScrollableStateImpl)
        23 -> BitmapFactoryDecoder.a(this.target as BitmapFactoryDecoder)
        24 -> GifDecoder.a(this.target as GifDecoder)
        25 -> SvgDecoder.a(this.target as SvgDecoder)
        // This is the only cast to a nullable type in this class, so a null target passes the cast
        // and reaches the call. Every other branch casts to a non-null type and throws on a null
        // target.
        26 -> DashboardBannerBoxKt.intOrZero(this.target as Int?)
        27 -> PromotionWithBonusKt.promotionParameters(this.target as PromotionWithBonusItems)
        // The last explicit accessor is 28. The else branch after it names the v2
        // FenixLoginViewModel in full because the simple name refers to the v1 class imported for
        // accessor 15.
        28 -> FenixEditText.clearInput(this.target as FenixEditText)
        else -> FenixLoginScreenKt.requestAppInfoRefresh(this.target as com.fendedex.fenix.v2.presentation.screen.login.FenixLoginViewModel)
    }
}
