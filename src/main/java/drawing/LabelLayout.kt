package drawing

import android.graphics.Paint
import label.LabelConfig

/**
 * Measures a label's text with its paint, so it can be drawn centred.
 */
class LabelLayout(val config: LabelConfig) {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Only the text setter writes this value.
     */
    var halfWidth = 0f
        private set

    // offset from the vertical centre to the baseline that centres the glyphs
    val baseline: Float
        get() = -(paint.ascent() + paint.descent()) / 2

    var text: String? = null
        set(value) {
            field = value
            // Measured with the paint as it is at the moment of setting. For example, text 40 px
            // wide gives 20, and null gives 0. Set the text size on the paint before setting the
            // text.
            halfWidth = if (value == null) 0f else paint.measureText(value) / 2
        }
}
