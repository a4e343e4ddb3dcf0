/*
 * A horizontal strip of tabs, one for each page of a ViewPager, titled with the adapter's page
 * titles. Tapping a tab selects its page (TabClickListener), and PageChangeListener keeps the
 * strip in step with the pager: it slides the indicator drawn under the current tab and scrolls
 * that tab into view.
 */
package com.selvevo.theme.skulls.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvevo.theme.skulls.R;

public class PagerSlidingTabStrip extends HorizontalScrollView {

	ViewPager pager;
	/**
	 * Holds one TextView per page, in page order.
	 */
	LinearLayout tabsContainer;
	/**
	 * The page the indicator starts from, and how far (0 to 1) it has slid towards the next one.
	 */
	int currentPosition = 0;
	float currentPositionOffset = 0f;
	/**
	 * Told of every page change after the strip; null when nobody else listens.
	 */
	ViewPager.OnPageChangeListener delegatePageListener;

	private final Paint indicatorPaint = new Paint();
	private final int indicatorHeight;
	private final int tabPadding;

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		setFillViewport(true);
		setHorizontalScrollBarEnabled(false);
		tabsContainer = new LinearLayout(context);
		addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
		tabPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
		indicatorPaint.setColor(getResources().getColor(R.color.tab_indicator));
	}

	/**
	 * Adds a tab for each of the pager's pages and starts following the pager. The adapter must
	 * be set on the pager first.
	 */
	public void setViewPager(ViewPager pager) {
		this.pager = pager;
		PageChangeListener pageListener = new PageChangeListener();
		pageListener.strip = this;
		pager.setOnPageChangeListener(pageListener);

		PagerAdapter adapter = pager.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			TextView tab = new TextView(getContext());
			tab.setText(adapter.getPageTitle(i));
			tab.setGravity(Gravity.CENTER);
			tab.setPadding(tabPadding, 0, tabPadding, 0);
			tab.setOnClickListener(new TabClickListener(this, i));
			tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		}
		// The pager reports no scroll for the page that it opens on, so the strip reads that page
		// once, when it has been laid out.
		getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			public void onGlobalLayout() {
				getViewTreeObserver().removeGlobalOnLayoutListener(this);
				currentPosition = PagerSlidingTabStrip.this.pager.getCurrentItem();
				scrollToChild(currentPosition, 0);
			}
		});
	}

	/**
	 * Scrolls so that the tab at position, moved on by offset pixels, starts at the strip's left
	 * edge, as far as the strip can scroll.
	 */
	void scrollToChild(int position, int offset) {
		scrollTo(tabsContainer.getChildAt(position).getLeft() + offset, 0);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		View tab = tabsContainer.getChildAt(currentPosition);
		if (tab == null) {
			return;
		}
		// Between two pages the indicator lies part way from the current tab to the next one.
		float left = tab.getLeft();
		float right = tab.getRight();
		View next = tabsContainer.getChildAt(currentPosition + 1);
		if (next != null) {
			left += currentPositionOffset * (next.getLeft() - left);
			right += currentPositionOffset * (next.getRight() - right);
		}
		canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
	}
}
