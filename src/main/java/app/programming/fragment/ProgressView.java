package app.programming.fragment;

/**
 * Menu and orientation actions of the schedule screen's player layout.
 */
public interface ProgressView {

    void openMenu();

    void showPortrait();

    void showLandscape();
}
