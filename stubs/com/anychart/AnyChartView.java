// Stand-in for AnyChart's com.anychart.AnyChartView (not served on Maven Central): the app only
// declares a field of this type, so it is a plain view.
package com.anychart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AnyChartView extends View {

    public AnyChartView(Context context) {
        super(context);
    }

    public AnyChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
