// Stand-in for com.google.firebase.dynamiclinks.ShortDynamicLink (firebase-dynamic-links, not served).
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {

    Uri getShortLink();

    Uri getPreviewLink();

    /** Length of the path a shortening service would mint; see DynamicLink.Builder.buildShortDynamicLink. */
    @interface Suffix {
        int SHORT = 2;
    }
}
