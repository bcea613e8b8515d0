// Stand-in for the country-code picker library's Country (com.rilixtech.widget:countrycodepicker): one row of the picker's table.
package com.rilixtech.widget.countrycodepicker;

public class Country {
    private final String name;
    private final String nameCode;
    private final String phoneCode;

    public Country(String name, String nameCode, String phoneCode) {
        this.name = name;
        this.nameCode = nameCode;
        this.phoneCode = phoneCode;
    }

    public String getName() {
        return name;
    }

    public String getNameCode() {
        return nameCode;
    }

    public String getPhoneCode() {
        return phoneCode;
    }
}
