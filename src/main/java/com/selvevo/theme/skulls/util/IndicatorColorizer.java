/*
 * Supplies a color for the indicator at a given position.
 */
package com.selvevo.theme.skulls.util;

public interface IndicatorColorizer {

	public int getIndicatorColor(int position);

}
