/*
 * Starts the camera, the recorder, the content and contact pickers or a location lookup with fixed
 * request codes, then turns each result in onActivityResult into one abstract callback for the
 * chat page. Photos, library images, documents and contacts are first written to new files in the
 * chat media folder, which mediaFileTemp then names; videos and audio are passed on as the
 * returned uri. Failures end in a short toast rather than an exception. Static helpers format
 * message times, open local files through the FileProvider and map names and mime types to
 * document kinds and icons.
 */
package com.welletra.happychat.media;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.format.DateUtils;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.welletra.happychat.Methods;
import com.welletra.happychat.R;
import com.welletra.happychat.models.XmppMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Base of the chat pages: picks or records media, hands each result to the callbacks below and
 * holds the date and file helpers the chat rows use.
 */
public abstract class MediaActivity extends AppCompatActivity {

    public static final String FILE_PROVIDER_AUTHORITY = "com.welletra.happychat.provider";
    /**
     * Codes 71 to 76 form one range that onActivityResult uses to pick out its own results; a code
     * outside it is ignored there.
     */
    public static final int REQUEST_TAKE_PICTURE = 71;
    public static final int REQUEST_TAKE_VIDEO = 72;
    public static final int REQUEST_LIBRARY = 73;
    public static final int REQUEST_DOCUMENT = 74;
    public static final int REQUEST_AUDIO = 75;
    public static final int REQUEST_CONTACT = 76;
    /**
     * Outside that range because its answer arrives in onRequestPermissionsResult, not
     * onActivityResult.
     */
    public static final int REQUEST_LOCATION_PERMISSION = 77;

    /**
     * Chat media folder, relative to the public DCIM directory.
     */
    public static String folderPath = "HappyChat/";
    /**
     * Built once from folderPath's starting value; assigning folderPath later does not change it.
     */
    public static String THUMB_FILE = folderPath + "Thumbnails/";

    /**
     * The file of the media being made: a photo, a recording or a copied document.
     */
    public File mediaFileTemp;

    /**
     * Gets a file path, while the video and audio callbacks get the picker's uri.
     */
    public abstract void onImageCreated(String uri, String caption);

    public abstract void onVideoCreated(Uri uri, String message);

    public abstract void onChoosingVideo(Uri uri, String message);

    public abstract void onVideoCompressed(Bitmap bitmap, String uri, String compressedPath, XmppMessage message, String timeStamp);

    public abstract void onLocationCreated(double latitude, double longitude, String snapshot);

    /**
     * localPath is the copied file; applicationType is the kind from getApplicationType.
     */
    public abstract void onDocumentCreated(String localPath, String applicationType);

    public abstract void onFileCreated(File file);

    public abstract void onChoosingAudio(Uri uri);

    /**
     * Called for every cancelled result in the 71 to 76 range; after a cancelled photo,
     * mediaFileTemp still names the empty file made before the camera started.
     */
    public abstract void clearMedia();

    public void takePicture() {
        try {
            // The file exists before the camera starts because EXTRA_OUTPUT needs a uri for the
            // camera app to write into; onActivityResult reads the path back from mediaFileTemp.
            mediaFileTemp = Methods.createMediaFile(folderPath, ".jpg");
            // getUriForFile throws IllegalArgumentException for a file outside the provider's
            // configured paths, which the catch below turns into a toast.
            Uri output = FileProvider.getUriForFile(this, FILE_PROVIDER_AUTHORITY, mediaFileTemp);
            // The write grant lets the camera app write through the content uri without storage
            // permission of its own.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, output)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startForResult(intent, REQUEST_TAKE_PICTURE);
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
            showMessage(R.string.chat_media_failed);
        }
    }

    public void TakeVideo() {
        // No output uri is given, so the recorder chooses where to save and returns that location
        // as the result's data uri.
        startForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), REQUEST_TAKE_VIDEO);
    }

    public void chooseFromLibrary() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        startForResult(intent, REQUEST_LIBRARY);
    }

    public void chooseDocuments() {
        startForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE), REQUEST_DOCUMENT);
    }

    public void chooseAudio() {
        startForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("audio/*"), REQUEST_AUDIO);
    }

    public void retrieveContact() {
        startForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), REQUEST_CONTACT);
    }

    /**
     * Sends the last known position. Without the location permission it is asked for first.
     */
    public void getLocation() {
        // Without permission this asks for it and returns; onRequestPermissionsResult calls
        // getLocation again only when the first result is a grant.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSION);
            return;
        }
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        // Among enabled providers the fix with the newest time is kept, e.g. a network fix a
        // minute old beats a GPS fix an hour old; no new fix is requested, so a device with no
        // cached fix gets the toast.
        for (String provider : locationManager.getProviders(true)) {
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null && (location == null || last.getTime() > location.getTime())) {
                location = last;
            }
        }
        if (location == null) {
            showMessage(R.string.chat_location_unavailable);
            return;
        }
        // The third argument is a static map image URL centred on the position at zoom 12 and
        // 600x200 pixels.
        onLocationCreated(location.getLatitude(), location.getLongitude(),
                "https://maps.googleapis.com/maps/api/staticmap?center=" + location.getLatitude() + "," + location.getLongitude() + "&zoom=12&size=600x200");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getLocation();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other codes are left to other handlers without calling clearMedia.
        if (requestCode < REQUEST_TAKE_PICTURE || requestCode > REQUEST_CONTACT) {
            return;
        }
        if (resultCode != RESULT_OK) {
            clearMedia();
            return;
        }
        // data can be null, as with the photo case, which reads mediaFileTemp instead; in a case
        // that uses the uri, a null one ends in the catch below and its toast.
        Uri uri = data == null ? null : data.getData();
        try {
            switch (requestCode) {
                case REQUEST_TAKE_PICTURE:
                    onImageCreated(mediaFileTemp.getPath(), "");
                    break;
                case REQUEST_TAKE_VIDEO:
                    onVideoCreated(uri, "");
                    break;
                case REQUEST_LIBRARY:
                    // The mime type picks the path: a type starting with "video" is passed on as a
                    // uri, and anything else, an unknown type included, is copied to a .jpg file.
                    String mimeType = getMimeType(this, uri);
                    if (mimeType != null && mimeType.startsWith("video")) {
                        onChoosingVideo(uri, "");
                    } else {
                        mediaFileTemp = copyToMediaFolder(uri, ".jpg");
                        onImageCreated(mediaFileTemp.getPath(), "");
                    }
                    break;
                case REQUEST_DOCUMENT:
                    String name = getDisplayName(uri);
                    // The extension comes from the display name after its last dot, e.g.
                    // "report.final.pdf" gives ".pdf"; a name with no dot gives a file with no
                    // extension.
                    mediaFileTemp = copyToMediaFolder(uri, name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
                    onDocumentCreated(mediaFileTemp.getPath(), getApplicationType(getMimeType(this, uri)));
                    break;
                case REQUEST_AUDIO:
                    onChoosingAudio(uri);
                    break;
                case REQUEST_CONTACT:
                    onFileCreated(writeContactCard(uri));
                    break;
            }
        } catch (Exception e) {
            // Catches every exception from copying and from the callbacks, so an error thrown by a
            // subclass callback also shows the failure toast.
            e.printStackTrace();
            showMessage(R.string.chat_media_failed);
        }
    }

    private void startForResult(Intent intent, int requestCode) {
        try {
            // Starting an intent no installed app can handle throws here; it becomes a toast
            // instead of a crash.
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            showMessage(R.string.chat_no_app_found);
        }
    }

    private void showMessage(int text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    private String getDisplayName(Uri uri) {
        // Falls back to the uri's last path segment when the provider gives no display name, and
        // to an empty string when both are missing, so callers never get null.
        String name = uri.getLastPathSegment();
        Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
            cursor.close();
        }
        return name == null ? "" : name;
    }

    private File copyToMediaFolder(Uri uri, String extension) throws IOException {
        File file = Methods.createMediaFile(folderPath, extension);
        // try-with-resources closes both streams even when copying fails partway.
        try (InputStream input = getContentResolver().openInputStream(uri);
             FileOutputStream output = new FileOutputStream(file)) {
            Methods.copyStream(input, output);
        }
        return file;
    }

    /**
     * Writes the picked contact's name and number as a vCard file in the media folder.
     */
    private File writeContactCard(Uri uri) throws IOException {
        String name = "";
        String number = "";
        // Only the first row is read; with no row, name and number stay empty and the card is
        // still written.
        Cursor cursor = getContentResolver().query(uri, new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                name = cursor.getString(0);
                number = cursor.getString(1);
            }
            cursor.close();
        }
        File file = Methods.createMediaFile(folderPath, ".vcf");
        FileWriter writer = new FileWriter(file);
        writer.write("BEGIN:VCARD\nVERSION:3.0\nFN:" + name + "\nTEL:" + number + "\nEND:VCARD\n");
        writer.close();
        return file;
    }

    /**
     * Time of day of a message, e.g. "09:41 AM".
     */
    public static String getTimeString(long millis) {
        // A new SimpleDateFormat per call, so no formatter instance is shared; hh with a gives the
        // 12-hour clock in the default locale.
        return new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Day heading of a message: "Today", "Yesterday" or a date such as "05 Mar 2020".
     */
    public static String getTimeInDay(long millis) {
        if (DateUtils.isToday(millis)) {
            return "Today";
        }
        // Adding one day moves any time on the previous calendar day into today, so isToday then
        // matches; both checks use the device's time zone.
        if (DateUtils.isToday(millis + DateUtils.DAY_IN_MILLIS)) {
            return "Yesterday";
        }
        return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Opens a local file in an app that can view it.
     */
    public static void openDocument(String localPath, String applicationType, Context context) {
        try {
            File file = new File(localPath);
            // The viewer gets the content uri with read access granted; the file uri is used only
            // to look up the mime type by extension, and NEW_TASK lets a context that is not an
            // Activity start it.
            Uri uri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file);
            String mimeType = getMimeType(context, Uri.fromFile(file));
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, mimeType == null ? "*/*" : mimeType)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException | IllegalArgumentException e) {
            Toast.makeText(context, R.string.chat_no_app_found, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Icon for a document, from its kind, file name or link.
     */
    public static int getIconForFile(String file) {
        String name = file == null ? "" : file.toLowerCase(Locale.ROOT);
        // Checks run in order and match substrings, so both kind names from getApplicationType and
        // file names work, and a name holding both "pdf" and ".doc" gets the pdf icon.
        if (name.contains("pdf")) {
            return R.drawable.chat_file_pdf;
        } else if (name.contains("word") || name.contains(".doc")) {
            return R.drawable.chat_file_word;
        } else if (name.contains("excel") || name.contains(".xls") || name.contains(".csv")) {
            return R.drawable.chat_file_excel;
        }
        return R.drawable.chat_file;
    }

    /**
     * Kind of document for a mime type: "pdf", "word", "excel", "powerpoint", "text" or "file".
     */
    public static String getApplicationType(String mimeType) {
        String type = mimeType == null ? "" : mimeType.toLowerCase(Locale.ROOT);
        // Substring tests on the lowercased type, e.g.
        // "application/vnd.openxmlformats-officedocument.wordprocessingml.document" gives "word";
        // "text/csv" reaches the excel branch before the text one.
        if (type.contains("pdf")) {
            return "pdf";
        } else if (type.contains("msword") || type.contains("wordprocessingml")) {
            return "word";
        } else if (type.contains("ms-excel") || type.contains("spreadsheetml") || type.contains("csv")) {
            return "excel";
        } else if (type.contains("powerpoint") || type.contains("presentationml")) {
            return "powerpoint";
        } else if (type.startsWith("text")) {
            return "text";
        }
        return "file";
    }

    public static String getMimeType(Context context, Uri uri) {
        // content uris ask their provider; other uris map their extension, e.g. "clip.MP4"
        // lowercased to "mp4" gives "video/mp4", while an empty extension returns null.
        if ("content".equals(uri.getScheme())) {
            return context.getContentResolver().getType(uri);
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
    }
}
