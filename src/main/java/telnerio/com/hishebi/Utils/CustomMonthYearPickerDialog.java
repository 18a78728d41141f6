package telnerio.com.hishebi.Utils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import telnerio.com.hishebi.R;
import telnerio.com.hishebi.databinding.CustomMonthYearPickerBinding;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

/**
 * Lets the user pick a month and a year and reports them through OnDateSetListener. If no listener
 * is set, OK only closes the dialog.
 */
public class CustomMonthYearPickerDialog extends DialogFragment {

    Context mContext;

    // Define the listener interface
    public interface OnDateSetListener {
        /**
         * month is 0-based (0 is January), the same numbering as Calendar.MONTH.
         */
        void onDateSet(int year, int month);
    }
    private OnDateSetListener mListener;

    public static CustomMonthYearPickerDialog newInstance() {
        return new CustomMonthYearPickerDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.custom_month_year_picker, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds to the view already inflated in onCreateView instead of inflating a second time.
        CustomMonthYearPickerBinding binding = CustomMonthYearPickerBinding.bind(view);
        // Create a list of month names
        DateFormatSymbols dfs = new DateFormatSymbols();
        String[] months = Arrays.copyOf(dfs.getMonths(), 12);  // Get the months from the locale (its 13th entry is blank)
        // Set up month picker
        binding.monthPicker.setMinValue(0);  // Start from January (0)
        // The max is months.length - 1 so that every index has a name. setDisplayedValues needs at
        // least max - min + 1 entries.
        binding.monthPicker.setMaxValue(months.length - 1);  // End at the last month name
        binding.monthPicker.setDisplayedValues(months);  // Set month names as displayed values
        // Set up year picker
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // The range is the current year ± 100, which gives 201 selectable years.
        binding.yearPicker.setMinValue(currentYear - 100);  // 100 years before current year
        binding.yearPicker.setMaxValue(currentYear + 100);  // 100 years after current year
        // Set after min and max so the default lies inside the range; NumberPicker clamps values
        // outside it.
        binding.yearPicker.setValue(currentYear);  // Set current year by default
        // Set up button actions
        binding.buttonOk.setOnClickListener(v -> {
            int selectedMonth = binding.monthPicker.getValue();  // 0-based (0 for January)
            int selectedYear = binding.yearPicker.getValue();
            if (mListener != null) {
                mListener.onDateSet(selectedYear, selectedMonth);
            }
            dismiss();
        });
        binding.buttonCancel.setOnClickListener(v -> dismiss());
    }

    // Method to set the listener
    public void setListener(OnDateSetListener listener) {
        mListener = listener;
    }

}
