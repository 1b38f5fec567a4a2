/*
 * Runs a timed playback of a plan, one action at a time. setViewData hands the action list to the
 * presenter and loads the action at currentPlanIndex. The play button starts a one-second tick on
 * timeHandler that advances the progress bar and time text up to the action's actionDuration. On
 * the tick whose position equals interceptTime, updateCountTime plays the next voice cue and works
 * out when the following cue is due. currentState (0 never started, 1 ticking, 2 paused, 3
 * finished) selects what a play click does. Skip and end requests go through resetPlayback to the
 * presenter, and this view, as RadioContact.RadioView, moves the index, shows a result overlay or
 * finishes the activity.
 */
package com.solnevik.health.widgets.aftercare.plan

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.AppCompatImageView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.solnevik.health.R
import com.solnevik.health.models.EstimateActionModel
import com.solnevik.health.models.VoiceBean
import com.solnevik.health.utils.SoundPlayer
import com.solnevik.health.utils.helper.IDataCallBack
import com.solnevik.health.widgets.aftercare.contact.RadioContact
import com.solnevik.health.widgets.aftercare.presenter.RadioPresenter
import com.solnevik.talkingdata.annotation.ClickEvent
import com.selmerix.core.ActivityHost
import com.selmerix.log.Logger
import com.selmerix.util.ClickFilter
import com.selmerix.util.LoadingDialog
import com.selmerix.util.LoadingDialogProvider
import com.selmerix.util.UiThreadUtils

/**
 * @des 控制按钮
 */
class RadioControllView @JvmOverloads constructor(
    context: Context?,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attr, defStyle), View.OnClickListener,
    RadioContact.RadioView {
    private lateinit var progressBar: ProgressBar
    private lateinit var previousIv: AppCompatImageView
    private lateinit var nextIv: AppCompatImageView
    private lateinit var playingIv: AppCompatImageView
    private lateinit var timeTv: TextView
    /**
     * The action loaded by dispatchPlayData; its voice cues and durations drive updateCountTime
     * and the tick.
     */
    private var currentPlanBean: EstimateActionModel.VoUserReActionsBean? = null

    /**
     * 拦截时间,当时间等于这个时间的时候,做出一些操作(时间轴)
     * next
     */
    private var interceptTime = 0

    /**
     * 显示下一次数
     */
    private var currentCount = 0

    /**
     * 播放的列表,最后需要重置
     */
    private var currentPlayingIndex = 0
    private var voiceList: List<VoiceBean>? = null
    private var presenter: RadioPresenter? = null
    /**
     * 显示当前在第几个动作上
     */
    private var currentPlanIndex = 0

    /**
     * 进度最大值
     */
    private var maxProgress = 0

    /**
     * 当前播放进度
     */
    private var currentPosition = 0

    /**
     * 上次的动作,这个用来判断继续的时候,需要从第几个开始继续播放
     */
    private var currentState = 0
    /**
     * 是否是用户主动的退出操作
     *
     */
    var canDismiss = false
    /**
     * 更新数据的回调
     */
    var iDataCallBack: IDataCallBack<EstimateActionModel.VoUserReActionsBean?>? = null
    /**
     * 用来显示停止状态的布局
     */
    var pauseView: View? = null
    private var loadingDialog: LoadingDialog? = null

    /**
     * 平均动作时间
     */
    private var averageTime = 1
    /**
     * Starts empty, so dispatchPlayData returns early for every index until setViewData supplies
     * actions.
     */
    private var dataList: List<EstimateActionModel.VoUserReActionsBean> = arrayListOf()
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the view, so every
     * tick and its UI updates run on that thread.
     */
    private val timeHandler = TimeHandler()
    /**
     * Reposts itself while currentPosition is below maxProgress; the tick that reaches maxProgress
     * finishes the action instead. Example: with actionDuration 30, the thirtieth tick sets
     * position 30 and calls showPausedState.
     */
    private val runnable: Runnable = object : Runnable {
        override fun run() {
            advanceProgressTick()
            // 当进度还没游戏就继续
            if (currentPosition < maxProgress) {
                // Matches only on equality, so a cue time behind the current position, or at or
                // beyond maxProgress, never plays.
                if (currentPosition == interceptTime) {
                    //更新计时,并播放语音,保证开始是
                    updateCountTime(currentPlanIndex)
                }
                timeHandler.postDelayed(this, tickDelayMillis)
            } else {
                showPausedState()
            }
        }
    }

    init {
        init()
    }

    private fun init() {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.widget_plan_radio, this, true)
        presenter = RadioPresenter()
        presenter?.attachView(this)

        initView()
    }

    private fun initView() {
        progressBar = findViewById(R.id.current_progress)
        previousIv = findViewById(R.id.previous_iv)
        nextIv = findViewById(R.id.next_iv)
        playingIv = findViewById(R.id.playing_iv)
        timeTv = findViewById(R.id.time_tv)
        previousIv.setOnClickListener(this)
        nextIv.setOnClickListener(this)
        playingIv.setOnClickListener(this)
        updateTimeMsg(0)
        // getFinalActivity throws IllegalArgumentException unless the context is a
        // FragmentActivity, so building the view with any other context fails here.
        loadingDialog = LoadingDialogProvider.create(getFinalActivity())
    }

    /**
     * @param userRePlanLogId the log id of this run of the plan
     */
    fun setViewData(
        dataList: List<EstimateActionModel.VoUserReActionsBean>,
        model: EstimateActionModel? = null,
        userRePlanLogId: Int
    ) {
        presenter?.initCacheData(model)
        presenter?.updateUserRePlanLogId(userRePlanLogId)

        this.dataList = dataList
        if (this.dataList.size < 2) {
            nextIv.visibility = View.GONE
        }
        // Loads the action at the field currentPlanIndex. The log id only goes to the presenter.
        this@RadioControllView.dispatchPlayData(currentPlanIndex)
    }

    /**
     * 更新数据
     */
    private fun dispatchPlayData(currentPlanIndex: Int) {
        // 大于最大值==没玩,小于0==结束了
        if (currentPlanIndex > (dataList.size - 1) || currentPlanIndex < 0) {
            // An out-of-range index keeps the previously loaded action and its limits.
            return
        }
        progressBar.progress = 0
        currentPlanBean = dataList[currentPlanIndex]
        presenter?.updateValue(currentPlanBean)
        iDataCallBack?.onSuccess(currentPlanBean)
        currentPlanBean?.apply {

            // Integer division gives seconds per repetition: actionDuration 30 and actionNumber 4
            // give 7. An actionNumber of 0 throws ArithmeticException.
            averageTime = actionDuration / actionNumber

            // currentPosition is zeroed by resetPlayback, not here.
            maxProgress = actionDuration
            progressBar.max = maxProgress
            // The first cue of this action, not of the first one.
            if (voice.isNotEmpty()) {
                interceptTime = voice[0].startAt
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.playing_iv -> togglePlaybackClick()
            R.id.previous_iv -> skipToPrevious()
            R.id.next_iv -> skipToNext()
        }
    }

    @ClickEvent(eventId = "Planexecute_pre_CK")
    private fun skipToPrevious() {
        // The request goes to the presenter alongside the current state code (0–3).
        resetPlayback(RadioPresenter.REQUEST_PREVIOUS)
    }

    @ClickEvent(eventId = "Planexecute_next_CK")
    private fun skipToNext() {
        resetPlayback(RadioPresenter.REQUEST_NEXT)
    }

    /**
     * 当前点击操作
     */
    private fun togglePlaybackClick() {
        //如果是第一个,说明当前停止状态转成播放状态
        when (currentState) {
            // States 0 and 3 both play the current action's next cue at once, then start ticking.
            0 -> {
                updateCountTime(currentPlanIndex)
                startPlayback()
                currentState = 1
            }
            1 -> {
                // pausePlayback stops the tick and the sound and shows the pause overlay. The else
                // branch, reached from state 2, resumes.
                currentState = pausePlayback()
            }
            3 -> {
                updateCountTime(currentPlanIndex)

                startPlayback()
                currentState = 1
            }
            else -> currentState = resumePlayback()
        }
    }

    /**
     * 往前移动一位,直到第一个, 开始播放
     */
    override fun previousAction() {
        this.currentPlanIndex--
        // A step back always leaves an action after this one.
        nextIv.visibility = View.VISIBLE
        // Clamping at 0 hides the previous button and reloads action 0, so a step back from the
        // first action restarts it.
        if (this.currentPlanIndex <= 0) {
            this.currentPlanIndex = 0
            this.updatePageButtons(false)
        }
        this.dispatchPlayData(this.currentPlanIndex)
        updateCountTime(currentPlanIndex)
        // startPlayback only adds a tick; it does not cancel a tick that is already pending.
        startPlayback()
    }

    /**
     * 下一个动作,
     */
    override fun nextAction() {
        this.currentPlanIndex++
        if (this.currentPlanIndex >= dataList.size - 1) {
            // Arriving at the last index shows previous and hides next. Example: with 3 actions,
            // stepping from 1 to 2 hides next.
            this.currentPlanIndex = dataList.size - 1
            this.updatePageButtons(true)
        }
        this.dispatchPlayData(this.currentPlanIndex)
        updateCountTime(currentPlanIndex)
        startPlayback()
    }

    private fun updateCountTime(index: Int) {
        // Index 0 leaves the previous button as it is; any later action shows it.
        if (index > 0) {
            previousIv.visibility = View.VISIBLE
        }
        voiceList = currentPlanBean?.voice

        voiceList?.apply {
            // currentPlayingIndex is the next cue to play. An empty cue list plays nothing and
            // leaves interceptTime unchanged.
            if (currentPlayingIndex <= (this.size - 1)) {
                playVoice(currentPlayingIndex)
                currentPlayingIndex++
                if (currentPlayingIndex <= (this.size - 1)) {
                    interceptTime = this[currentPlayingIndex].startAt
                } else {
                    // After the last cue the list wraps, and currentCount counts one more finished
                    // repetition.
                    currentPlayingIndex = 0
                    currentCount++

                    interceptTime = this[0].startAt
                }
                // Cue times are offsets within one repetition, shifted by the finished
                // repetitions. Example: startAt 0 and 3 with averageTime 6 give cue ticks 3, 6, 9,
                // 12, after the first cue has played at start.
                interceptTime += currentCount * averageTime
                Logger.log("interceptTime$interceptTime" + "+currentCount" + currentCount)
            }
        }
    }

    private fun playVoice(playingIndex: Int) {
        val voiceBean = voiceList?.get(playingIndex)
        voiceBean?.let {
            // The sound for src is posted to play 10 ms later instead of at once.
            UiThreadUtils.postDelayed(Runnable { SoundPlayer.getInstance().play(voiceBean.src) }, 10)
        }
    }

    /**
     * 开始播放
     */
    @ClickEvent(eventId = "Planexecute_kaishi_CK")
    private fun startPlayback() {
        // Resets the bar and time text to 0 but leaves currentPosition and currentState untouched.
        timeTv.visibility = View.VISIBLE
        updateTimeMsg(0)
        progressBar.progress = 0
        playingIv.setImageResource(R.drawable.ic_radio_playing)
        timeHandler.postDelayed(runnable, tickDelayMillis)

    }

    /**
     * 继续
     */
    @ClickEvent(eventId = "Planexecute_jixu_CK")
    private fun resumePlayback(): Int {
        SoundPlayer.getInstance().resume()
        playingIv.setImageResource(R.drawable.ic_radio_playing)
        // The next second is counted one second after resuming, as after a start.
        timeHandler.postDelayed(runnable, tickDelayMillis)
        return 1
    }

    /**
     * 暂停
     */
    @ClickEvent(eventId = "Planexecute_stop_CK")
    fun pausePlayback(): Int {
        SoundPlayer.getInstance().pause()

        playingIv.setImageResource(R.drawable.ic_radio_pause_playing)
        // Removing the pending tick freezes currentPosition, and resumePlayback continues from it.
        timeHandler.removeCallbacks(runnable)
        attachPauseView()
        currentState = 2
        return currentState
    }

    private fun advanceProgressTick() {
        // Each tick marks the state as playing, since startPlayback sets no state itself.
        currentState = 1
        //每秒更新一次数据
        currentPosition++
        progressBar.progress = currentPosition
        updateTimeMsg(currentPosition)
    }

    private fun showPausedState() {
        // State 3 makes the next play click restart the action from cue 0 and position 0.
        currentState = 3

        playingIv.setImageResource(R.drawable.ic_radio_pause_playing)
        //防止结束了依旧在跑的情况
        resetPlayback(RadioPresenter.REQUEST_END)
    }

    private fun resetPlayback(request: Int) {
        // The presenter gets the request, state and position before the counters are zeroed, so it
        // sees the values of the run being left.
        presenter?.updatePlayState(request, currentState, currentPosition)

        currentPosition = 0
        currentCount = 0
        currentPlayingIndex = 0
        // Stops ticking and sound but keeps currentState and currentPlanIndex.
        timeHandler.removeCallbacks(runnable)
        SoundPlayer.getInstance().stop()
    }

    private fun updatePageButtons(latest: Boolean) {
        // true marks the last action (previous shown, next hidden); false marks the first
        // (previous hidden, next shown).
        previousIv.visibility = if (latest) View.VISIBLE else View.GONE
        nextIv.visibility = if (!latest) View.VISIBLE else View.GONE
    }

    private fun updateTimeMsg(position: Int) {
        timeTv.text = this.resources.getString(R.string.radio_time_msg, position, maxProgress)
    }

    /**
     * 退出当前页面
     */
    @ClickEvent(eventId = "Planexecute_exit_CK")
    override fun dismiss() {
        hideLoading()
        // Detaches the pause overlay from whatever parent holds it before the activity finishes.
        pauseView?.apply {
            val viewGroup = parent
            //clear
            if (viewGroup != null) {
                (viewGroup as ViewGroup).removeView(this)
            }
        }
        (context as Activity).finish()
        canDismiss = true
    }

    override fun showFeelView(userRePlanLogId: Int) {
        (context as Activity).findViewById<ViewGroup>(android.R.id.content)?.addView(
            DesireAssessmentResultView(context, userRePlanLogId),
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    /**
     * 添加是否界面的布局
     */
    private fun attachPauseView() {
        if (pauseView == null) {
            // Built once and reused across pauses until onDetachedFromWindow drops it.
            pauseView = createPauseView()
        }
        val androidContent =
            (context as Activity).findViewById<ViewGroup>(android.R.id.content)
        //remove
        androidContent?.removeView(pauseView)
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Removing the overlay first keeps addView from throwing IllegalStateException when it is
        // still attached to the content view.
        androidContent?.addView(this.pauseView, params)
    }

    /**
     * 创建界面
     */
    private fun createPauseView(): View {
        // Inflated with no parent, so the root's XML layout params are ignored; attachPauseView
        // supplies MATCH_PARENT ones.
        val pauseLayout = LayoutInflater.from(context).inflate(R.layout.widget_radio_pause, null)
        val listener: View.OnClickListener = object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!ClickFilter.canClick()) {
                    return
                }
                when (v?.id) {
                    // Back only reports REQUEST_LEAVE with state 0 and the current position; it
                    // neither removes the overlay nor stops the sound here.
                    R.id.back_iv -> if (pauseLayout.parent is ViewGroup) {
                        presenter?.updatePlayState(RadioPresenter.REQUEST_LEAVE, 0, currentPosition)
                    }
                    // Detaches the overlay, then toggles; with currentState at 2 the toggle
                    // resumes the tick and the sound.
                    R.id.resume_iv -> if (pauseLayout.parent is ViewGroup) { //remove
                        (pauseLayout.parent as ViewGroup).removeView(pauseLayout)
                        togglePlaybackClick()
                    }
                }
            }
        }
        // A clickable root consumes touches, so they do not reach the views under the overlay.
        pauseLayout.isClickable = true
        pauseLayout.findViewById<AppCompatImageView>(R.id.back_iv).setOnClickListener(listener)
        pauseLayout.findViewById<AppCompatImageView>(R.id.resume_iv).setOnClickListener(listener)
        return pauseLayout
    }

    override fun getActivityHandler(): ActivityHost {
        require(context is ActivityHost) { "you must implement IActivityHandler" }
        return context as ActivityHost

    }

    override fun getFinalActivity(): FragmentActivity {
        require(context is FragmentActivity) { "context is not attach the activity" }
        return context as FragmentActivity

    }

    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels every pending tick so none runs after detach, and drops the overlay so the next
        // pause inflates a new one.
        pauseView = null
        timeHandler.removeCallbacksAndMessages(null)
    }

    class TimeHandler : Handler()

    companion object {
        /**
         * One tick equals one unit of progress, startAt, actionDuration and averageTime.
         */
        private const val tickDelayMillis = 1000L
    }

}
