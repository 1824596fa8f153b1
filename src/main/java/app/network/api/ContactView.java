/*
 * Declares no members of its own and only extends NavView.
 */
package app.network.api;

import app.mvp.view.NavView;

public interface ContactView extends NavView {
}
