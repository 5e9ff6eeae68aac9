/*
 * Builds, looks up and matches the ids of highlight campaigns. A display id is a content item's id
 * and a suffix joined by a slash, and matchId compares ids by the text before the first slash.
 * Campaigns are Koin beans resolved by their campaign id.
 */
package pl.lanrator.ui.components.highlighting.engine

import org.koin.core.qualifier.named
import pl.lanrator.domain.globalKoin
import pl.lanrator.ui.components.highlighting.engine.bottomSheet.HighlightorBottomSheetContentConfig
import pl.lanrator.ui.components.highlighting.engine.bottomSheet.HighlightorBottomSheetContentData

abstract class HighlightorCampaign : IHighlightorCampaign {
    /**
     * Subclasses may override these. By default a campaign counts one view and needs no other
     * campaign shown first.
     */
    override val maxViews: Int = 1
    override val contentConfig: HighlightorBottomSheetContentConfig = HighlightorBottomSheetContentConfig()
    override val requiredToDisplayCampaign: List<IHighlightorCampaign> = listOf()

    companion object {
        private val DEFAULT_NULL_REGEX = Regex("[^%^\\s]+${Regex.escape("/")}${Regex.escape("null")}")
        private val DEFAULT_MULTIPLE_NAME_REGEX = Regex("[^%^\\s]+${Regex.escape("/")}[^%^\\s]+")

        private fun getPrefix(id: String?): String? {
            id ?: return null

            return id.split("/")[0]
        }

        fun generateId(data: HighlightorBottomSheetContentData?, customId: String?): String? {
            if (data == null) return null

            // A custom id takes priority over the flag: item "a" with customId "x" gives "a/x",
            // and without one it gives "a/multiple" or "a/null".
            return if (customId != null) "${data.id}/$customId"
                else if (data.multipleItems) "${data.id}/multiple"
                else if (!data.multipleItems) "${data.id}/null"
                else null
        }

        fun getCampaign(campaignId: String?) = campaignId ?.let {
            try {
                // Any lookup failure, such as no bean under that name, becomes null instead of an
                // exception.
                globalKoin.get<HighlightorCampaign>(qualifier = named(campaignId))}
            catch (e: Exception) {
                null
            }
        }

        // Keeps the ids sharing the prefix of id: with a custom tracker only the exact id,
        // otherwise only the default "null" and "multiple" style ids
        fun matchId(matchIds: List<String>, id: String?, withCustomTracker: Boolean): List<String> {
            if (id == null || matchIds.isEmpty())
                return listOf()

            val idPrefix = getPrefix(id) ?: return listOf()

            return matchIds.mapNotNull { matchId ->
                when (withCustomTracker) {
                    true -> if ((idPrefix == getPrefix(matchId)) && id == matchId) matchId else null
                    // Here the multiple-name pattern accepts any whitespace-free text around a
                    // slash that has no % or ^. So for id "intro/null", the list ["intro/null",
                    // "intro/x", "other/null"] keeps "intro/null" and "intro/x", while with the
                    // tracker only "intro/null" stays.
                    false -> if ((idPrefix == getPrefix(matchId)) && (DEFAULT_NULL_REGEX.matches(matchId) || DEFAULT_MULTIPLE_NAME_REGEX.matches(matchId))) matchId else null
                }
            }
        }
    }
}
