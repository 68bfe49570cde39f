/*
 * Holds a source user guid, a destination user guid and a reason string with plain accessors;
 * without annotations Gson uses the capitalised field names, such as SourceUserGuid, as JSON keys.
 */
package com.welletra.member.model.body.reportabuse;

public class ReportAbuseBody {
    public String SourceUserGuid;
    public String DestinationUserGuid;
    public String Reason;

    public String getDestinationUserGuid() {
        return DestinationUserGuid;
    }

    public String getReason() {
        return Reason;
    }

    public String getSourceUserGuid() {
        return SourceUserGuid;
    }

    public void setDestinationUserGuid(String destinationUserGuid) {
        DestinationUserGuid = destinationUserGuid;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public void setSourceUserGuid(String sourceUserGuid) {
        SourceUserGuid = sourceUserGuid;
    }
}
