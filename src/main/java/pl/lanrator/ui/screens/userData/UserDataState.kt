package pl.lanrator.ui.screens.userData

import pl.lanrator.data.regulations.Regulations
import pl.lanrator.ui.screens.userData.model.StaticUserData

data class UserDataState(
    val loading: Boolean = false,
    val staticUserDataActions: List<StaticUserData> = emptyList(),
    val accountActions: List<StaticUserData> = emptyList(),
    val logout: StaticUserData? = null,
    val showLogoutAlert: Boolean = false,
    val rodo: Regulations? = null,
    val isSalesRepresentative: Boolean = false,
)
