/*
 * Keeps HomeActivity's pager state in sync. Each selection is handed to handlePageSelected and
 * shown as a one-based counter, and each scroll step records the current position.
 */
package comm.skins.wallpapers.fornite.toys;

import android.support.v4.view.ViewPager;
import android.util.Log;

class PageChangeListener implements ViewPager.OnPageChangeListener {
   final HomeActivity activity;
   PageChangeListener(HomeActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
      activity.handlePageSelected(position);
      // Integer addition runs before the string joins, so position 0 with 5 images shows "1 of 5".
      this.activity.pageCounterText.setText(position + 1 + " of " + this.activity.imageList.size());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
       // During a scroll, the reported position is the leftmost visible page, so it can trail the
       // page that ends up selected.
       this.activity.currentPosition = position;
      Log.d(HomeActivity.TAG, HomeActivity.LOG_PREFIX + "onPageScrolled >" + activity.currentPosition);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
