// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.BarDataSet (not served): the bars
// of one series, their label and colours (used in turn, bar by bar).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * The default colour here is rgb(100, 160, 220), unlike MPAndroidChart, whose data sets start with
 * rgb(140, 234, 255).
 */
public class BarDataSet implements IBarDataSet {
    private final List<BarEntry> entries;
    private final String label;
    private int[] colors = {Color.rgb(100, 160, 220)};

    public BarDataSet(List<BarEntry> yVals, String label) {
        this.entries = yVals;
        this.label = label;
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    @Override
    public int getEntryIndex(BarEntry e) {
        return entries.indexOf(e);
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public BarEntry getEntryForIndex(int index) {
        return entries.get(index);
    }

    @Override
    public int getColor(int index) {
        return colors[index % colors.length];
    }

    @Override
    public String getLabel() {
        return label;
    }
}
