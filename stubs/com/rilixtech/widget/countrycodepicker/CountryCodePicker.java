/*
 * Stand-in for the country code picker widget of com.rilixtech (not served by any registry).
 * It shows the selected country's calling code; libphonenumber gives the code for a region.
 */
package com.rilixtech.widget.countrycodepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

public class CountryCodePicker extends TextView {
    public int selectedCountryCode;

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Selects the country by its two-letter region code, such as "US". */
    public void setDefaultCountryUsingNameCode(String nameCode) {
        this.selectedCountryCode = PhoneNumberUtil.getInstance().getCountryCodeForRegion(nameCode);
        setText("+" + this.selectedCountryCode);
    }

    /** The selected calling code, digits only: "1" for the US. */
    public String getSelectedCountryCode() {
        return String.valueOf(this.selectedCountryCode);
    }
}
