/*
 * Fills the saved-programs table with three reminders through the DAO, opens the reminders screen
 * and checks that the list shows them in id order. It then checks that a left swipe removes
 * exactly the swiped row from both the list and the database. Database work runs on the io
 * scheduler behind blocking calls, while UI changes are polled through waitFor. waitFor gives up
 * quietly after about five seconds, so the assertion that follows reports the failure. The
 * DataBaseManager singleton is cleared before each test so every test opens a database for its own
 * application.
 */
package com.taltetra.television.radio.ryta;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import app.data.dao.ProgramDaoImpl;
import app.data.model.SavedProgram;
import app.ui.adapter.ProgramAdapter;
import app.ui.binding.NotifyMeBindingImpl;

import com.taltetra.television.radio.ryta.data.db.DataBaseManager;
import com.taltetra.television.radio.ryta.notifyMe.view.NotifyMeActivity;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 11: the reminders list, and which row a swipe deletes. */
@RunWith(RobolectricTestRunner.class)
public class NotifyMeTest {

    /**
     * The current test's Robolectric application, which the database is opened against.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** DataBaseManager keeps its instance in a static field, which outlives one test's application. */
    @Before
    public void reset() {
        DataBaseManager.instance = null;
    }

    private ProgramDaoImpl dao() {
        // The cast relies on the DAO being ProgramDaoImpl, whose insertionAdapter the test uses to
        // write rows directly.
        return (ProgramDaoImpl) DataBaseManager.getInstance(context).savedProgramDao();
    }

    private List<String> savedNames() {
        List<String> names = new ArrayList<>();
        // The query is subscribed on io and blocked on, so it never runs on the main thread; names
        // come back in the order the query yields them.
        for (SavedProgram program : dao().getPrograms().subscribeOn(Schedulers.io()).blockingGet()) {
            names.add(program.name);
        }
        return names;
    }

    private static List<String> shownNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A position with no laid-out holder would make row null and throw here, so this only
            // reads rows the list has already bound.
            ProgramAdapter.ProgramViewHolder row = (ProgramAdapter.ProgramViewHolder) list.findViewHolderForAdapterPosition(i);
            names.add(((NotifyMeBindingImpl) row.binding).mboundView1.getText().toString());
        }
        return names;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls in 50 ms steps for at most 5000 ms; waited counts settle time handed out, not
        // wall-clock time.
        for (int waited = 0; waited < 5000 && !done.getAsBoolean(); waited += 50) {
            AppTestSupport.settle(50);
        }
    }

    @Test
    public void listsSavedProgramsAndSwipeLeftDeletesThatRow() throws Exception {
        for (int id = 1; id <= 3; id++) {
            SavedProgram program = new SavedProgram();
            program._id = id;
            program.name = "Programa " + id;
            program.days = new ArrayList<>(Arrays.asList("lunes"));
            // Each insert runs on io and blocks until done, so all three rows exist before the
            // screen opens.
            Completable.fromAction(() -> dao().insertionAdapter.insert(program)).subscribeOn(Schedulers.io()).blockingAwait();
        }
        RecyclerView list = Robolectric.buildActivity(NotifyMeActivity.class).setup().get().findViewById(R.id.recycler_notifyme);
        // The list gets its adapter only after the screen's load has finished, so the rows can't
        // be read before that.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(Arrays.asList("Programa 1", "Programa 2", "Programa 3"), shownNames(list));

        // Swipes reach the app as the RecyclerView's ItemTouchHelper hands them to its callback.
        Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        // ItemTouchHelper attaches itself to the list as an item decoration, so decoration 0 is
        // taken as the helper and its private callback field is read through reflection.
        ItemTouchHelper.Callback swipe = (ItemTouchHelper.Callback) field.get(list.getItemDecorationAt(0));
        RecyclerView.ViewHolder middle = list.findViewHolderForAdapterPosition(1);
        // Rows accept only left swipes.
        assertEquals(ItemTouchHelper.LEFT, ((ItemTouchHelper.SimpleCallback) swipe).getSwipeDirs(list, middle));
        // Calling onSwiped directly skips the touch gesture and goes straight to the app's handler
        // for position 1, which is "Programa 2".
        swipe.onSwiped(middle, ItemTouchHelper.LEFT);
        // The delete is done once it reaches the database; the shown list is checked after that.
        waitFor(() -> savedNames().size() < 3);
        assertEquals(Arrays.asList("Programa 1", "Programa 3"), shownNames(list));
        assertEquals(Arrays.asList("Programa 1", "Programa 3"), savedNames());

        // After the first delete, position 1 holds "Programa 3", so this swipe removes it; this
        // shows that adapter positions follow the rows that remain.
        swipe.onSwiped(list.findViewHolderForAdapterPosition(1), ItemTouchHelper.LEFT);
        waitFor(() -> savedNames().size() < 2);
        assertEquals(Arrays.asList("Programa 1"), shownNames(list));
        assertEquals(Arrays.asList("Programa 1"), savedNames());
    }
}
