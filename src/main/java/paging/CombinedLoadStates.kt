/*
 * Holds the paging load states for the refresh, prepend and append directions, together with the
 * separate source states and the optional mediator states, and compares instances by value across
 * all five fields.
 */
package paging

import androidx.paging.LoadState
import androidx.paging.LoadStates

public class CombinedLoadStates(
    public val refresh: LoadState,
    public val prepend: LoadState,
    public val append: LoadState,
    public val source: LoadStates,
    public val mediator: LoadStates?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CombinedLoadStates

        if (refresh != other.refresh) return false
        if (prepend != other.prepend) return false
        if (append != other.append) return false
        if (source != other.source) return false
        if (mediator != other.mediator) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash combines the same five fields that equals compares, with multiplier 31, so
        // equal instances always hash alike.
        var result = refresh.hashCode()
        result = 31 * result + prepend.hashCode()
        result = 31 * result + append.hashCode()
        result = 31 * result + source.hashCode()
        // A null mediator contributes 0 to the hash.
        result = 31 * result + (mediator?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CombinedLoadStates(refresh=$refresh, prepend=$prepend, append=$append, " +
            "source=$source, mediator=$mediator)"
    }
}
