/*
 * Wraps one page of items together with the page offset it came from. originalPageOffsets is
 * always a one-element array holding that offset, and hintOriginalIndices is always null, so
 * equality and hashing in practice depend only on the offset and the data.
 */
package paging

internal class TransformablePage<T : Any>(
    public val hintOriginalPageOffset: Int,
    public val data: List<T>,
) {
    public val originalPageOffsets: IntArray = intArrayOf(hintOriginalPageOffset)

    public val hintOriginalIndices: List<Int>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TransformablePage<*>

        // IntArray's own equals compares references, so contentEquals is needed to compare the
        // elements.
        if (!originalPageOffsets.contentEquals(other.originalPageOffsets)) return false
        if (data != other.data) return false
        if (hintOriginalPageOffset != other.hintOriginalPageOffset) return false
        if (hintOriginalIndices != other.hintOriginalIndices) return false

        return true
    }

    override fun hashCode(): Int {
        var result = originalPageOffsets.contentHashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + hintOriginalPageOffset
        // On a null value, hashCode resolves to Kotlin's null-safe extension, which returns 0.
        result = 31 * result + hintOriginalIndices.hashCode()
        return result
    }

    override fun toString(): String {
        return "TransformablePage(originalPageOffsets=${originalPageOffsets.contentToString()}," +
            " data=$data, hintOriginalPageOffset=$hintOriginalPageOffset," +
            " hintOriginalIndices=$hintOriginalIndices)"
    }

    public companion object {
        /**
         * A shared empty page at offset 0, typed over Any so one instance can serve as the initial
         * page.
         */
        public val EMPTY_INITIAL_PAGE: TransformablePage<Any> = TransformablePage(0, listOf())
    }
}
