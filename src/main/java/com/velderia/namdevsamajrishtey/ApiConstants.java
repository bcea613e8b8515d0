/*
 * String constants for account statuses, gender labels that pair an English word with more text
 * after a slash, and yes/no answers.
 */
package com.velderia.namdevsamajrishtey;

public class ApiConstants {
    public static final String BANNED = "BANNED";
    public static final String ACTIVE = "ACTIVE";
    public static final String HIDDEN = "HIDDEN";
    public static final String NEW = "NEW";
    public static final String DELETED = "DELETED";
    public static final String MALE = "Male / \u0932\u095c\u0915\u093e";
    public static final String FEMALE = "Female / \u0932\u095c\u0915\u0940";
    public static final String YES = "Yes";
    public static final String NO = "No";
}
