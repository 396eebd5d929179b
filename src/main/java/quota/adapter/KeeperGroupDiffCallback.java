/*
 * Singleton diff callback that treats any two Strings as the same item with unchanged contents.
 * DiffUtil therefore reports only insertions or removals for a change in list length, never moves
 * or content changes.
 */
package quota.adapter;

import androidx.recyclerview.widget.DiffUtil;

final public class KeeperGroupDiffCallback extends DiffUtil.ItemCallback<String> {

    public static final KeeperGroupDiffCallback INSTANCE = new KeeperGroupDiffCallback();

    @Override
    public final boolean areContentsTheSame(String oldItem, String newItem) {
        return true;
    }

    @Override
    public final boolean areItemsTheSame(String oldItem, String newItem) {
        return true;
    }
}
