/*
 * Gathers the app's fixed user-facing text in one holder: field captions, some pairing an English
 * caption with a Devanagari one, validation warnings, status and error messages, site and policy
 * URLs, and two builders that assemble share messages. Every member is static, so callers read
 * fields directly as Constant.NAME without creating an instance. Most fields are final
 * compile-time constants. token and successStory are the two non-final fields, so each holds
 * whatever a caller last assigned and is shared by all code in the same process. The two generate
 * methods only join their arguments with fixed text and touch no shared state, so they can be
 * called in any order.
 */
package com.velderia.namdevsamajrishtey;

import org.json.JSONArray;

/**
 * No constructor is declared, so Java supplies a public no-argument one; an instance would carry
 * no state of its own because every field is static.
 */
public class Constant {
    /**
     * Mutable and shared process-wide: it starts as an empty string and this class never reassigns
     * it, so any other value comes from code outside this class.
     */
    public static String token="";
    /**
     * Bare host name with no scheme, unlike the full URLs in TERMS_OF_USE_URL, PRIVACY_POLICY_URL
     * and PAYPAL_URL, so code that needs a complete link has to add a scheme itself.
     */
    public static final String WEBSITE="www.matrimony.example";
    /**
     * Plain English captions for the location pickers; the same three levels recur below as
     * not-selected warnings and select-first prompts, always in country, state, city order.
     */
    public static final String COUNTRY="Country";
    public static final String STATE="State";
    public static final String CITY="City";

    /**
     * Shown when a picker level is left empty, while the SELECTION_REQUIRED texts further down ask
     * for the parent level first; nothing in this class decides which of the two applies.
     */
    public static final String WARNING_COUNTRY_NOT_SELECTED="Country is not selected";
    public static final String WARNING_STATE_NOT_SELECTED="State is not selected";
    public static final String WARNING_CITY_NOT_SELECTED="City is not selected";

    /**
     * Each WITH_HINDI label joins an English caption, a slash and Devanagari characters written as
     * Unicode escapes. The string literal must come first: Java evaluates + left to right, so
     * String + char appends the character as text, while two char operands added first would be
     * summed as an int. All operands are constants, so the result is a compile-time constant
     * inlined into the classes that read it, and those classes must be recompiled after a change.
     */
    public static final String COUNTRY_WITH_HINDI ="Country / " + '\u0926' + '\u0947' + '\u0936';
    public static final String STATE_WITH_HINDI ="State / " + '\u0930' + '\u093e' + '\u091c' + '\u094d' + '\u092f';
    public static final String CITY_WITH_HINDI ="City / " + '\u0936' + '\u0939' + '\u0930';
    public static final String TOWN_WITH_HINDI ="Town / " + '\u0928' + '\u0917' + '\u0930';

    /**
     * A char literal holding a space separates the two Devanagari words; without it the words
     * would run together in the label.
     */
    public static final String DATE_OF_BIRTH_WITH_HINDI = "Date Of Birth / " +
            '\u091c' + '\u0928' + '\u094d' + '\u092e' + ' ' +
            '\u0924' + '\u093f' + '\u0925' + '\u093f';

    public static final String PLACE_OF_BIRTH_WITH_HINDI = "Place Of Birth / " +
            '\u091c' + '\u0928' + '\u094d' + '\u092e' + ' ' +
            '\u0938' + '\u094d' + '\u0925' + '\u093e' + '\u0928';

    public static final String TIME_OF_BIRTH_WITH_HINDI = "Time Of Birth / " +
            '\u091c' + '\u0928' + '\u094d' + '\u092e' + ' ' +
            '\u0938' + '\u092e' + '\u092f';;


    public static final String NAKSHATRA_WITH_HINDI = "Nakshatra / " + '\u0928' + '\u0915' + '\u094d' + '\u0937' + '\u0924' + '\u094d' + '\u0930';;
    public static final String BLOOD_GROUP_WITH_HINDI = "Blood Group / " +
            '\u092c' + '\u094d' + '\u0932' + '\u0921' +
            ' ' +
            '\u0917' + '\u094d' + '\u0930' + '\u0941' + '\u092a';

    public static final String DIET_WITH_HINDI = "Diet / " +
        '\u0906' + '\u0939' + '\u093e' + '\u0930';;

    public static final String HEIGHT_WITH_HINDI = "Height / " + '\u0939' + '\u093e' + '\u0907' + '\u091f';

    /**
     * Complete URLs with scheme, ready to open as links without further editing.
     */
    public static final String TERMS_OF_USE_URL="http://www.matrimony.example/terms.html";
    public static final String PRIVACY_POLICY_URL="http://www.matrimony.example/privacypolicy.html";
    public static final String PAYPAL_URL="https://paypal.me/examplepayee";

    /**
     * Prompts that ask for a parent level before its child can be picked, following the country,
     * state, city hierarchy.
     */
    public static final String COUNTRY_SELECTION_REQUIRED ="Select country first";
    public static final String STATE_SELECTION_REQUIRED ="Select state first";
    public static final String CITY_SELECTION_REQUIRED ="Select city first";


    public static final String WARNING_DISABILITY_NOT_SELECTED ="Disability is not selected";

    /**
     * English-only caption; the bilingual form is GOTRA_WITH_HINDI below.
     */
    public static final String GOTRA="Gotra";
    public static final String MOTHER_TONGUE_WITH_HINDI = "Mother Tongue / " +
            '\u092e' + '\u093e' + '\u0924' + '\u0943' + '\u092d' + '\u093e' + '\u0937' + '\u093e' ;
    public static final String WARNING_MOTHER_TONGUE_NOT_SELECTED ="Mother tongue is not selected";

    public static final String GOTRA_WITH_HINDI = "Gotra / " + '\u0917' + '\u094b' + '\u0924' + '\u094d' + '\u0930' ;
    public static final String INVALID_INFORMATION = "You have entered wrong information";


    /**
     * DOB and POB use can't-be-empty wording, while the next two warnings use not-selected
     * wording.
     */
    public static final String WARNING_DOB_CANNOT_BE_EMPTY ="DOB can't be empty";
    public static final String WARNING_POB_CANNOT_BE_EMPTY ="POB can't be empty";

    /**
     * Despite the CANNOT_BE_EMPTY name, the text reads as a selection prompt, matching the
     * Nakshatra warning on the next line.
     */
    public static final String WARNING_TOB_CANNOT_BE_EMPTY ="TOB is not selected";
    public static final String WARNING_NAKSTARA_CANNOT_BE_EMPTY ="Nakshatra is not selected";
    public static final String ZODIAC_WITH_HINDI ="Zodiac / " +
            '\u0930' + '\u093e' + '\u0936' + '\u093f' ;;
    public static final String GENDER_WITH_HINDI ="Gender / " +
            '\u0932' + '\u093f' + '\u0902' + '\u0917' ;

    public static final String WARNING_ZODIAC_NOT_SELECTED ="Zodiac is not selected";

    public static final String WARNING_GENDER_IS_NOT_SELECTED ="Gender is not selected";
    public static final String MANGLIK_WITH_HINDI ="Manglik / " + '\u092e' + '\u093e' + '\u0902' + '\u0917' +
            '\u0932' + '\u093f' + '\u0915' ;

    public static final String WARNING_MANGLIK_NOT_SELECTED ="Manglik is not selected";
    public static final String SUBCASTE_WITH_HINDI ="Subcaste / " + '\u0909' + '\u092a' +
            ' ' + '\u091c' + '\u093e' + '\u0924' + '\u093f' ;
    public static final String WARNING_SUBCASTE_NOT_SELECTED ="Subcaste is not selected";

    public static final String WARNING_GOTRA_CANNOT_BE_EMPTY ="Gotra can't be empty";
    public static final String WARNING_GOTRA_NOT_SELECTED ="Gotra is not selected";

    public static final String OCCUPATION_WITH_HINDI ="Occupation / " +
            '\u0935' + '\u094d' + '\u092f' + '\u0935' + '\u0938' + '\u093e' + '\u092f'  ;
    public static final String WARNING_OCCUPATION_NOT_SELECTED ="Occupation is not selected";


    public static final String EMAIL_WITH_HINDI ="Email / " + '\u0908' + '\u092e' + '\u0947' + '\u0932' ;

    public static final String MOBILE_NUMBER_WITH_HINDI ="Mobile No. / " + '\u092e' + '\u094b' +
            '\u092c' + '\u093e' + '\u0907' + '\u0932' + ' ' +
            '\u0928' + '\u0902' + '\u092c' + '\u0930' ;
    public static final String WHATSAPP_NUMBER_WITH_HINDI ="Whatsapp No. / " +
            '\u0935' + '\u094d' + '\u0939' + '\u093e' + '\u091f' + '\u094d' +
            '\u0938' + '\u090f' + '\u092a' + ' ' + '\u0928' + '\u0902' + '\u092c' + '\u0930' ;

    /**
     * Success messages are plain text with no status code attached, so callers decide when each
     * one applies.
     */
    public static final String ACCOUNT_CREATED ="Account has been created";
    public static final String UPDATED ="Updated successfully";
    public static final String PHOTO_UPLOADED ="Image has been uploaded";
    public static final String PHOTO_REMOVED ="Image has been removed";
    public static final String PROFILE_PICTURE_UPDATE ="Profile picture has been updated";
    public static final String PASSWORD_CHANGED ="Password has been changed";

    public static final String FEEDBACK_RECORDED ="Your feedback has been recorded we will get back to you soon";
    public static final String INVALID_LOGIN_CREDENTIALS ="Combination of email and password does not match";
    public static final String ACCOUNT_BANNED ="Your account has been banned";
    /**
     * Empty-result text, paired with NO_MAGAZINE_FOUND, NO_NEWS_FOUND and NO_SUCCESS_STORY_FOUND
     * for the other lists.
     */
    public static final String NO_PROFILE_FOUND ="No profile found";

    /**
     * Like-related texts cover separate outcomes: a repeat like, a like the other side already
     * sent, none sent or received, a like previously declined, and success.
     */
    public static final String LIKE_ALREADY_SENT ="You have already sent like to this user";
    public static final String LIKE_ALREADY_SENT_BY_RECEIVER ="This user has already sent you like";
    public static final String PASSWORD_SENT ="Your password has been sent to your registered email and mobile";
    public static final String NO_SENT_LIKE ="You have not sent like to anyone yet";
    public static final String NO_RECEIVED_LIKE ="Nobody has sent you like yet";
    public static final String LIKE_ALREADY_DECLINED_BY_RECEIVER ="You can't send like because this user has already declined your like";
    public static final String LIKE_SENT ="Like has been sent";
    public static final String PAYMENT_SUCCESSFUL ="Payment successful";

    public static final String NO_MAGAZINE_FOUND ="No magazine found";
    public static final String NO_NEWS_FOUND ="No news found yet";

    public static final String WARNING_IMAGE_NOT_SELECTED ="Image is not selected";
    public static final String WARNING_IMAGE_NOT_UPLOADED ="Profile picture not uploaded";

    public static final String WARNING_FIRST_NAME_CANT_BE_EMPTY ="First Name can't be empty";
    public static final String WARNING_LAST_NAME_CANNOT_BE_EMPTY ="Last Name can't be empty";

    public static final String WARNING_SELECT_GENDER ="Select gender";
    public static final String WARNING_SELECT_AGE_FROM ="Select age from";
    public static final String WARNING_SELECT_AGE_TO ="Select age to";
    /**
     * Only message text lives here; the 18-year limit it names is not checked by this class, so a
     * change to the limit also needs this text changed to keep them in step.
     */
    public static final String WARNING_UNDER_AGE ="Age must be greater or equal to 18";

    public static final String WARNING_HEIGHT_NOT_SELECTED="Height is not selected";
    public static final String WARNING_MARITAL_STATUS_NOT_SELECTED="Marital status is not selected";

    public static final String WARNING_WEIGHT_CANNOT_BE_EMPTY="Weight can't be empty";
    public static final String WEIGHT_WITH_HINDI="Weight / " + '\u0935' + '\u091c' + '\u0928' ;
    public static final String COMPLEXION_WITH_HINDI="Complexion / " + '\u0930' + '\u0902' + '\u0917' ;

    public static final String WARNING_COMPLEXION_NOT_SELECTED="Complexion is not selected";
    public static final String WARNING_BLOOD_GROUP_NOT_SELECTED="Blood group is not selected";

    public static final String WARNING_DIET_NOT_SELECTED="Diet is not selected";
    public static final String WARNING_HAS_HOUSE_CANNOT_BE_EMPTY="House can't be empty";
    public static final String HOUSE_WITH_HINDI="House / " + '\u092e' + '\u0915' + '\u093e' + '\u0928' ;

    public static final String WARNING_HAS_CAR_CANNOT_BE_EMPTY="Car detail can't be empty";
    public static final String CAR_WITH_HINDI="Car / " + '\u0915' + '\u093e' + '\u0930' ;

    public static final String WARNING_MARRIED_BROTHERS_CANNOT_BE_EMPTY="No. of married brothers can't be empty";
    public static final String WARNING_UNMARRIED_BROTHERS_CANNOT_BE_EMPTY="No. of unmarried brothers can't be empty";
    public static final String BROTHERS_WITH_HINDI = "Brothers / " + '\u092d' + '\u093e' + '\u0908' ;

    public static final String WARNING_MARRIED_SISTERS_CANNOT_BE_EMPTY="No. of married sisters can't be empty";
    public static final String WARNING_UNMARRIED_SISTERS_CANNOT_BE_EMPTY="No. of unmarried sisters can't be empty";
    public static final String SISTERS_WITH_HINDI = "Sisters / " + '\u092c' + '\u0939' + '\u0928' + '\u0947' + '\u0902' ;;

    public static final String WARNING_PROFESSION_NOT_SELECTED="Profession is not selected";
    public static final String WARNING_ANNUAL_INCOME_NOT_SELECTED="Annual income is not selected";
    public static final String PROFESSION_WITH_HINDI = "Profession / " + '\u092a' + '\u0947' + '\u0936' + '\u093e' ;
    /**
     * The characters are split over several lines for reading only; the space char in the middle
     * is the one word break in the Devanagari part.
     */
    public static final String ANNUAL_INCOME_WITH_HINDI = "Annual Income / " +
    '\u0935' + '\u093e' +
    '\u0930' + '\u094d' +
    '\u0937' + '\u093f' +
    '\u0915' + ' ' +
    '\u0915' + '\u092e' +
    '\u093e' + '\u0908' ;;
    public static final String WARNING_PARTENR_PREFERENCE_CANNOT_BE_EMPTY="Partner preference can't be empty";

    public static final String EDUCATION_WITH_HINDI = "Education / " +
            '\u0936' + '\u093f' +
            '\u0915' + '\u094d' +
            '\u0937' + '\u093e';

    /**
     * Begins with the same four Devanagari characters as EDUCATION_WITH_HINDI, then a space and a
     * second word; OCCUPATIONAL_DETAIL_WITH_HINDI ends with that same second word, so editing one
     * suffix without the other makes the two detail labels differ.
     */
    public static final String EDUCATIONAL_DETAIL_WITH_HINDI = "Educational Detail / " +
            '\u0936' + '\u093f' +
            '\u0915' + '\u094d' +
            '\u0937' + '\u093e' +
            ' ' + '\u0935' + '\u093f'
            + '\u0938' + '\u094d' + '\u0924' + '\u093e' + '\u0930';

    /**
     * Repeats the seven characters of OCCUPATION_WITH_HINDI before the detail suffix it shares
     * with EDUCATIONAL_DETAIL_WITH_HINDI.
     */
    public static final String OCCUPATIONAL_DETAIL_WITH_HINDI = "Occupation Detail / " +
            '\u0935' + '\u094d' +
            '\u092f' + '\u0935' + '\u0938' + '\u093e' + '\u092f' +
            ' ' + '\u0935' + '\u093f'
            + '\u0938' + '\u094d' + '\u0924' + '\u093e' + '\u0930';;

    /**
     * Two Devanagari words separated by one space char; PERMANENT_ADDRESS_WITH_HINDI ends with the
     * same three-character second word.
     */
    public static final String PRESENT_ADDRESS_WITH_HINDI = "Present Address / " +
            '\u0935' + '\u0930' + '\u094d' +
            '\u0924' + '\u092e' + '\u093e' +
            '\u0928' + ' ' +
            '\u092a' + '\u0924'+
            '\u093e' ;

    public static final String PERMANENT_ADDRESS_WITH_HINDI = "Permanent Address / " +
            '\u0938' + '\u094d' + '\u0925' +
            '\u093e' + '\u092f' + '\u0940' +
            ' ' + '\u092a' + '\u0924'+
            '\u093e' ;

    public static final String WARNING_PRESENT_ADDRESS_CANNOT_BE_EMPTY="Present address can't be empty";
    public static final String WARNING_PERMANENT_ADDRESS_CANNOT_BE_EMPTY="Permanent address can't be empty";

    /**
     * The three father labels open with the same Devanagari sequence; the occupation variant then
     * repeats the characters of OCCUPATION_WITH_HINDI.
     */
    public static final String FATHER_NAME_WITH_HINDI = "Father's Name / " +
            '\u092a' + '\u093f' + '\u0924' +
            '\u093e' + ' ' + '\u0915'+
            '\u093e' + ' ' + '\u0928'+
            '\u093e' + '\u092e'  ;

    public static final String FATHERS_OCCUPATION_WITH_HINDI = "Father's Occupation / " +
            '\u092a' + '\u093f' + '\u0924' +
            '\u093e' + ' ' + '\u0915'+
            '\u093e' + ' ' + '\u0935'+
            '\u094d' + '\u092f' + '\u0935' + '\u0938' + '\u093e' + '\u092f'  ;

    /**
     * After the shared father opening, this label adds a contact word, a space and two more
     * characters, giving four Devanagari words in all.
     */
    public static final String FATHERS_CONTACT_NUMBER_WITH_HINDI = "Father's Contact No. / " +
            '\u092a' + '\u093f' + '\u0924' +
            '\u093e' + ' ' + '\u0915'+
            '\u093e' + ' ' + '\u0938' + '\u0902'+
            '\u092a' + '\u0930' + '\u094d' + '\u0915' + ' '  +
            '\u0928' + '\u0902'  ;

    /**
     * The mother labels share their own opening sequence, and the occupation variant reuses the
     * same occupation characters as the father label.
     */
    public static final String MOTHER_NAME_WITH_HINDI = "Mother's Name / " +
            '\u092e' + '\u093e' + '\u0924' +
            '\u093e' + ' ' + '\u0915'+
            '\u093e' + ' ' + '\u0928' + '\u093e' + '\u092e';

    public static final String MOTHERS_OCCUPATION_WITH_HINDI = "Mother's Occupation / " +
            '\u092e' + '\u093e' + '\u0924' +
            '\u093e' + ' ' + '\u0915'+
            '\u093e' + ' ' + '\u0935'+
            '\u094d' + '\u092f' + '\u0935' + '\u0938' + '\u093e' + '\u092f'  ;

    /**
     * The maternal uncle labels share an opening sequence; the gotra variant ends with exactly the
     * characters of GOTRA_WITH_HINDI.
     */
    public static final String MATERNAL_UNCLES_NAME_WITH_HINDI = "Maternal Uncle's Name / " +
            '\u092e' + '\u093e' + '\u092e' +
            '\u093e' + ' ' + '\u0915'+
            '\u093e' + ' ' + '\u0928'+
            '\u093e' + '\u092e'  ;

    public static final String MATERNAL_UNCLES_GOTRA_WITH_HINDI = "Maternal Uncle's Gotra / " +
            '\u092e' + '\u093e' + '\u092e' +
            '\u093e' + ' ' + '\u0915'+
            '\u093e' + ' ' + '\u0917'+
            '\u094b' + '\u0924' + '\u094d' + '\u0930'  ;

    /**
     * Three Devanagari words joined by two space chars, the longest bilingual label in this class.
     */
    public static final String PROFILE_CREATED_BY_WITH_HINDI = "Profile Created By / " +
            '\u092a' + '\u094d' +
            '\u0930' + '\u094b' + '\u092b'+
            '\u093e' + '\u0907' + '\u0932' + ' ' +
            '\u0915' + '\u093f' +
            '\u0938' + '\u0928' + '\u0947' + ' ' +
            '\u092c' + '\u0928'+
            '\u093e' + '\u0908'  ;

    /**
     * Family warnings pair one-to-one with the family labels above: father name, occupation and
     * contact number, then mother name and occupation, then maternal uncle name and gotra.
     */
    public static final String WARNING_FATHER_NAME_CANNOT_BE_EMPTY="Father name can't be empty";
    public static final String WARNING_FATHER_OCCUPATION_CANNOT_BE_EMPTY="Father occupation can't be empty";
    public static final String WARNING_FATHER_NO_CANNOT_BE_EMPTY="Father contact no. can't be empty";

    public static final String WARNING_MOTEHR_NAME_CANNOT_BE_EMPTY="Mother name can't be empty";
    public static final String WARNING_MOTHER_OCCUPATION_CANNOT_BE_EMPTY="Mother occupation can't be empty";
    public static final String WARNING_MATERNAL_UNCLE_NAME_CANNOT_BE_EMPTY="Maternal uncle name can't be empty";
    public static final String WARNING_MATERNAL_UNCLE_GOTRA_CANNOT_BE_EMPTY="Maternal uncle gotra can't be empty";

    public static final String WARNING_PROFILE_CREATED_BY_NOT_SELECTED="Profile created by not selected";
    public static final String WARNING_PROFILE_ID_IS_EMPTY="Profile id is empty";
    public static final String WARNING_PROFILE_ID_DOES_NOT_EXISTS="This profile id does not exists";
    public static final String WARNING_OCCUPATION_DETAIL_CANNOT_BE_EMPTY="Occupation detail can't be empty";
    public static final String WARNING_EDUCATION_NOT_SELECTED="Education is not selected";
    public static final String WARNING_EDUCATIONAL_DETAIL_CANNOT_BE_EMPTY="Educational detail can't be empty";

    public static final String WARNING_CURRENT_PASSWORD_CANNOT_BE_EMPTY="Current password can't be empty";

    public static final String WARNING_NAME_CANT_BE_EMPTY="Name can't be empty";

    public static final String WARNING_PROFILE_ID_IS_INCORRECT="Profile id is incorrect";

    public static final String WARNING_WHATSAPP_NO_CANNOT_BE_EMPTY="Whatsapp no. can't be empty";
    public static final String WARNING_WHATSAPP_IS_NOT_INSTALLED="Whatsapp is not installed";

    public static final String WARNING_INVALID_WHATSAPP_NO ="Mobile no. is invalid";
    public static final String WARNING_INVALID_FATHERS_NO ="Father's mobile no. is invalid";

    public static final String WARNING_MOBILE_NO_CANNOT_BE_EMPTY="Mobile no. can't be empty";
    public static final String WARNING_INVALID_MOBILE_NO="Mobile no. is invalid";
    public static final String WARNING_MESSAGE_CANNOT_BE_EMPTY="Message can't be empty";
    public static final String WARNING_NEW_PASSWORD_CANNOT_BE_EMPTY="New password can't be empty";
    /**
     * The 8-character minimum exists here only as text; both password warnings state it, so any
     * length check must agree with these two strings.
     */
    public static final String WARNING_INVALID_NEW_PASSWORD="New password must contain at least 8 character";

    public static final String WARNING_INVALID_PASSWORD="Password must contain at least 8 character";
    public static final String WARNING_PASSWORD_DOES_NOT_MATCH="Password does not match";
    public static final String WARNING_RETYPE_NEW_PASSWORD="Retype new password";

    public static final String WARNING_WRONG_CURRENT_PASSWORD="Current password is wrong";

    public static final String WARNING_EMAIL_CANNOT_BE_EMPTY="Email can't be empty";
    public static final String WARNING_INVALID_EMAIL="Email is invalid";
    public static final String WARNING_UNKNOWN_EMAIL="Email you have entered is not registered with us";

    public static final String WARNING_PASSWORD_CANNOT_BE_EMPTY="Password can't be empty";
    /**
     * Names both the privacy policy and the terms of use, matching the two policy URLs above.
     */
    public static final String WARNING_AGREEMENT_NOT_ACCEPTED="Privacy policies and terms of use are not accepted";
    public static final String LOGIN_TO_CONTINUE="Login to continue";
    public static final String CLICK_HERE_TO_LOGIN="Click here to login";
    public static final String SOMETHING_WENT_WRONG="Something went wrong";

    /**
     * Refusal texts: the first two gate paid features, the third reports no current plan, and the
     * last three separate an inactive sender, an inactive receiver and an unapproved viewer.
     */
    public static final String MEMBERSHIP_NEEDED="Become paid member to continue";
    public static final String MEMBERSHIP_NEEDED_TO_SEE="Become paid member to see";
    public static final String NO_ACTIVE_MEMBERSHIP_PLAN="No active membership plan";
    public static final String SENDER_PROFILE_IS_NOT_ACTIVE="Your profile is not active you can't send like";
    public static final String RECEIVER_PROFILE_IS_NOT_ACTIVE="This profile is not active you can't like to this user";
    public static final String VIEWER_PROFILE_IS_NOT_ACTIVE="Your profile is not approved yet. You can't see contact information";
    public static final String PRESS_AGAIN_TO_EXIT="Press again to exit";
    public static final String INTERNET_NOT_WORKING="It seems like your internet connection is not working";
    public static final String DUPLICATE_EMAIL_OR_PHONE_NUMBER= "Email or mobile number already exists";

    public static  final String GRANT_STORAGE_PERMISSION="Grant storage permission to continue";

    /**
     * Non-final and never initialised here, so it stays null until a caller assigns it and every
     * reader has to handle null; being static, one array is shared by all readers.
     */
    public static JSONArray successStory;

    public static final String WELCOME="Welcome";
    /**
     * Placeholder for a profile field that has no value.
     */
    public static final String NOT_FILLED = "Not filled";

    public static final String AGE_WITH_HINDI ="Age / " +
            '\u0909' + '\u092e' + '\u094d' +
            '\u0930' ;

    public static final String DISABILITY_WITH_HINDI ="Disability / " +
            '\u0935' + '\u093f' + '\u0915' +
            '\u0932' + '\u093e' + '\u0902'+'\u0917' +
            '\u0924' + '\u093e' ;

    /**
     * Two Devanagari words, with the space char on the middle line as the only break.
     */
    public static final String MARITAL_STATUS_WITH_HINDI ="Marital Status / " +
            '\u0935' + '\u0948' + '\u0935' +
            '\u093e' + '\u0939' + '\u093f' +
            '\u0915' + ' ' + '\u0938' + '\u094d' +
            '\u0925' + '\u093f' + '\u0924' +
            '\u093f' ;

    public static final String NO_SUCCESS_STORY_FOUND = "No success story found yet";
    public static final String CLICK_HERE_TO_SEE = "Click here to see";

    public static final String RELATION = "Relation";

    /**
     * Builds a multi-line share message: the name on its own line, the id prefixed with NSR, fixed
     * invitation lines, and a view link using the same id as the post_id value. For profile_id 42
     * and fullName A B the text starts A B, newline, ( Profile ID : NSR42), and ends with
     * viewprofile.php?post_id=42. No argument is checked; a null fullName is appended as the word
     * null, and a negative id keeps its minus sign in both places.
     */
    public static String generateProfileShareableText(int profile_id,String fullName){
        // One builder collects every piece and is turned into a String once at the end.
        StringBuilder text=new StringBuilder();
        text.append(fullName);
        text.append("\n");
        // The id follows NSR with no separator, so id 7 reads NSR7.
        text.append("( Profile ID : NSR");
        text.append(profile_id);
        text.append(")");
        text.append("\n");
        // The leading space is part of the text, so this line starts with a blank after the
        // newline.
        text.append(" is Registered on our website.");
        text.append("\n");
        text.append("Now You can Also Search your Partner and Register YourSelf in Namdev Samaj Rishtey Community Matrimonial Website.");
        text.append("\n");
        text.append("Click here For View Our Full Profile.");
        text.append("\n");
        // Here + joins the literal and the int before append is called, giving the same decimal
        // digits as the earlier append of profile_id.
        text.append("Link: https://www.matrimony.example/viewprofile.php?post_id="+profile_id);
        return text.toString();
    }

    /**
     * Returns the same two-line invitation on every call, a tagline and a store download link; it
     * takes no input and reads no field.
     */
    public static String generateAppShareableText(){
        StringBuilder text=new StringBuilder();
        text.append("Namdev Samaj -  India's No 1 matrimonial app for Namdev Samaj Community.");
        text.append("\n");
        // The id query value in the link matches the package declared at the top of this class.
        text.append("Download Now - https://play.google.com/store/apps/details?id=com.velderia.namdevsamajrishtey");
        return text.toString();
    }
}
