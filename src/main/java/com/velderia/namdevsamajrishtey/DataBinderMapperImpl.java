/*
 * Connects layout resource ids and root-view tags to binding classes for the data binding library.
 * A layout id passed to getDataBinder is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small
 * code from 1 to 44. The root view's tag is then checked against the "layout/<name>_0" string for
 * that layout, and only on a match is the matching binding object built. getLayoutId runs the
 * other way, from a tag string back to the resource id, through InnerLayoutIdLookup.
 * convertBrIdToString and collectDependencies give the library the variable-name table and the
 * extra mapper it should also consult. All tables are static, filled once during class
 * initialization and only read afterwards.
 */
package com.velderia.namdevsamajrishtey;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velderia.namdevsamajrishtey.databinding.ActivityAboutMyselfBindingImpl;
import com.velderia.namdevsamajrishtey.databinding.ActivityAdvanceSearchBindingImpl;
import com.velderia.namdevsamajrishtey.databinding.ActivityBiodataBindingImpl;
import com.velderia.namdevsamajrishtey.databinding.ActivityChangePasswordBindingImpl;
import com.velderia.namdevsamajrishtey.databinding.ActivityContactInformationBindingImpl;
import com.velderia.namdevsamajrishtey.databinding.ActivityContactUsBindingImpl;
import com.velderia.namdevsamajrishtey.databinding.ActivityEducationCareerBindingImpl;
import com.velderia.namdevsamajrishtey.databinding.ActivityFamilyDetailsBindingImpl;
import com.velderia.namdevsamajrishtey.databinding.ActivityForgotPasswordBindingImpl;
import com.velderia.namdevsamajrishtey.databinding.ActivityGalleryBindingImpl;
import com.velderia.namdevsamajrishtey.databinding.ActivityGalleryEditBindingImpl;
import com.velderia.namdevsamajrishtey.databinding.ActivityLikeProfileBindingImpl;
import com.velderia.namdevsamajrishtey.databinding.ActivityLoginBindingImpl;
import com.velderia.namdevsamajrishtey.databinding.ActivityMembershipPlansBindingImpl;
import com.velderia.namdevsamajrishtey.databinding.ActivityMyProfileBindingImpl;
import com.velderia.namdevsamajrishtey.databinding.ActivityPartnerPreferenceBindingImpl;
import com.velderia.namdevsamajrishtey.databinding.ActivityPaymentModeBindingImpl;
import com.velderia.namdevsamajrishtey.databinding.ActivityPersonalInformationBindingImpl;
import com.velderia.namdevsamajrishtey.databinding.ActivityProfileReportBindingImpl;
import com.velderia.namdevsamajrishtey.databinding.ActivityRegistrartionEducationCareerBindingImpl;
import com.velderia.namdevsamajrishtey.databinding.ActivityRegistrationBindingImpl;
import com.velderia.namdevsamajrishtey.databinding.ActivityRegistrationContactInformationBindingImpl;
import com.velderia.namdevsamajrishtey.databinding.ActivityRegistrationFamilyDetailsBindingImpl;
import com.velderia.namdevsamajrishtey.databinding.ActivityRegistrationPartnerPreferenceBindingImpl;
import com.velderia.namdevsamajrishtey.databinding.ActivityRegistrationPersonalBindingImpl;
import com.velderia.namdevsamajrishtey.databinding.ActivityRegistrationReligiousInformationBindingImpl;
import com.velderia.namdevsamajrishtey.databinding.ActivityReligiousInformationBindingImpl;
import com.velderia.namdevsamajrishtey.databinding.ActivitySettingsBindingImpl;
import com.velderia.namdevsamajrishtey.databinding.ActivityShortlistBindingImpl;
import com.velderia.namdevsamajrishtey.databinding.ActivitySuccessStoryViewBindingImpl;
import com.velderia.namdevsamajrishtey.databinding.ActivityViewsBindingImpl;
import com.velderia.namdevsamajrishtey.databinding.ContentBiodataBindingImpl;
import com.velderia.namdevsamajrishtey.databinding.ContentProfileEditBindingImpl;
import com.velderia.namdevsamajrishtey.databinding.FragmentLikeReceivedBindingImpl;
import com.velderia.namdevsamajrishtey.databinding.FragmentLikeSentBindingImpl;
import com.velderia.namdevsamajrishtey.databinding.LayoutSingleItemDialogBindingImpl;
import com.velderia.namdevsamajrishtey.databinding.LayoutSingleItemDialogSearchBindingImpl;
import com.velderia.namdevsamajrishtey.databinding.LikeReceiveLayoutBindingImpl;
import com.velderia.namdevsamajrishtey.databinding.LikeSendLayoutBindingImpl;
import com.velderia.namdevsamajrishtey.databinding.ReasonLayoutBindingImpl;
import com.velderia.namdevsamajrishtey.databinding.SearchResultLayoutBindingImpl;
import com.velderia.namdevsamajrishtey.databinding.ShortlistLayoutBindingImpl;
import com.velderia.namdevsamajrishtey.databinding.SuccessStoryItemBindingImpl;
import com.velderia.namdevsamajrishtey.databinding.SwiperefreshlayoutbottomBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four places that must stay in step: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. If one is added without the others, getDataBinder returns null, throws an
 * IllegalArgumentException, or getLayoutId returns 0 for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes are dense, unique and start at 1, never 0, because SparseIntArray.get returns 0 for a
   * missing key. getDataBinder treats a result greater than 0 as "known layout", so a constant of
   * 0 would make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYABOUTMYSELF = 1;

  private static final int LAYOUT_ACTIVITYADVANCESEARCH = 2;

  private static final int LAYOUT_ACTIVITYBIODATA = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYCONTACTINFORMATION = 5;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 6;

  private static final int LAYOUT_ACTIVITYEDUCATIONCAREER = 7;

  private static final int LAYOUT_ACTIVITYFAMILYDETAILS = 8;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYGALLERY = 10;

  private static final int LAYOUT_ACTIVITYGALLERYEDIT = 11;

  private static final int LAYOUT_ACTIVITYLIKEPROFILE = 12;

  private static final int LAYOUT_ACTIVITYLOGIN = 13;

  private static final int LAYOUT_ACTIVITYMEMBERSHIPPLANS = 14;

  private static final int LAYOUT_ACTIVITYMYPROFILE = 15;

  private static final int LAYOUT_ACTIVITYPARTNERPREFERENCE = 16;

  private static final int LAYOUT_ACTIVITYPAYMENTMODE = 17;

  private static final int LAYOUT_ACTIVITYPERSONALINFORMATION = 18;

  private static final int LAYOUT_ACTIVITYPROFILEREPORT = 19;

  private static final int LAYOUT_ACTIVITYREGISTRARTIONEDUCATIONCAREER = 20;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 21;

  private static final int LAYOUT_ACTIVITYREGISTRATIONCONTACTINFORMATION = 22;

  private static final int LAYOUT_ACTIVITYREGISTRATIONFAMILYDETAILS = 23;

  private static final int LAYOUT_ACTIVITYREGISTRATIONPARTNERPREFERENCE = 24;

  private static final int LAYOUT_ACTIVITYREGISTRATIONPERSONAL = 25;

  private static final int LAYOUT_ACTIVITYREGISTRATIONRELIGIOUSINFORMATION = 26;

  private static final int LAYOUT_ACTIVITYRELIGIOUSINFORMATION = 27;

  private static final int LAYOUT_ACTIVITYSETTINGS = 28;

  private static final int LAYOUT_ACTIVITYSHORTLIST = 29;

  private static final int LAYOUT_ACTIVITYSUCCESSSTORYVIEW = 30;

  private static final int LAYOUT_ACTIVITYVIEWS = 31;

  private static final int LAYOUT_CONTENTBIODATA = 32;

  private static final int LAYOUT_CONTENTPROFILEEDIT = 33;

  private static final int LAYOUT_FRAGMENTLIKERECEIVED = 34;

  private static final int LAYOUT_FRAGMENTLIKESENT = 35;

  private static final int LAYOUT_LAYOUTSINGLEITEMDIALOG = 36;

  private static final int LAYOUT_LAYOUTSINGLEITEMDIALOGSEARCH = 37;

  private static final int LAYOUT_LIKERECEIVELAYOUT = 38;

  private static final int LAYOUT_LIKESENDLAYOUT = 39;

  private static final int LAYOUT_REASONLAYOUT = 40;

  private static final int LAYOUT_SEARCHRESULTLAYOUT = 41;

  private static final int LAYOUT_SHORTLISTLAYOUT = 42;

  private static final int LAYOUT_SUCCESSSTORYITEM = 43;

  /**
   * The highest code, 44, equals the number of layouts and the initial capacity given to both
   * lookup tables below.
   */
  private static final int LAYOUT_SWIPEREFRESHLAYOUTBOTTOM = 44;

  /**
   * Keyed by the R.layout resource id and valued by the LAYOUT_ codes above. It is the only path
   * from a resource id to a switch case in getDataBinder. The capacity of 44 matches the 44 puts,
   * so the array does not grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Runs once when the class is initialized, so the table is full before any instance method can
    // read it. Example: R.layout.activity_login is stored with value 13, and a later getDataBinder
    // call with that id reaches the LAYOUT_ACTIVITYLOGIN case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_myself, LAYOUT_ACTIVITYABOUTMYSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advance_search, LAYOUT_ACTIVITYADVANCESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_biodata, LAYOUT_ACTIVITYBIODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_information, LAYOUT_ACTIVITYCONTACTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_education_career, LAYOUT_ACTIVITYEDUCATIONCAREER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_details, LAYOUT_ACTIVITYFAMILYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_edit, LAYOUT_ACTIVITYGALLERYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_like_profile, LAYOUT_ACTIVITYLIKEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_membership_plans, LAYOUT_ACTIVITYMEMBERSHIPPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_profile, LAYOUT_ACTIVITYMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_partner_preference, LAYOUT_ACTIVITYPARTNERPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_mode, LAYOUT_ACTIVITYPAYMENTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_information, LAYOUT_ACTIVITYPERSONALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_report, LAYOUT_ACTIVITYPROFILEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registrartion_education_career, LAYOUT_ACTIVITYREGISTRARTIONEDUCATIONCAREER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_contact_information, LAYOUT_ACTIVITYREGISTRATIONCONTACTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_family_details, LAYOUT_ACTIVITYREGISTRATIONFAMILYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_partner_preference, LAYOUT_ACTIVITYREGISTRATIONPARTNERPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_personal, LAYOUT_ACTIVITYREGISTRATIONPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_religious_information, LAYOUT_ACTIVITYREGISTRATIONRELIGIOUSINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_religious_information, LAYOUT_ACTIVITYRELIGIOUSINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shortlist, LAYOUT_ACTIVITYSHORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success_story_view, LAYOUT_ACTIVITYSUCCESSSTORYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_views, LAYOUT_ACTIVITYVIEWS);
    // From here the keys are content, fragment, dialog and item layouts rather than activity
    // layouts. They are handled the same way, and each still needs its own case and tag entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_biodata, LAYOUT_CONTENTBIODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_profile_edit, LAYOUT_CONTENTPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_like_received, LAYOUT_FRAGMENTLIKERECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_like_sent, LAYOUT_FRAGMENTLIKESENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_single_item_dialog, LAYOUT_LAYOUTSINGLEITEMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_single_item_dialog_search, LAYOUT_LAYOUTSINGLEITEMDIALOGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.like_receive_layout, LAYOUT_LIKERECEIVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.like_send_layout, LAYOUT_LIKESENDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reason_layout, LAYOUT_REASONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_result_layout, LAYOUT_SEARCHRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shortlist_layout, LAYOUT_SHORTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.success_story_item, LAYOUT_SUCCESSSTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.swiperefreshlayoutbottom, LAYOUT_SWIPEREFRESHLAYOUTBOTTOM);
  }

  /**
   * Builds the binding for a single root view. It first converts the resource id to a code, then
   * requires a tag on the view, and finally accepts only the one exact tag string for that layout.
   * It returns null for ids this mapper does not know. For a known id it throws when the tag is
   * missing or different, and does not return null in that case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Trace: layoutId = R.layout.activity_login gives 13. Any resource id not put in the static
    // block gives 0, so the whole block below is skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known. A view whose id is not in this mapper is
      // never asked for its tag, so an untagged view of an unknown layout still gets null back,
      // not an exception.
      final Object tag = view.getTag();
      // A known layout with no tag fails here with a RuntimeException before any case runs. No
      // layout is ever matched without a tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares by calling equals on the string literal, not on the tag. A tag of
      // another type, such as an Integer, therefore compares false and reaches the
      // IllegalArgumentException instead of causing a ClassCastException. Every case either
      // returns a new binding or throws, so no case falls through to the next one.
      switch(localizedLayoutId) {
        // The literal in each case must be character-for-character equal to the key stored for the
        // same layout in InnerLayoutIdLookup. Otherwise getLayoutId would report a layout whose
        // tag this switch then rejects.
        case  LAYOUT_ACTIVITYABOUTMYSELF: {
          if ("layout/activity_about_myself_0".equals(tag)) {
            return new ActivityAboutMyselfBindingImpl(component, view);
          }
          // The message names the expected layout and includes the tag actually found, so a view
          // inflated from another layout but passed with this id is easy to spot.
          throw new IllegalArgumentException("The tag for activity_about_myself is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADVANCESEARCH: {
          if ("layout/activity_advance_search_0".equals(tag)) {
            return new ActivityAdvanceSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advance_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIODATA: {
          if ("layout/activity_biodata_0".equals(tag)) {
            return new ActivityBiodataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_biodata is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTINFORMATION: {
          if ("layout/activity_contact_information_0".equals(tag)) {
            return new ActivityContactInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDUCATIONCAREER: {
          if ("layout/activity_education_career_0".equals(tag)) {
            return new ActivityEducationCareerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_education_career is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYDETAILS: {
          if ("layout/activity_family_details_0".equals(tag)) {
            return new ActivityFamilyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERY: {
          if ("layout/activity_gallery_0".equals(tag)) {
            return new ActivityGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERYEDIT: {
          if ("layout/activity_gallery_edit_0".equals(tag)) {
            return new ActivityGalleryEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIKEPROFILE: {
          if ("layout/activity_like_profile_0".equals(tag)) {
            return new ActivityLikeProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_like_profile is invalid. Received: " + tag);
        }
        // Example: a view tagged "layout/activity_login_0" with layoutId R.layout.activity_login
        // returns a new ActivityLoginBindingImpl. The same id with tag "layout/activity_login_1"
        // throws "The tag for activity_login is invalid. Received: layout/activity_login_1".
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERSHIPPLANS: {
          if ("layout/activity_membership_plans_0".equals(tag)) {
            return new ActivityMembershipPlansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_membership_plans is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPROFILE: {
          if ("layout/activity_my_profile_0".equals(tag)) {
            return new ActivityMyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTNERPREFERENCE: {
          if ("layout/activity_partner_preference_0".equals(tag)) {
            return new ActivityPartnerPreferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_partner_preference is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTMODE: {
          if ("layout/activity_payment_mode_0".equals(tag)) {
            return new ActivityPaymentModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINFORMATION: {
          if ("layout/activity_personal_information_0".equals(tag)) {
            return new ActivityPersonalInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEREPORT: {
          if ("layout/activity_profile_report_0".equals(tag)) {
            return new ActivityProfileReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_report is invalid. Received: " + tag);
        }
        // The layout name is spelled the same way in the resource id, the tag literal, the error
        // message and the binding class. All four must change together if any one of them is
        // renamed.
        case  LAYOUT_ACTIVITYREGISTRARTIONEDUCATIONCAREER: {
          if ("layout/activity_registrartion_education_career_0".equals(tag)) {
            return new ActivityRegistrartionEducationCareerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registrartion_education_career is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATION: {
          if ("layout/activity_registration_0".equals(tag)) {
            return new ActivityRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATIONCONTACTINFORMATION: {
          if ("layout/activity_registration_contact_information_0".equals(tag)) {
            return new ActivityRegistrationContactInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration_contact_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATIONFAMILYDETAILS: {
          if ("layout/activity_registration_family_details_0".equals(tag)) {
            return new ActivityRegistrationFamilyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration_family_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATIONPARTNERPREFERENCE: {
          if ("layout/activity_registration_partner_preference_0".equals(tag)) {
            return new ActivityRegistrationPartnerPreferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration_partner_preference is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATIONPERSONAL: {
          if ("layout/activity_registration_personal_0".equals(tag)) {
            return new ActivityRegistrationPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATIONRELIGIOUSINFORMATION: {
          if ("layout/activity_registration_religious_information_0".equals(tag)) {
            return new ActivityRegistrationReligiousInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration_religious_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELIGIOUSINFORMATION: {
          if ("layout/activity_religious_information_0".equals(tag)) {
            return new ActivityReligiousInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_religious_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHORTLIST: {
          if ("layout/activity_shortlist_0".equals(tag)) {
            return new ActivityShortlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shortlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUCCESSSTORYVIEW: {
          if ("layout/activity_success_story_view_0".equals(tag)) {
            return new ActivitySuccessStoryViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_success_story_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWS: {
          if ("layout/activity_views_0".equals(tag)) {
            return new ActivityViewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_views is invalid. Received: " + tag);
        }
        // Content layouts follow the same pattern as the activity layouts. The tag must carry the
        // layout's own name, not the name of a layout that may include it.
        case  LAYOUT_CONTENTBIODATA: {
          if ("layout/content_biodata_0".equals(tag)) {
            return new ContentBiodataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_biodata is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTPROFILEEDIT: {
          if ("layout/content_profile_edit_0".equals(tag)) {
            return new ContentProfileEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_profile_edit is invalid. Received: " + tag);
        }
        // Fragment layouts are matched only by their tag and resource id. Nothing here depends on
        // whether a fragment or an activity inflated the view.
        case  LAYOUT_FRAGMENTLIKERECEIVED: {
          if ("layout/fragment_like_received_0".equals(tag)) {
            return new FragmentLikeReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_like_received is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIKESENT: {
          if ("layout/fragment_like_sent_0".equals(tag)) {
            return new FragmentLikeSentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_like_sent is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSINGLEITEMDIALOG: {
          if ("layout/layout_single_item_dialog_0".equals(tag)) {
            return new LayoutSingleItemDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_single_item_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSINGLEITEMDIALOGSEARCH: {
          if ("layout/layout_single_item_dialog_search_0".equals(tag)) {
            return new LayoutSingleItemDialogSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_single_item_dialog_search is invalid. Received: " + tag);
        }
        // List item layouts come through this same method each time a row view is bound. Each call
        // builds a new binding object for the view it is given.
        case  LAYOUT_LIKERECEIVELAYOUT: {
          if ("layout/like_receive_layout_0".equals(tag)) {
            return new LikeReceiveLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for like_receive_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LIKESENDLAYOUT: {
          if ("layout/like_send_layout_0".equals(tag)) {
            return new LikeSendLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for like_send_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REASONLAYOUT: {
          if ("layout/reason_layout_0".equals(tag)) {
            return new ReasonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reason_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTLAYOUT: {
          if ("layout/search_result_layout_0".equals(tag)) {
            return new SearchResultLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHORTLISTLAYOUT: {
          if ("layout/shortlist_layout_0".equals(tag)) {
            return new ShortlistLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shortlist_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SUCCESSSTORYITEM: {
          if ("layout/success_story_item_0".equals(tag)) {
            return new SuccessStoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for success_story_item is invalid. Received: " + tag);
        }
        // This is the last case. Because each case returns or throws, the return after the switch
        // is reached only when the code is 0.
        case  LAYOUT_SWIPEREFRESHLAYOUTBOTTOM: {
          if ("layout/swiperefreshlayoutbottom_0".equals(tag)) {
            return new SwiperefreshlayoutbottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for swiperefreshlayoutbottom is invalid. Received: " + tag);
        }
      }
    }
    // Reached when INTERNAL_LAYOUT_ID_LOOKUP has no entry for layoutId. Null tells the caller that
    // this mapper has no binding for that id.
    return null;
  }

  /**
   * The overload for layouts bound from several root views. The first view's tag decides whether
   * the layout is tagged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard keeps views[0] below from failing on a null or empty array. Either case returns
    // null before the id is even looked up.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same code conversion as the single-view overload. An id not in the table gives
    // 0 and skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked. Tags on the other views in the array are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag throws here, matching the single-view
        // behaviour.
        throw new RuntimeException("view must have a tag");
      }
    }
    // With a tag present, or for an unknown id, control ends here and the result is null.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. It returns 0 both for a null tag and for
   * an unknown tag, so callers cannot tell those two cases apart. Example:
   * "layout/success_story_item_0" gives R.layout.success_story_item, while
   * "layout/success_story_item_1" or "" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check is done up front because the result of 0 must not depend on how the HashMap
    // handles a null key.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup.sKeys triggers that nested class's static initializer on first
    // use. The 44-entry map is therefore built the first time a tag is resolved, not when this
    // outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing. Returning tmpVal directly for a missing key would throw
    // a NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. SparseArray.get returns null for
   * a missing key, so id 0 gives "_all" and any other id gives null.
   */
  @Override
  public String convertBrIdToString(int id) {
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  /**
   * Returns the other mappers the data binding library should search besides this one. A new list
   * holding one new base-adapters mapper is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class for the id-to-name table. Its static block runs only when convertBrIdToString
   * first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, so every other id has no name in this mapper.
      sKeys.put(0, "_all");
    }
  }

  /**
   * A holder class for the tag-to-resource-id table used by getLayoutId. The capacity argument of
   * 44 makes HashMap round its table up to 64 slots with a resize threshold of 48 at the default
   * 0.75 load factor. The 44 puts below therefore never trigger a resize.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // Each key is the exact tag literal tested in the matching getDataBinder case, and each
      // value is the resource id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. Round trip:
      // "layout/activity_about_myself_0" gives R.layout.activity_about_myself, which gives code 1,
      // which builds an ActivityAboutMyselfBindingImpl.
      sKeys.put("layout/activity_about_myself_0", R.layout.activity_about_myself);
      sKeys.put("layout/activity_advance_search_0", R.layout.activity_advance_search);
      sKeys.put("layout/activity_biodata_0", R.layout.activity_biodata);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_contact_information_0", R.layout.activity_contact_information);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_education_career_0", R.layout.activity_education_career);
      sKeys.put("layout/activity_family_details_0", R.layout.activity_family_details);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_gallery_0", R.layout.activity_gallery);
      sKeys.put("layout/activity_gallery_edit_0", R.layout.activity_gallery_edit);
      sKeys.put("layout/activity_like_profile_0", R.layout.activity_like_profile);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_membership_plans_0", R.layout.activity_membership_plans);
      sKeys.put("layout/activity_my_profile_0", R.layout.activity_my_profile);
      sKeys.put("layout/activity_partner_preference_0", R.layout.activity_partner_preference);
      sKeys.put("layout/activity_payment_mode_0", R.layout.activity_payment_mode);
      sKeys.put("layout/activity_personal_information_0", R.layout.activity_personal_information);
      sKeys.put("layout/activity_profile_report_0", R.layout.activity_profile_report);
      sKeys.put("layout/activity_registrartion_education_career_0", R.layout.activity_registrartion_education_career);
      sKeys.put("layout/activity_registration_0", R.layout.activity_registration);
      sKeys.put("layout/activity_registration_contact_information_0", R.layout.activity_registration_contact_information);
      sKeys.put("layout/activity_registration_family_details_0", R.layout.activity_registration_family_details);
      sKeys.put("layout/activity_registration_partner_preference_0", R.layout.activity_registration_partner_preference);
      sKeys.put("layout/activity_registration_personal_0", R.layout.activity_registration_personal);
      sKeys.put("layout/activity_registration_religious_information_0", R.layout.activity_registration_religious_information);
      sKeys.put("layout/activity_religious_information_0", R.layout.activity_religious_information);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_shortlist_0", R.layout.activity_shortlist);
      sKeys.put("layout/activity_success_story_view_0", R.layout.activity_success_story_view);
      sKeys.put("layout/activity_views_0", R.layout.activity_views);
      // Content layouts keep the same "layout/<name>_0" tag form as the activity layouts above.
      sKeys.put("layout/content_biodata_0", R.layout.content_biodata);
      sKeys.put("layout/content_profile_edit_0", R.layout.content_profile_edit);
      sKeys.put("layout/fragment_like_received_0", R.layout.fragment_like_received);
      sKeys.put("layout/fragment_like_sent_0", R.layout.fragment_like_sent);
      sKeys.put("layout/layout_single_item_dialog_0", R.layout.layout_single_item_dialog);
      sKeys.put("layout/layout_single_item_dialog_search_0", R.layout.layout_single_item_dialog_search);
      sKeys.put("layout/like_receive_layout_0", R.layout.like_receive_layout);
      sKeys.put("layout/like_send_layout_0", R.layout.like_send_layout);
      sKeys.put("layout/reason_layout_0", R.layout.reason_layout);
      sKeys.put("layout/search_result_layout_0", R.layout.search_result_layout);
      sKeys.put("layout/shortlist_layout_0", R.layout.shortlist_layout);
      sKeys.put("layout/success_story_item_0", R.layout.success_story_item);
      // This is the last of the 44 entries. The count matches the switch cases and the codes 1
      // through 44, and a new layout needs its own line here as well as in the other tables.
      sKeys.put("layout/swiperefreshlayoutbottom_0", R.layout.swiperefreshlayoutbottom);
    }
  }
}
