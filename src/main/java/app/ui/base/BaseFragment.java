/*
 * Abstract fragment base that requires each subclass to implement resetState.
 */
package app.ui.base;

import android.support.v4.app.Fragment;

/**
 * Base of the screens' fragments; each one says what resetState clears.
 */
public abstract class BaseFragment extends Fragment {

    public abstract void resetState();
}
