/*
 * Radio button whose button drawable and background can be tinted, with the work split across
 * three helpers: one for the button drawable, one for the background and one for text and compound
 * drawables. The constructor wraps the context, and each helper reads the same attributes and
 * default style. Each tint setter stores its value in the matching helper and applies it at once,
 * and each getter reads the value back from that helper.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class TintedRadioButton extends RadioButton implements
        BackgroundTintable,
        ButtonTintable {

    public final BackgroundTintHelper backgroundHelper;
    public final TextHelper textHelper;
    public final CompoundButtonHelper compoundHelper;

    public TintedRadioButton(Context context, AttributeSet attrs) {
        // The superclass constructor runs before any helper is assigned, and the framework can
        // call overridden methods such as setBackgroundDrawable from inside it. That is why every
        // override checks its helper for null.
        super(TintContexts.wrap(context), attrs, StyleAttrs.radioButtonStyle);
        compoundHelper = new CompoundButtonHelper(this);
        compoundHelper.loadFromAttributes(attrs, StyleAttrs.radioButtonStyle);

        backgroundHelper = new BackgroundTintHelper(this);
        backgroundHelper.loadFromAttributes(attrs, StyleAttrs.radioButtonStyle);

        textHelper = new TextHelper(this);
        textHelper.loadFromAttributes(attrs, StyleAttrs.radioButtonStyle);
    }

    /**
     * Tints are re-applied on each drawable state change so that state-dependent colors follow the
     * new state.
     */
    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        if (backgroundHelper != null) {
            backgroundHelper.applySupportBackgroundTint();
        }
        if (textHelper != null) {
            textHelper.applyCompoundDrawablesTints();
        }
    }

    @Override
    public int getCompoundPaddingLeft() {
        final int superValue = super.getCompoundPaddingLeft();
        // The button helper may adjust the left padding, starting from the superclass value.
        return (compoundHelper != null) ? compoundHelper.getCompoundPaddingWidth(superValue): superValue;
    }

    @Override
    public void setSupportButtonTintList(ColorStateList tintList) {
        if (compoundHelper != null) {
            // Setting the flag marks the tint list as explicitly set, so applyButtonTint uses it.
            compoundHelper.buttonTintList = tintList;
            compoundHelper.hasButtonTint = true;
            compoundHelper.applyButtonTint();
        }
    }

    public ColorStateList getSupportButtonTintList() {
        // Returns null, not a default tint, when no helper exists yet.
        return compoundHelper != null ? compoundHelper.buttonTintList:null;
    }

    @Override
    public void setSupportButtonTintMode(PorterDuff.Mode tintMode) {
        if (compoundHelper != null) {
            compoundHelper.buttonTintMode = tintMode;
            // Same as for the tint list: the mode is stored, flagged as set and applied right
            // away.
            compoundHelper.hasButtonTintMode = true;
            compoundHelper.applyButtonTint();
        }
    }

    public PorterDuff.Mode getSupportButtonTintMode() {
        return compoundHelper != null ? compoundHelper.buttonTintMode:null;
    }

    @Override
    public void setSupportBackgroundTintList(ColorStateList tint) {
        if (backgroundHelper != null) {
            backgroundHelper.setSupportBackgroundTintList(tint);
        }
    }

    @Override
    public ColorStateList getSupportBackgroundTintList() {
        return backgroundHelper != null ? backgroundHelper.getSupportBackgroundTintList():null;
    }

    @Override
    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (backgroundHelper != null) {
            backgroundHelper.setSupportBackgroundTintMode(tintMode);
        }
    }

    @Override
    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return backgroundHelper != null ? backgroundHelper.getSupportBackgroundTintMode():null;
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
        if (backgroundHelper != null) {
            // A drawable set directly has no resource id, so the id is set to -1, and the internal
            // tint is dropped before the user-set tint is re-applied.
            backgroundHelper.backgroundResId = -1;
            backgroundHelper.setInternalBackgroundTint((ColorStateList) null);
            backgroundHelper.applySupportBackgroundTint();
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (backgroundHelper != null) {
            // The helper is told the new resource id so it can recompute the background tint.
            backgroundHelper.onSetBackgroundResource(resId);
        }
    }

    @Override
    public void setButtonDrawable(Drawable drawable) {
        super.setButtonDrawable(drawable);
        if (compoundHelper != null) {
            // Every other call re-applies the tint; the flag toggles on each call.
            if (compoundHelper.skipNextApply) {
                compoundHelper.skipNextApply = false;
            } else {
                // Example: the first call after construction sees the flag false, so it sets the
                // flag and applies the tint; the next call only clears the flag.
                compoundHelper.skipNextApply = true;
                compoundHelper.applyButtonTint();
            }
        }
    }

    @Override
    public void setButtonDrawable(int resId) {
        // The id is resolved to a drawable with this view's context, then passed to the drawable
        // overload so the toggle logic above runs.
        setButtonDrawable(DrawableLoader.getDrawable(getContext(), resId));
    }
}
