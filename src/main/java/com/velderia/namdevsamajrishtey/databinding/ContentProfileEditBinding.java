/*
 * Gives code typed access to the views of the content_profile_edit layout. The abstract class
 * keeps one public final reference per view that has an id, and its protected constructor fills
 * these once from views a subclass has already located. Callers get an instance in two ways: the
 * static inflate overloads build a new view tree from R.layout.content_profile_edit through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already holds that
 * layout. Overloads without a component use DataBindingUtil.getDefaultComponent(). No binding
 * variables or setters are declared, so callers set text, images and listeners on the fields
 * themselves.
 */
package com.velderia.namdevsamajrishtey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velderia.namdevsamajrishtey.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come from the static factory methods below, since the class is abstract. It declares
 * view fields only and no binding variables, so nothing has to be set before the fields are used.
 */
public abstract class ContentProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutMyselfTextview;

  /**
   * The profile picture field is typed as CircleImageView from the de.hdodenhof library rather
   * than a platform ImageView, so the layout and this field type must change together.
   */
  @NonNull
  public final CircleImageView defaultProfilePictureImageview;

  @NonNull
  public final AppCompatImageView dontLikeImageview;

  /**
   * The seven fields whose names start with edit are separate AppCompatImageView references.
   * Nothing in this class attaches click handling to them, so any action on them comes from code
   * that holds the binding.
   */
  @NonNull
  public final AppCompatImageView editAboutmyselfInformationImageview;

  @NonNull
  public final AppCompatImageView editContactInformationImageview;

  @NonNull
  public final AppCompatImageView editEducationInformationImageview;

  @NonNull
  public final AppCompatImageView editFamilyInformationImageview;

  @NonNull
  public final AppCompatImageView editPersonalInformationImageview;

  @NonNull
  public final AppCompatImageView editPpInformationImageview;

  @NonNull
  public final AppCompatImageView editReligiousInformationImageview;

  /**
   * Four LinearLayout references share the footer prefix and each is its own view. The like,
   * dont-like and shortlist image views are separate fields, not these layouts.
   */
  @NonNull
  public final LinearLayout footerDontLikeLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout footerLikeLayout;

  @NonNull
  public final LinearLayout footerShortlistLayout;

  @NonNull
  public final AppCompatImageView gmailShareImageview;

  /**
   * There are three distinct ProgressBar fields: imageLoad, progressBar and progressBarProfile.
   * Showing or hiding one leaves the others unchanged.
   */
  @NonNull
  public final ProgressBar imageLoad;

  @NonNull
  public final AppCompatImageView likeImageview;

  @NonNull
  public final AppCompatImageView myProfileBackgroundImageview;

  @NonNull
  public final RelativeLayout myProfileHeaderLayout;

  @NonNull
  public final TextView nameTextview;

  @NonNull
  public final TextView partnerPreferenceTextview;

  @NonNull
  public final TextView profileCompletionTextview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarProfile;

  @NonNull
  public final AppCompatImageView shortlistImageview;

  /**
   * The tv-prefixed TextView fields follow the same alphabetical order as the constructor
   * parameters and assignments. Keeping the three lists aligned lets a maintainer check each field
   * against the subclass's argument list.
   */
  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAnnual;

  @NonNull
  public final TextView tvBlood;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvComplexion;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDOB;

  @NonNull
  public final TextView tvDiet;

  @NonNull
  public final TextView tvDisabilty;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvEducationDetails;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFather;

  @NonNull
  public final TextView tvFatherContact;

  @NonNull
  public final TextView tvFatherOccupation;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGotra;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvManglik;

  @NonNull
  public final TextView tvMarital;

  @NonNull
  public final TextView tvMaternalUncle;

  @NonNull
  public final TextView tvMaternalUncleGotra;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMother;

  @NonNull
  public final TextView tvMotherLongue;

  @NonNull
  public final TextView tvMotherOccupation;

  @NonNull
  public final TextView tvNOMBrothers;

  @NonNull
  public final TextView tvNOMSisters;

  @NonNull
  public final TextView tvNOUMBrothers;

  @NonNull
  public final TextView tvNOUMSisters;

  @NonNull
  public final TextView tvNakshatra;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOccupation;

  @NonNull
  public final TextView tvOccupationDetails;

  @NonNull
  public final TextView tvPOB;

  @NonNull
  public final TextView tvPermanentAddress;

  @NonNull
  public final TextView tvPresentAddress;

  @NonNull
  public final TextView tvProfession;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubcaste;

  @NonNull
  public final TextView tvTOB;

  @NonNull
  public final TextView tvTown;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWhatsappNumber;

  @NonNull
  public final TextView tvZodiac;

  @NonNull
  public final TextView upgradeMembershipTextview;

  @NonNull
  public final AppCompatImageView whatsappShareImageview;

  /**
   * Takes the binding component, the root view and the count of observed local fields for
   * ViewDataBinding, then one view per field in declaration order. Many parameters share the
   * TextView type, so swapping two arguments in a caller still compiles but wires the wrong view
   * to a field. The caller's argument order must therefore follow this list exactly.
   */
  protected ContentProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutMyselfTextview, CircleImageView defaultProfilePictureImageview,
      AppCompatImageView dontLikeImageview, AppCompatImageView editAboutmyselfInformationImageview,
      AppCompatImageView editContactInformationImageview,
      AppCompatImageView editEducationInformationImageview,
      AppCompatImageView editFamilyInformationImageview,
      AppCompatImageView editPersonalInformationImageview,
      AppCompatImageView editPpInformationImageview,
      AppCompatImageView editReligiousInformationImageview,
      LinearLayout footerDontLikeLayout, LinearLayout footerLayout, LinearLayout footerLikeLayout,
      LinearLayout footerShortlistLayout, AppCompatImageView gmailShareImageview,
      ProgressBar imageLoad, AppCompatImageView likeImageview,
      AppCompatImageView myProfileBackgroundImageview, RelativeLayout myProfileHeaderLayout,
      TextView nameTextview, TextView partnerPreferenceTextview,
      TextView profileCompletionTextview, ProgressBar progressBar, ProgressBar progressBarProfile,
      AppCompatImageView shortlistImageview, TextView tvAge, TextView tvAnnual, TextView tvBlood,
      TextView tvCar, TextView tvCity, TextView tvComplexion, TextView tvCountry, TextView tvDOB,
      TextView tvDiet, TextView tvDisabilty, TextView tvEducation, TextView tvEducationDetails,
      TextView tvEmail, TextView tvFather, TextView tvFatherContact, TextView tvFatherOccupation,
      TextView tvGender, TextView tvGotra, TextView tvHeight, TextView tvHouse, TextView tvManglik,
      TextView tvMarital, TextView tvMaternalUncle, TextView tvMaternalUncleGotra, TextView tvMobile,
      TextView tvMother, TextView tvMotherLongue, TextView tvMotherOccupation,
      TextView tvNOMBrothers, TextView tvNOMSisters, TextView tvNOUMBrothers,
      TextView tvNOUMSisters, TextView tvNakshatra, TextView tvName, TextView tvOccupation,
      TextView tvOccupationDetails, TextView tvPOB, TextView tvPermanentAddress,
      TextView tvPresentAddress, TextView tvProfession, TextView tvProfile, TextView tvState,
      TextView tvSubcaste, TextView tvTOB, TextView tvTown, TextView tvWeight,
      TextView tvWhatsappNumber, TextView tvZodiac, TextView upgradeMembershipTextview,
      AppCompatImageView whatsappShareImageview) {
    // Java requires the superclass call first; it records the component and root that the rebind
    // machinery in ViewDataBinding works with.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is assigned exactly once here. Leaving one unassigned would fail
    // compilation, which catches a parameter added without being stored.
    this.aboutMyselfTextview = aboutMyselfTextview;
    this.defaultProfilePictureImageview = defaultProfilePictureImageview;
    this.dontLikeImageview = dontLikeImageview;
    this.editAboutmyselfInformationImageview = editAboutmyselfInformationImageview;
    this.editContactInformationImageview = editContactInformationImageview;
    this.editEducationInformationImageview = editEducationInformationImageview;
    this.editFamilyInformationImageview = editFamilyInformationImageview;
    this.editPersonalInformationImageview = editPersonalInformationImageview;
    this.editPpInformationImageview = editPpInformationImageview;
    this.editReligiousInformationImageview = editReligiousInformationImageview;
    this.footerDontLikeLayout = footerDontLikeLayout;
    this.footerLayout = footerLayout;
    this.footerLikeLayout = footerLikeLayout;
    this.footerShortlistLayout = footerShortlistLayout;
    this.gmailShareImageview = gmailShareImageview;
    this.imageLoad = imageLoad;
    this.likeImageview = likeImageview;
    this.myProfileBackgroundImageview = myProfileBackgroundImageview;
    this.myProfileHeaderLayout = myProfileHeaderLayout;
    this.nameTextview = nameTextview;
    this.partnerPreferenceTextview = partnerPreferenceTextview;
    this.profileCompletionTextview = profileCompletionTextview;
    this.progressBar = progressBar;
    this.progressBarProfile = progressBarProfile;
    this.shortlistImageview = shortlistImageview;
    this.tvAge = tvAge;
    this.tvAnnual = tvAnnual;
    this.tvBlood = tvBlood;
    this.tvCar = tvCar;
    this.tvCity = tvCity;
    this.tvComplexion = tvComplexion;
    this.tvCountry = tvCountry;
    this.tvDOB = tvDOB;
    this.tvDiet = tvDiet;
    this.tvDisabilty = tvDisabilty;
    this.tvEducation = tvEducation;
    this.tvEducationDetails = tvEducationDetails;
    this.tvEmail = tvEmail;
    this.tvFather = tvFather;
    this.tvFatherContact = tvFatherContact;
    this.tvFatherOccupation = tvFatherOccupation;
    this.tvGender = tvGender;
    this.tvGotra = tvGotra;
    this.tvHeight = tvHeight;
    this.tvHouse = tvHouse;
    this.tvManglik = tvManglik;
    this.tvMarital = tvMarital;
    this.tvMaternalUncle = tvMaternalUncle;
    this.tvMaternalUncleGotra = tvMaternalUncleGotra;
    this.tvMobile = tvMobile;
    this.tvMother = tvMother;
    this.tvMotherLongue = tvMotherLongue;
    this.tvMotherOccupation = tvMotherOccupation;
    this.tvNOMBrothers = tvNOMBrothers;
    this.tvNOMSisters = tvNOMSisters;
    this.tvNOUMBrothers = tvNOUMBrothers;
    this.tvNOUMSisters = tvNOUMSisters;
    this.tvNakshatra = tvNakshatra;
    this.tvName = tvName;
    this.tvOccupation = tvOccupation;
    this.tvOccupationDetails = tvOccupationDetails;
    this.tvPOB = tvPOB;
    this.tvPermanentAddress = tvPermanentAddress;
    this.tvPresentAddress = tvPresentAddress;
    this.tvProfession = tvProfession;
    this.tvProfile = tvProfile;
    this.tvState = tvState;
    this.tvSubcaste = tvSubcaste;
    this.tvTOB = tvTOB;
    this.tvTown = tvTown;
    this.tvWeight = tvWeight;
    this.tvWhatsappNumber = tvWhatsappNumber;
    this.tvZodiac = tvZodiac;
    this.upgradeMembershipTextview = upgradeMembershipTextview;
    this.whatsappShareImageview = whatsappShareImageview;
  }

  /**
   * Inflates a fresh view tree and returns its binding. As with LayoutInflater, root supplies
   * layout parameters and, when attachToRoot is true, becomes the parent of the new tree.
   */
  @NonNull
  public static ContentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ContentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.content_profile_edit and returns the binding built for it.
    // The explicit type argument fixes the return type, so no cast is needed here, and the
    // annotation allows a null component.
    return ViewDataBinding.<ContentProfileEditBinding>inflateInternal(inflater, R.layout.content_profile_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ContentProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the tree is inflated detached; this overload forwards to the next one with
    // the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ContentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot. The returned root view has no parent and no
    // parent-derived layout parameters until the caller adds it to a container.
    return ViewDataBinding.<ContentProfileEditBinding>inflateInternal(inflater, R.layout.content_profile_edit, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ContentProfileEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ContentProfileEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for content_profile_edit.
    // Its result is typed as ViewDataBinding, hence the cast to this class.
    return (ContentProfileEditBinding)bind(component, view, R.layout.content_profile_edit);
  }
}
