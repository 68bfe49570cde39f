/*
 * Static helpers used across screens: intents that hand work to other apps (dialer, browser, mail
 * chooser, maps, share sheet), date and price formatting, a search-view back check, and filling
 * one chat-list row from the chat and media content providers. The methods keep no state of their
 * own, and the country ISO is read from preferences. getChatTime builds on daysBetween and
 * formatMillis, and FillUserRowInChatList uses getChatTime for the row's time label.
 */
package com.welletra.cedarvibe.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.SearchView;

import com.welletra.URL;
import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.main.menu.message.chatUsersScreen.UserRowChatListVH;
import com.welletra.framework.AppContext;
import com.welletra.happychat.provider.ChatContract;
import com.welletra.happychat.provider.MediaContract;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;

import org.jxmpp.jid.Jid;

public class CedarUtils {

    /**
     * Reads the country ISO saved in preferences on each call; nothing is cached here.
     */
    public static String getCountryISO() {
        return CedarPreference.getCountryIso();
    }

    public static String getUserGuid() {
        return "00000000-0000-0000-0000-000000000000";
    }

    public static void call(Context context, String number) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + number));
        context.startActivity(intent);
    }

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(intent);
    }

    public static String formatMillis(long milliSeconds, String dateFormat) {
        // Uses the device's default locale and time zone, unlike getDate, which fixes UTC and a US
        // locale.
        DateFormat formatter = new SimpleDateFormat(dateFormat);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    public static String getDate(long timestamp) {
        Date date = new Date();
        // The input is in seconds: 86400 becomes 86,400,000 ms, one day after the epoch.
        date.setTime(timestamp * 1000);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // Fixing UTC means the same timestamp gives the same date string whatever zone the device
        // is in.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        String dateStr = sdf.format(date);
        return dateStr;
    }

    public static void sendEmail(@NotNull Context context, @NotNull String email) {
        // SENDTO with a mailto URI limits the chooser to apps that handle email addresses.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:" + email));
        context.startActivity(Intent.createChooser(intent, "Send mail..."));
    }

    public static void openGoogleLocation(Activity activity, Double latitude, Double longitude) {
        // The coordinates go in both the geo path and the query, and the text in parentheses
        // becomes the pin's label.
        Uri gmmIntentUri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude + "(addr)");
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Restricting the intent to the Maps package makes resolveActivity return null when that
        // app is not installed, and the method then does nothing.
        mapIntent.setPackage("com.google.android.apps.maps");

        if (mapIntent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(mapIntent);
        }
    }

    /**
     * Takes milliseconds, unlike getDate. If daysBetween returns 0 (fewer than 24 hours have
     * passed), only the clock time in "h:mm" is shown. Otherwise the result is the date and time
     * in "dd/MM/yy h:mm".
     */
    public static String getChatTime(long timestamp) {

        Date date = new Date(timestamp);
        StringBuffer stringBuffer = new StringBuffer();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        Calendar current = Calendar.getInstance();
        int days = CedarUtils.daysBetween(calendar.getTime(), current.getTime());
        if (days == 0) {
            stringBuffer.append(CedarUtils.formatMillis(timestamp, "h:mm"));
        } else {
            stringBuffer.append(CedarUtils.formatMillis(timestamp, "dd/MM/yy h:mm"));
        }
        return stringBuffer.toString();
    }

    public static int daysBetween(Date timestart, Date timeEnd) {
        // Counts whole 24-hour spans by integer division, not calendar days: a message sent at
        // 23:00 and read at 08:00 the next morning is 9 hours old and gives 0. An end earlier than
        // the start gives zero or a negative count.
        long timerange = (timeEnd.getTime() - timestart.getTime()) / (1000 * 60 * 60 * 24);
        return (int) (timerange);
    }

    public static String formatPrice(double price) {
        // The pattern groups thousands and keeps at most two decimals with no trailing zeros:
        // 1234.5 gives "1,234.5" and 1234.567 gives "1,234.57". The separators follow the default
        // locale.
        DecimalFormat formatter = new DecimalFormat("#,###.##");
        return formatter.format(price);
    }

    public static String formatPrice(String price) {
        try {
            return formatPrice(Double.parseDouble(price));
        } catch (Exception e) {
            return "";
        }
    }

    public static int getScreenWidth(Context activity) {
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        // Reads the metrics of the default display, so the width is in pixels.
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static void shareUrl(Context context, String url) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, url);
        sendIntent.setType("text/plain");
        // A null title lets the system chooser show its default heading.
        context.startActivity(Intent.createChooser(sendIntent, null));
    }

    /**
     * Only builds the intent, and the caller must start it. The subject is the app name and the
     * text is itemName alone.
     */
    public static Intent shareIntent(Context context, String itemName) {
        String subject = context.getString(R.string.app_name) + " " + itemName;
        String body = itemName;
        Intent intent = new Intent();
        intent.setType("text/plain");
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, body);
        // NEW_TASK lets the caller start this intent from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }


    /**
     * Returns true only when the Home/Up item was pressed while the search view was expanded. It
     * collapses the view so the caller can treat the press as handled instead of navigating back.
     */
    public static boolean checkSearchBack(SearchView searchView, MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (!searchView.isIconified()) {
                searchView.setIconified(true);
                return true;
            }
        }
        return false;
    }

    /**
     * Fills the last-message text, media icon, time and unread badge of one row from the newest
     * chat entry for jid. When there is no entry, it only hides the badge.
     */
    public static void FillUserRowInChatList(UserRowChatListVH userItem, Jid jid) {
        //        Active Chat List
        Cursor myChat = ChatContract.selectLastChat(jid);
        if (myChat != null && myChat.moveToFirst()) {
            // Type 0 marks a media message, whose kind is stored in the media table under the same
            // chat id.
            if (myChat.getInt(myChat.getColumnIndex("type")) == 0) {
                //   Media
                Cursor mediaCursor = AppContext.getContext().getContentResolver()
                        .query(MediaContract.Entry.CONTENT_URI, null,
                                "chatID = ?", new String[]{myChat.getString(myChat.getColumnIndex("idChat"))}, null);
                // show media in chat
                if (mediaCursor.moveToFirst()) {
                    // show logo for media
                    userItem.logo.setVisibility(View.VISIBLE);
                    // Display Last message
                    switch (mediaCursor.getInt(mediaCursor.getColumnIndex("type"))) {
                        // Media type codes 1 to 6 map to fixed labels; any other code sets no
                        // text.
                        case 1:
                            userItem.userLastMsg.setText("IMAGE");
                            break;
                        case 2:
                            userItem.userLastMsg.setText("VIDEO");
                            break;
                        case 3:
                            userItem.userLastMsg.setText("AUDIO");
                            break;
                        case 4:
                            userItem.userLastMsg.setText("FILE");
                            break;
                        case 5:
                            userItem.userLastMsg.setText("LOCATION");
                            break;
                        case 6:
                            userItem.userLastMsg.setText("CONTACTS");
                            break;

                    }
                } else {
                    // clear the logo
                    userItem.logo.setVisibility(View.GONE);
                }
                mediaCursor.close();
            } else {
                // Text messages hide the media icon. Type 5 shows a LOCATION label, and every
                // other type shows the stored message text.
                userItem.logo.setVisibility(View.GONE);


                switch (myChat.getInt(myChat.getColumnIndex("type"))) {
                    case 5:
                        userItem.userLastMsg.setText("LOCATION");
                        break;
                    case 1:
                        userItem.userLastMsg.setText(myChat.getString(myChat.getColumnIndex("message")));
                        break;
                    default:
                        userItem.userLastMsg.setText(myChat.getString(myChat.getColumnIndex("message")));
                        break;
                }


            }
            // Display Chat Time
            userItem.time.setText(CedarUtils.getChatTime(Long.parseLong(myChat.getString(myChat.getColumnIndex("creationDate")))));

            // Counts messages from the other party (isMe = 0) for this JID that are still marked
            // unread. For example, 3 such rows show a visible "3", and zero hides the badge.
            Cursor newNBRMsgs = AppContext.getContext().getContentResolver().query(ChatContract.Entry.CONTENT_URI, null,
                    "msgIsRead = '0' and JID = ? and isMe = 0",
                    new String[]{String.valueOf(jid)}, null);

            if (newNBRMsgs != null) {
                if (newNBRMsgs.getCount() > 0) {
                    userItem.nbrOfUnread.setVisibility(View.VISIBLE);
                    userItem.nbrOfUnread.setText(String.valueOf(newNBRMsgs.getCount()));
                } else {
                    userItem.nbrOfUnread.setVisibility(View.GONE);
                }
            }

            // Both cursors are closed only after every read from them has finished.
            myChat.close();
            newNBRMsgs.close();
        } else {
            // no data in chat list
            userItem.nbrOfUnread.setVisibility(View.GONE);
            // A cursor that exists but has no rows still has to be closed.
            if (myChat != null) {
                myChat.close();
            }
        }
    }

    /**
     * Caps the badge text: with a cap of 99, 150 gives "+99", while 99 and below print as the
     * plain number.
     */
    public static String getBadge(int nbr) {
        if (nbr > URL.BADGE_MAX) {
            return "+" + URL.BADGE_MAX;
        } else {
            return nbr + "";
        }
    }
}
