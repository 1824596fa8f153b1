/*
 * Lists the user's saved programs and deletes one when its row is swiped. onCreate binds the
 * layout and a ProgramsPresenter whose view is this activity, then starts a background query whose
 * results go to LoadProgramsObserver. onItemsLoaded installs the list, a ProgramAdapter and the
 * swipe handler. onSwiped deletes the program in the background and removes its row at once. The
 * programs list and the adapter share this state, so positions from swipes index straight into
 * programs.
 */
package com.taltetra.television.radio.ryta.notifyMe.view

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.view.GravityCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.taltetra.television.radio.ryta.R
import app.ui.nav.NavigationActivity
import com.taltetra.television.radio.ryta.data.db.DataBaseManager
import app.ui.binding.NavDrawerBaseBinding
import app.ui.callback.ItemsCallback
import app.ui.callback.RefreshCallback
import app.ui.decoration.SwipeActionCallback
import app.ui.decoration.SwipeActionCallback.ColoredSwipeCallback
import app.ui.decoration.SwipeActionCallback.SwipeListener
import app.ui.adapter.ProgramAdapter
import app.data.model.SavedProgram
import app.ui.task.DeleteProgramTask
import app.ui.task.DeleteSuccessConsumer
import app.ui.task.LoadProgramsObserver
import app.ui.task.ProgramsPresenter
import app.util.TypefaceLoader
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NotifyMeActivity: NavigationActivity(), RefreshCallback, ItemsCallback, SwipeListener {

    /**
     * Null until onCreate sets the content view.
     */
    private var binding: NavDrawerBaseBinding? = null

    private var presenter: ProgramsPresenter? = null

    private var recyclerView: RecyclerView? = null

    private var adapter: RecyclerView.Adapter<*>? = null

    /**
     * Backs the adapter; replaced by onItemsLoaded and shrunk by onSwiped, so adapter positions
     * are indexes into it.
     */
    private var programs: ArrayList<SavedProgram> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_nofityme)
        // Assigned before setupViews(this), so the drawer is already set when that inherited setup
        // runs.
        drawerLayout = binding?.drawerLayout

        setupViews(this)

        recyclerView = binding?.contentNotifyMe?.recyclerNotifyMe
        drawerLayout = binding?.drawerLayout
        binding?.contentNotifyMe?.context = this
        binding?.contentNotifyMe?.setTitle(TypefaceLoader.LABEL_FONT)
        binding?.contentNotifyMe?.setActions(this)

        presenter = ProgramsPresenter(this)
        presenter?.view = this
        presenter?.let {
            it.view.showLoading()
            // If getInstance returns null the query never starts, and nothing here undoes the
            // showLoading call above.
            DataBaseManager.getInstance(it.context)
                    ?.savedProgramDao()
                    ?.programs
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(LoadProgramsObserver(it))
        }
    }

    override fun onItemsLoaded(items: List<SavedProgram>) {

        // Requires the loaded list to be an ArrayList; any other List type throws
        // ClassCastException here.
        val it = items as ArrayList<SavedProgram>

        programs = it

        // The adapter gets the same list object as programs, so removals in onSwiped are visible
        // to it.
        adapter = ProgramAdapter(programs, this)

        recyclerView?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView?.setHasFixedSize(true)
        recyclerView?.adapter = adapter

        // The swiped row's background is drawn in colorRed, and this activity receives the swipe
        // callbacks.
        val callback = ColoredSwipeCallback(ContextCompat.getColor(this, R.color.colorRed))
        callback.listener = this
        val itemTouchHelper = SwipeActionCallback(callback)
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    override fun onRefresh() {
        drawerLayout?.openDrawer(GravityCompat.START)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder?, position: Int) {

        presenter?.let {
            // The program is read before removeAt below; reversing the order would delete the item
            // that moved into this position.
            val program = programs[position]
            it.view.showLoading()
            // Deletion runs on the io scheduler and its result goes to DeleteSuccessConsumer; the
            // row is removed below without waiting for that result.
            Observable.fromCallable(DeleteProgramTask(it, program))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(DeleteSuccessConsumer(it))
        }

        programs.removeAt(position)

        // Swipes are only possible once onItemsLoaded has attached the touch helper, and that same
        // call sets a ProgramAdapter.
        val adapter = adapter as ProgramAdapter
        adapter.items = programs
        // Notifying only the removed position lets the RecyclerView animate that row out, leaving
        // the others in place.
        adapter.notifyItemRemoved(position)

    }

}
