package app.main.ui;

import androidx.viewpager.widget.ViewPager;

import com.seltarel.main.R;
import com.seltarel.main.ui.activity.MainActivity;

public final class MainPageChangeListener implements ViewPager.j_2 {

  public final MainActivity activity;

  public MainPageChangeListener(MainActivity activity) {
    this.activity = activity;
  }


  @Override
  public final void a(int state) {

  }

  @Override
  public final void d(int position, float positionOffset) {

  }

  @Override
  public final void b(int position) {
    // This keeps the bottom navigation in step with the pager. Pages 0, 1 and 2 select quota,
    // statistic and mine. Any other position leaves the selection unchanged.
    switch (position) {
      case 0:
        MainActivity.getBinding(activity).bottomNavigation.setSelectedItemId(R.id.quota);
        break;
      case 1:
        MainActivity.getBinding(activity).bottomNavigation.setSelectedItemId(R.id.statistic);
        break;
      case 2:
        MainActivity.getBinding(activity).bottomNavigation.setSelectedItemId(R.id.mine);
        break;
    }
  }
}
