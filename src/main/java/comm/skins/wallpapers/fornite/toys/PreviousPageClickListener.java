/*
 * Moves the pager one page back with animation, using the index that HomeActivity.getPageIndex
 * returns for an offset of -1.
 */
package comm.skins.wallpapers.fornite.toys;

import android.view.View;

class PreviousPageClickListener implements View.OnClickListener {
    final HomeActivity activity;
     PreviousPageClickListener(HomeActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(View view) {
       this.activity.viewPager.setCurrentItem(this.activity.getPageIndex(-1), true);
    }
}
