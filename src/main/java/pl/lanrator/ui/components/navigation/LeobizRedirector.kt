/*
 * Launches the Leobiz app and handles switching contractor after a redirect from it. Shared state
 * lives in Cfg.Flags.changeUserAfterRedirectionFromLeobiz. markChangeUserDialogIfNeeded fills it
 * in, hideChangeUserDialog and forceSync replace it with edited copies, and the dialog composable
 * reads it. Switching stores a visit for today and updates the current contractor. Only then does
 * it raise the flags that force a sync and redirect to the sync activity.
 */
package pl.lanrator.ui.components.navigation

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import pl.lanrator.BuildConfig
import pl.lanrator.Cfg
import pl.lanrator.data.contractor.Contractor
import pl.lanrator.data.contractor.SalesRepContractorVisit
import pl.lanrator.data.contractor.VisitForDay
import pl.lanrator.domain.database.dao.ContractorDao
import pl.lanrator.domain.database.dao.DatedSalesRepContractorsDao
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.activities.main.MainActivityViewModel
import pl.lanrator.ui.base.endOfToday
import pl.lanrator.ui.base.startOfToday
import timber.log.Timber

class LeobizRedirector(
    private val context: Context,
    val userService: UserService,
    val contractorDao: ContractorDao,
    private val datedSalesRepContractorsDao: DatedSalesRepContractorsDao,
) : KoinComponent {

    /**
     * Any exception during the lookup or check is logged and treated as an invalid version.
     */
    private fun isLeobizAppVersionValid(): Boolean {
        // Only logs the allowed ranges parsed from the login info's leobizAppVersion.
        Timber.tag("LeobizRedirector").d(
            "leobiz allowed visions: " +
            ValidVersionRange.parseValidVersionsRanges(userService.loginInfo.value?.leobizAppVersion)
                .joinToString {
                    it.literal ?: "empty version"
                })

        return try {
            // This lookup runs before the firebase shortcut, so a package that cannot be found
            // returns false even on firebase builds.
            val packageInfo =
                context.packageManager.getPackageInfo(
                    BuildConfig.PRESET.linkToLeobizApp.leobizAppPackage,
                    0
                )
            // Firebase builds skip the version check
            Cfg.isFirebaseVersion() ||
                    ValidVersionRange.isLeobizVersionValid(
                        packageInfo.versionName,
                        userService.loginInfo.value?.leobizAppVersion
                    )
        } catch (e: Exception) {
            Timber.tag("LeobizRedirector").e(e.message ?: "unknown error while checking version")
            false
        }
    }

    /**
     * Copying keeps the other fields of the current state, so only forceSync changes.
     */
    fun forceSync() {
        val flags = Cfg.Flags
        flags.changeUserAfterRedirectionFromLeobiz.value =
            flags.changeUserAfterRedirectionFromLeobiz.value.copy(forceSync = true)
    }

    /**
     * The contractor fields stay set, so the dialog's confirm callback can still read the target
     * contractor.
     */
    fun hideChangeUserDialog() {
        val flags = Cfg.Flags
        flags.changeUserAfterRedirectionFromLeobiz.value =
            flags.changeUserAfterRedirectionFromLeobiz.value.copy(shouldShowChangingContractorDialog = false)
    }

    /**
     * Acts only for a sales representative whose redirect targets a contractor other than the
     * current one. Otherwise the flag is left as it is.
     */
    fun markChangeUserDialogIfNeeded(contractorIdToRedirect: String) {
        val userIsSalesRepresentative = userService.isSalesRepresentative.value

        if (userIsSalesRepresentative && contractorIdToRedirect != userService.contractorId) {
            // Runs the database lookup on the IO dispatcher. An id with no stored contractor
            // leaves the flag unchanged, so no dialog appears.
            GlobalScope.launch(Dispatchers.IO) {
                contractorDao.getById(contractorIdToRedirect)?.let { contractor ->
                    Cfg.Flags.changeUserAfterRedirectionFromLeobiz.value = LeobizRedirectionContractor(
                        currentContractorName = userService.contractor.value?.contractorName,
                        contractorToChange = contractor,
                        shouldShowChangingContractorDialog = true,
                    )
                }
            }
        }
    }



    /**
     * The same not-installed error dialog covers a missing launch intent and a version outside the
     * allowed ranges.
     */
    fun redirectToLeobiz(viewModel : MainActivityViewModel) {
        val leobitAppIntent = context.packageManager.getLaunchIntentForPackage(
            BuildConfig.PRESET.linkToLeobizApp.leobizAppPackage
        )

        // Short-circuits, so the version check runs only when a launch intent exists.
        if (leobitAppIntent == null || !isLeobizAppVersionValid()) {
            viewModel.showLeobizAppNotInstalledErrorDialog.value = true
        } else {
            context.startActivity(leobitAppIntent)

        }
    }

    /**
     * Assigns the sync flags only after the visit and the new contractor id are stored.
     */
    suspend fun startSynchronisationForContractor(contractor: Contractor) {
        // idx joins the contractor name and the current epoch millis. For example, "Shop" at
        // 1700000000000 gives "Shop1700000000000".
        val visit = SalesRepContractorVisit(
            contractorId = contractor.id,
            idx = contractor.contractorName + System.currentTimeMillis(),
            dateFrom = startOfToday(),
            dateTo = endOfToday(),
            dayOfVisit = VisitForDay.RememberedToday
        )

        datedSalesRepContractorsDao.insertVisit(listOf(visit))
        userService.updateContractorId(contractor.id, contractor.businessUnit)
        Cfg.Flags.syncCurrentVersion.value = ""
        forceSync()
        Cfg.Flags.redirectToSyncActivity.value = true
    }

}
