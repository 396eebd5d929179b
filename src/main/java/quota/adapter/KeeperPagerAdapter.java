/*
 * Pager adapter with two pages: position 0 is the app list fragment and position 1 the group list
 * fragment. Both are created once in the constructor and returned on every getItem call. Because
 * getCount fixes the count at 2, the branch that returns a new blank Fragment is reached only if
 * getItem is asked for a position outside 0 to 1.
 */
package quota.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.seltarel.quota.ui.fragment.KeeperAppListFragment;
import com.seltarel.quota.ui.fragment.KeeperGroupListFragment;

public final class KeeperPagerAdapter extends FragmentPagerAdapter {
    public final KeeperAppListFragment appListFragment;
    public final KeeperGroupListFragment groupListFragment;

    public KeeperPagerAdapter(FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
        this.appListFragment = new KeeperAppListFragment();
        this.groupListFragment = new KeeperGroupListFragment();
    }

    @Override
    public final Fragment getItem(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = (Fragment) this.appListFragment;
                break;
            case 1:
                fragment = (Fragment) this.groupListFragment;
                break;
            default:
                fragment = (Fragment) (new Fragment());
        }

        return fragment;
    }

    @Override
    public final int getCount() {
        return 2;
    }
}
