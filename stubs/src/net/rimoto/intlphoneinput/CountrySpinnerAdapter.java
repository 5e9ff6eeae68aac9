// Stand-in for intl-phone-input's CountrySpinnerAdapter (net.rimoto:intl-phone-input, not on Maven
// Central): the countries of the picker spinner, each shown with its flag drawable (country_xx,
// looked up by ISO code in the app's resources) and, in the open list, its name.
package net.rimoto.intlphoneinput;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.Locale;

public class CountrySpinnerAdapter extends ArrayAdapter<Country> {

    public CountrySpinnerAdapter(Context context) {
        super(context, android.R.layout.simple_spinner_item);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText("");
        setFlag(view, getItem(position));
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        Country country = getItem(position);
        view.setText(country == null ? "" : country.getName());
        setFlag(view, country);
        return view;
    }

    private void setFlag(TextView view, Country country) {
        int flag = 0;
        if (country != null && country.getIso() != null) {
            String name = "country_" + country.getIso().toLowerCase(Locale.ROOT);
            flag = getContext().getResources().getIdentifier(name, "drawable", getContext().getPackageName());
        }
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(flag, 0, 0, 0);
        view.setCompoundDrawablePadding(flag == 0 ? 0 : 16);
    }
}
