package pl.lanrator.ui.components.tabs

/**
 * Rule for choosing the selection when the selected tab is no longer among those passed to Tabs.
 */
sealed class OutOfBoundsBehaviour() {
    /**
     * In case of any [Tabs] composable change, don't do anything.
     */
    object DoNothing : OutOfBoundsBehaviour()

    /**
     * In case of any [Tabs] composable change, select last.
     */
    object SelectLast : OutOfBoundsBehaviour()

    /**
     * In case of any [Tabs] composable change, select the tab at the given index.
     */
    data class SelectIndex(val index: Int) : OutOfBoundsBehaviour()

    /**
     * In case of any [Tabs] composable change, select another tab, ex. default one.
     */
    data class SelectTab(val tab: Tab) : OutOfBoundsBehaviour()

    /**
     * In case of any [Tabs] composable change, select first.
     */
    object SelectFirst : OutOfBoundsBehaviour()
}
