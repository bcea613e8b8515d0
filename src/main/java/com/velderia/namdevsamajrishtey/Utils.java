package com.velderia.namdevsamajrishtey;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Patterns;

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
        String appDate = isEmpty(dob) ? null : Repository.fromDbDateToAppDate(dob);
        return appDate == null ? dob : appDate;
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
