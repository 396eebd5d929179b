/*
 * Keeps the bottom navigation selection in step with the view pager by mapping each newly selected
 * page index to a menu item; the two scroll callbacks do nothing.
 */
package app.main.ui;

import androidx.viewpager.widget.ViewPager;

import com.seltarel.main.R;
import com.seltarel.main.ui.activity.MainActivity;

public final class MainPageChangeListener implements ViewPager.OnPageChangeListener {

  public final MainActivity activity;

  public MainPageChangeListener(MainActivity activity) {
    this.activity = activity;
  }


  @Override
  public final void onPageScrollStateChanged(int state) {

  }

  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public final void onPageSelected(int position) {
    // Pages 0, 1 and 2 select quota, statistic and mine; any other index leaves the current
    // selection unchanged.
    switch (position) {
      case 0:
        activity.getBinding().bottomNv.setSelectedItemId(R.id.quota);
        break;
      case 1:
        activity.getBinding().bottomNv.setSelectedItemId(R.id.statistic);
        break;
      case 2:
        activity.getBinding().bottomNv.setSelectedItemId(R.id.mine);
        break;
    }
  }
}
