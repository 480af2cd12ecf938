package drawing

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import label.LabelConfig
import kotlin.math.abs

/**
 * Draws a text label around the center of its bounds.
 */
class LabelDrawable(
    val config: LabelConfig
) : Drawable() {

    /**
     * The layout shares this drawable's config, so its padding and descent match the values used
     * for intrinsic size.
     */
    val label = LabelLayout(config)

    // Reusable canvas bounds.
    val boundsRect = RectF()

    override fun draw(canvas: Canvas) {
        // Copies the integer bounds into the reused RectF, so drawing allocates nothing.
        val rect = this.boundsRect.apply { set(getBounds()) }
        val offsetX = rect.centerX()
        val offsetY = rect.centerY()
        label.text?.let { text ->
            canvas.drawText(
                /* text = */ text,
                /* x = */ offsetX - label.halfWidth + label.config.padding,
                /* y = */ offsetY + label.baseline + label.config.descent,
                /* paint = */ label.paint
            )
        }
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun getIntrinsicWidth(): Int {
        // the measured text width plus the padding
        return (label.halfWidth * 2 + abs(config.padding)).toInt()
    }

    override fun getIntrinsicHeight(): Int {
        return (config.ascent + abs(config.descent)).toInt()
    }
}
