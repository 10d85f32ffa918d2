/* Small working replacement of LCardView: a card container, here the support library's CardView
 * (a FrameLayout with rounded corners and elevation). Layout attributes of the original are not
 * read. */
package www.linwg.org.lib;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;

public class LCardView extends CardView {

    public LCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
