/*
 * Static helpers for date and number formatting, email checks, six-digit random codes, MediaStore
 * paths and inserts, vibration, screen size and map logging. Each method works on its arguments
 * alone, and none keeps state between calls.
 */
package com.welletra.framework.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.util.Patterns;
import android.view.WindowManager;

import java.io.ByteArrayOutputStream;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class Utils {

    /**
     * Both patterns use the English locale, so month names do not depend on the device language.
     * Going from "yyyy-MM-dd" to "dd/MM/yyyy" reorders the fields, and input that does not match
     * the old pattern comes back unchanged.
     */
    public static String formatDate(String strDate, String oldPattern, String newPattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(oldPattern, Locale.ENGLISH);
        SimpleDateFormat newFormat = new SimpleDateFormat(newPattern, Locale.ENGLISH);
        Date d = null;
        try {
            d = sdf.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return strDate;
        }
        return newFormat.format(d);
    }

    /**
     * The argument is treated as seconds and multiplied by 1000, so 90 means 90 seconds after the
     * epoch; the output uses the default locale and time zone.
     */
    public static String getFormattedDateFromTimestamp(long timestampInMilliSeconds, String dateFormat) {
        Date date = new Date();
        date.setTime(timestampInMilliSeconds * 1000);
        String dateString = new SimpleDateFormat(dateFormat).format(date);
        return dateString;
    }

    public static boolean isValidEmail(String email) {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();

    }

    /**
     * Parses the text as a double, throwing NumberFormatException if it is not numeric, then
     * applies the pattern: "3.14159" with "0.00" gives "3.14".
     */
    public static String Format2Decimals(String pString, String pFormatDecimals) {

        double MyValue = Double.parseDouble(pString);

        DecimalFormat myFormatter = new DecimalFormat(pFormatDecimals);
        return myFormatter.format(MyValue);
    }

    public static String getRandomNumberString() {
        // It will generate 6 digit random Number.
        // from 0 to 999998
        Random rnd = new Random();
        // For example, 42 becomes "000042".
        int number = rnd.nextInt(999999);

        // this will convert any number sequence into 6 character.
        return String.format("%06d", number);
    }

    /**
     * Reads the DATA column from the first row of the query; the finally block closes the cursor
     * even when reading throws.
     */
    public static String getRealPathFromURI(Context context, Uri contentUri) {
        Cursor cursor = context.getContentResolver().query(contentUri, null, null, null, null);
        try {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            return cursor.getString(idx);
        } finally {
            cursor.close();
        }
    }

    /**
     * VibrationEffect exists from API 26 on; older releases use the plain duration overload.
     */
    public static void vibrate(Context context) {
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrate for 50 milliseconds
        if (Build.VERSION.SDK_INT >= 26) {
            v.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(50);
        }
    }

    /**
     * Both screen-size helpers read the default display through the window service.
     */
    public static int getScreenHeight(Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getHeight();
    }

    public static int getScreenWidth(Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getWidth();
    }

    /**
     * Inserts the bitmap into the shared image collection under a fixed title and parses the
     * returned string as a Uri.
     */
    public static Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Sample_Gallery_IMG", null);
        return Uri.parse(path);
    }

    /**
     * Logs each key and value through MyLogs.error, one line per entry.
     */
    public static void printMap(Map mp) {
        Iterator it = mp.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry) it.next();
            MyLogs.error(">>>>>GIUD==" + pair.getKey() + " >>>>= " + pair.getValue());
        }
    }
}
