package com.velderia.namdevsamajrishtey;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Patterns;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Static helpers for text checks, dates and progress dialogs.
 */
public class Utils {
    // Prefix of image file names; the same value as User2.getImageUrl(), set from it.
    public static String IMAGE_BASE_URL = "";

    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    /**
     * Null for empty text, so JSONObject.put drops the key.
     */
    public static String returnNullIfEmpty(String text) {
        return isEmpty(text) ? null : text;
    }

    /**
     * yyyy-MM-dd to the dd-MMM-yyyy form the screens show; unparsable text comes back unchanged.
     */
    public static String parseDOB(String dob) {
        if (isEmpty(dob)) {
            return dob;
        }
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(dob);
            return new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(date);
        } catch (ParseException e) {
            return dob;
        }
    }

    /**
     * A dialog with the message, not yet shown.
     */
    public static ProgressDialog showProgressDialog(Context context, String message) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCanceledOnTouchOutside(false);
        return progressDialog;
    }

    /**
     * True when the email is invalid.
     */
    public static boolean checkEmail2(String email) {
        return isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }
}
