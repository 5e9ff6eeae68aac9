package pl.lanrator.domain.services

import pl.lanrator.Cfg
import org.koin.core.component.KoinComponent

/**
 * Keeps the most recent contractor ids as comma-separated flags.
 */
class ContractorService() : KoinComponent {

    // Joins the last three ids, dropping a leading comma left by an empty stored value
    private fun changeToString(contractors: List<String>): String {
        return contractors.takeLast(3).joinToString(",") { it }
            .replaceFirstChar { if (it == ',') "" else it.toString() }
    }

    /**
     * With an empty stored value, split yields one empty string, which changeToString trims.
     */
    fun updateLastContractors(newContractorId: String, updateLastContractor: Boolean) {
        val contractors = Cfg.Flags.lastContractors.split(",").plus(newContractorId)

        if (updateLastContractor) {
            // LinkedHashSet over the reversed list keeps the latest occurrence, so a repeated id moves to the end.
            Cfg.Flags.lastContractors = changeToString(LinkedHashSet(contractors.reversed()).toList().reversed())
        }

        Cfg.Flags.allLastContractors = changeToString(contractors)
    }
}
