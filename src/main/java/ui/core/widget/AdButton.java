/*
 * A TextView that styles itself in its constructor; subclasses inherit that look and add their own
 * behaviour.
 */
package ui.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

/**
 * A label on an ad: white text on a rounded, translucent dark background. The caller sets the
 * text and the click handling.
 */
public class AdButton extends TextView {

    public AdButton(Context context) {
        super(context);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0x80000000);
        // GradientDrawable limits the radius to half the shorter side, so 100 px gives fully round
        // ends on any label up to 200 px tall.
        background.setCornerRadius(100);
        setBackground(background);
        setTextColor(Color.WHITE);
    }
}
