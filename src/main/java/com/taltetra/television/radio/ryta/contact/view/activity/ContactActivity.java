/*
 * Runs the contact screen: it inflates a data-bound layout, styles the drawer header form and
 * icons with asset fonts, and wires click handling to one shared listener. onCreate builds one
 * EmailContactRequest and hands it to the binding, and onClick later passes that same object to
 * the presenter when the send button is pressed. The presenter is created last and gets this
 * activity as its view, so a send click before onCreate finishes is skipped by the null check.
 * Clicks are told apart by view id: send email, open maps, and any other registered view, which
 * opens the drawer.
 */
package com.taltetra.television.radio.ryta.contact.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.contact.presenter.ContactPresenter;
import app.mvp.BasePresenter;
import app.network.api.ContactView;
import app.ui.binding.DrawerBinding;
import app.ui.nav.NavigationActivity;
import app.util.TypefaceLoader;

import com.taltetra.television.radio.ryta.R;
import com.taltetra.television.radio.ryta.contact.model.EmailContactRequest;

public final class ContactActivity extends NavigationActivity implements
        View.OnClickListener,
        ContactView {


    /**
     * Stays null until the end of onCreate, which is why onClick checks it before sending.
     */
    public ContactPresenter presenter;
    /**
     * The single request object shared by the binding and the send action.
     */
    public EmailContactRequest emailRequest;
    public DrawerBinding binding;
    /**
     * Geo URI whose q parameter is the query handed to the maps app by the open-maps button.
     */
    public final String mapsGeoUri="geo:0,0?q=21.8879289,-102.283273";
    /**
     * Restricts the view intent to this package, so no app chooser is shown.
     */
    public final String mapsPackage="com.google.android.apps.maps";


    @Override
    public void onClick(View view) {
        // The two buttons are matched by id first, and every other click falls through to the
        // drawer branch.
        if (view.getId() == R.id.button_send_email) {
            ContactPresenter p = this.presenter;
            if (p != null)
                p.sendContactEmail(emailRequest);
        } else {
            if (view.getId() == R.id.button_open_maps) {
                Uri geoLocation = Uri.parse(mapsGeoUri);
                Intent intentGMaps = new Intent(Intent.ACTION_VIEW, geoLocation);
                intentGMaps.setPackage(mapsPackage);
                startActivity(intentGMaps);
            } else {
                // The bars icon is the only other view this class registers, so its taps open the
                // drawer from the start edge.
                drawerLayout.openDrawer(Gravity.START);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact);
        setContentView(binding != null ? binding.getRoot() : null);
        drawerLayout = findViewById(R.id.drawer_layout);




        // Runs after drawerLayout is assigned, so view setup can rely on it.
        setupViews(this);

        TextView _textViewIcBars = findViewById(R.id.text_view_ic_bars);
        _textViewIcBars.setTypeface(TypefaceLoader.load(getBaseContext(), "fonts/fontawesome-webfont.ttf"));
        // Only this icon gets the listener; the social and location icons just get the icon font.
        _textViewIcBars.setOnClickListener(this);

        TextView _fb = findViewById(R.id.text_view_fb);
        _fb.setTypeface(TypefaceLoader.load(getBaseContext(), "fonts/fontawesome-webfont.ttf"));

        TextView _twitter = findViewById(R.id.text_view_twitter);
        _twitter.setTypeface(TypefaceLoader.load(getBaseContext(), "fonts/fontawesome-webfont.ttf"));

        TextView _instagram = findViewById(R.id.text_view_instagram);
        _instagram.setTypeface(TypefaceLoader.load(getBaseContext(), "fonts/fontawesome-webfont.ttf"));
        TextView _location = findViewById(R.id.text_view_ic_location);
        _location.setTypeface(TypefaceLoader.load(getBaseContext(), "fonts/fontawesome-webfont.ttf"));
        NavigationView _navigationView = findViewById(R.id.nav_view);
        Drawable drawable = _navigationView.getBackground();
        // Integer.MIN_VALUE as an ARGB color is 0x80000000, which is black at alpha 0x80,
        // multiplied over the drawer background.
        drawable.setColorFilter(Integer.MIN_VALUE, PorterDuff.Mode.MULTIPLY);

        //ETIQUETA- title
        Typeface typefaceLabels = Typeface.createFromAsset(getAssets(), "fonts/CitrusGothic-CitrusGothicIta.ttf");
        // Each access re-checks binding and navigationHeader, so a missing form leaves its fonts,
        // listeners and request unset without failing.
        if (binding != null)
           if (binding.navigationHeader != null) {
               if (binding.navigationHeader.textViewTitleFormContact != null)
                   binding.navigationHeader.textViewTitleFormContact.setTypeface(typefaceLabels);
           }

        //CAMPOS Y CONTENIDO- typefaceFieldB
        Typeface typefaceFieldB = Typeface.createFromAsset(getAssets(), "fonts/RawsonPro-SemiBold.otf");
        if (binding != null)
           if (binding.navigationHeader != null) {
               if (binding.navigationHeader.editTextEmail != null)
                   binding.navigationHeader.editTextEmail.setTypeface(typefaceFieldB);
           }

        if (binding != null)
           if (binding.navigationHeader != null) {
               if (binding.navigationHeader.editTextName != null)
                   binding.navigationHeader.editTextName.setTypeface(typefaceFieldB);
        }
        if (binding != null)
            if (binding.navigationHeader != null) {
                if (binding.navigationHeader.editTextMessage != null)
                    binding.navigationHeader.editTextMessage.setTypeface(typefaceFieldB);
        }
        if (binding != null)
            if (binding.navigationHeader != null) {
                if (binding.navigationHeader.textViewContact != null)
                    binding.navigationHeader.textViewContact.setTypeface(typefaceFieldB);
        }
        if (binding != null)
            if (binding.navigationHeader != null) {
                if (binding.navigationHeader.buttonSendEmail != null)
                    binding.navigationHeader.buttonSendEmail.setTypeface(typefaceFieldB);
        }
        if (binding != null)
            if (binding.navigationHeader != null) {
                if (binding.navigationHeader.textViewAddress != null)
                    binding.navigationHeader.textViewAddress.setTypeface(typefaceFieldB);
        }
        if (binding != null)
            if (binding.navigationHeader != null)
               binding.navigationHeader.setContext(this);
        if (binding != null)
            if (binding.navigationHeader != null)
               binding.navigationHeader.setTitle(TypefaceLoader.LABEL_FONT);
        // Created before being bound and before the send button gets its listener, so onClick
        // never sends a null request once onCreate completes.
        emailRequest = new EmailContactRequest();
        if (binding != null)
           if (binding.navigationHeader != null) {
               if (binding.navigationHeader.buttonSendEmail != null) {
                   binding.navigationHeader.buttonSendEmail.setOnClickListener(this);
               }
        }
        if (binding != null)
           if (binding.navigationHeader != null) {
               if (binding.navigationHeader.buttonOpenMaps != null)
                  binding.navigationHeader.buttonOpenMaps.setOnClickListener(this);
        }
        // Binds the same instance that onClick sends, so the presenter sees the request the form
        // layout holds.
        if (binding != null)
           if (binding.navigationHeader != null)
              binding.navigationHeader.setRequest(emailRequest);

        // The presenter is constructed with this activity and then also stored as the
        // BasePresenter view field.
        presenter = new ContactPresenter(this);
        BasePresenter p = this.presenter;
        if (p != null)
           p.view = this;
    }

}
