/*
 * Checked exception whose message prefixes the given text with a fixed "Download ID not found"
 * label.
 */
package h.q.a.download;

public class DownloadIdNotFoundException extends Exception {

    public DownloadIdNotFoundException(String message){
        super("Download ID not found :: "+message);
    }
}
