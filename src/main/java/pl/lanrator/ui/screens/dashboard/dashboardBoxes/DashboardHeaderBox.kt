/*
 * Renders a dashboard header with the current contractor as a store row and, for self-service
 * baskets with a hall set, a divider and a hall row. Basket and user data come from injected
 * services as flows collected into Compose state, so the header recomposes when they change.
 */
package pl.lanrator.ui.screens.dashboard.dashboardBoxes

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import org.koin.compose.koinInject
import pl.lanrator.domain.withoutLeadingZeroes
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.screens.velviLio.components.HallComponent
import pl.lanrator.ui.screens.velviLio.components.StoreComponent

@Composable
fun DashboardHeaderBox(onStoreClick: () -> Unit = {}, onHallClick: () -> Unit = {}, isExpanded: Boolean = true){

    val baskets: Baskets = koinInject<Baskets>()
    val service: UserService = koinInject<UserService>()

    val activeBasket = baskets.active.collectAsState()

    val contractor = service.contractor.collectAsState()
    val hall = service.hall.collectAsState()
    val isAkw = service.isAKW().collectAsState()

    // Primary text uses a non-blank shortName and otherwise falls back to contractorName.
    StoreComponent(
        onClick = {
            if(isAkw.value){
                // A plain click reaches onStoreClick only while isAKW() emits true; a long click
                // always forwards.
                onStoreClick()
            }
        },
        onLongClick = { onStoreClick() },
        primaryText = contractor.value?.shortName.takeIf { !it.isNullOrBlank() } ?: contractor.value?.contractorName,
        secondaryText = contractor.value?.contractorName,
        compact = !isExpanded,
    )


    // The hall section appears only for SelfService baskets with a non-null hall.
    if(activeBasket.value.basketType == BasketType.SelfService && hall.value != null){

        HorizontalDivider()

        // The street joins street and house number with a space, skipping nulls: "Main" and "5"
        // give "Main 5", "Main" and null give "Main".
        HallComponent(
            onClick = { onHallClick() },
            onActionClick = { onHallClick() },
            city = hall.value?.city,
            street = listOfNotNull(hall.value?.street, hall.value?.houseNumber).joinToString(" "),
            name = hall.value?.name,
            label = hall.value?.name,
            selected = true
        )

    }


}
