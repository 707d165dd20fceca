// Stand-in for SVGAPlayer (com.opensource.svgaplayer, modified copy), not served: the SVGAImageView used in list items.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

public class SVGAListImageView extends SVGAImageView {

    public SVGAListImageView(Context context) {
        super(context);
    }

    public SVGAListImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAListImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
