// Stand-in for com.maltaisn.calcdialog.CalcDialog (CalcDialog library, not served by the
// registries this build uses). A small calculator dialog built in code: digits and the decimal
// point, + − × ÷, = and clear, with the expression and the result shown at the top. Operators are
// applied left to right, as a pocket calculator does.
package com.maltaisn.calcdialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The dialog has no confirm button and never passes the calculated value back to any caller,
 * unlike the CalcDialog library, which delivers the entered value to the host's callback when the
 * user confirms.
 */
public class CalcDialog extends DialogFragment {

    private static final String[][] KEYS = {
            {"7", "8", "9", "\u00f7"},
            {"4", "5", "6", "\u00d7"},
            {"1", "2", "3", "\u2212"},
            {"0", ".", "=", "+"},
            {"C"},
    };

    private final CalcSettings settings = new CalcSettings();

    private TextView display;
    /** Value left of the pending operator, or the last result. */
    private BigDecimal value;
    /** Pending operator key, or null. */
    private String operator;
    /** Number being typed, or empty. */
    private StringBuilder entry = new StringBuilder();
    /** True while the display holds a result that the next digit replaces. */
    private boolean showingResult;

    @NonNull
    public CalcSettings getSettings() {
        return settings;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(12);
        root.setPadding(padding, padding, padding, padding);

        display = new TextView(requireContext());
        display.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        display.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        display.setTypeface(Typeface.MONOSPACE);
        display.setSingleLine(true);
        display.setPadding(dp(8), dp(8), dp(8), dp(8));
        root.addView(display, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(64)));

        for (String[] row : KEYS) {
            LinearLayout rowLayout = new LinearLayout(requireContext());
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            for (String key : row) {
                Button button = new Button(requireContext());
                button.setText(key);
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                button.setAllCaps(false);
                button.setOnClickListener(v -> onKey(key));
                rowLayout.addView(button, new LinearLayout.LayoutParams(0, dp(56), 1f));
            }
            root.addView(rowLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        clear();
        BigDecimal initialValue = settings.getInitialValue();
        if (initialValue != null) {
            value = initialValue;
            showingResult = true;
        }
        updateDisplay();
        return root;
    }

    private void onKey(String key) {
        switch (key) {
            case "C":
                clear();
                break;
            case "=":
                if (operator != null && entry.length() > 0) {
                    if (!applyPending()) return;
                    operator = null;
                    showingResult = true;
                }
                break;
            case "+":
            case "\u2212":
            case "\u00d7":
            case "\u00f7":
                if (entry.length() > 0) {
                    if (operator == null) {
                        value = new BigDecimal(entry.toString());
                        entry.setLength(0);
                    } else if (!applyPending()) {
                        return;
                    }
                }
                if (value != null) {
                    operator = key;
                    showingResult = false;
                }
                break;
            default:
                if (showingResult) {
                    value = null;
                    showingResult = false;
                }
                if (key.equals(".")) {
                    if (entry.indexOf(".") >= 0) return;
                    if (entry.length() == 0) entry.append('0');
                } else if (entry.toString().equals("0")) {
                    entry.setLength(0);
                }
                entry.append(key);
                break;
        }
        updateDisplay();
    }

    /** Applies the pending operator to value and the typed entry; false after a division by 0. */
    private boolean applyPending() {
        BigDecimal right = new BigDecimal(entry.toString());
        entry.setLength(0);
        switch (operator) {
            case "+":
                value = value.add(right);
                break;
            case "\u2212":
                value = value.subtract(right);
                break;
            case "\u00d7":
                value = value.multiply(right);
                break;
            default:
                if (right.signum() == 0) {
                    clear();
                    display.setText("Can't divide by 0");
                    return false;
                }
                value = value.divide(right, 10, RoundingMode.HALF_UP);
                break;
        }
        return true;
    }

    private void clear() {
        value = null;
        operator = null;
        entry = new StringBuilder();
        showingResult = false;
    }

    private void updateDisplay() {
        StringBuilder text = new StringBuilder();
        if (value != null) text.append(format(value));
        if (operator != null) text.append(' ').append(operator).append(' ');
        text.append(entry);
        display.setText(text.length() > 0 ? text : "0");
    }

    private static String format(BigDecimal number) {
        BigDecimal stripped = number.stripTrailingZeros();
        return (stripped.scale() < 0 ? stripped.setScale(0) : stripped).toPlainString();
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
