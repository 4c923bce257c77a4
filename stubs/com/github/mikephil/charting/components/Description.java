// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Description (not served):
// the text a chart writes in its lower right corner.
package com.github.mikephil.charting.components;

public class Description {
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
