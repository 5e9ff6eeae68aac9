/*
 * Assistant prompts that DealsFreshStateConfig emits alongside a deal's summary mode.
 */
package pl.lanrator.domain.deals

enum class DealsFreshMeatAssistantState  {
    FULFILLED_GREEN,
    OPEN_FULFILLED_BOTTOM_SHEET,
    NONE
}
