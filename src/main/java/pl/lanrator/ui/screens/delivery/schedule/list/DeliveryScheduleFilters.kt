/*
 * Narrows delivery day schedules for a list screen through a changes filter and an assortment
 * filter. prepare takes the starting days from allDays, each filter's mutate trims every day's
 * deliveries, and the result is written to items whenever filters change. Each filter rebuilds its
 * options from what the other filters leave. refreshItems republishes the items and removes the
 * changes filter once no delivery in allDays is marked changed.
 */
package pl.lanrator.ui.screens.delivery.schedule.list

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import pl.lanrator.R
import pl.lanrator.data.delivery.Delivery
import pl.lanrator.data.delivery.DeliveryDaySchedule
import pl.lanrator.data.offer.Assortment
import pl.lanrator.domain.filters.FilterUpdateContext
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.filters.StateAndSpec
import pl.lanrator.ui.components.filters.components.HeaderStyle
import pl.lanrator.ui.components.filters.modules.list.FilterListBehavior
import pl.lanrator.ui.components.filters.modules.list.FilterListContent
import pl.lanrator.ui.components.filters.modules.list.FilterListItem
import pl.lanrator.ui.components.filters.modules.list.FilterListMethod
import pl.lanrator.ui.components.filters.modules.list.FilterListState

class DeliveryScheduleFilters(
	viewModelScope: CoroutineScope,
	val items: MutableStateFlow<List<DeliveryDaySchedule>> = MutableStateFlow(emptyList()),
	private val allDays: MutableStateFlow<List<DeliveryDaySchedule>>,
	val assortments: MutableStateFlow<Map<Int, Assortment>>
) : Filters<List<DeliveryDaySchedule>, List<DeliveryDaySchedule>>(viewModelScope), KoinComponent {
		val assortment = AssortmentFilter()
		val changes = Changes()

		init {
			// The changes filter comes first, and its header is hidden through HeaderStyle.Gone.
			filters = listOf(
				spec({ FilterListContent<Changes.Token>(HeaderStyle.Gone) }, ::FilterListBehavior, { changes }),
				spec(::FilterListContent, ::FilterListBehavior, { assortment })
			)
			events.onFiltersChanged = {
				items.value = items()
			}
			// collectLatest drops an unfinished update when a new assortment map arrives.
			// awaitInitialized makes sure the filter state exists before updateFilterTyped edits
			// it.
			scope.launch {
				assortments
					.collectLatest { assortments ->
						awaitInitialized()
						stateUpdate {
							updateFilterTyped(this@DeliveryScheduleFilters.assortment) {
								it?.dataMarkEnabled(assortments.values.map(::FilterListItem))
							}
						}
					}
			}
		}

		override suspend fun collect(context: FiltersCollectContext, state: List<DeliveryDaySchedule>) = state

		/**
		 * allDays is read when each pass starts, so later changes to it show up on the next pass.
		 * collect then returns the filtered list as it is.
		 */
		override suspend fun prepare(context: FiltersCollectContext) = allDays.value

		override suspend fun itemsCount(
			context: FiltersCollectContext,
			states: Filters.States?,
			modules: suspend (context: FiltersCollectContext, states: List<StateAndSpec>) -> List<StateAndSpec>
		) =
			items(context, states, modules).sumOf {
				// The count is of deliveries, not days. A day whose deliveries are null adds zero,
				// so days with 2 and null deliveries give 2.
				it.deliveries?.size ?: 0
			}

		fun refreshItems() {
			scope.launch {
				items.value = items()
				// publish an unchanged copy of the current state
				stateUpdate { copy() }
				// If any day still has a changed delivery, the changes filter is kept and the
				// coroutine ends here.
				if (allDays.value.any { it.deliveries?.any { it.changed } == true }) return@launch
				// no delivery has changed, so the changes filter is dropped
				changes.awaitInitialized()
				// The filter is removed by id only after its state is initialized.
				filters = filters.filter { it.id != changes.id }
			}
		}

		inner class AssortmentFilter : FilterListMethod<Assortment, List<DeliveryDaySchedule>>() {
			override suspend fun initialState(): FilterListState<Assortment> {
				val context = get<Context>()
				return FilterListState<Assortment>(name = context.getString(R.string.delivery_filter_assortments_label))
			}

			override suspend fun mutate(
				context: FiltersCollectContext,
				state: FilterListState<Assortment>,
				filter: List<DeliveryDaySchedule>
			) = filter
				.map {
					// Only deliveries whose assortmentId matches a selected assortment are kept.
					// With an empty selection, any is false, so every delivery is removed.
					it.copy(
						deliveries = it.deliveries?.filter { state.selection.any { assortment -> assortment.id == it.assortmentId } }
					)
				}

			override suspend fun onFiltersUpdated(context: FilterUpdateContext, state: Filters.States): Filters.States {
				// An update caused by this filter is ignored, so its own selection does not shrink
				// its own options.
				if (context.filterId == id) return state
				// The pipeline runs without this filter, and the assortment ids still present
				// limit the options offered.
				val items = filters.itemsCustom(modules = { ctx, list -> ctx.except(list, this@AssortmentFilter.id) }) { _, schedules ->
					schedules
						.flatMap { it.deliveries ?: emptyList() }
						.map { it.assortmentId }
				}
				val assortments = assortments.value.values.filter { it.id in items }
				return state.updateFilterTyped(this) {
					it?.dataMarkEnabled(assortments.map(::FilterListItem))
				}
			}
		}

		class Changes : FilterListMethod<Changes.Token, List<DeliveryDaySchedule>>() {
			enum class Token(private val displayTextRes: Int) : KoinComponent {
				CHANGES(R.string.delivery_filter_changes);

				/**
				 * The label is looked up once through the Context from Koin on first access.
				 * toString uses it for display.
				 */
				val displayText by lazy {
					val context = get<Context>()
					context.getString(displayTextRes)
				}

				override fun toString() = displayText
			}

			override suspend fun initialState() = FilterListState<Token>()

			override suspend fun mutate(
				context: FiltersCollectContext,
				state: FilterListState<Token>,
				filter: List<DeliveryDaySchedule>
			) = filter
				.map {
					// A day with no notificationText and no changed delivery gets an empty list.
					// Any other day keeps only its changed deliveries, and null deliveries stay
					// null. For example, deliveries [a changed, b unchanged] become [a].
					it.copy(deliveries = if (it.notificationText == null && it.deliveries?.any { it.changed } != true) emptyList() else it.deliveries?.filter(Delivery::changed))
				}

			override suspend fun onFiltersUpdated(context: FilterUpdateContext, state: Filters.States): Filters.States {
				if (context.filterId == id) return state
				val items = filters.itemsCustom(modules = { ctx, list -> ctx.except(list, this@Changes.id) }) { _, schedules ->
					schedules.map {
						it.copy(deliveries = if (it.notificationText == null && it.deliveries?.any { it.changed } != true) emptyList() else it.deliveries?.filter(Delivery::changed))
					}
				}
				// The CHANGES token is offered only when a changed delivery survives the other
				// filters; otherwise there are no options.
				val tokenItems = if (items.any { it.deliveries?.any { it.changed } == true }) Token.values().map { FilterListItem(it, it.displayText) }.toList() else emptyList()
				return state.updateFilterTyped(this) {
					it?.dataMarkEnabled(tokenItems)
				}
			}
		}
	}
