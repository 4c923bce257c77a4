// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.BarData (not served): the data
// sets that a BarChart shows.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.Arrays;
import java.util.List;

public class BarData {
    private final List<IBarDataSet> dataSets;

    public BarData(IBarDataSet... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public List<IBarDataSet> getDataSets() {
        return dataSets;
    }

    /** The data set that holds this very entry, or null. */
    public IBarDataSet getDataSetForEntry(Entry e) {
        for (IBarDataSet conjunto : dataSets) {
            for (int i = 0; i < conjunto.getEntryCount(); i++) {
                if (conjunto.getEntryForIndex(i) == e) {
                    return conjunto;
                }
            }
        }
        return null;
    }
}
