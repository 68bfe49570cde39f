/*
 * Checked exception whose message puts the unrecognized id after a fixed label.
 */
package h.q.a.download;

public class DownloadIdNotRecognizedException extends Exception {

    public DownloadIdNotRecognizedException(String id){
        super("Download ID not recognized :: "+id);
    }
}
