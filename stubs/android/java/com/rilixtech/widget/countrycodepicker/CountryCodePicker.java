// Stand-in for the country-code picker library's view (com.rilixtech.widget:countrycodepicker): shows and picks a dialling code.
package com.rilixtech.widget.countrycodepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class CountryCodePicker extends TextView {

    public interface OnCountryChangeListener {
        void onCountrySelected(Country selectedCountry);
    }

    /**
     * This stub knows only these fourteen countries, unlike the library, which lists every
     * country; a name code or phone code not among them is ignored here and the current selection
     * stays.
     */
    private static final Country[] COUNTRIES = {
            new Country("India", "IN", "91"),
            new Country("Australia", "AU", "61"),
            new Country("Bangladesh", "BD", "880"),
            new Country("Germany", "DE", "49"),
            new Country("Kuwait", "KW", "965"),
            new Country("Nepal", "NP", "977"),
            new Country("New Zealand", "NZ", "64"),
            new Country("Oman", "OM", "968"),
            new Country("Qatar", "QA", "974"),
            new Country("Saudi Arabia", "SA", "966"),
            new Country("Singapore", "SG", "65"),
            new Country("United Arab Emirates", "AE", "971"),
            new Country("United Kingdom", "GB", "44"),
            new Country("United States", "US", "1"),
    };

    private Country selected;
    private OnCountryChangeListener listener;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        select(COUNTRIES[0]);
        setOnClickListener(v -> {
            if (isClickable()) {
                showPicker();
            }
        });
    }

    public void setDefaultCountryUsingNameCode(String nameCode) {
        for (Country country : COUNTRIES) {
            if (country.getNameCode().equalsIgnoreCase(nameCode)) {
                select(country);
                return;
            }
        }
    }

    public void setCountryForPhoneCode(int phoneCode) {
        for (Country country : COUNTRIES) {
            if (country.getPhoneCode().equals(String.valueOf(phoneCode))) {
                select(country);
                return;
            }
        }
    }

    public String getSelectedCountryCode() {
        return selected.getPhoneCode();
    }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) {
        this.listener = listener;
    }

    private void select(Country country) {
        selected = country;
        setText("+" + country.getPhoneCode());
    }

    private void showPicker() {
        String[] rows = new String[COUNTRIES.length];
        for (int i = 0; i < COUNTRIES.length; i++) {
            rows[i] = COUNTRIES[i].getName() + " (" + COUNTRIES[i].getNameCode() + ") +" + COUNTRIES[i].getPhoneCode();
        }
        new AlertDialog.Builder(getContext())
                .setTitle("Select country")
                .setItems(rows, (dialog, which) -> {
                    select(COUNTRIES[which]);
                    if (listener != null) {
                        listener.onCountrySelected(COUNTRIES[which]);
                    }
                })
                .show();
    }
}
