package pl.lanrator.domain.filters

private class FiltersLoading1 : suspend (Set<String>) -> Boolean {
    /**
     * Loading holds while at least one tag is present.
     */
    override suspend fun invoke(set: Set<String>) = set.isNotEmpty()
}
