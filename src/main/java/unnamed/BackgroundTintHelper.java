/*
 * Applies a tint to a View's background drawable, choosing among the tint the view itself reports,
 * an image tint and a stored background tint, and reads the starting tint from layout attributes.
 * Each setter updates its TintState and then calls applyBackgroundTint, so the drawable is
 * retinted right after every change. The second constructor reuses the same untyped fields as
 * parallel arrays of keys, floats and byte flags, with resId as the number of used slots, and
 * removeItem compacts them. Which mode the fields are in depends on the constructor that ran, and
 * each method casts the fields to its own mode's types.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.WeakHashMap;

public final class BackgroundTintHelper {
    /**
     * The View being tinted, or the KeyedItem array when the no-argument constructor ran.
     */
    public Object view;
    public Object tintManager;
    public Object backgroundTint;
    public Object imageTint;
    public Object tmpInfo;
    /**
     * Background resource id, -1 when none; in the array mode, the count of used slots.
     */
    public int resId;

    /**
     * Starts with no resource id and takes the shared DrawableManager, which later supplies tint
     * lists for resource ids.
     */
    public BackgroundTintHelper(View view) {
        this.resId = -1;
        this.view = view;
        this.tintManager = DrawableManager.get();
    }

    // Array-backed use of the same fields: keys, float values and byte flags.
    public BackgroundTintHelper() {
        // Each array has 32 slots, and resId stays at its default 0, so the helper starts with no
        // items.
        this.view = new KeyedItem[32];
        this.tintManager = new float[32];
        this.backgroundTint = new byte[32];
        ItemSet emptySet = ItemSets.EMPTY;
        this.imageTint = new ItemSet();
        this.tmpInfo = new ItemSet();
    }

    /**
     * When a stored background tint exists and the view reports its own tint list or mode, those
     * values are applied. Otherwise the image tint wins over the stored background tint. Nothing
     * happens when the view has no background or no tint is set.
     */
    public void applyBackgroundTint() {
        View view = (View) this.view;
        Drawable background = view.getBackground();
        if (background != null) {
            if (this.backgroundTint != null) {
                // tmpInfo is created once and reused, so all four of its fields are cleared on
                // each call to keep values from an earlier call out of this one.
                if (this.tmpInfo == null) {
                    this.tmpInfo = new TintState(0);
                }
                TintState tmp = (TintState) this.tmpInfo;
                tmp.tintList = null;
                tmp.hasTintList = false;
                tmp.tintMode = null;
                tmp.hasTintMode = false;
                WeakHashMap weakHashMap = ViewCompatState.viewMap;
                ColorStateList tintList = view.getBackgroundTintList();
                if (tintList != null) {
                    tmp.hasTintList = true;
                    tmp.tintList = tintList;
                }
                PorterDuff.Mode tintMode = view.getBackgroundTintMode();
                if (tintMode != null) {
                    tmp.hasTintMode = true;
                    tmp.tintMode = tintMode;
                }
                // Applied only if the view reported at least one value; with neither, control
                // falls through to the image tint and then the stored tint.
                if (tmp.hasTintList || tmp.hasTintMode) {
                    int[] drawableState = view.getDrawableState();
                    PorterDuff.Mode defaultMode = DrawableManager.DEFAULT_MODE;
                    TintApplier.applyTint(background, tmp, drawableState);
                    return;
                }
            }
            Object image = this.imageTint;
            if (image != null) {
                int[] drawableState = view.getDrawableState();
                PorterDuff.Mode defaultMode = DrawableManager.DEFAULT_MODE;
                TintApplier.applyTint(background, (TintState) image, drawableState);
                return;
            }
            Object tint = this.backgroundTint;
            if (tint != null) {
                int[] drawableState = view.getDrawableState();
                PorterDuff.Mode defaultMode = DrawableManager.DEFAULT_MODE;
                TintApplier.applyTint(background, (TintState) tint, drawableState);
            }
        }
    }

    public ColorStateList getImageTintList() {
        TintState tint = (TintState) this.imageTint;
        if (tint != null) {
            return (ColorStateList) tint.tintList;
        }
        return null;
    }

    public PorterDuff.Mode getImageTintMode() {
        TintState tint = (TintState) this.imageTint;
        if (tint != null) {
            return (PorterDuff.Mode) tint.tintMode;
        }
        return null;
    }

    /**
     * Reads up to three attributes of the BACKGROUND_HELPER styleable: index 0 is a background
     * resource whose tint list comes from the DrawableManager, index 1 is a tint list set on the
     * view, and index 2 is a tint mode.
     */
    public void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        View view = (View) this.view;
        Context context = view.getContext();
        int[] attrs = Styleables.BACKGROUND_HELPER;
        SessionBundle rd = SessionBundle.obtainStyled(context, attributeSet, attrs, defStyleAttr);
        TypedArray typedArray = (TypedArray) rd.secondary;
        View view2 = (View) this.view;
        Context context1 = view2.getContext();
        TypedArray attributes = (TypedArray) rd.secondary;
        WeakHashMap weakHashMap = ViewCompatState.viewMap;
        // Saves this styleable's attribute data on the view before any value is read.
        ViewAttributes.saveAttributeDataForStyleable(view2, context1, attrs, attributeSet, attributes, defStyleAttr, 0);
        try {
            if (typedArray.hasValue(0)) {
                // The resource id is kept even when the manager has no tint list for it; it
                // becomes -1 if the attribute holds no resource.
                this.resId = typedArray.getResourceId(0, -1);
                DrawableManager manager = (DrawableManager) this.tintManager;
                Context context2 = view.getContext();
                int id = this.resId;
                ColorStateList tintListFromCache;
                // The lookup locks on the manager, as setBackgroundResource does.
                synchronized (manager) {
                    tintListFromCache = manager.resourceManager.getTintList(context2, id);
                }
                if (tintListFromCache != null) {
                    setBackgroundTintList(tintListFromCache);
                }
            }
            if (typedArray.hasValue(1)) {
                view.setBackgroundTintList(rd.getColorStateList(1));
            }
            if (typedArray.hasValue(2)) {
                view.setBackgroundTintMode(TintModes.parseTintMode(typedArray.getInt(2, -1), null));
            }
        } finally {
            // Runs in finally so the styled attributes are recycled even when a read throws.
            rd.recycle2();
        }
    }

    /**
     * Forgets the resource id and drops the stored background tint. setBackgroundTintList already
     * reapplies the tint, and the tint is applied once more afterwards.
     */
    public void reset() {
        this.resId = -1;
        setBackgroundTintList(null);
        applyBackgroundTint();
    }

    /**
     * Without a DrawableManager the tint list is null, which clears the stored background tint.
     */
    public void setBackgroundResource(int resourceId) {
        ColorStateList tintList;
        this.resId = resourceId;
        DrawableManager manager = (DrawableManager) this.tintManager;
        if (manager != null) {
            Context context = ((View) this.view).getContext();
            synchronized (manager) {
                tintList = manager.resourceManager.getTintList(context, resourceId);
            }
        } else {
            tintList = null;
        }
        setBackgroundTintList(tintList);
        applyBackgroundTint();
    }

    /**
     * A null list discards the whole TintState, so applyBackgroundTint skips the background tint.
     * A non-null list reuses the existing state or creates one.
     */
    public void setBackgroundTintList(ColorStateList colorStateList) {
        if (colorStateList != null) {
            if (this.backgroundTint == null) {
                this.backgroundTint = new TintState(0);
            }
            TintState tint = (TintState) this.backgroundTint;
            tint.tintList = colorStateList;
            tint.hasTintList = true;
        } else {
            this.backgroundTint = null;
        }
        applyBackgroundTint();
    }

    /**
     * Unlike the background setter, a null list still creates the image TintState and sets
     * hasTintList, so the image tint keeps taking precedence.
     */
    public void setImageTintList(ColorStateList colorStateList) {
        if (this.imageTint == null) {
            this.imageTint = new TintState(0);
        }
        TintState tint = (TintState) this.imageTint;
        tint.tintList = colorStateList;
        tint.hasTintList = true;
        applyBackgroundTint();
    }

    public void setImageTintMode(PorterDuff.Mode mode) {
        if (this.imageTint == null) {
            this.imageTint = new TintState(0);
        }
        TintState tint = (TintState) this.imageTint;
        tint.tintMode = mode;
        tint.hasTintMode = true;
        applyBackgroundTint();
    }

    /**
     * Removes the slot that ArrayOps.indexOfElement finds for item and shifts later keys, floats
     * and flags one place left. Example: with resId 5 and the item at index 1, next is 2, the
     * floats at 2..4 move to 1..3, key slot 4 becomes null and resId drops to 4. An item that is
     * not found changes nothing.
     */
    public void removeItem(KeyedItem item) {
        KeyedItem[] items = (KeyedItem[]) this.view;
        int index = ArrayOps.indexOfElement(items, item);
        if (index >= 0) {
            int next = index + 1;
            ArrayOps.copyObjectsInto(items, items, index, next, this.resId);
            final KeyedItem[] items2 = (KeyedItem[]) this.view;
            final int count = this.resId;
            // Clears the last key slot, which still holds the entry that was shifted down.
            items2[count - 1] = null;
            float[] values = (float[]) this.tintManager;
            System.arraycopy(values, next, values, index, count - next);
            byte[] flags = (byte[]) this.backgroundTint;
            ArrayOps.copyBytesInto(index, next, this.resId, flags, flags);
            this.resId--;
        }
    }
}
