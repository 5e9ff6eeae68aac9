/*
 * Class annotation carrying HSL colour parts, kept in compiled classes but hidden from reflection.
 */
package pl.lanrator.annotations

@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS,
)
annotation class PageCardColor(
    val hue: Float = 220f,
    val lightness: Float = 0.40f,
    val saturation: Float = 0.93f,
)
