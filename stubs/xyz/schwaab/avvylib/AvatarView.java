// Stand-in for avvylib's xyz.schwaab.avvylib.AvatarView (not served on Maven Central): an image
// view; the app casts it to ImageView and loads a picture into it.
package xyz.schwaab.avvylib;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class AvatarView extends AppCompatImageView {

    public AvatarView(Context context) {
        super(context);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
