/*
 * Hilt_ChartFragment casts its component to this interface and calls its one method on the first
 * attach.
 */
package com.seltarel.statistical.ui.fragment;

public interface ChartFragment_GeneratedInjector {
  void injectChartFragment();
}
