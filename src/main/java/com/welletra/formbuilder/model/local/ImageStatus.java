/*
 * Pairs a numeric id with one of four progress states, and both values can be changed after
 * construction.
 */
package com.welletra.formbuilder.model.local;

public class ImageStatus {
    public int statusId;
    public Status status;

    /**
     * A null statusId throws NullPointerException when unboxed into the int field.
     */
    public ImageStatus(Integer statusId, Status status) {
        this.statusId = statusId;
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public enum Status {
        Error,InProgress,Completed,ALL_DONE
    }

}
