/*
 * Shows one outgoing audio message in a chat list and plays it. setData reads the message row and
 * the first media row from two cursors and fills the date, the status icon, the total duration and
 * the upload state. When the stored length is empty, setData measures the duration and writes it
 * back to the media table. The play button goes through playAudio, which starts an upload in state
 * 1 and otherwise calls play(). play() prepares the player when isLinkChange reports this Uri and
 * starts it, while a Handler polls the position every 100 ms to move the seek bar and run time
 * until playback stops.
 */
package com.welletra.happychat.chat.viewholders;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.ButterKnife;

import com.welletra.happiestrecyclerview.ViewHolder;
import com.welletra.happychat.R;
import com.welletra.happychat.media.MediaActivity;
import com.welletra.happychat.media.uploader.UploadDocumentsService;
import com.welletra.happychat.models.Medium;
import com.welletra.happychat.models.XmppMessage;
import com.welletra.happychat.provider.MediaContract;
import com.welletra.happychat.record.MyMediaPlayer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.parceler.Parcels;

public class ViewHolderAudioRight extends ViewHolder {


    /**
     * Null until play() takes the player from MyMediaPlayer.getMediaPlayer(). pause() checks for
     * null, because it can be called before anything was played.
     */
    public MyMediaPlayer mMediaPlayer;

    /**
     * Delay in milliseconds between progress polls. It is passed to postDelayed.
     */
    public static final int AUDIO_PROGRESS_UPDATE_TIME = 100;
    public View parentView;
    public Uri mUri;

    /**
     * Created in the constructor with the no-argument Handler, so runnables run on the looper of
     * the thread that built the holder.
     */
    public Handler mProgressUpdateHandler;
    /**
     * Set to true only after prepare() returns without throwing. play() reads it to decide whether
     * to start.
     */
    private boolean mPlayerReady;
    /**
     * Extra listeners run by fireCustomCompletionListeners in list order, after the built-in
     * completion handling has reset the seek bar and buttons.
     */
    public ArrayList<MediaPlayer.OnCompletionListener> mCompletionListeners = new ArrayList();
    /**
     * Reschedules itself only while the player is playing. Once playback pauses or ends, the loop
     * stops and play() has to post it again. It also stops if the seek bar is gone.
     */
    public Runnable mUpdateProgress = new Runnable() {
        public void run() {
            int progress;
            if (mSeekBar == null) {
                return;
            }
            if (mProgressUpdateHandler != null && mMediaPlayer.isPlaying()) {
                progress = mMediaPlayer.getCurrentPosition();
                mSeekBar.setProgress(progress);
                progress = mMediaPlayer.getCurrentPosition();
                ViewHolderAudioRight.this.updateRuntime(progress);
                mProgressUpdateHandler.postDelayed(mUpdateProgress, AUDIO_PROGRESS_UPDATE_TIME);
            }



        }
    };

    /**
     * On completion, puts the seek bar and run time back to 0, shows the play button, runs the
     * extra listeners and removes any pending progress poll.
     */
    public MediaPlayer.OnCompletionListener mOnCompletion = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mp) {

            mSeekBar.setProgress(0);
            updateRuntime(0);
            setPlayable();
            fireCustomCompletionListeners(mp);
            mProgressUpdateHandler.removeCallbacks(mUpdateProgress);
        }
    };


    /**
     * Read from the media row's uploadState. In playAudio, 1 starts an upload and 2 or 3 play.
     * initializePlayButton maps it to the progress and upload views.
     */
    public int uploadStatus;
    public String creationDate;
    public int cursorPosition;
    public String chatID;
    public String jid;
    /**
     * Media object built from the media cursor in setData. upload and playAudio read its id, local
     * path and type.
     */
    public Medium media;


    public ImageView mPlayButton;

    public ImageView mPauseButton;

    public AppCompatTextView date;
    public ImageView statusImage;
    public SeekBar mSeekBar;
    public TextView mRunTime;
    public TextView mTotalTime;
    public ImageView uploadBtn;
    public ProgressBar progressBar;
    public RelativeLayout progressLayout;



    /**
     * ButterKnife.bind fills the view fields through ViewHolderAudioRight_ViewBinding, which
     * throws if any required view is missing.
     */
    public ViewHolderAudioRight(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        parentView = itemView;
        mProgressUpdateHandler = new Handler();

    }

    private void fireCustomCompletionListeners(MediaPlayer mp) {
        for (MediaPlayer.OnCompletionListener l : mCompletionListeners) {
            l.onCompletion(mp);
        }
    }

    /**
     * Inits the media SeekBar MAX and Progress.
     */
    private void initMediaSeekBar() {
        // Sets the bar's max to the duration in milliseconds, so bar progress and player position
        // use the same unit.
        if (mSeekBar == null) {
            return;
        }

        long totalTime = mMediaPlayer.getDuration();

        mSeekBar.setMax((int) totalTime);
        mSeekBar.setProgress(0);
        mSeekBar.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(
                            SeekBar seekBar,
                            int progress,
                            boolean fromTouch) {
                        // not used
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        // not used
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // Seeks only when the user releases the thumb, not at every step of the
                        // drag.
                        mMediaPlayer.seekTo(seekBar.getProgress());
                        updateRuntime(seekBar.getProgress());
                    }
                });
    }

    /**
     * Inits the media player with the current Uri.
     */
    private void initPlayer(Context mContext) {

        // Cleared first so that a failed prepare leaves it false.
        mPlayerReady = false;
        // The stream type is set before setDataSource and prepare, while the player is still idle
        // after reset.
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Failures here are only printed. prepare() is still attempted, and play() stops if the
        // load did not complete.
        try {
            mMediaPlayer.setDataSource(mContext, mUri);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            // prepare() is synchronous and blocks the calling thread until the file is loaded.
            mMediaPlayer.prepare();
            mPlayerReady = true;
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // Registered even when preparing failed.
        mMediaPlayer.setOnCompletionListener(mOnCompletion);

    }
    public static ViewHolderAudioRight newInstance(View itemView) {
        return new ViewHolderAudioRight(itemView);
    }

    /**
     * Sets the UI to 'Pause' mode.
     */
    private void setPausable() {
        if (mPlayButton != null) {
            mPlayButton.setVisibility(View.GONE);
        }
        if (mPauseButton != null) {
            mPauseButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the UI to 'Play' mode.
     */
    private void setPlayable() {
        if (mPlayButton != null) {
            mPlayButton.setVisibility(View.VISIBLE);
        }
        if (mPauseButton != null) {
            mPauseButton.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the media total time duration.
     */
    private void setTotalTime() {
        if (mTotalTime == null) {
            return;
        }

        // If getDuration throws, totalTime stays 0 and the text is set to an empty string. A
        // negative duration leaves the old text. For example, 125000 ms gives 2 minutes and 125 −
        // 120 = 5 seconds, which shows as "02:05".
        StringBuilder builder = new StringBuilder();
        long totalTime = 0;
        if (mMediaPlayer != null) {
            try {
                totalTime = mMediaPlayer.getDuration();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        if (totalTime < 0) {
            return;
        }
        if (totalTime != 0) {
            builder.append(String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(totalTime),
                    TimeUnit.MILLISECONDS.toSeconds(totalTime) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(totalTime))));
        }
        mTotalTime.setText(builder);
    }

    /**
     * Sets various views to visible.
     */
    private void setViewsVisibility() {
        // Shows both buttons. Callers then call setPausable or setPlayable to hide one of them.
        if (mSeekBar != null) {
            mSeekBar.setVisibility(View.VISIBLE);
        }
        if (mRunTime != null) {
            mRunTime.setVisibility(View.VISIBLE);
        }
        if (mTotalTime != null) {
            mTotalTime.setVisibility(View.VISIBLE);
        }
        if (mPlayButton != null) {
            mPlayButton.setVisibility(View.VISIBLE);
        }
        if (mPauseButton != null) {
            mPauseButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the run time text from the given play time.
     */
    private void updateRuntime(int playTime) {
        if (mRunTime == null) {
            return;
        }
        // A negative time throws. For example, 61500 ms becomes "01:01". From 100 minutes up, %02d
        // prints three digits.
        if (playTime < 0) {
            throw new IllegalArgumentException(
                    "ERROR_PLAYTIME_CURRENT_NEGATIVE");
        }
        StringBuilder builder = new StringBuilder();
        builder.append(String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(playTime),
                TimeUnit.MILLISECONDS.toSeconds(playTime) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(playTime))));
        mRunTime.setText(builder);
    }

    public int getImageStatus(int status) {
        // Unknown status values fall back to the same icon as 1.
        switch (status) {
            case 1:
                return R.drawable.sending_icon;

            case 2:
                return R.drawable.done;
            case 3:
                return R.drawable.done_all;

            case 4:
                return R.drawable.read;
            default:
                return R.drawable.sending_icon;

        }
    }

    public void initializePlayButton() {
        // Values other than 1–3 leave the visibilities unchanged, so a recycled holder keeps the
        // previous row's state.
        switch (uploadStatus) {
            case 1:
                progressBar.setVisibility(View.GONE);
                progressLayout.setVisibility(View.VISIBLE);
                uploadBtn.setVisibility(View.VISIBLE);
                break;
            case 2:
                progressBar.setVisibility(View.VISIBLE);
                progressLayout.setVisibility(View.VISIBLE);
                uploadBtn.setVisibility(View.GONE);
                break;
            case 3:
                progressBar.setVisibility(View.GONE);
                progressLayout.setVisibility(View.GONE);
                uploadBtn.setVisibility(View.GONE);
                break;

        }
    }


    public void pause() {
        if (mMediaPlayer == null) {
            return;
        }
        // pause() only stops the player. The progress runnable ends on its own because isPlaying()
        // becomes false.
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
        setPlayable();

    }


    public void playAudio() {
        switch (uploadStatus) {
            case 1:
                // Wraps the media in a one-item list inside an XmppMessage with empty text, the
                // same request that upload() builds.
                ArrayList<Medium> mediaList = new ArrayList<>();
                XmppMessage message = new XmppMessage();
                message.setMsg("");
                message.setMedia(mediaList);
                mediaList.add(media);
                UploadDocumentsService.uploadFile(parentView.getContext(), chatID, media.getId(), media.getLocalPath(), Parcels.wrap(message), jid, creationDate, media.getType());
                break;
            case 2:
                play();
                break;
            case 3:
                play();
                break;

        }
    }

    public void pauseAudio() {
        pause();
    }


    /**
     * Starts playing the media file.
     * <p>
     * <code>setData</code> should be called before invoking this method.
     */
    public void play() {
        // Preconditions are the bound play view and a Uri set by setData.
        if (mPlayButton == null) {
            throw new IllegalStateException("ERROR_PLAYVIEW_NULL");
        }
        if (mUri == null) {
            throw new IllegalStateException("Uri cannot be null. Call init() before calling this method");
        }
        if (mMediaPlayer == null) {
            mMediaPlayer = MyMediaPlayer.getMediaPlayer();
        }
        // Posted before the branching, so it is queued even when play() returns early. It does
        // nothing unless the player is playing.
        mProgressUpdateHandler.postDelayed(mUpdateProgress, AUDIO_PROGRESS_UPDATE_TIME);

        setViewsVisibility();
        // Only here is the player reset and prepared again. The completion listener the player
        // currently holds is called first, then playback stops and the new Uri is loaded.
        if (mMediaPlayer.isLinkChange(mUri.getPath())) {
            if (mMediaPlayer.onCompletionListener != null) {
                mMediaPlayer.onCompletionListener.onCompletion(mMediaPlayer);
            }

            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
            }
            mMediaPlayer.reset();
            initPlayer(parentView.getContext());
            // If prepare failed, only the play button is shown and nothing starts.
            if (!mPlayerReady) {
                setPlayable();
                return;
            }

            setTotalTime();
            updateRuntime(0);
            initMediaSeekBar();
        } else if (mMediaPlayer.isPlaying()) {
            setPausable();
            return;
        } else {
            // Resumes from the seek bar's position, so the bar and the player agree after a pause.
            mMediaPlayer.seekTo(mSeekBar.getProgress());
        }
        try {
            // start() can throw IllegalStateException, for example after a failed load. In that
            // case the UI goes back to play mode.
            mMediaPlayer.start();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            setPlayable();
            return;
        }
        setPausable();


    }

    public void setData(Cursor mediaCursor, Cursor messageCursor, int cursorPosition) {

        // Preconditions: the message cursor has the JID, creationDate and status columns, and
        // creationDate holds epoch milliseconds as text, because Long.parseLong throws otherwise.
        this.cursorPosition = cursorPosition;
        messageCursor.moveToPosition(cursorPosition);

        chatID = messageCursor.getString(mediaCursor.getColumnIndex("chatID"));
        jid = messageCursor.getString(messageCursor.getColumnIndex("JID"));
        creationDate = messageCursor.getString(messageCursor.getColumnIndex("creationDate"));
        statusImage.setImageResource(getImageStatus(messageCursor.getInt(messageCursor.getColumnIndex("status"))));
        date.setText(MediaActivity.getTimeString(Long.parseLong(creationDate)));

        // Only the first media row is used. If there is none, mUri, uploadStatus and media keep
        // the values from an earlier bind.
        if (mediaCursor.moveToFirst()) {

            String url = mediaCursor.getString(mediaCursor.getColumnIndex("localUrl"));
            if (!url.startsWith("file"))
                url = "file://" + url;
            mUri = Uri.parse(url);
            uploadStatus = mediaCursor.getInt(mediaCursor.getColumnIndex("uploadState"));
            media = MediaContract.getMediaObject(mediaCursor);
            // With no stored length, the duration is measured, shown, and written to the length
            // column of the row with this idMedia, so later binds take the else branch. Other
            // observers of the media table are then notified.
            if (mediaCursor.getString(mediaCursor.getColumnIndex("length")) == null || mediaCursor.getString(mediaCursor.getColumnIndex("length")).equals("")) {
                Long durationLong = Long.parseLong(MyMediaPlayer.getDurationMediaPlayer(mUri));
                mTotalTime.setText(String.format("%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(durationLong),
                        TimeUnit.MILLISECONDS.toSeconds(durationLong) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(durationLong))));

                ContentValues contentValues = new ContentValues();
                contentValues.put("length", durationLong.toString());
                parentView.getContext().getContentResolver().update(MediaContract.Entry.CONTENT_URI, contentValues, "idMedia='" + mediaCursor.getString(mediaCursor.getColumnIndex("idMedia")) + "'", null);
                parentView.getContext().getContentResolver().notifyChange(MediaContract.Entry.CONTENT_URI, null, false);

            } else {
                Long length = mediaCursor.getLong(mediaCursor.getColumnIndex("length"));
                mTotalTime.setText(String.format("%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(length),
                        TimeUnit.MILLISECONDS.toSeconds(length) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(length))));
            }


        }

        // Must run after uploadStatus is read. The media cursor is closed here, so the caller must
        // not reuse it. The message cursor stays open.
        initializePlayButton();
        mediaCursor.close();

    }

    /**
     * Sends the same one-item upload request as playAudio's state-1 case.
     */
    public void upload() {
        ArrayList<Medium> mediaList = new ArrayList<>();
        XmppMessage message = new XmppMessage();
        message.setMsg("");
        message.setMedia(mediaList);
        mediaList.add(media);

        UploadDocumentsService.uploadFile(parentView.getContext(), chatID, media.getId(), media.getLocalPath(), Parcels.wrap(message), jid, creationDate, media.getType());

    }


}
