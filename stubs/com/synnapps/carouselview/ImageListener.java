// Stand-in for CarouselView's com.synnapps.carouselview.ImageListener (not served on Maven Central).
package com.synnapps.carouselview;

import android.widget.ImageView;

public interface ImageListener {
    void setImageForPosition(int position, ImageView imageView);
}
