/*
 * Gives typed, ready-to-use references to the views of the content_biodata layout, plus factory
 * methods that produce them. Callers either inflate the layout through an inflate overload or wrap
 * an already inflated view tree with bind. Both routes pass R.layout.content_biodata to
 * ViewDataBinding, which returns the binding object for that layout; its constructor fills every
 * final view field. The non-deprecated overloads only fetch DataBindingUtil's default component
 * and forward to a deprecated overload, so the deprecated forms do the real work.
 */
package com.velderia.namdevsamajrishtey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velderia.namdevsamajrishtey.R;

public abstract class ContentBiodataBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutMyselfTextview;

  @NonNull
  public final ImageView defaultProfilePictureImageview;

  /**
   * All seven edit...Imageview fields are typed AppCompatImageView rather than ImageView, so the
   * layout must supply that class at each of those ids or the cast in ContentBiodataBindingImpl's
   * constructor throws ClassCastException.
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

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ProgressBar imageLoad;

  @NonNull
  public final TextView nameTextview;

  @NonNull
  public final TextView partnerPreferenceTextview;

  /**
   * The spelling follows the view id R.id.scroolview, which ContentBiodataBindingImpl maps to slot
   * 1; renaming the field alone would break that link with the layout.
   */
  @NonNull
  public final ScrollView scroolview;

  @NonNull
  public final TextView shortDetailsTextview;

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

  /**
   * Stores the views handed in by a subclass, in a fixed parameter order that must match the
   * subclass's super call. Most neighbouring parameters share the type TextView, so swapping two
   * of them still compiles but shows data in the wrong view. _localFieldCount tells
   * ViewDataBinding how many observable fields to track; ContentBiodataBindingImpl passes 0.
   */
  protected ContentBiodataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutMyselfTextview, ImageView defaultProfilePictureImageview,
      AppCompatImageView editAboutmyselfInformationImageview,
      AppCompatImageView editContactInformationImageview,
      AppCompatImageView editEducationInformationImageview,
      AppCompatImageView editFamilyInformationImageview,
      AppCompatImageView editPersonalInformationImageview,
      AppCompatImageView editPpInformationImageview,
      AppCompatImageView editReligiousInformationImageview, RelativeLayout headerLayout,
      ProgressBar imageLoad, TextView nameTextview, TextView partnerPreferenceTextview,
      ScrollView scroolview, TextView shortDetailsTextview, TextView tvAge, TextView tvAnnual,
      TextView tvBlood, TextView tvCar, TextView tvCity, TextView tvComplexion, TextView tvCountry,
      TextView tvDOB, TextView tvDiet, TextView tvDisabilty, TextView tvEducation,
      TextView tvEducationDetails, TextView tvEmail, TextView tvFather, TextView tvFatherContact,
      TextView tvFatherOccupation, TextView tvGender, TextView tvGotra, TextView tvHeight,
      TextView tvHouse, TextView tvManglik, TextView tvMarital, TextView tvMaternalUncle,
      TextView tvMaternalUncleGotra, TextView tvMobile, TextView tvMother, TextView tvMotherLongue,
      TextView tvMotherOccupation, TextView tvNOMBrothers, TextView tvNOMSisters,
      TextView tvNOUMBrothers, TextView tvNOUMSisters, TextView tvNakshatra, TextView tvName,
      TextView tvOccupation, TextView tvOccupationDetails, TextView tvPOB,
      TextView tvPermanentAddress, TextView tvPresentAddress, TextView tvProfession,
      TextView tvProfile, TextView tvState, TextView tvSubcaste, TextView tvTOB, TextView tvTown,
      TextView tvWeight, TextView tvWhatsappNumber, TextView tvZodiac) {
    // ViewDataBinding keeps the component, the root view and the field count before the view
    // fields are copied, one per parameter.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutMyselfTextview = aboutMyselfTextview;
    this.defaultProfilePictureImageview = defaultProfilePictureImageview;
    this.editAboutmyselfInformationImageview = editAboutmyselfInformationImageview;
    this.editContactInformationImageview = editContactInformationImageview;
    this.editEducationInformationImageview = editEducationInformationImageview;
    this.editFamilyInformationImageview = editFamilyInformationImageview;
    this.editPersonalInformationImageview = editPersonalInformationImageview;
    this.editPpInformationImageview = editPpInformationImageview;
    this.editReligiousInformationImageview = editReligiousInformationImageview;
    this.headerLayout = headerLayout;
    this.imageLoad = imageLoad;
    this.nameTextview = nameTextview;
    this.partnerPreferenceTextview = partnerPreferenceTextview;
    this.scroolview = scroolview;
    this.shortDetailsTextview = shortDetailsTextview;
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
  }

  /**
   * Inflates content_biodata using the component installed through
   * DataBindingUtil.setDefaultComponent, which is null if the app set none. If attachToRoot is
   * true the new tree is added to root; a non-null root also supplies layout params for the
   * layout's top view.
   */
  @NonNull
  public static ContentBiodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ContentBiodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads end in inflateInternal with the same layout id; the
    // component travels as a plain Object and may be null.
    return ViewDataBinding.<ContentBiodataBinding>inflateInternal(inflater, R.layout.content_biodata, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and the top view's layout_ attributes get no
   * parent to build params from; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ContentBiodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ContentBiodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false is the parentless form of the four-argument overload.
    return ViewDataBinding.<ContentBiodataBinding>inflateInternal(inflater, R.layout.content_biodata, null, false, component);
  }

  /**
   * Does no inflation: it wraps a view already inflated from content_biodata, using the default
   * component.
   */
  public static ContentBiodataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ContentBiodataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed along selects the binding type created for the
    // view.
    return (ContentBiodataBinding)bind(component, view, R.layout.content_biodata);
  }
}
