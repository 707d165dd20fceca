// Stand-in for SVGAPlayer (com.opensource.svgaplayer), not served: a loaded animation; nothing is decoded, so its size is empty.
package com.opensource.svgaplayer;

import com.opensource.svgaplayer.utils.SVGARect;

public class SVGAVideoEntity {

    private final SVGARect videoSize = new SVGARect(0, 0);

    public SVGARect getVideoSize() {
        return videoSize;
    }
}
