/*
 * Lists seven ringtones, outlines the chosen one, and plays one preview at a time through a single
 * MediaPlayer. Tapping a card sends its track ID to the listener, and tapping the play button
 * either toggles the current player or releases it and starts one for the tapped row.
 * playingPosition and playingHolder record which row owns the player, and updatePlayingView and
 * updateNonPlayingView draw those two states. While a preview plays, SeekBarUpdater reposts itself
 * every 100 ms to move the bar, and rebinding reattaches the playing row to whichever holder now
 * shows it.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.adapter

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.data.ResourceRepository
import com.brinedor.batteryanimation.databinding.ItemRingtoneBinding
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.listener.OnItemRingtoneEventListener
import com.brinedor.batteryanimation.utils.setOnClickWithDebounce

class RingtoneAdapter(
    private val context: Context,
    private val onItemRingtoneEventListener: OnItemRingtoneEventListener
) : RecyclerView.Adapter<RingtoneAdapter.RingtoneViewHolder>(), Handler.Callback {

    /**
     * Holds a track ID, not a position; the starting 0 matches none of the listed IDs, so no card
     * is outlined until updateSelectedTrackID is called.
     */
    private var selectedID: Int = 0
    private val uiUpdateHandler = Handler(this)
    private var mediaPlayer: MediaPlayer? = null
    /**
     * -1 means no row owns the player; adapter positions start at 0, so it matches no row.
     */
    private var playingPosition: Int = -1
    /**
     * Can be null while audio still plays, once the playing row has scrolled off and been
     * recycled.
     */
    private var playingHolder: RingtoneViewHolder? = null
    /**
     * Adapter positions index this list, and each value is the key for the ResourceRepository maps
     * and for the click listener.
     */
    private val audioIDList: List<Int> = listOf(1, 2, 3, 4, 5, 6, 7)
    private val seekBarUpdater = SeekBarUpdater()

    companion object {
        private const val MSG_UPDATE_SEEK_BAR = 1984
    }

    /**
     * Rebinds every row so both the old and the new outlined card redraw.
     */
    fun updateSelectedTrackID(trackID: Int) {
        selectedID = trackID
        notifyDataSetChanged()
    }

    /**
     * A null resource, meaning the ID has no raw entry, creates no player.
     */
    private fun startMediaPlayer(audioResource: Int?) {
        audioResource?.let {
            mediaPlayer = MediaPlayer.create(context, it)
            // When playback ends, the player is freed and the row is shown stopped with zero
            // progress.
            mediaPlayer?.setOnCompletionListener {
                releaseMediaPlayer()
            }
            mediaPlayer?.start()
        }
    }

    fun releaseMediaPlayer() {
        // Resets the row while playingHolder is still set, so updateNonPlayingView also drops
        // pending seek bar messages.
        playingHolder?.let { updateNonPlayingView(it) }
        mediaPlayer?.release()
        mediaPlayer = null
        playingPosition = -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RingtoneViewHolder {
        val binding = ItemRingtoneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RingtoneViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return audioIDList.size
    }

    override fun onBindViewHolder(holder: RingtoneViewHolder, position: Int) {
        // The playing row may come back in a different holder, so the reference is moved to it.
        if (position == playingPosition) {
            playingHolder = holder
            updatePlayingView()
        } else {
            updateNonPlayingView(holder)
        }
        holder.bindTrackInfo(audioIDList[position])
    }

    override fun onViewRecycled(holder: RingtoneViewHolder) {
        super.onViewRecycled(holder)
        // Drops the reference so the updater stops writing into a view reused for another row.
        if (playingPosition == holder.adapterPosition) {
            playingHolder?.let {
                updateNonPlayingView(it)
                playingHolder = null
            }
        }
    }

    private fun updateNonPlayingView(holder: RingtoneViewHolder) {
        if (holder == playingHolder) {
            uiUpdateHandler.removeMessages(MSG_UPDATE_SEEK_BAR)
        }
        holder.seekbar.isEnabled = false
        holder.seekbar.progress = 0
        holder.playPauseButton.setImageResource(R.drawable.ic_play_ringtone)
    }

    private fun updatePlayingView() {
        mediaPlayer?.let { mediaPlayer ->
            playingHolder?.seekbar?.max = mediaPlayer.duration
            playingHolder?.seekbar?.progress = mediaPlayer.currentPosition
            playingHolder?.seekbar?.isEnabled = true
            // A playing track starts the 100 ms refresh loop, and a paused one stops it.
            if (mediaPlayer.isPlaying) {
                playingHolder?.seekbar?.postDelayed(seekBarUpdater, 100)
                playingHolder?.playPauseButton?.setImageResource(R.drawable.ic_pause_ringtone)
            } else {
                playingHolder?.seekbar?.removeCallbacks(seekBarUpdater)
                playingHolder?.playPauseButton?.setImageResource(R.drawable.ic_play_ringtone)
            }
        }
    }

    // Keeps the playing item's seek bar in sync while update messages are posted.
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == MSG_UPDATE_SEEK_BAR) {
            mediaPlayer?.let {
                playingHolder?.seekbar?.progress = it.currentPosition
            }
            // Reposts itself, so the loop runs until updateNonPlayingView removes the message.
            uiUpdateHandler.sendEmptyMessageDelayed(MSG_UPDATE_SEEK_BAR, 100)
            return true
        }
        return false
    }

    inner class RingtoneViewHolder(private val binding: ItemRingtoneBinding) :
        RecyclerView.ViewHolder(binding.root), SeekBar.OnSeekBarChangeListener {
        init {
            binding.seekbar.setOnSeekBarChangeListener(this)
            binding.cardRingtone.setOnClickWithDebounce(500) {
                onItemRingtoneEventListener.onItemRingtoneClick(audioIDList[adapterPosition])
            }
            binding.btnPlayPause.setOnClickWithDebounce(500) {
                // The same row toggles pause and resume; another row first takes ownership, resets
                // the old row and frees the old player, then starts a new one.
                if (adapterPosition == playingPosition) {
                    mediaPlayer?.let {
                        if (it.isPlaying) it.pause() else it.start()
                    }
                } else {
                    playingPosition = adapterPosition
                    mediaPlayer?.let {
                        playingHolder?.let { p -> updateNonPlayingView(p) }
                        it.release()
                    }
                    playingHolder = this@RingtoneViewHolder
                    startMediaPlayer(ResourceRepository.ringtoneIDMapToRaw[audioIDList[playingPosition]])
                }
                updatePlayingView()
            }
        }

        fun bindTrackInfo(trackID: Int) {
            if (trackID == selectedID) {
                binding.cardRingtone.strokeColor = context.getColor(R.color.black)
            } else {
                binding.cardRingtone.strokeColor = context.getColor(R.color.gray_4)
            }
            binding.txtRingtoneTitle.text = ResourceRepository.ringtoneIDMapToTitle[trackID]
            binding.txtDuration.text = ResourceRepository.ringtoneIDMapToDuration[trackID]
        }

        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // Skips progress set by code, so the periodic updates do not make the player seek.
            if (fromUser) {
                mediaPlayer?.seekTo(progress)
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        override fun onStopTrackingTouch(seekBar: SeekBar?) {}

        val seekbar: SeekBar
            get() = binding.seekbar
        val playPauseButton: AppCompatImageView
            get() = binding.btnPlayPause
    }

    inner class SeekBarUpdater : Runnable {
        /**
         * Each run copies the current position and reposts after 100 ms, and the loop ends once
         * the holder or the player is null.
         */
        override fun run() {
            playingHolder?.let { holder ->
                mediaPlayer?.let { mediaPlayer ->
                    holder.seekbar.progress = mediaPlayer.currentPosition
                    holder.seekbar.postDelayed(this, 100)
                }
            }
        }
    }
}
