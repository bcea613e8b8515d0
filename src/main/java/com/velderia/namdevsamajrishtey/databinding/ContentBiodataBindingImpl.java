/*
 * Binds the content_biodata layout by locating its views once and passing them to
 * ContentBiodataBinding; no variables or expressions are bound, so it never writes to a view. The
 * public constructor calls mapBindings, which walks the view tree and places each view whose id
 * appears in sViewsWithIds at that id's slot in a 64-element array, with the root in slot 0. The
 * private constructor casts each slot into the parent's fields, tags the root and marks the
 * binding dirty. mDirtyFlags is the only mutable state, read and written under the instance lock;
 * executeBindings just clears it.
 */
package com.velderia.namdevsamajrishtey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velderia.namdevsamajrishtey.R;

public class ContentBiodataBindingImpl extends ContentBiodataBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array; the slots run 1 to 63 with no
     * gaps, and slot 0, absent from the map, is read as the root RelativeLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.scroolview takes slot 1, and bindings[1] is the ScrollView argument that
        // becomes the scroolview field.
        sViewsWithIds.put(R.id.scroolview, 1);
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.default_profile_picture_imageview, 3);
        sViewsWithIds.put(R.id.imageLoad, 4);
        sViewsWithIds.put(R.id.name_textview, 5);
        sViewsWithIds.put(R.id.short_details_textview, 6);
        sViewsWithIds.put(R.id.edit_personal_information_imageview, 7);
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.tvMarital, 9);
        sViewsWithIds.put(R.id.tvGender, 10);
        sViewsWithIds.put(R.id.tvComplexion, 11);
        sViewsWithIds.put(R.id.tvAge, 12);
        sViewsWithIds.put(R.id.tvHeight, 13);
        sViewsWithIds.put(R.id.tvWeight, 14);
        sViewsWithIds.put(R.id.tvDiet, 15);
        sViewsWithIds.put(R.id.tvDisabilty, 16);
        sViewsWithIds.put(R.id.tvBlood, 17);
        sViewsWithIds.put(R.id.tvProfile, 18);
        sViewsWithIds.put(R.id.tvCountry, 19);
        sViewsWithIds.put(R.id.tvState, 20);
        sViewsWithIds.put(R.id.tvCity, 21);
        sViewsWithIds.put(R.id.tvTown, 22);
        sViewsWithIds.put(R.id.edit_contact_information_imageview, 23);
        sViewsWithIds.put(R.id.tvMobile, 24);
        sViewsWithIds.put(R.id.tvFatherContact, 25);
        sViewsWithIds.put(R.id.tvWhatsappNumber, 26);
        sViewsWithIds.put(R.id.tvEmail, 27);
        sViewsWithIds.put(R.id.tvPresentAddress, 28);
        sViewsWithIds.put(R.id.tvPermanentAddress, 29);
        sViewsWithIds.put(R.id.edit_religious_information_imageview, 30);
        sViewsWithIds.put(R.id.tvGotra, 31);
        sViewsWithIds.put(R.id.tvSubcaste, 32);
        sViewsWithIds.put(R.id.tvMotherLongue, 33);
        sViewsWithIds.put(R.id.tvDOB, 34);
        sViewsWithIds.put(R.id.tvTOB, 35);
        sViewsWithIds.put(R.id.tvPOB, 36);
        sViewsWithIds.put(R.id.tvZodiac, 37);
        sViewsWithIds.put(R.id.tvManglik, 38);
        sViewsWithIds.put(R.id.tvNakshatra, 39);
        sViewsWithIds.put(R.id.edit_education_information_imageview, 40);
        sViewsWithIds.put(R.id.tvEducation, 41);
        sViewsWithIds.put(R.id.tvEducationDetails, 42);
        sViewsWithIds.put(R.id.tvOccupation, 43);
        sViewsWithIds.put(R.id.tvProfession, 44);
        sViewsWithIds.put(R.id.tvOccupationDetails, 45);
        sViewsWithIds.put(R.id.tvAnnual, 46);
        sViewsWithIds.put(R.id.edit_aboutmyself_information_imageview, 47);
        sViewsWithIds.put(R.id.about_myself_textview, 48);
        sViewsWithIds.put(R.id.edit_family_information_imageview, 49);
        sViewsWithIds.put(R.id.tvFather, 50);
        sViewsWithIds.put(R.id.tvFatherOccupation, 51);
        sViewsWithIds.put(R.id.tvMother, 52);
        sViewsWithIds.put(R.id.tvMotherOccupation, 53);
        sViewsWithIds.put(R.id.tvNOMBrothers, 54);
        sViewsWithIds.put(R.id.tvNOUMBrothers, 55);
        sViewsWithIds.put(R.id.tvNOMSisters, 56);
        sViewsWithIds.put(R.id.tvNOUMSisters, 57);
        sViewsWithIds.put(R.id.tvMaternalUncle, 58);
        sViewsWithIds.put(R.id.tvMaternalUncleGotra, 59);
        sViewsWithIds.put(R.id.tvHouse, 60);
        sViewsWithIds.put(R.id.tvCar, 61);
        sViewsWithIds.put(R.id.edit_pp_information_imageview, 62);
        sViewsWithIds.put(R.id.partner_preference_textview, 63);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The 64 passed to mapBindings is the array size: 63 mapped ids plus the root. Adding a view
     * id means a new put and a larger count together.
     */
    public ContentBiodataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent constructor expects, in that constructor's parameter
     * order; tvName, for example, receives bindings[8], the slot mapped from R.id.tvName. The
     * count of 0 means no observable field is tracked.
     */
    private ContentBiodataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[63]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[37]
            );
        // Slot 0 is the layout's top view, kept here though no field in the parent class refers to
        // it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag left on the root view from inflation, after the mapping no longer needs
        // it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that later lookups on that view return this
        // binding.
        setRootTag(root);
        // Marks the binding dirty right away, so a first pass runs even though nothing has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables that would need their own
                // bits; setting it signals that a pass is due.
                mDirtyFlags = 0x1L;
        }
        // Schedules a later pass that calls executeBindings; the flag stays set until then.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due. mDirtyFlags starts with all bits set, so this
            // returns true from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There are no binding variables, so the value is dropped and true comes back for
            // every variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock is the whole pass. This class holds no expressions, so
        // no view is written and the views keep whatever the rest of the app set on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
