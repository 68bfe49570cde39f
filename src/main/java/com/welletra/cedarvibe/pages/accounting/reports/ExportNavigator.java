/*
 * Callbacks the view model uses to report export results to the screen.
 */
package com.welletra.cedarvibe.pages.accounting.reports;

public interface ExportNavigator {
    void onExportSuccess(String fileUrl);
    void onExportFailed(String message);
}
