/*
 * The three positions a bottom sheet's state can take.
 */
package pl.lanrator.ui.components.bottomSheet

enum class BottomSheetValue {
  Expanded,
  Peeked,
  Collapsed,
}
