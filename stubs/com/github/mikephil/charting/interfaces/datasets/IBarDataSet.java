// Stand-in for MPAndroidChart's com.github.mikephil.charting.interfaces.datasets.IBarDataSet (not
// served): what BarChart reads of a set of bars.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet {

    int getEntryIndex(BarEntry e);

    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    /** The colour of the bar at this index. */
    int getColor(int index);

    String getLabel();
}
