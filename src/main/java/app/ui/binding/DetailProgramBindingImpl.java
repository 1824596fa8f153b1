/*
 * Implements the detail program binding. The constructor maps eleven view slots from the root,
 * creates three click listeners that report action ids back to onAction, and then calls
 * invalidateAll. Each typed setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the views whose mask
 * matches. Clicks pass the presenter the program or position as read at click time, so the
 * presenter, program and position change no view.
 */
package app.ui.binding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltetra.television.radio.ryta.R;
import com.taltetra.television.radio.ryta.programming.model.Program;
import com.taltetra.television.radio.ryta.programming.model.ProgrammingResponse;

import app.programming.fragment.DetailProgramListener;
import app.ui.listener.ActionClickListener;
import app.util.TypefaceLoader;

public class DetailProgramBindingImpl extends DetailProgramBinding implements ActionClickListener.ActionHandler {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	public static final SparseIntArray viewsWithIds;

	static {
		// Slots 7 to 10 are found by id. The constructor reads slots 0 to 6 as the root, the two
		// buttons, the clickable layout and the three texts.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.image_view, 7);
		viewsWithIds.put(R.id.guideline, 8);
		viewsWithIds.put(R.id.tabs, 9);
		viewsWithIds.put(R.id.view_pager, 10);
	}

	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final RelativeLayout relativeLayout;
	@Nullable
	public final View.OnClickListener layoutClickListener;
	@Nullable
	public final View.OnClickListener firstButtonClickListener;
	@Nullable
	public final View.OnClickListener secondButtonClickListener;
	// bit flags of pending binding changes
	public long dirtyFlags = -1L;

	public DetailProgramBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes,
		  viewsWithIds));
	}

	private DetailProgramBindingImpl(DataBindingComponent bindingComponent, View root,
	                                 Object[] objects) {
		// Arguments follow the parent constructor's order: guideline from slot 8, image 7, buttons
		// 1 and 2, tabs 9, texts 4 to 6, and pager 10.
		super(bindingComponent, root, 0, (Guideline) objects[8], (ImageView) objects[7],
		  (ImageView) objects[1], (ImageView) objects[2], (TabLayout) objects[9],
		  (TextView) objects[4], (TextView) objects[5], (TextView) objects[6],
		  (ViewPager) objects[10]);

		// Clears the tag on each mapped view. The root instead keeps this binding under the data
		// binding tag id.
		this.firstButton.setTag(null);
		this.secondButton.setTag(null);
		rootLayout = (ConstraintLayout) objects[0];
		this.rootLayout.setTag(null);
		relativeLayout = (RelativeLayout) objects[3];
		this.relativeLayout.setTag(null);
		this.titleText.setTag(null);
		this.scheduleText.setTag(null);
		this.nameText.setTag(null);
		root.setTag(com.android.databinding.library.R.id.dataBinding, this);

		// listeners, keyed by action id
		layoutClickListener = new ActionClickListener(this, 3);
		// These ids must match the cases in onAction: 1 calls saveProgram, 2 calls showProgram and
		// 3 calls goBack.
		firstButtonClickListener = new ActionClickListener(this, 1);
		secondButtonClickListener = new ActionClickListener(this, 2);
		// Comes after the listener fields are assigned, because the 0x40 pass that this schedules
		// attaches those fields to the views.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		// The flags are read and reset under one lock. A setter that runs during this pass
		// therefore leaves its bit for the next pass rather than losing it.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		int program_id = this.position;
		String nombre = null;
		ProgrammingResponse.Program programValue = this.programData;
		String fontNameVal = this.fontName;
		Program modelProgram = this.program;
		Context contextVal = this.context;
		DetailProgramListener presenterVal = this.presenter;
		String horario = null;
		Typeface targetFontVal = null;

		// 0x42 is programData's bit 0x2 plus the full-refresh bit 0x40. If programData is null,
		// both strings stay null and both texts are set to null.
		if ((dirtyFlags & 0x42L) != 0) {
			if (programValue != null) {
				// read programData.horario
				horario = programValue.getHorario();
				// read programData.nombre
				nombre = programValue.getNombre();
			}
		}
		// 0x54 combines fontName 0x4, context 0x10 and 0x40. After setFontName, for example, the
		// flags are 0x4: 0x4 & 0x54 is nonzero, so the typeface reloads, and 0x4 & 0x42 is 0, so
		// the texts are left alone.
		if ((dirtyFlags & 0x54L) != 0) {
			// read fontName
			targetFontVal = TypefaceLoader.load(contextVal, fontNameVal);
		}
		// Listeners are attached only on a full refresh, because no setter bit from 0x2 to 0x20
		// overlaps 0x40.
		if ((dirtyFlags & 0x40L) != 0) {
			this.firstButton.setOnClickListener(this.firstButtonClickListener);
			this.secondButton.setOnClickListener(this.secondButtonClickListener);
			this.relativeLayout.setOnClickListener(this.layoutClickListener);
		}
		if ((dirtyFlags & 0x54L) != 0) {
			this.titleText.setTypeface(targetFontVal);
		}
		if ((dirtyFlags & 0x42L) != 0) {
			TextViewBindingAdapter.setText(this.scheduleText, horario);
			TextViewBindingAdapter.setText(this.nameText, nombre);
		}
	}

	@Override
	public final void onAction(int flag, View view) {
		// Any id other than 1, 2 or 3 does nothing. Each case also does nothing while presenter is
		// null.
		switch (flag) {
			case 3:
				{
					boolean loadActionDetailProgramFlagIdLoadActionNull = (presenter) != (null);
					DetailProgramListener loadAction = presenter;
					if (loadActionDetailProgramFlagIdLoadActionNull) {
						loadAction.goBack();
					}
				}
				break;
			case 2:
				{
					// The program is read at click time, so showProgram gets the latest value
					// without waiting for a rebind.
					Program modelProgram = this.program;
					boolean shareProgramActionDetailProgramFlagFavoriteShowProgramActionNull =
					  (presenter) != (null);
					DetailProgramListener shareProgramAction = presenter;
					if (shareProgramActionDetailProgramFlagFavoriteShowProgramActionNull) {
						shareProgramAction.showProgram(modelProgram);
					}
				}
				break;
			case 1:
				{
					// position has no dirty bit. saveProgram receives its value at click time
					// together with programData.
					int program_id = this.position;
					boolean shareProgramActionDetailProgramFlagShareShareProgramActionNull =
					  (presenter) != (null);
					DetailProgramListener shareProgramAction = presenter;
					ProgrammingResponse.Program programLocalFieldProgramdata = this.programData;
					if (shareProgramActionDetailProgramFlagShareShareProgramActionNull) {
						shareProgramAction.saveProgram(programLocalFieldProgramdata, program_id);
					}
				}
				break;
		}
	}

	@Override
	public void setContext(@Nullable Context Context) {
		this.context = Context;
		synchronized (this) {
			// Bit 0x10 matches only mask 0x54, so a new context reloads the title typeface on the
			// next pass.
			dirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(15);
		super.requestRebind();
	}

	@Override
	public void setPresenter(@Nullable DetailProgramListener presenter) {
		this.presenter = presenter;
		synchronized (this) {
			// Bit 0x20 is in no mask in executeBindings; the presenter is read only in onAction.
			dirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(7);
		super.requestRebind();
	}

	@Override
	public void setProgram(@Nullable Program program) {
		this.program = program;
		synchronized (this) {
			// Bit 0x8 is also in no mask; the model program is only passed on to showProgram.
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(14);
		super.requestRebind();
	}

	@Override
	public void setFontName(@Nullable String fontName) {
		this.fontName = fontName;
		synchronized (this) {
			// Bit 0x4 matches only mask 0x54 and reloads the typeface.
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(22);
		super.requestRebind();
	}

	@Override
	public void setProgramData(@Nullable ProgrammingResponse.Program Program) {
		this.programData = Program;
		synchronized (this) {
			// Bit 0x2 matches mask 0x42, which refreshes the schedule and name texts.
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(6);
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit, including the 64 left by invalidateAll, means executeBindings still has
			// work to do.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns the value instead of OR-ing it. 64 is 0x40, which every mask in
			// executeBindings includes, so one pass reapplies all texts and the typeface and
			// attaches the listeners.
			dirtyFlags = 64;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

}
