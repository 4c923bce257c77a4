// Stand-in for AnyChart's com.anychart.chart.common.dataentry.DataEntry (not served): the app only
// declares a list of this type.
package com.anychart.chart.common.dataentry;

public class DataEntry {
}
