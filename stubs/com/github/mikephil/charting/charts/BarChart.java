// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.BarChart (not served on Maven
// Central): a view that draws the bars of its BarData (heights from zero to the entry's y, scaled to
// the highest bar), the x axis with the labels of its formatter, the description and the data set
// labels; animateY grows the bars, and a tap on a bar is reported to the listener.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class BarChart extends View {

    /** Width of a bar, in x units. */
    private static final float LARGURA_BARRA = 0.85f;

    private BarData data;
    private Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private OnChartValueSelectedListener listener;
    /** Share of each bar's height drawn, from 0 to 1 while animateY runs. */
    private float fase = 1f;

    private final Paint pincel = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float densidade;
    /** Where the bars go, and the x and y ranges it shows; set by medir(). */
    private final RectF area = new RectF();
    private float xMin, xMax, yMin, yMax;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        densidade = context.getResources().getDisplayMetrics().density;
        pincel.setTextSize(11 * densidade);
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setData(BarData data) {
        this.data = data;
    }

    public BarData getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public void animateY(int durationMillis) {
        ValueAnimator animacao = ValueAnimator.ofFloat(0f, 1f);
        animacao.setDuration(durationMillis);
        animacao.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                fase = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animacao.start();
    }

    /** Works out the ranges and the bar area; false when there is nothing to draw. */
    private boolean medir() {
        if (data == null) {
            return false;
        }
        boolean algum = false;
        for (IBarDataSet conjunto : data.getDataSets()) {
            for (int i = 0; i < conjunto.getEntryCount(); i++) {
                BarEntry e = conjunto.getEntryForIndex(i);
                if (!algum) {
                    xMin = xMax = e.getX();
                    yMin = yMax = 0f;
                    algum = true;
                }
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (!algum) {
            return false;
        }
        xMin -= 0.5f;
        xMax += 0.5f;
        if (yMax == yMin) {
            yMax = yMin + 1f;
        }
        float margem = 8 * densidade;
        float linha = pincel.getTextSize() * 1.4f;
        area.set(getPaddingLeft() + margem, getPaddingTop() + margem,
                getWidth() - getPaddingRight() - margem,
                getHeight() - getPaddingBottom() - margem - linha - alturaRotulos() - margem);
        return area.width() > 0 && area.height() > 0;
    }

    /** Height the x labels take under the axis, rotated as the axis says. */
    private float alturaRotulos() {
        float maior = 0f;
        for (int x = (int) Math.ceil(xMin); x <= xMax; x++) {
            maior = Math.max(maior, pincel.measureText(rotulo(x)));
        }
        double angulo = Math.toRadians(xAxis.getLabelRotationAngle());
        return (float) (maior * Math.abs(Math.sin(angulo)) + pincel.getTextSize() * Math.abs(Math.cos(angulo)));
    }

    private String rotulo(float x) {
        return xAxis.getValueFormatter() != null ? xAxis.getValueFormatter().getFormattedValue(x) : String.valueOf(Math.round(x));
    }

    private float px(float x) {
        return area.left + (x - xMin) / (xMax - xMin) * area.width();
    }

    private float py(float y) {
        return area.bottom - (y - yMin) / (yMax - yMin) * area.height();
    }

    private float meiaLargura() {
        return LARGURA_BARRA / 2f * area.width() / (xMax - xMin);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!medir()) {
            return;
        }
        pincel.setStyle(Paint.Style.FILL);
        float zero = py(0f);
        for (IBarDataSet conjunto : data.getDataSets()) {
            for (int i = 0; i < conjunto.getEntryCount(); i++) {
                BarEntry e = conjunto.getEntryForIndex(i);
                float topo = py(e.getY() * fase);
                pincel.setColor(conjunto.getColor(i));
                canvas.drawRect(px(e.getX()) - meiaLargura(), Math.min(topo, zero),
                        px(e.getX()) + meiaLargura(), Math.max(topo, zero), pincel);
            }
        }

        pincel.setColor(Color.GRAY);
        pincel.setStrokeWidth(densidade);
        if (xAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(area.left, area.bottom, area.right, area.bottom, pincel);
        }
        // One label every granularity step, thinned out to at most labelCount labels.
        int primeiro = (int) Math.ceil(xMin);
        int quantos = (int) Math.floor(xMax) - primeiro + 1;
        int passo = Math.max((int) Math.ceil(xAxis.getGranularity()),
                (int) Math.ceil(quantos / (double) Math.max(1, xAxis.getLabelCount())));
        passo = Math.max(1, passo);
        pincel.setColor(Color.DKGRAY);
        for (int x = primeiro; x <= xMax; x += passo) {
            float cx = px(x);
            if (xAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(cx, area.top, cx, area.bottom, pincel);
            }
            float angulo = xAxis.getLabelRotationAngle();
            if (angulo == 0f) {
                pincel.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(rotulo(x), cx, area.bottom + 4 * densidade + pincel.getTextSize(), pincel);
            } else {
                // Anchored at its end just under the axis, the label turns about that point.
                pincel.setTextAlign(Paint.Align.RIGHT);
                canvas.save();
                canvas.rotate(angulo, cx, area.bottom + 4 * densidade);
                canvas.drawText(rotulo(x), cx, area.bottom + 4 * densidade + pincel.getTextSize() / 3f, pincel);
                canvas.restore();
            }
        }

        // Bottom line: a colour square and label per data set on the left, the description on the right.
        float base = getHeight() - getPaddingBottom() - 8 * densidade;
        float lado = pincel.getTextSize();
        float x = getPaddingLeft() + 8 * densidade;
        pincel.setTextAlign(Paint.Align.LEFT);
        for (IBarDataSet conjunto : data.getDataSets()) {
            pincel.setColor(conjunto.getColor(0));
            canvas.drawRect(x, base - lado, x + lado, base, pincel);
            x += lado * 1.4f;
            pincel.setColor(Color.DKGRAY);
            canvas.drawText(conjunto.getLabel(), x, base, pincel);
            x += pincel.measureText(conjunto.getLabel()) + lado;
        }
        pincel.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description.getText(), getWidth() - getPaddingRight() - 8 * densidade, base, pincel);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
            selecionar(event.getX(), event.getY());
        }
        return true;
    }

    /** Reports the bar under (x, y), or that none is there. */
    private void selecionar(float x, float y) {
        if (listener == null) {
            return;
        }
        if (medir() && y >= area.top && y <= area.bottom) {
            for (int k = 0; k < data.getDataSets().size(); k++) {
                IBarDataSet conjunto = data.getDataSets().get(k);
                for (int i = 0; i < conjunto.getEntryCount(); i++) {
                    BarEntry e = conjunto.getEntryForIndex(i);
                    if (Math.abs(x - px(e.getX())) <= meiaLargura()) {
                        listener.onValueSelected(e, new Highlight(e.getX(), e.getY(), k));
                        return;
                    }
                }
            }
        }
        listener.onNothingSelected();
    }
}
