/*
 * Holds a keyword and tag filter with paging values. PageNumber and PageSize are floats, so a
 * whole number such as a page size of 20 is held as 20.0f and default Gson writes it with a
 * decimal point.
 */
package com.welletra.member.model.body.members;

public class MemberJobsBody {
    public String Keyword;
    public float PageNumber;
    public float PageSize;
    public String Tag;

    public String getKeyword() {
        return Keyword;
    }

    public float getPageNumber() {
        return PageNumber;
    }

    public float getPageSize() {
        return PageSize;
    }

    public String getTag() {
        return Tag;
    }

    public void setKeyword(String keyword) {
        Keyword = keyword;
    }

    public void setPageNumber(float pageNumber) {
        PageNumber = pageNumber;
    }

    public void setPageSize(float pageSize) {
        PageSize = pageSize;
    }

    public void setTag(String tag) {
        Tag = tag;
    }
}
