/*
 * Holds one media attachment of a chat message. Gson maps it to and from JSON through each field's
 * serialized name, and Medium$$Parcelable copies it through the getters and setters. Every field
 * is a String. type is kept as text but is read and written as an int through getType and setType.
 * The two thumbnail fields start as empty strings and the rest start as null.
 */
package com.welletra.happychat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Medium {


    @SerializedName("id")
    @Expose
    public String id;
    /**
     * Kept as text, so setType(3) stores "3" and getType parses it back to 3.
     */
    @SerializedName("type")
    @Expose
    public String type;
    /**
     * Starts empty rather than null, so a Medium built without a thumbnail still hands
     * Medium$$Parcelable a non-null string.
     */
    @SerializedName("thumbUrl")
    @Expose
    public String thumbUrl="";
    @SerializedName("url")
    @Expose
    public String url;
    @SerializedName("fileSize")
    @Expose
    public String fileSize;
    @SerializedName("fileName")
    @Expose
    public String fileName;
    @SerializedName("length")
    @Expose
    public String length;
    @SerializedName("localPath")
    @Expose
    public String localPath;

    @SerializedName("compressedLink")
    @Expose
    public String compressedLink;

    @SerializedName("localthumbUrl")
    @Expose
    public String localthumbUrl="";
    @SerializedName("timeStamp")
    @Expose
    public String timeStamp;

    public String getCompressedLink() {
        return compressedLink;
    }

    public void setCompressedLink(String compressedLink) {
        this.compressedLink = compressedLink;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getType() {
        // Integer.parseInt throws NumberFormatException when type is null, empty or not a base-10
        // number, for example when Gson left it null because the JSON had no type.
        return Integer.parseInt(type);
    }

    public void setType(int type) {
        // Concatenation stores the decimal form, so -1 becomes "-1", which getType parses back
        // unchanged.
        this.type = ""+type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getlocalthumbUrl() {
        return localthumbUrl;
    }

    public void setlocalthumbUrl(String localthumbUrl) {
        this.localthumbUrl = localthumbUrl;
    }


}
