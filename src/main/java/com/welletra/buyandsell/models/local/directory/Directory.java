/*
 * Wraps a single DirectoryResponse so it can be passed around as one local object; the constructor
 * and setter replace the held reference, and the getter returns it unchanged.
 */
package com.welletra.buyandsell.models.local.directory;

import com.welletra.buyandsell.models.response.directory.DirectoryResponse;

public class Directory {

    public DirectoryResponse directoryResponse;

    public Directory(DirectoryResponse directoryResponse) {
        this.directoryResponse = directoryResponse;
    }

    public DirectoryResponse getDirectoryResponse() {
        return directoryResponse;
    }

    public void setDirectoryResponse(DirectoryResponse directoryResponse) {
        this.directoryResponse = directoryResponse;
    }
}
