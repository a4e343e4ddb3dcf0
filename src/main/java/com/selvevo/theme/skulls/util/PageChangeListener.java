/*
 * Passes ViewPager page events to a PagerSlidingTabStrip, storing position and offset, scrolling
 * and redrawing it, then relays each event to the strip's delegate listener if one is set. The
 * strip field must be assigned before callbacks arrive.
 */
package com.selvevo.theme.skulls.util;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
	PagerSlidingTabStrip strip;

	@Override
	public void onPageSelected(final int position) {
	    if (strip.delegatePageListener != null) {
			strip.delegatePageListener.onPageSelected(position);
		}
	}

	@Override
	public void onPageScrolled(final int position, final float positionOffset,
			final int positionOffsetPixels) {
		strip.currentPosition = position;
		strip.currentPositionOffset = positionOffset;
		// The pixel offset is the fraction times the current tab's width, e.g. 0.5 of a 200px tab
		// gives 100.
		strip.scrollToChild(position,
				(int) (positionOffset * strip.tabsContainer.getChildAt(position)
						.getWidth()));

		strip.invalidate();

		if (strip.delegatePageListener != null) {
			strip.delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public void onPageScrollStateChanged(final int state) {
		if (state == ViewPager.SCROLL_STATE_IDLE) {
			strip.scrollToChild(strip.pager.getCurrentItem(), 0);
		}

		if (strip.delegatePageListener != null) {
			strip.delegatePageListener.onPageScrollStateChanged(state);
		}
	}
}
