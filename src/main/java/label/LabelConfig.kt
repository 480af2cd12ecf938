package label

/**
 * Text metrics of a label: horizontal padding and the space above and below its baseline.
 */
class LabelConfig(
    val padding: Float,
    val ascent: Float,
    val descent: Float,
)
