/*
 * Checked exception whose message embeds the unrecognized integer error number.
 */
package h.q.a.download;

public class ErrorNumberNotRecognizedException extends Exception {

    public ErrorNumberNotRecognizedException(int error){
        super("Error number "+error+" not recognized");
    }
}
