/*
 * Names the two visual variants a counter can be configured with.
 */
package pl.lanrator.ui.components.offer.counter

enum class CounterStyle {
  OFFER,
  DEFAULT,
}
