/*
 * Click handler bound to one tab position, moving the strip's pager to that page.
 */
package com.selvevo.theme.skulls.util;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final PagerSlidingTabStrip strip;
    private final int position;

    TabClickListener(final PagerSlidingTabStrip strip, final int position) {
        this.strip = strip;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        // Position is fixed at construction, so each tab needs its own listener.
        this.strip.pager.setCurrentItem(this.position);
    }
}
