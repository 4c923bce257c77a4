// Stand-in for CarouselView's com.synnapps.carouselview.ImageClickListener (not served).
package com.synnapps.carouselview;

public interface ImageClickListener {
    void onClick(int position);
}
