/*
 * Checks how the data-binding mapper treats layouts: a layout id it does not know gives null, and
 * a known layout whose view tag names another layout throws IllegalArgumentException.
 */
package com.taltetra.television.radio.ryta;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void unknownLayoutGivesNullAndWrongTagThrows() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(RuntimeEnvironment.getApplication());
        // The tag names activity_main, so it matches neither layout asked for below.
        view.setTag("layout/activity_main_0");
        assertNull(mapper.getDataBinder(null, view, android.R.layout.simple_list_item_1));
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_contact));
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_programming));
    }
}
