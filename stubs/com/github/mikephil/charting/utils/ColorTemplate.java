// Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.ColorTemplate (not served): a
// palette of soft colours for bars.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {

    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(190, 230, 150), Color.rgb(250, 240, 150), Color.rgb(250, 205, 145),
            Color.rgb(150, 215, 245), Color.rgb(245, 155, 165)
    };
}
