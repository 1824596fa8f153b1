/*
 * Abstract binding base for the player detail screen. It holds the player view, the title and
 * subtitle text views, the guideline, and the drawer and navigation views, and registers the
 * included navigation menu binding as a child. The setters for the context, typeface name and
 * presenter variables are left to subclasses.
 */
package app.ui.binding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.MediaRouteButton;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.programming.fragment.ProgressView;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerDetailBinding extends ViewDataBinding {
    public final PlayerView playerView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final MenuContentBinding navViewBody;
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;
    public final Guideline guideline;
    /**
     * Plain mutable fields for the layout variables; the constructor leaves them unset.
     */
    public Context context;
    public String typefaceName;
    public ProgressView presenter;

    public PlayerDetailBinding(
            DataBindingComponent component
            , View view
            , int bindingCount
            , DrawerLayout drawer
            , FrameLayout frameLayout
            , Guideline guideline
            , MediaRouteButton button
            , NavigationView navigation
            , MenuContentBinding navViewBody
            , PlayerView playerView
            , TextView titleView
            , TextView subtitleView) {

        super(component, view, bindingCount);

        this.drawerLayout = drawer;

        this.guideline = guideline;

        this.navigationView = navigation;

        this.navViewBody = navViewBody;

        // The menu include is registered as a child only when it is present.
        if (this.navViewBody != null) {
            setContainedBinding(this.navViewBody);
        }

        this.playerView = playerView;

        this.titleView = titleView;

        this.subtitleView = subtitleView;

    }

    /**
     * These abstract setters are the only variable entry points, because setVariable below returns
     * false for every id and never routes to them.
     */
    public abstract void setContext(Context context);

    public abstract void setTypefaceName(String typefaceName);

    public abstract void setPresenter(ProgressView presenter);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
