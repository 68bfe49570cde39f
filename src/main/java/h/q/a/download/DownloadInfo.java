/*
 * Mutable holder for one download. The constructor fills only url, file name, description and
 * title. The id, paths, display name, notification id and request stay null until other code
 * assigns them. Each instance starts with its own empty extras map.
 */
package h.q.a.download;

import com.tonyodev.fetch.request.Request;

import java.util.HashMap;

public class DownloadInfo {
    public String downloadId;
    public String url;
    public String title;
    public String fileName;
    public String description;
    public String filePath;
    public String dirPath;
    public String displayName;
    public Integer notificationId;
    public Request request = null;
    public HashMap<String, Object> extras = new HashMap<>();

    public DownloadInfo(String url, String fileName, String description, String title) {
        this.url = url;
        this.fileName = fileName;
        this.description = description;
        this.title = title;
    }
}
