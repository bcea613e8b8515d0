/*
 * Static helpers with no shared state, used across the app's screens. They strip a URL query,
 * check text for digits, convert dates between the yyyy-MM-dd storage form and the dd-MMM-yyyy
 * display form, work out an age, pick an avatar and make a six-digit OTP. Other helpers check the
 * network, show toasts and hide the keyboard. The rest start share, email and dial intents or copy
 * to the clipboard. Two methods build on others: showCallFailure calls isNetworkWorking, and
 * fromAppDateToDbDate calls toDbDate.
 */
package com.velderia.namdevsamajrishtey;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import java.net.URL;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Repository {

    /**
     * Remove query in url
     */
    public static String removeQuery(String url){
        try {
            URL parsedUrl = new URL(url);
            if(parsedUrl.getQuery() != null) {
                // The query is removed together with its "?", so the same text in the host or path
                // stays. Any other "?" characters are removed too.
                url = url.replace("?" + parsedUrl.getQuery(),"");
                url = url.replace("?","");
                url = url.trim();
            }
            return url;
        }
        catch (Exception ex){
            Log.w("Url pasring", ex.getMessage());
            return null;
        }
    }

    /**
     *
     * @param input on String
     * @return true if it contain digit else false
     */
    public static boolean containsDigit(String input){
        // Only the ASCII digits 0 to 9 count, checked one by one: "ab7" gives true and "abc" gives
        // false. The input must not be null.
        if(input.contains("0")) return true;
        if(input.contains("1")) return true;
        if(input.contains("2")) return true;
        if(input.contains("3")) return true;
        if(input.contains("4")) return true;
        if(input.contains("5")) return true;
        if(input.contains("6")) return true;
        if(input.contains("7")) return true;
        if(input.contains("8")) return true;
        if(input.contains("9")) return true;

        return false;
    }

    public static String toDbDate(Date date) {
        // Both date patterns use the device's default locale. An app date made under one locale
        // may fail to parse under another, because MMM is the locale's short month name.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return dateFormat.format(date);
    }

    public static String toAppDate(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        return dateFormat.format(date);
    }

    /**
     * Parses a yyyy-MM-dd string and reformats it as dd-MMM-yyyy. If it can't be parsed, the stack
     * trace is printed and null is returned.
     */
    public static String fromDbDateToAppDate(String dbDate) {
        String outputAppDate = null;
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(dbDate);
            outputAppDate = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputAppDate;
    }

    /**
     * Reverse of fromDbDateToAppDate. It also returns null when the text doesn't match dd-MMM-yyyy
     * in the default locale.
     */
    public static String fromAppDateToDbDate(String appDate) {
        String outputDbDate = null;
        try {
            Date date = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).parse(appDate);
            outputDbDate = toDbDate(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputDbDate;
    }

    /**
     * Pads single digits with a leading zero: 5 gives "05" and 12 gives "12".
     */
    public static String toTwoDigits(int value) {
        if(value <= 9)
            return "0" + value;
        else
            return String.format(Locale.getDefault(), "%d", value);
    }

    public static boolean isNetworkWorking(Activity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, so that case counts
        // as not working.
        return networkInfo != null && networkInfo.isConnected();
    }

    /** The toast for a call that failed: no network, or something else went wrong. */
    public static void showCallFailure(Activity activity) {
        if (isNetworkWorking(activity)) {
            Toast.makeText(activity, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(activity, Constant.INTERNET_NOT_WORKING, Toast.LENGTH_LONG).show();
        }
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only while the input method reports an active text connection.
        // HIDE_NOT_ALWAYS leaves it open if the user opened it explicitly.
        if(inputMethodManager != null && inputMethodManager.isAcceptingText()){
            // The token comes from the currently focused view.
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static int generateOtp() {
        // nextInt(900000) yields 0 to 899999, so adding 100000 gives 100000 to 999999: always six
        // digits, never a leading zero.
        return new SecureRandom().nextInt(900000) + 100000;
    }

    public static int getAvatar(String gender){
        // A null gender gives the no-gender avatar. Only an exact match of the male label gives
        // the male picture. Any other value, empty included, gives the female picture.
        if(gender == null){
            return R.drawable.user_without_gender_circle;
        }
        else if(gender.equals("Male / \u0932\u095c\u0915\u093e")) {
            return R.drawable.listing_male_square;
        }
        else {
            return R.drawable.listing_female_square;
        }
    }

    public static int calculateAge(String dob) {
        int age = 0;
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(dob);
            Calendar birthDayCal = Calendar.getInstance();
            birthDayCal.setTime(date);

            Calendar today = Calendar.getInstance();

            // Year difference, reduced by one if this year's birthday (month and day) has not come
            // yet. A difference of 30 with the birthday on 20 July and today on 10 April gives 29.
            // An unparsable date gives 0.
            age = today.get(Calendar.YEAR) - birthDayCal.get(Calendar.YEAR);

            // Calendar.MONTH is zero-based. The key month*100+day compares month first and day
            // second, since day is at most 31. With the birthday on 20 July the key is
            // 6*100+20=620, and with today on 10 April it is 3*100+10=310. Since 620 > 310, the
            // age drops by one. On the birthday itself the keys are equal, so there is no
            // decrement.
            if (birthDayCal.get(Calendar.MONTH) * 100 + birthDayCal.get(Calendar.DAY_OF_MONTH) > today.get(Calendar.MONTH) * 100 + today.get(Calendar.DAY_OF_MONTH)) {
                age --;
            }
        } catch (ParseException e) {

        }
        return age;
    }

    /**
     * This will return string, if edit text is null or empty then it will return null
     */
    public static String toNullString(EditText editText){
        String value;
        // Text that is empty or only whitespace gives null. Anything else is returned trimmed, so
        // "  Raj " becomes "Raj".
        if(editText.getText().toString().trim().isEmpty()){
            value = null;
        }
        else {
            value = editText.getText().toString().trim();
        }
        return value;
    }

    public static void shareUsingWhatsapp(LinearLayout layout, String text){
        PackageManager packageManager = layout.getContext().getPackageManager();
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            //Check if package exists or not. If not then code
            //in catch block will be called
            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);

            intent.setPackage("com.whatsapp");

            intent.putExtra(Intent.EXTRA_TEXT, text);
            layout.getContext().startActivity(intent);

        } catch (PackageManager.NameNotFoundException e) {
            Snackbar.make(layout, "Whatsapp is not installed", Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * The intent is aimed at the Gmail package and started directly, without a chooser, carrying
     * the subject and body text.
     */
    public static void shareUsingGmail(Context context, String text, String subject){
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/plain");
        emailIntent.setPackage("com.google.android.gm");
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(emailIntent);
    }

    public static void openEmail(Context context, String email) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // EXTRA_EMAIL takes an array, so the single address is wrapped in a one-element array. The
        // chooser lists every app that takes a text/plain ACTION_SEND.
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        context.startActivity(Intent.createChooser(intent, "Email"));
    }

    public static void openGmail(Context context, String email) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Same as openEmail, but limited to the Gmail package; the chooser is still shown.
        intent.setPackage("com.google.android.gm");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        context.startActivity(Intent.createChooser(intent, "Email"));
    }

    public static boolean copyToClipboard(Activity activity, String text){
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("text", text);
        try {
            // A null clipboard manager makes this call throw NullPointerException, which is caught
            // and reported as false.
            clipboardManager.setPrimaryClip(clipData);
            return true;
        }
        catch (NullPointerException ex){
            return false;
        }
    }

    public static void share(Context context, String text, String subject) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // A chooser titled "Share" offers every app that takes text/plain, with the subject and
        // body attached.
        context.startActivity(Intent.createChooser(intent, "Share"));
    }

    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Namdev Samaj Rishtey Matrimonial App");
        // The subject is fixed, and the body comes from Constant.generateAppShareableText.
        intent.putExtra(Intent.EXTRA_TEXT, Constant.generateAppShareableText());
        context.startActivity(Intent.createChooser(intent, "Share App"));
    }

    public static void dialNumber(Activity activity, String number) {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call. The
        // number is appended to "tel:" as given, and only when Utils.isNotEmpty accepts it.
        if(Utils.isNotEmpty(number)) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
            activity.startActivity(intent);
        }
    }
}
