/*
 * Binds an incoming audio chat message row and plays its clip. setData reads the chat row and the
 * media row into fields, fills the date, nickname and length labels, and sets the play, pause and
 * transfer controls from uploadStatus. A play press goes through playAudio, which resumes a
 * pending transfer or calls play(). play() takes the player from MyMediaPlayer.getMediaPlayer(),
 * reloads it when the clip path changes, and refreshes the seek bar through a Handler tick.
 * upload() starts a download and records its id, and the ChatMediaFileListener callbacks write the
 * finish or error state back through MediaContract.
 */
package com.welletra.happychat.chat.viewholders;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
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
import com.welletra.happychat.chatMediaFileManager.ChatMediaFileListener;
import com.welletra.happychat.chatMediaFileManager.ChatMediaFileManager;
import com.welletra.happychat.media.MediaActivity;
import com.welletra.happychat.models.Medium;
import com.welletra.happychat.provider.MediaContract;
import com.welletra.happychat.record.MyMediaPlayer;
import com.welletra.happychat.xmpp.XmppService;
import com.lib.apps2you.filedownloader.FileDownloader;

import h.q.a.download.DownloadInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class ViewHolderAudioLeft extends ViewHolder implements ChatMediaFileListener {

    public TextView nickNameTV;

    /**
     * Delay in milliseconds between seek-bar and run-time refreshes, so the label updates about
     * ten times a second while playing.
     */
    public static final int AUDIO_PROGRESS_UPDATE_TIME = 100;

    public ImageView mPlayButton;

    public ImageView mPauseButton;

    public AppCompatTextView mDate;

    public String creationDate;

    public SeekBar mSeekBar;

    public TextView mRunTime;

    public TextView mTotalTime;

    public ImageView uploadBtn;

    public ProgressBar progressBar;

    public RelativeLayout progressLayout;

    public String chatID;

    public String jid;

    public int cursorPosition;

    public Medium media;

    public MyMediaPlayer mMediaPlayer;

    public int uploadStatus;

    public long idDownloader;

    public Uri mUri;

    public Handler mProgressUpdateHandler;

    /**
     * Set to true only after prepare() returns, so play() can tell whether the player loaded
     * before calling start().
     */
    private boolean mPlayerReady;

    /**
     * Each run posts itself again while the player is playing. Once isPlaying() is false the chain
     * stops, and only play() posts it again.
     */
    public Runnable mUpdateProgress = new Runnable() {
        public void run() {
            if (mSeekBar == null) {
                return;
            }
            if (mProgressUpdateHandler != null && mMediaPlayer.isPlaying()) {
                mSeekBar.setProgress(mMediaPlayer.getCurrentPosition());

                int mCurrentDuration = mMediaPlayer.getCurrentPosition();
                updateRuntime(mCurrentDuration);
                mProgressUpdateHandler.postDelayed(mUpdateProgress, AUDIO_PROGRESS_UPDATE_TIME);
            }
        }
    };

    public View parentView;


    /**
     * Extra listeners, called in list order after the holder has reset its own controls at the end
     * of a clip.
     */
    public ArrayList<MediaPlayer.OnCompletionListener> mCompletionListeners = new ArrayList<>();

    /**
     * At the end of a clip, resets the seek bar and label to 00:00, shows the play button, runs
     * the extra listeners, and drops any pending progress tick.
     */
    public MediaPlayer.OnCompletionListener mOnCompletion = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            mSeekBar.setProgress(0);
            updateRuntime(0);
            setPlayable();
            fireCustomCompletionListeners(mediaPlayer);
            mProgressUpdateHandler.removeCallbacks(mUpdateProgress);
        }
    };

    private void fireCustomCompletionListeners(MediaPlayer mediaPlayer) {
        for (MediaPlayer.OnCompletionListener listener : mCompletionListeners) {
            listener.onCompletion(mediaPlayer);
        }
    }

    /**
     * ButterKnife.bind fills the view fields and click handlers through the binding class. The
     * no-argument Handler uses the looper of the thread that builds the holder.
     */
    public ViewHolderAudioLeft(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.parentView = itemView;
        mProgressUpdateHandler = new Handler();
    }

    /**
     * The seek bar's maximum is the clip duration in milliseconds, so progress is a playback
     * position. The player seeks only when the thumb is released, not while it is dragged. For
     * example, releasing at 45 000 in a 90 000 ms clip calls seekTo(45000) and shows "00:45".
     */
    private void initMediaSeekBar() {
        if (mSeekBar == null) {
            return;
        }

        long mDuration = mMediaPlayer.getDuration();
        mSeekBar.setMax((int) mDuration);
        mSeekBar.setProgress(0);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                mMediaPlayer.seekTo(seekBar.getProgress());
                updateRuntime(seekBar.getProgress());
            }
        });
    }

    /**
     * setDataSource and prepare failures are only printed, and play() stops if the load did not
     * complete.
     * prepare() is synchronous and blocks the calling thread until the file is read.
     */
    private void initPlayer(Context mContext) {
        // Cleared first so that a failed load leaves it false.
        mPlayerReady = false;
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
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
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            mMediaPlayer.prepare();
            mPlayerReady = true;
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The completion listener is attached even when loading failed.
        mMediaPlayer.setOnCompletionListener(mOnCompletion);
    }

    public static ViewHolderAudioLeft newInstance(View parent) {
        return new ViewHolderAudioLeft(parent);
    }

    private void setPausable() {
        if (mPlayButton != null) {
            mPlayButton.setVisibility(View.GONE);
        }
        if (mPauseButton != null) {
            mPauseButton.setVisibility(View.VISIBLE);
        }
    }

    private void setPlayable() {
        if (mPlayButton != null) {
            mPlayButton.setVisibility(View.VISIBLE);
        }
        if (mPauseButton != null) {
            mPauseButton.setVisibility(View.GONE);
        }
    }

    /**
     * A duration of 0, or a failed read, leaves the label empty, and a negative duration throws.
     * Example: 125 000 ms gives 2 minutes, then 125 − 120 = 5 seconds, so the label reads "02:05".
     */
    private void setTotalTime() {
        if (mTotalTime == null) {
            return;
        }

        StringBuilder mTotalTimeStringBuilder = new StringBuilder();
        long mMiliseconds = 0;
        if (mMediaPlayer != null) {
            try {
                mMiliseconds = mMediaPlayer.getDuration();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mMiliseconds < 0) {
            throw new IllegalArgumentException("ERROR_PLAYTIME_TOTAL_NEGATIVE");
        }
        if (mMiliseconds != 0) {
            mTotalTimeStringBuilder.append(String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(mMiliseconds),
                    TimeUnit.MILLISECONDS.toSeconds(mMiliseconds) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mMiliseconds))));
        }

        mTotalTime.setText(mTotalTimeStringBuilder);
    }

    /**
     * Shows both the play and the pause button; play() then hides one of them through setPausable
     * or setPlayable.
     */
    private void setViewsVisibility() {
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
     * Formats as minutes and remaining seconds, e.g. 61 500 ms is 1 minute and 61 − 60 = 1 second,
     * giving "01:01". Minutes above 99 simply widen the field.
     */
    private void updateRuntime(int miliseconds) {

        if (mRunTime == null) {
            return;
        }

        if (miliseconds < 0) {
            throw new IllegalArgumentException("ERROR_PLAYTIME_CURRENT_NEGATIVE");
        }
        StringBuilder mCurrentTimeStringBuilder = new StringBuilder();

        mCurrentTimeStringBuilder.append(String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(miliseconds),
                (TimeUnit.MILLISECONDS.toSeconds(miliseconds) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(miliseconds)))));
        mRunTime.setText(mCurrentTimeStringBuilder);
    }

    public void initializePlayButton() {
        // Transfer states: 1 = not transferred, 2 = in progress, 3 = done
        switch (uploadStatus) {
            // Any value other than 1, 2 or 3 leaves every view as it was.
            case 1:
                mPlayButton.setEnabled(false);
                mPauseButton.setEnabled(false);
                progressBar.setVisibility(View.GONE);
                progressLayout.setVisibility(View.VISIBLE);
                uploadBtn.setVisibility(View.VISIBLE);
                break;
            case 2:
                mPlayButton.setEnabled(false);
                mPauseButton.setEnabled(false);
                progressBar.setVisibility(View.VISIBLE);
                progressLayout.setVisibility(View.VISIBLE);
                uploadBtn.setVisibility(View.GONE);
                break;
            case 3:
                mPlayButton.setEnabled(true);
                mPauseButton.setEnabled(true);
                progressBar.setVisibility(View.GONE);
                progressLayout.setVisibility(View.GONE);
                uploadBtn.setVisibility(View.GONE);
                break;
        }
    }

    public void playAudio() {

        // State 1 ignores the press. State 2 resumes the transfer by its stored downloader id.
        // State 3 plays.
        switch (uploadStatus) {
            case 1:
                break;
            case 2:
                try {
                    ChatMediaFileManager.getInstance().resume(idDownloader);
                } catch (Exception e) {
                    e.printStackTrace();
                    // If resume throws, the row's state is written back as 1 with its existing
                    // local path, marking the transfer as not done.
                    MediaContract.updateMediaStatusAndLocalUrl(XmppService.context, media.getId(), 1, media.getLocalPath());

                }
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
     * Names the target file after the current time in milliseconds with ".mp4", inside a DCIM
     * subfolder. State 2 and the full path are stored before the download starts. The returned id
     * is saved afterwards so that playAudio can resume this transfer later.
     */
    public void upload() {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), MediaActivity.folderPath);
        String fileName = System.currentTimeMillis() + ".mp4";
        String filePath = file.getPath();

        MediaContract.updateMediaStatusAndLocalUrl(XmppService.context, media.getId(), 2, filePath + "/" + fileName);
        Long id = ChatMediaFileManager.getInstance().download(media.getUrl(), filePath, fileName);
        MediaContract.updateIDdownloader(parentView.getContext(),media.getId(),""+id);
    }

    /**
     * chatCursor is moved to position and read there. Only the first row of cursor is used, and
     * cursor is closed before returning, so the caller must not reuse it. creationDate must parse
     * as a long, or Long.parseLong throws.
     */
    public void setData(Cursor cursor, Cursor chatCursor, final int position) {
        cursorPosition = position;
        chatCursor.moveToPosition(cursorPosition);
        chatID = chatCursor.getString(chatCursor.getColumnIndex("idChat"));
        jid = chatCursor.getString(chatCursor.getColumnIndex("JID"));

        creationDate = chatCursor.getString(chatCursor.getColumnIndex("creationDate"));
        mDate.setText(MediaActivity.getTimeString(Long.parseLong(creationDate)));

        String type = "" + chatCursor.getString(chatCursor.getColumnIndex("JID"));
        // A JID containing "conference" marks a group chat; the sender's nickname is then shown in
        // the colour stored on the row.
        if (type.contains("conference")) {
            nickNameTV.setText(chatCursor.getString(chatCursor.getColumnIndex("NICKNAME")));
            nickNameTV.setVisibility(View.VISIBLE);
            nickNameTV.setTextColor(Color.parseColor(chatCursor.getString(chatCursor.getColumnIndex("COLOR"))));
        }

        mUri = null;
        if (cursor.moveToFirst()) {
            String localUrl = cursor.getString(cursor.getColumnIndex("localUrl"));
            if (localUrl != null) {
                if (!localUrl.startsWith("file")) {
                    localUrl = "file://" + localUrl;
                }
                mUri = Uri.parse(localUrl);
            }
            uploadStatus = cursor.getInt(cursor.getColumnIndex("uploadState"));

            idDownloader = cursor.getLong(cursor.getColumnIndex("idDownloader"));

            media = MediaContract.getMediaObject(cursor);
            // Registers for transfer callbacks only while the transfer is not done (states 1 and
            // 2).
            if (uploadStatus == 1 || uploadStatus == 2) {
                ChatMediaFileManager.getInstance().register(this);
            }
        }
        // A non-empty stored length is formatted directly. Otherwise, if a local file is known,
        // MyMediaPlayer reads the duration from the file.
        if (cursor.getCount() > 0 && cursor.getString(cursor.getColumnIndex("length")) != null && !cursor.getString(cursor.getColumnIndex("length")).equals("")) {
            Long length = cursor.getLong(cursor.getColumnIndex("length"));
            mTotalTime.setText(String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes((long) length),
                    TimeUnit.MILLISECONDS.toSeconds((long) length) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) length))));
        } else {
            if (mUri != null) {
                mTotalTime.setText(MyMediaPlayer.getTimeMediaPlayer(mUri));
            }
        }

        initializePlayButton();

        cursor.close();
    }

    /**
     * Hiding the pause button is enough to stop the progress tick, since the tick's next run sees
     * isPlaying() as false.
     */
    public void pause() {
        if (mMediaPlayer == null) {
            return;
        }
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            setPlayable();
        }
    }

    /**
     * Requires a bound play button and a URI from setData; otherwise it throws
     * IllegalStateException.
     */
    public void play() {
        if (mPlayButton == null) {
            throw new IllegalStateException("ERROR_PLAYVIEW_NULL");
        }
        if (mUri == null) {
            throw new IllegalStateException("Uri cannot be null. Call init() before calling this method");
        }

        if (mMediaPlayer == null) {
            mMediaPlayer = MyMediaPlayer.getMediaPlayer();
        }

        // The progress tick is posted before the clip is loaded. If the player is not playing when
        // the tick runs, the tick stops.
        mProgressUpdateHandler.postDelayed(mUpdateProgress, AUDIO_PROGRESS_UPDATE_TIME);

        setViewsVisibility();

        // When isLinkChange reports a different path, the player's stored completion listener is
        // fired first, if it has one. The player is then paused, reset and prepared with this
        // row's URI. If loading fails, the play button is shown and the method returns without
        // starting.
        if (mMediaPlayer.isLinkChange(mUri.getPath())) {

            MediaPlayer.OnCompletionListener mcompletionListener = mMediaPlayer.onCompletionListener;
            if (mcompletionListener != null) {
                mcompletionListener.onCompletion(mMediaPlayer);
            }
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
            }
            mMediaPlayer.reset();
            initPlayer(parentView.getContext());
            if (!mPlayerReady) {
                setPlayable();
                return;
            }
            setTotalTime();
            updateRuntime(0);
            initMediaSeekBar();

        } else if (mMediaPlayer.isPlaying()) {
            // Same clip and already playing: start() is skipped.
            setPausable();
            return;
        }
        // Reached for a newly loaded clip, or for the same clip while paused, where start()
        // resumes from the current position.
        try {
            mMediaPlayer.start();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            setPlayable();
            return;
        }
        setPausable();
    }

    /**
     * Matches a download to this row by comparing URLs without regard to case; media must already
     * be set by setData.
     */
    public boolean isBelongToViewHolder(DownloadInfo info) {
        if (info.request.getUrl().equalsIgnoreCase(media.getUrl())) {
            return true;
        }
        return false;
    }

    @Override
    public void notifyOnChatMediaFileError(DownloadInfo info, FileDownloader.DownloadError error) {
        if (!isBelongToViewHolder(info)) {
            return;
        }
        // On a transfer error, the row goes back to state 1 and keeps the downloader's file name.
        MediaContract.updateMediaStatusAndLocalUrl(XmppService.context, media.getId(), 1, info.fileName);


    }

    @Override
    public void notifyOnDownloadFinish(DownloadInfo info) {
        if (!isBelongToViewHolder(info)) {
            return;
        }
        // On finish, the row is set to state 3 with the request's file path, which becomes the
        // playback source when the row is bound again.
        MediaContract.updateMediaStatusAndLocalUrl(XmppService.context, media.getId(), 3, info.request.getFilePath());
    }

    /**
     * The paused, progress and resumed callbacks only run the URL check and change nothing.
     */
    @Override
    public void notifyOnChatMediaFilePaused(DownloadInfo info) {
        if (!isBelongToViewHolder(info)) {
        }
    }

    @Override
    public void notifyOnChatMediaFileProgress(DownloadInfo info, int progress) {
        if (!isBelongToViewHolder(info)) {
        }
    }

    @Override
    public void notifyOnChatMediaFileResumed(DownloadInfo info) {
        if (!isBelongToViewHolder(info)) {
        }
    }
}
