/*
 * A peek height given either as an absolute pixel count or as a float fraction, each wrapped in an
 * inline value class; the companion factories return the interface type.
 */
package pl.lanrator.ui.components.bottomSheet

interface PeekHeight {
  @JvmInline
  value class Px(
    public val value: Int,
  ) : PeekHeight {
    override fun toString(): String = "Px(value=$value)"
  }

  @JvmInline
  value class Fraction(
    public val value: Float,
  ) : PeekHeight {
    override fun toString(): String = "Fraction(value=$value)"
  }

  companion object {
    public fun px(value: Int): PeekHeight = Px(value)

    public fun fraction(value: Float): PeekHeight = Fraction(value)
  }
}
