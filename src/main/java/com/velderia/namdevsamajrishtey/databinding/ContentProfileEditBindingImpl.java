/*
 * Builds the concrete binding for content_profile_edit by locating its views and handing them to
 * the abstract parent. A static SparseIntArray maps 75 view ids to slots 1 through 75. The public
 * constructor has ViewDataBinding.mapBindings walk the root and fill a 76-slot array, with slot 0
 * holding the root RelativeLayout. The private constructor then casts each slot into the parent's
 * matching parameter. No variables or observable fields are declared, so setVariable,
 * onFieldChange and executeBindings change no views; mDirtyFlags, read and written inside
 * synchronized(this), only records whether a rebind is pending.
 */
package com.velderia.namdevsamajrishtey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velderia.namdevsamajrishtey.R;

public class ContentProfileEditBindingImpl extends ContentProfileEditBinding {

    /**
     * Null tells mapBindings there are no included sub-layouts to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's R.id value to its slot in the bindings array. For example, R.id.tvName maps
     * to 12, so mapBindings stores that TextView at bindings[12], which the private constructor
     * passes as the tvName argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is the root view, which has no entry here. The highest
        // slot, 75, is why the array size below is 76.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_profile_header_layout, 1);
        sViewsWithIds.put(R.id.my_profile_background_imageview, 2);
        sViewsWithIds.put(R.id.default_profile_picture_imageview, 3);
        sViewsWithIds.put(R.id.imageLoad, 4);
        sViewsWithIds.put(R.id.name_textview, 5);
        sViewsWithIds.put(R.id.profile_completion_textview, 6);
        sViewsWithIds.put(R.id.progressBarProfile, 7);
        sViewsWithIds.put(R.id.upgrade_membership_textview, 8);
        sViewsWithIds.put(R.id.gmail_share_imageview, 9);
        sViewsWithIds.put(R.id.whatsapp_share_imageview, 10);
        sViewsWithIds.put(R.id.edit_personal_information_imageview, 11);
        sViewsWithIds.put(R.id.tvName, 12);
        sViewsWithIds.put(R.id.tvMarital, 13);
        sViewsWithIds.put(R.id.tvGender, 14);
        sViewsWithIds.put(R.id.tvComplexion, 15);
        sViewsWithIds.put(R.id.tvAge, 16);
        sViewsWithIds.put(R.id.tvHeight, 17);
        sViewsWithIds.put(R.id.tvWeight, 18);
        sViewsWithIds.put(R.id.tvDiet, 19);
        sViewsWithIds.put(R.id.tvDisabilty, 20);
        sViewsWithIds.put(R.id.tvBlood, 21);
        sViewsWithIds.put(R.id.tvProfile, 22);
        sViewsWithIds.put(R.id.tvCountry, 23);
        sViewsWithIds.put(R.id.tvState, 24);
        sViewsWithIds.put(R.id.tvCity, 25);
        sViewsWithIds.put(R.id.tvTown, 26);
        sViewsWithIds.put(R.id.edit_contact_information_imageview, 27);
        sViewsWithIds.put(R.id.tvMobile, 28);
        sViewsWithIds.put(R.id.tvFatherContact, 29);
        sViewsWithIds.put(R.id.tvWhatsappNumber, 30);
        sViewsWithIds.put(R.id.tvEmail, 31);
        sViewsWithIds.put(R.id.tvPresentAddress, 32);
        sViewsWithIds.put(R.id.tvPermanentAddress, 33);
        sViewsWithIds.put(R.id.edit_religious_information_imageview, 34);
        sViewsWithIds.put(R.id.tvGotra, 35);
        sViewsWithIds.put(R.id.tvSubcaste, 36);
        sViewsWithIds.put(R.id.tvMotherLongue, 37);
        sViewsWithIds.put(R.id.tvDOB, 38);
        sViewsWithIds.put(R.id.tvTOB, 39);
        sViewsWithIds.put(R.id.tvPOB, 40);
        sViewsWithIds.put(R.id.tvZodiac, 41);
        sViewsWithIds.put(R.id.tvManglik, 42);
        sViewsWithIds.put(R.id.tvNakshatra, 43);
        sViewsWithIds.put(R.id.edit_education_information_imageview, 44);
        sViewsWithIds.put(R.id.tvEducation, 45);
        sViewsWithIds.put(R.id.tvEducationDetails, 46);
        sViewsWithIds.put(R.id.tvOccupation, 47);
        sViewsWithIds.put(R.id.tvProfession, 48);
        sViewsWithIds.put(R.id.tvOccupationDetails, 49);
        sViewsWithIds.put(R.id.tvAnnual, 50);
        sViewsWithIds.put(R.id.edit_aboutmyself_information_imageview, 51);
        sViewsWithIds.put(R.id.about_myself_textview, 52);
        sViewsWithIds.put(R.id.edit_family_information_imageview, 53);
        sViewsWithIds.put(R.id.tvFather, 54);
        sViewsWithIds.put(R.id.tvFatherOccupation, 55);
        sViewsWithIds.put(R.id.tvMother, 56);
        sViewsWithIds.put(R.id.tvMotherOccupation, 57);
        sViewsWithIds.put(R.id.tvNOMBrothers, 58);
        sViewsWithIds.put(R.id.tvNOUMBrothers, 59);
        sViewsWithIds.put(R.id.tvNOMSisters, 60);
        sViewsWithIds.put(R.id.tvNOUMSisters, 61);
        sViewsWithIds.put(R.id.tvMaternalUncle, 62);
        sViewsWithIds.put(R.id.tvMaternalUncleGotra, 63);
        sViewsWithIds.put(R.id.tvHouse, 64);
        sViewsWithIds.put(R.id.tvCar, 65);
        sViewsWithIds.put(R.id.edit_pp_information_imageview, 66);
        sViewsWithIds.put(R.id.partner_preference_textview, 67);
        sViewsWithIds.put(R.id.footer_layout, 68);
        sViewsWithIds.put(R.id.footer_shortlist_layout, 69);
        sViewsWithIds.put(R.id.shortlist_imageview, 70);
        sViewsWithIds.put(R.id.footer_like_layout, 71);
        sViewsWithIds.put(R.id.like_imageview, 72);
        sViewsWithIds.put(R.id.footer_dont_like_layout, 73);
        sViewsWithIds.put(R.id.dont_like_imageview, 74);
        sViewsWithIds.put(R.id.progress_bar, 75);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Finds the views: mapBindings walks root and places each view whose id appears in
     * sViewsWithIds at its slot in a new 76-element array, then the array goes to the private
     * constructor. The 76 must stay one more than the highest slot in the table.
     */
    public ContentProfileEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable fields are tracked. Each cast turns
     * an Object slot into the view type the parent expects, and a view of another type under that
     * id would throw ClassCastException here.
     */
    private ContentProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: bindings[52]
        // goes first as aboutMyselfTextview, then bindings[3] as defaultProfilePictureImageview,
        // and so on. An edit to either list needs the other checked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[52]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[74]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[66]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[69]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[72]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[75]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[70]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            );
        // Slot 0 holds the root RelativeLayout, whose tag is set to null once mapping has finished
        // with it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // The parent constructor ran while mDirtyFlags was still 0, and the field initializer then
        // set all bits; this call narrows the value to a single pending bit and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the lock, so the lock is held only while the flag word
        // changes.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
