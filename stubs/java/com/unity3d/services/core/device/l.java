// Plain stand-in for the obfuscated title-styling helper the app calls: gradient and bold title text.
package com.unity3d.services.core.device;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.widget.TextView;

public final class l {

    private l() {
    }

    /** Paints the text with a left-to-right gradient from startColor to endColor ("#RRGGBB"). */
    public static void T(TextView textView, String startColor, String endColor) {
        float width = textView.getPaint().measureText(String.valueOf(textView.getText()));
        if (width <= 0) {
            width = Math.max(1, textView.getWidth());
        }
        textView.getPaint().setShader(new LinearGradient(0, 0, width, 0,
                Color.parseColor(startColor), Color.parseColor(endColor), Shader.TileMode.CLAMP));
        textView.invalidate();
    }

    /** Shows the text in bold. */
    public static void S(Context context, TextView textView) {
        textView.setTypeface(Typeface.create(textView.getTypeface(), Typeface.BOLD));
    }
}
