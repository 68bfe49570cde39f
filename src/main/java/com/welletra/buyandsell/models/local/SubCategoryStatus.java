/*
 * Listing statuses, plus NONE for any status string that is missing or not recognized.
 */
package com.welletra.buyandsell.models.local;

public enum SubCategoryStatus {
    PENDING,
    APPROVED,
    REJECTED,
    DISABLED,
    EXPIRED,
    NONE;
    /**
     * Matches case-insensitively: "approved" gives APPROVED, while null or an unknown value such
     * as "ARCHIVED" gives NONE.
     */
    public static SubCategoryStatus getStatus(String strStatus){
        if (strStatus == null){
            return NONE;
        }
        switch (strStatus.toUpperCase()){
            case "PENDING":
                return PENDING;
            case "APPROVED":
                return APPROVED;
            case "REJECTED":
                return REJECTED;
            case "DISABLED":
                return DISABLED;
            case "EXPIRED":
                return EXPIRED;
        }
        return NONE;
    }
}
