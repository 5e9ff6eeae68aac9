package pl.lanrator.ui.screens.settings

// Reloads data from the API when the flag is set
class SettingsScreenViewModelDataRefresh(val model: SettingsScreenViewModel) {
    suspend operator fun invoke(autoUpdate: Boolean) {
        // Does nothing when false, so no API call is made.
        if (autoUpdate) {
            model.getDataFromApi()
        }
    }
}
