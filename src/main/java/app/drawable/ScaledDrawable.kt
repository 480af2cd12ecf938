/*
 * Draws a child drawable scaled by one factor on both axes, and forwards alpha, color filter,
 * opacity and animation control to the child. The intrinsic size is the child's size times the
 * factor, rounded.
 */
package app.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable

import kotlin.math.roundToInt

/**
 * Wrapper class that can draw with a scale
 */
internal class ScaledDrawable(
    val child: Drawable,
    val scaleX: Float,
) : Drawable(), Animatable {
    val scaleY: Float = scaleX
    override fun draw(canvas: Canvas) {
        // Restoring to the saved count keeps the scale from leaking into later drawing on this
        // canvas, even when the child throws.
        val saveCount = canvas.save()
        try {
            canvas.scale(scaleX, scaleY)
            child.draw(canvas)
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    override fun setAlpha(alpha: Int) {
        child.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        child.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = child.opacity

    override fun getIntrinsicWidth(): Int {
        // A width of -1 means no intrinsic size and is returned unchanged. At scale 1.5, a width
        // of 33 gives 49.5, which rounds to 50.
        if (child.intrinsicWidth == -1) return -1
        return (child.intrinsicWidth * scaleX).roundToInt()
    }

    override fun getIntrinsicHeight(): Int {
        if (child.intrinsicHeight == -1) return -1
        return (child.intrinsicHeight * scaleY).roundToInt()
    }

    override fun start() {
        if (child is Animatable) child.start()
    }

    override fun stop() {
        if (child is Animatable) child.stop()
    }

    override fun isRunning() = child is Animatable && child.isRunning
}
