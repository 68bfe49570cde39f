/*
 * Builds a DownloadIdCache and loads it from the given Application during construction.
 */
package h.q.a.download.cache;

import android.app.Application;

public class DownloadCache {

    public static DownloadCache instance;
    public DownloadIdCache idList = new DownloadIdCache();

    public DownloadCache(Application app) {
        idList.load(app);
    }
}
