package pl.lanrator.ui.screens.tallerio

/**
 * Behaviors come from the given TallerioFilters instance, so each belongs to it.
 */
internal class CategoriesBehaviorFactory(
    private val tallerioFilters: TallerioFilters,
) : () -> TallerioFilters.CategoriesBehavior {
    override fun invoke(): TallerioFilters.CategoriesBehavior {
        return tallerioFilters.CategoriesBehavior()
    }
}
