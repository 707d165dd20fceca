// Stand-in for SVGAPlayer (com.opensource.svgaplayer, modified copy), not served: loads the file of a URL off the main thread and reports onComplete, or onError when it can't be loaded; it decodes nothing.
package com.opensource.svgaplayer;

import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Downloads each URL on a new thread, throws the bytes away and completes with an empty entity,
 * whereas SVGAPlayer decodes the file into the animation's images and frames.
 */
public class SVGAParser {

    public static final Companion Companion = new Companion();
    private static SVGAParser sShareParser;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Set<String> mCache = Collections.synchronizedSet(new HashSet<>());

    public void decodeFromURL(URL url, ParseCompletion callback) {
        new Thread(() -> {
            try {
                URLConnection connection = url.openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    while (in.read(buffer) != -1) {
                        // 读完整个文件
                    }
                }
                mCache.add(url.toString());
                SVGAVideoEntity entity = new SVGAVideoEntity();
                mHandler.post(() -> callback.onComplete(entity));
            } catch (Exception e) {
                mHandler.post(callback::onError);
            }
        }).start();
    }

    public boolean hasCaChe(String cacheKey) {
        return mCache.contains(cacheKey);
    }

    public interface ParseCompletion {

        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public static final class Companion {

        public SVGAParser shareParser() {
            if (sShareParser == null) {
                sShareParser = new SVGAParser();
            }
            return sShareParser;
        }
    }
}
