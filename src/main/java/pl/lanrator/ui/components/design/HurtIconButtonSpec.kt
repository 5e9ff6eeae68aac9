/*
 * Holds the visual settings for an icon button as a value with field-by-field equality: colours
 * for the enabled and disabled states, shape, padding, alignment, icon size and an image flag. The
 * equals, hashCode and toString methods each cover all nine constructor properties. Two specs
 * built from the same values therefore compare equal and hash alike.
 */
package pl.lanrator.ui.components.design

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class HurtIconButtonSpec(
    val containerColor: Color,
    val contentColor: Color,
    val disabledContainerColor: Color,
    val disabledContentColor: Color,
    val shape: Shape,
    val contentPadding: PaddingValues,
    val alignment: Alignment,
    val iconSize: Dp,
    val iconAsimage: Boolean
) {
    /**
     * Checks identity first, then type, then each property in declaration order. It returns false
     * at the first mismatch, so the flag is compared only when everything else matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HurtIconButtonSpec) return false
        if (containerColor != other.containerColor) return false
        if (contentColor != other.contentColor) return false
        if (disabledContainerColor != other.disabledContainerColor) return false
        if (disabledContentColor != other.disabledContentColor) return false
        if (shape != other.shape) return false
        if (contentPadding != other.contentPadding) return false
        if (alignment != other.alignment) return false
        if (iconSize != other.iconSize) return false
        return iconAsimage == other.iconAsimage
    }

    /**
     * Folds the nine property hashes together by multiplying by 31 and adding, so equal specs
     * always give equal hashes. For example, hashes 1 and 2 combine to 1*31+2 = 33 before the next
     * step. A property added to equals must also be added here to keep that rule.
     */
    override fun hashCode(): Int {
        var result = containerColor.hashCode()
        result = result * 31 + contentColor.hashCode()
        result = result * 31 + disabledContainerColor.hashCode()
        result = result * 31 + disabledContentColor.hashCode()
        result = result * 31 + shape.hashCode()
        result = result * 31 + contentPadding.hashCode()
        result = result * 31 + alignment.hashCode()
        result = result * 31 + iconSize.hashCode()
        return result * 31 + iconAsimage.hashCode()
    }

    /**
     * Writes each property as name=value in constructor order.
     */
    override fun toString(): String {
        return "HurtIconButtonSpec(containerColor=" + containerColor +
            ", contentColor=" + contentColor +
            ", disabledContainerColor=" + disabledContainerColor +
            ", disabledContentColor=" + disabledContentColor +
            ", shape=" + shape +
            ", contentPadding=" + contentPadding +
            ", alignment=" + alignment +
            ", iconSize=" + iconSize +
            ", iconAsimage=" + iconAsimage + ")"
    }
}
