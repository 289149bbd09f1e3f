/*
 * Loads a CompoundButton's button drawable, tint list and tint mode from styled XML attributes,
 * reapplies a stored tint to the button drawable, and widens compound padding on old API levels.
 * loadFromAttributes writes straight to the button, while applyButtonTint reads the public tint
 * fields and flags, which callers set beforehand.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class CompoundButtonHelper {

	public final CompoundButton button;
	public ColorStateList buttonTintList = null;
	public PorterDuff.Mode buttonTintMode = null;
	/**
	 * applyButtonTint applies buttonTintList only while this flag is true, so a null list is still
	 * applied when the flag is set.
	 */
	public boolean hasButtonTint = false;
	public boolean hasButtonTintMode = false;
	public boolean skipNextApply;

	public CompoundButtonHelper(CompoundButton button) {
		this.button = button;
	}

	public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
		TypedArray array = this.button.getContext().obtainStyledAttributes(attrs, AttrIds.CompoundButton, defStyleAttr, 0);
		boolean skip = false;

		try {
			Drawable drawable;
			// The compat drawable wins. skip stays false if that attribute is absent or zero, or
			// if its lookup throws NotFoundException, so android:button is tried next.
			if (array.hasValue(AttrIds.CompoundButton_buttonCompat)) {
				int resourceId = array.getResourceId(AttrIds.CompoundButton_buttonCompat, 0);
				if (resourceId != 0) {
					try {
						drawable = DrawableLoader.getDrawable(this.button.getContext(), resourceId);
						this.button.setButtonDrawable(drawable);
						skip = true;
					}
					catch (Resources.NotFoundException e) {
						// fall back to android:button below
					}
				}
			}

			if (!skip && array.hasValue(AttrIds.CompoundButton_android_button)) {
				int resourceId = array.getResourceId(AttrIds.CompoundButton_android_button, 0);
				if (resourceId != 0) {
					this.button.setButtonDrawable(DrawableLoader.getDrawable(this.button.getContext(), resourceId));
				}
			}

			if (array.hasValue(AttrIds.CompoundButton_buttonTint)) {
				ColorStateList tintList = array.getColorStateList(AttrIds.CompoundButton_buttonTint);
				// Before API 21 the tint reaches the button only if it implements TintableButton.
				// Otherwise it is dropped.
				if (Build.VERSION.SDK_INT >= 21) {
					this.button.setButtonTintList(tintList);
				}
				else if (this.button instanceof TintableButton) {
					((TintableButton)this.button).setSupportButtonTintList(tintList);
				}
			}

			if (array.hasValue(AttrIds.CompoundButton_buttonTintMode)) {
				PorterDuff.Mode mode = TintModeParser.parseTintMode(array.getInt(AttrIds.CompoundButton_buttonTintMode, -1), null);
				if (Build.VERSION.SDK_INT >= 21) {
					this.button.setButtonTintMode(mode);
				}
				else if (this.button instanceof TintableButton) {
					((TintableButton)this.button).setSupportButtonTintMode(mode);
				}
			}

		}
		finally {
			// Recycled in finally so the TypedArray is returned even when a drawable lookup
			// throws.
			array.recycle();
		}
	}

	public void applyButtonTint() {
		Drawable drawable = DrawableTintHelper.getButtonDrawable(this.button);
		if (drawable != null && (this.hasButtonTint || this.hasButtonTintMode)) {

			// Wrapped then mutated so the tint changes this drawable's own state instead of state
			// shared with other drawables from the same resource.
			drawable = DrawableTintHelper.wrap(drawable).mutate();
			if (this.hasButtonTint) {
				DrawableTintHelper.setTintList(drawable, this.buttonTintList);
			}

			if (this.hasButtonTintMode) {
				DrawableTintHelper.setTintMode(drawable, this.buttonTintMode);
			}

			// The replacement drawable takes the button's current state instead of showing its
			// default state until the next state change.
			if (drawable.isStateful()) {
				drawable.setState(this.button.getDrawableState());
			}

			this.button.setButtonDrawable(drawable);
		}
	}

	public int getCompoundPaddingWidth(int padding) {
		// Below API 17 the drawable's intrinsic width is added to the given padding. From 17 on,
		// the padding is returned unchanged.
		if (Build.VERSION.SDK_INT < 17) {
			Drawable drawable = DrawableTintHelper.getButtonDrawable(this.button);
			if (drawable != null) {
				padding += drawable.getIntrinsicWidth();
			}
		}

		return padding;
	}
}
