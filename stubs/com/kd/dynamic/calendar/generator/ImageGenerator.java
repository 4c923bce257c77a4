// Stand-in for the calendar icon generator com.kd.dynamic.calendar.generator.ImageGenerator (not
// served on Maven Central): draws the given icon at the icon size, then the date's short month name
// and its day of the month on it, centred, each with its own size, colour and baseline position.
package com.kd.dynamic.calendar.generator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class ImageGenerator {

    private final Context context;
    private int iconWidth;
    private int iconHeight;
    private int dateSize;
    private int monthSize;
    private int datePosition;
    private int monthPosition;
    private int dateColor = Color.BLACK;
    private int monthColor = Color.BLACK;

    public ImageGenerator(Context context) {
        this.context = context;
    }

    /** In pixels, as are the sizes and positions below. */
    public void setIconSize(int width, int height) {
        this.iconWidth = width;
        this.iconHeight = height;
    }

    public void setDateSize(int size) {
        this.dateSize = size;
    }

    public void setMonthSize(int size) {
        this.monthSize = size;
    }

    /** Baseline of the day number, from the top of the icon. */
    public void setDatePosition(int position) {
        this.datePosition = position;
    }

    /** Baseline of the month name, from the top of the icon. */
    public void setMonthPosition(int position) {
        this.monthPosition = position;
    }

    public void setDateColor(int color) {
        this.dateColor = color;
    }

    public void setMonthColor(int color) {
        this.monthColor = color;
    }

    public Bitmap generateDateImage(Calendar calendar, int drawableRes) {
        Bitmap bitmap = Bitmap.createBitmap(iconWidth, iconHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable icone = context.getResources().getDrawable(drawableRes, context.getTheme());
        icone.setBounds(0, 0, iconWidth, iconHeight);
        icone.draw(canvas);

        Paint pincel = new Paint(Paint.ANTI_ALIAS_FLAG);
        pincel.setTextAlign(Paint.Align.CENTER);
        pincel.setTypeface(Typeface.DEFAULT_BOLD);

        String mes = new SimpleDateFormat("MMM", Locale.getDefault()).format(calendar.getTime())
                .replace(".", "").toUpperCase(Locale.getDefault());
        pincel.setColor(monthColor);
        pincel.setTextSize(monthSize);
        canvas.drawText(mes, iconWidth / 2f, monthPosition, pincel);

        pincel.setColor(dateColor);
        pincel.setTextSize(dateSize);
        canvas.drawText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)), iconWidth / 2f, datePosition, pincel);
        return bitmap;
    }
}
