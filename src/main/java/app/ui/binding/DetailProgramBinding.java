/*
 * Declares the detail program layout's bound views and the variables that drive them. A context
 * and a font name choose the title typeface, and the response program fills the schedule and name
 * texts. The presenter, model program and position are used when the buttons or layout are
 * clicked. Subclasses implement the typed setters, and bind creates an instance from an inflated
 * root.
 */
package app.ui.binding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltetra.television.radio.ryta.R;
import com.taltetra.television.radio.ryta.programming.model.Program;
import com.taltetra.television.radio.ryta.programming.model.ProgrammingResponse;

import app.programming.fragment.DetailProgramListener;

public abstract class DetailProgramBinding extends ViewDataBinding {

	/**
	 * Together with fontName, this chooses the title typeface in the subclass.
	 */
	@Nullable
	public Context context;
	@Nullable
	public String fontName;
	@Nullable
	public ProgrammingResponse.Program programData;
	@Nullable
	public DetailProgramListener presenter;
	@Nullable
	public Program program;
	/**
	 * No setter is declared for this field. The subclass reads it directly, and it stays 0 unless
	 * it is assigned.
	 */
	public int position;
	@NonNull
	public final ImageView imageView;
	@NonNull
	public final ImageView firstButton;
	@NonNull
	public final ImageView secondButton;
	@NonNull
	public final TabLayout tabs;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView scheduleText;
	@NonNull
	public final TextView nameText;
	@NonNull
	public final ViewPager viewPager;

	public static DetailProgramBinding bind(@NonNull View root) {
		// Uses the default component and the fragment_detail_program layout; the cast expects that
		// layout to produce a subclass of this type.
		return (DetailProgramBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, R.layout.fragment_detail_program);
	}

	public DetailProgramBinding(
			DataBindingComponent dataBindingComponent, View root, int localFieldCount, Guideline guideline,
			ImageView imageView, ImageView firstButton, ImageView secondButton,
			TabLayout tabs, TextView titleText, TextView scheduleText,
			TextView nameText, ViewPager viewPager) {

		super(dataBindingComponent, root, localFieldCount);

		this.imageView = imageView;
		this.firstButton = firstButton;
		this.secondButton = secondButton;
		this.tabs = tabs;
		this.titleText = titleText;
		this.scheduleText = scheduleText;
		this.nameText = nameText;
		this.viewPager = viewPager;
	}

	// presenter

	public abstract void setPresenter(DetailProgramListener val);

	// context

	public abstract void setContext(Context val);

	// program
	public abstract void setProgram(Program val);

	// fontName

	public abstract void setFontName(String val);

	// programData

	public abstract void setProgramData(ProgrammingResponse.Program val);

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns false for every id, so values reach the binding only through the typed setters.
		return false;
	}
}
