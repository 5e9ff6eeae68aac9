package pl.lanrator.ui.screens.tradingActions.html

data class HtmlModel(
    val list: List<HtmlComponent>? = null
)
