package h.q.a.download.listener;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface DownloadEventListener {

}
