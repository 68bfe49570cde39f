/*
 * Wraps MediaPlayer with a lazily created shared instance, a remembered link for spotting source
 * changes, and two static helpers that measure an audio Uri's length. The helpers share one plain
 * static MediaPlayer, separate from the shared MyMediaPlayer. Each helper resets it, loads the Uri
 * through XmppService.context, prepares synchronously, reads the duration and resets it again. One
 * helper returns raw milliseconds as text, the other mm:ss.
 */
package com.welletra.happychat.record;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import com.welletra.happychat.xmpp.XmppService;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class MyMediaPlayer extends MediaPlayer {
    public static MyMediaPlayer myMediaPlayer;
    public String link = "";
    public static MediaPlayer mediaPlayer;
    public OnCompletionListener onCompletionListener;


    /**
     * Despite the local name, the result is the duration in milliseconds as a decimal string; if a
     * step fails before the duration is read, every exception is caught and "0" is returned.
     */
    public static String getDurationMediaPlayer(Uri uri) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        long minutes = 0;

        try {
            // Resetting first puts the shared player back to idle, so a new data source can be set
            // whatever state an earlier call left it in.
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(XmppService.context, uri);
            mediaPlayer.prepare();
            minutes = mediaPlayer.getDuration();

            // Resetting again leaves the player idle, ready for the next probe.
            mediaPlayer.reset();
            return minutes + "";
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return minutes + "";
    }

    public static MyMediaPlayer getMediaPlayer() {
        if (myMediaPlayer == null) {
            myMediaPlayer = new MyMediaPlayer();
        }
        return myMediaPlayer;
    }


    public String getLink() {
        return this.link;
    }

    /**
     * Compares with the stored link, then stores the new one: calling with "a" after "" returns
     * true, and calling with "a" again returns false.
     */
    public boolean isLinkChange(String link) {
        boolean linkChange = !this.link.equals(link);
        this.link = link;
        return linkChange;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        super.setOnCompletionListener(listener);
        this.onCompletionListener = listener;
    }

    public static String getTimeMediaPlayer(Uri uri) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }

        try {
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(XmppService.context, uri);
            mediaPlayer.prepare();
            long millis = mediaPlayer.getDuration();

            // Minutes are total whole minutes and seconds are the remainder: 125000 ms gives 2 and
            // 125 − 120 = 5, so "02:05"; minutes are not capped at 60, so 3725000 ms gives
            // "62:05".
            String minutes = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis),
                    TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds
                            (TimeUnit.MILLISECONDS.toMinutes(millis))
            );

            mediaPlayer.reset();
            return minutes + "";
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only when a step throws, so any failure reads as zero length.
        return "00:00";
    }
}
