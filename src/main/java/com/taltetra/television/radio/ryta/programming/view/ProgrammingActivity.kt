/*
 * Plays a live HLS stream above a set of fragments for the weekly schedule, program details, image
 * galleries and contact, and moves the stream to a Cast receiver when a session starts. In
 * portrait, onCreate builds the presenters, adds the schedule fragment and fetches the schedule;
 * showProgramming stores it, and showSavedPrograms marks saved programs and splits them into seven
 * weekday lists for the fragment. In landscape, onCreate only sets up the Cast button and session
 * manager. The player, its saved position and the cast flag live in the companion object, so
 * lifecycle callbacks and CastSessionCallback share them. preparePlayer and savePlayerState are
 * paired by API level: onResume/onPause up to 23, onStart/onStop above it.
 */
package com.taltetra.television.radio.ryta.programming.view

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.TypedArray
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.graphics.drawable.DrawableCompat
import android.support.v7.app.MediaRouteButton
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.common.AppUtils
import com.taltetra.television.radio.ryta.R
import app.ui.nav.NavigationActivity
import com.taltetra.television.radio.ryta.contact.model.EmailContactRequest
import app.contact.presenter.ContactPresenter
import app.network.api.ContactView
import app.ui.binding.PlayerDetailBinding
import app.data.model.SavedProgram
import app.programming.adapter.ConductorAdapter
import app.programming.adapter.GaleryAdapter
import app.db.entity.ProgramEntity
import com.taltetra.television.radio.ryta.programming.model.DetailProgramResponse
import com.taltetra.television.radio.ryta.programming.model.Galery
import com.taltetra.television.radio.ryta.programming.model.Program
import com.taltetra.television.radio.ryta.programming.model.ProgrammingResponse
import app.programming.presenter.DetailProgramObserver
import app.programming.presenter.ProgrammingObserver
import app.programming.presenter.ProgrammingPresenter
import app.programming.presenter.SaveListCallable
import app.programming.presenter.SaveProgramCallable
import app.programming.presenter.SaveProgramConsumer
import app.programming.presenter.SuccessConsumer
import app.programming.view.ProgrammingView
import app.programming.fragment.CarrouselImagesFragment
import app.programming.fragment.DetailProgramFragment
import app.programming.fragment.DetailProgramListener
import app.programming.fragment.ProgramSaveListener
import app.programming.fragment.ProgrammingFragment
import app.programming.fragment.ProgressView
import app.util.TypefaceLoader
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.SessionManagerListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref

/**
 * Implements the view and listener interfaces, so fragments and presenters call back into this
 * activity for navigation, data display, saving and sharing.
 */
class ProgrammingActivity : NavigationActivity(), ProgrammingView,
        ProgressView, ProgramSaveListener, DetailProgramListener, ContactView {

    private var binding: PlayerDetailBinding? = null
    private var presenter: ProgrammingPresenter? = null
    private var contactPresenter: ContactPresenter? = null
    /**
     * Sunday is index 0, so this order is the order of the seven lists given to the schedule
     * fragment. Each name is lowercased and compared with a program's broadcast days.
     */
    private val weekDays = listOf("Domingo", "Lunes", "Martes", "Miercoles", "Jueves", "Viernes", "Sabado")
    private var programmingFragment : ProgrammingFragment?=null
    private var detailFragment: DetailProgramFragment?=null
    private var galeryFragment: CarrouselImagesFragment?=null
    /**
     * Kept so that showSavedPrograms, which receives only the saved programs, can mark and group
     * the full schedule.
     */
    private var programmingResponse: ProgrammingResponse?=null
    private var castContext: CastContext?=null

    private var mediaRouteButton: MediaRouteButton?=null

    /**
     * Created in onCreate, which runs before onResume and onPause add or remove it.
     */
    private lateinit var castListener : CastSessionCallback

    /**
     * Companion state is shared by every instance and outlives activity recreation on rotation, so
     * playback position and cast state carry across orientation changes.
     */
    companion object {
        var castSession: CastSession? = null
        var sessionManager: SessionManager? = null
        /**
         * Position in milliseconds, captured by savePlayerState. preparePlayer seeks to it and a
         * starting cast session loads the remote stream from it.
         */
        var playbackPosition: Long = 0
        /**
         * True from a successful onSessionStarted until the session fails, suspends or ends. While
         * true, onResume and onStart do not prepare the local player.
         */
        var castActive = false
        var playerView: PlayerView?=null
        var exoPlayer: SimpleExoPlayer?=null
        var playWhenReady = true
        var currentWindowIndex = 0

        /**
         * Does nothing unless the player view is visible. It creates a player only when none
         * exists, restoring the saved window, position and play-when-ready flag. It then always
         * builds a new HLS source, prepares it and keeps the screen on.
         */
        fun preparePlayer(context: Context, window: Window) {
            playerView?.apply {
                if(visibility == View.VISIBLE) {
                    if (exoPlayer == null) {
                        val trackSelector = DefaultTrackSelector()
                        val loadControl = DefaultLoadControl()
                        exoPlayer = ExoPlayerFactory.newSimpleInstance(context, trackSelector, loadControl)
                        playerView?.player = exoPlayer
                        exoPlayer?.playWhenReady = playWhenReady
                        exoPlayer?.seekTo(currentWindowIndex,
                                playbackPosition
                        )
                    }

                    // The stream address comes from a string resource, the same one
                    // CastSessionCallback sends to the receiver.
                    val uri = Uri.parse(context.getString(R.string.media_url_RyTA))
                    val mediaSource = buildMediaSource(uri)

                    // Arguments are mediaSource, resetPosition = true and resetState = false.
                    exoPlayer?.prepare(mediaSource, true, false)
                    ProgrammingActivity.setKeepScreenOn(true, window)
                }
            }
        }

        private fun buildMediaSource(uri: Uri): MediaSource {
            // Builds an HLS source whose segments are fetched over HTTP with the given user-agent
            // string.
            return HlsMediaSource.Factory(DefaultHttpDataSourceFactory("exoplayer-codelab"))
                    .createMediaSource(uri)
        }

        /**
         * Does nothing when no player exists, so a second call after a release has no effect.
         * Nulling the player makes the next preparePlayer build a fresh one from the saved values.
         */
        fun savePlayerState(window: Window) {
            exoPlayer?.let {
                playbackPosition = it.currentPosition
                currentWindowIndex = it.currentWindowIndex
                playWhenReady = it.playWhenReady
                it.release()
                exoPlayer = null
                setKeepScreenOn(false, window)
            }

        }

        /**
         * Window flag only: while set, the screen stays on during playback.
         */
        fun setKeepScreenOn(keepScreenOn: Boolean, window: Window) {
            if(keepScreenOn){
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }else{
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Data binding inflates the layout. The drawer and player view below are taken from it,
        // and the binding gets this activity as its presenter.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_programming)
        castListener = CastSessionCallback(window, this)
        drawerLayout = binding?.drawerLayout
        // Stored in the companion so the static preparePlayer and the cast callback can reach the
        // current view.
        playerView = binding?.playerView
        binding?.context = this
        binding?.typefaceName = TypefaceLoader.CONTENT_FONT
        binding?.presenter = this
        // Presenters and fragments are built only in portrait. In landscape presenter stays null,
        // so every presenter?.let in this class does nothing there.
        if(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setupViews(this)
            contactPresenter = ContactPresenter(this)
            contactPresenter?.view = this
            presenter = ProgrammingPresenter(this)
            presenter?.view = this
            // Only on first creation. After recreation the fragment manager restores its
            // fragments, and the schedule is not fetched again.
            if(null == savedInstanceState) {
                val tag = ProgrammingFragment.TAG
                // The tag check prevents a second schedule fragment being stacked over an existing
                // one.
                if (null == this.supportFragmentManager.findFragmentByTag(tag)) {
                    programmingFragment = ProgrammingFragment.newInstance(this, this, this)
                    supportFragmentManager
                            .beginTransaction()
                            .replace(R.id.frame_layout_content, programmingFragment!!, tag)
                            .commit()
                }
                presenter?.let {
                    // Without a network, a message is shown and nothing is loaded.
                    if (AppUtils.isNetworkAvailable(it.context)) {
                        it.view.showLoading()
                        // The request runs on the IO scheduler and its result is observed on the
                        // main thread by ProgrammingObserver, which holds the presenter.
                        AppUtils.createApi("https://api.example").getProgramming("programacion")
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(ProgrammingObserver(it))
                    } else {
                        it.view.showMessage(it.context.resources.getString(R.string.text_network_disabled))
                    }
                }
            }
        } else {
            // The session manager is put in the companion so onResume, onPause and
            // CastSessionCallback can use it.
            castContext = CastContext.getSharedInstance(this)
            sessionManager = castContext?.sessionManager
            mediaRouteButton = findViewById(R.id.media_route_button)
            CastButtonFactory.setUpMediaRouteButton(applicationContext, mediaRouteButton)
            // Reads the external-route drawable from the media router theme, so the Cast icon can
            // be tinted white for the dark landscape player.
            val a: TypedArray = ContextThemeWrapper(this, R.style.Theme_MediaRouter)
                    .obtainStyledAttributes(null, R.styleable.MediaRouteButton, R.attr.mediaRouteButtonStyle, 0)
            val drawable = a.getDrawable(R.styleable.MediaRouteButton_externalRouteEnabledDrawable)
            // The TypedArray is recycled once its drawable has been read.
            a.recycle()
            DrawableCompat.setTint(drawable!!, ContextCompat.getColor(this, R.color.colorWhite))
            mediaRouteButton?.setRemoteIndicatorDrawable(drawable)
        }
    }

    public override fun onPause() {
        super.onPause()
        // From API 24 an activity can stay visible while paused, for example in multi-window mode.
        // So the player is released here only on older versions, and in onStop otherwise.
        if (Util.SDK_INT <= 23) {
            savePlayerState(window)
        }

        // The cast listener is attached only between onResume and onPause. sessionManager stays
        // null until some landscape onCreate has set it.
        sessionManager?.removeSessionManagerListener(castListener)
    }

    public override fun onResume() {
        super.onResume()
        // Immersive sticky fullscreen: the status and navigation bars are hidden and reappear
        // briefly on swipe.
        playerView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        // On API 23 and below this is the main prepare point. Above it, this only fills in when
        // onStart made no player, for example because the view was hidden then. It is always
        // skipped while casting.
        if ((Util.SDK_INT <= 23 || exoPlayer == null) && !castActive) {
            preparePlayer(this, window)
        }
        sessionManager?.addSessionManagerListener(castListener)
    }

    public override fun onStart() {
        super.onStart()
        // Pairs with the release in onStop on API 24 and above.
        if(Util.SDK_INT > 23 && !castActive) {
            preparePlayer(this, window)
        }
    }

    public override fun onStop() {
        super.onStop()
        if(Util.SDK_INT > 23) {
            savePlayerState(window)
        }
    }

    /**
     * Starts with a plain ACTION_VIEW of the given URL. If the named package is installed, the
     * intent is replaced by a deep link into that app. Otherwise getPackageInfo throws, the catch
     * ignores it, and the original intent is used. A null URL does nothing.
     */
    override fun openUrl(url: String?) {
        url?.let {
            val pm = packageManager
            val uri = Uri.parse(it)
            var shareIntent = Intent(Intent.ACTION_VIEW, uri)
            try {
                pm.getPackageInfo("com.twitter.android", 0)
                shareIntent = Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?user_id=USERID"))
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            } catch (e: Exception) {
            }
            startActivity(shareIntent)
        }
    }

    override fun openMenu() {
        drawerLayout?.openDrawer(Gravity.START)
    }

    /**
     * Changing the requested orientation recreates the activity, and onCreate then takes the
     * portrait or landscape branch.
     */
    override fun showPortrait() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun showLandscape() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    /**
     * Shows the player again in the top 32% of the screen. On API 23 and below nothing is prepared
     * here; the next onResume does that.
     */
    override fun refresh() {
        playerView?.visibility = View.VISIBLE
        binding?.guideline?.setGuidelinePercent(0.32f)
        if (Util.SDK_INT > 23) {
            preparePlayer(this, window)
        }
    }

    override fun goBack() {
        onBackPressed()
    }

    /**
     * In landscape, back rotates to portrait instead of leaving the activity.
     */
    override fun onBackPressed() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Data from the network is copied field by field into ProgramEntity rows and saved on the IO
     * scheduler, and SuccessConsumer handles the result on the main thread. Data that is already
     * local goes straight to loading the saved "notify me" programs.
     */
    override fun showProgramming(programmingResponse: ProgrammingResponse, isFromLocal: Boolean) {
        this.programmingResponse = programmingResponse
        if(!isFromLocal) {
            presenter?.let { programmingPresenter ->
                val programacion = programmingResponse.programacion
                val programs = ArrayList<ProgramEntity>()
                for (program in programacion) {
                    val entity = ProgramEntity()
                    // A null program still adds an entity, with every field null.
                    entity.programId = program?.idPrograma
                    entity.name = program?.nombre
                    entity.description = program?.descripcion
                    entity.image = program?.imagen
                    entity.startTime = program?.horaInicio
                    entity.endTime = program?.horaFinal
                    entity.schedule = program?.horario
                    entity.days = program?.diasTransmite
                    entity.encryptedHour = program?.horaEncrip
                    programs.add(entity)
                }
                // The list is wrapped as the element of an ObjectRef before it is passed to
                // SaveListCallable.
                Observable.fromCallable(SaveListCallable(programmingPresenter, Ref.ObjectRef<Any>().apply { element = programs }))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(SuccessConsumer(programmingPresenter))
            }
        }else{
            presenter?.loadNotifyMePrograms()
        }
    }

    /**
     * Sets isSaved on each schedule program whose id equals a saved program's _id converted to
     * Int. Then it builds seven lists in weekDays order.
     */
    override fun showSavedPrograms(programs: List<SavedProgram>) {
        val finalResponse : ArrayList<ArrayList<ProgrammingResponse.Program>> = ArrayList()
        if(programs.size > 0){
            programmingResponse?.programacion?.forEach { program ->
                programs.forEach {
                    if(program.idPrograma == it._id?.toInt()){
                        program.isSaved = true
                    }
                }
            }
        }
        // Example: a program whose diasTransmite is ["lunes", "viernes"] lands in list 1 and list
        // 5. Day strings must exactly equal the lowercased, unaccented names. If
        // programmingResponse is null, all seven lists are empty.
        for((position, day) in weekDays.withIndex()){
            val programsByDays : ArrayList<ProgrammingResponse.Program> = ArrayList()
            programmingResponse?.programacion?.forEach { program ->
                for (day_ in program.diasTransmite) {
                    if(weekDays[position].toLowerCase() == day_){
                        programsByDays.add(program)
                        // The break adds a program at most once per day, even when its day list
                        // repeats an entry.
                        break
                    }
                }
            }
            finalResponse.add(programsByDays)

        }
        fragmentFromSaved(finalResponse)
    }

    /**
     * A null program is ignored, and an already-saved one only shows a message. Otherwise the save
     * runs on the IO scheduler, and SaveProgramConsumer receives the program and its list
     * position.
     */
    override fun saveProgram(program: ProgrammingResponse.Program?, position: Int) {
        if (program != null) {
            if (!program.isSaved) {
                presenter?.let {
                    it.view.showLoading()
                    Observable.fromCallable(SaveProgramCallable(it, program))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(SaveProgramConsumer(it, program, position))
                }
            } else {
                showMessage(resources.getString(R.string.error_program_is_saved))
            }
        }
    }

    /**
     * The detail fragment is created only when none is showing. It replaces the schedule on the
     * back stack, hides the player and collapses its guideline to 0. On API 24 and above it also
     * releases the player. The detail request is sent even when the fragment already exists.
     */
    override fun onProgramSelected(program: ProgrammingResponse.Program, position: Int) {
        Log.d("ProgrammingActivity", "onClickProgram()")
        val tag = DetailProgramFragment.TAG
        if (null == this.supportFragmentManager.findFragmentByTag(tag)) {
            detailFragment = DetailProgramFragment.newInstance(program, this)
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.frame_layout_content, detailFragment!!, tag)
                    .addToBackStack(tag)
                    .commit()
            playerView?.visibility = View.GONE
            binding?.guideline?.setGuidelinePercent(0.0f)
            if(Util.SDK_INT > 23) {
                savePlayerState(window)
            }
        }
        presenter?.let {
            val idPrograma = program.idPrograma
            if (AppUtils.isNetworkAvailable(it.context)) {
                it.view.showLoading()
                AppUtils.createApi("https://api.example").getDetailProgram("detallePrograma", idPrograma)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(DetailProgramObserver(it))
            } else {
                it.view.showMessage(it.context.resources.getString(R.string.text_network_disabled))
            }
        }

    }

    /**
     * Marks the shared program object as saved, so the list sees the new state too, and refreshes
     * the detail icon.
     */
    override fun onProgramSaved(program: ProgrammingResponse.Program?, position: Int) {
        program?.isSaved = true
        detailFragment?.updateSavedIcon()
    }

    /**
     * Does nothing unless the detail fragment is present. Its information tab gets a horizontal
     * list of hosts and a gallery split into rows. Then the contact tab and the detail header are
     * bound to the same program.
     */
    override fun showDetailProgram(detailObject: DetailProgramResponse) {
        detailFragment?.let { detail ->
            detail.informationFragment?.let { fragment ->
                var x = 0

                detailObject.programa?.let {
                    it.conductores?.let { conductoresArray ->
                        fragment.adapter = ConductorAdapter(conductoresArray, fragment.context!!)
                        fragment.recyclerView?.layoutManager =
                                LinearLayoutManager(fragment.context, LinearLayoutManager.HORIZONTAL, false)
                        fragment.recyclerView?.setHasFixedSize(true)
                        fragment.recyclerView?.adapter = fragment.adapter
                    }
                }

                // Gallery images grouped in rows of three
                val parts: ArrayList<ArrayList<Galery>> = ArrayList()
                var firstPage: ArrayList<Galery> = ArrayList()
                detailObject.programa?.galeria?.let { galeria ->
                    galeria.forEach {
                        // Each row is closed before adding the fourth, seventh and later images.
                        // Seven images get ids 0–6 and form the rows [0,1,2], [3,4,5] and [6].
                        if (x > 0 && x % 3 == 0) {
                            parts.add(firstPage)
                            firstPage = ArrayList()
                        }
                        it.id = x++
                        firstPage.add(it)
                    }
                    // Adds the final partial row. An empty or null gallery gives no rows.
                    if (firstPage.size > 0) {
                        parts.add(firstPage)
                    }
                }
                // Gets both the rows and the flat gallery list, which openGallery later receives
                // for the carousel.
                fragment.infoAdapter = GaleryAdapter(
                    parts,
                    fragment.context!!,
                    fragment.listener,
                    detailObject.programa?.galeria as ArrayList<Galery>?
                )
                fragment.infoRecyclerView?.layoutManager = LinearLayoutManager(fragment.context)
                fragment.infoRecyclerView?.setHasFixedSize(true)
                fragment.infoRecyclerView?.adapter = fragment.infoAdapter
            }

            detail.contactFragment?.binding?.setProgram(detailObject.programa)

            detail.binding?.setProgram(detailObject.programa)
        }
    }

    /**
     * AppUtils builds the map intent from the coordinates string. Null coordinates do nothing.
     */
    override fun openMap(coordinates: String?) {
        var mapIntent: Intent?=null
        coordinates?.let {
            mapIntent = AppUtils.mapIntent(packageManager, it)
            startActivity(mapIntent)
        }

    }

    /**
     * Uses add rather than replace, so the detail fragment stays underneath and back pops the
     * carousel to reveal it. The tag check stops a second carousel from opening.
     */
    override fun openGallery(galery: Galery?, galeryList: ArrayList<Galery>?) {
        val tag = CarrouselImagesFragment.TAG
        if (null == this.supportFragmentManager.findFragmentByTag(tag)) {
            galeryFragment = CarrouselImagesFragment.newInstance(galery, galeryList)
            supportFragmentManager
                    .beginTransaction()
                    .add(R.id.frame_layout_content, galeryFragment!!, tag)
                    .addToBackStack(tag)
                    .commit()
        }
    }

    /**
     * Shares the program's web URL as plain text through the system chooser. A null program does
     * nothing.
     */
    override fun showProgram(program: Program?) {
        if (program != null) {
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing URL")
            sharingIntent.putExtra(Intent.EXTRA_TEXT, program.urlWeb)
            startActivity(Intent.createChooser(sharingIntent, "Share URL"))
        }
    }

    /**
     * Delegates to the contact presenter, which exists only when the activity was created in
     * portrait.
     */
    override fun sendEmail(emailContactRequest: EmailContactRequest?) {
        contactPresenter?.sendContactEmail(emailContactRequest)
    }

    /**
     * Does nothing when programmingFragment is null, which is the case in landscape and after
     * recreation.
     */
    private fun fragmentFromSaved(savedPrograms: ArrayList<ArrayList<ProgrammingResponse.Program>>){
        programmingFragment?.setPrograms(savedPrograms)
    }

    /**
     * A nested class, not an inner one, so it reaches only the companion state plus the window and
     * context passed to it.
     */
    class CastSessionCallback(window: Window, context: Context): SessionManagerListener<Session> {
        private var window: Window
        private var context: Context?= null

        init {
            this.window = window
            this.context = context
        }

        override fun onSessionStarting(session: Session?) {
            Log.d("onSessionStarting", "status: onSessionStarting")
        }

        /**
         * When a Cast session is present, it marks casting active and releases the local player.
         * The release captures the current position, from which the live stream then loads on the
         * receiver.
         */
        override fun onSessionStarted(session: Session?, sessionId: String?) {
            Log.d("onSessionStarted", "status: onSessionStarted")
            castSession = sessionManager?.currentCastSession
            castSession?.let { currentSession ->
                castActive = true
                savePlayerState(window)
                val streamUrl = context!!.getString(R.string.media_url_RyTA)
                val mediaMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
                mediaMetadata.putString(MediaMetadata.KEY_TITLE, "Live TV")
                val mediaInfo = MediaInfo.Builder(streamUrl)
                        .setStreamType(MediaInfo.STREAM_TYPE_LIVE)
                        .setContentType("application/x-mpegURL")
                        .setMetadata(mediaMetadata)
                        .build()
                // The true argument starts remote playback automatically once the media has
                // loaded.
                currentSession.remoteMediaClient.load(mediaInfo, true, playbackPosition)
            }
        }

        override fun onSessionStartFailed(session: Session?, error: Int) {
            Log.d("onSessionStartFailed", "status: onSessionStartFailed")
            // Clearing castActive lets the next onResume or onStart prepare local playback again.
            castActive = false
        }

        override fun onSessionSuspended(session: Session?, reason: Int) {
            Log.d("onSessionSuspended", "status: onSessionSuspended")
            castActive = false
        }

        override fun onSessionResuming(session: Session?, sessionId: String?) {
            Log.d("onSessionResuming", "status: onSessionResuming")
        }

        override fun onSessionResumed(session: Session?, wasSuspended: Boolean) {
            Log.d("onSessionResumed", "status: onSessionResumed")
        }

        override fun onSessionResumeFailed(session: Session?, error: Int) {
            Log.d("onSessionResumeFailed", "status: onSessionResumeFailed")
            castActive = false
        }

        override fun onSessionEnding(session: Session?) {
            Log.d("onSessionEnding", "status: onSessionEnding Aqui se detiene la sesi\u00f3n")
            castActive = false
        }

        /**
         * Unlike the other failure callbacks, this one restarts local playback at once, from the
         * position saved when casting began.
         */
        override fun onSessionEnded(session: Session?, error: Int) {
            Log.d("onSessionEnded", "status: onSessionEnded despues que se desconecta")
            castActive = false
            preparePlayer(context!!, window)
        }
    }

}
