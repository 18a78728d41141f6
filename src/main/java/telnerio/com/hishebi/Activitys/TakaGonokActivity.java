/*
 * Counts cash by denomination. The user enters how many notes or coins of 1000, 500, 200, 100, 50,
 * 20, 10, 5, 2 and 1 they hold, and each field's TextWatcher calls calculation on every edit.
 * calculation parses all ten fields through getInputValue, writes each per-denomination amount and
 * the grand total to the screen, and rebuilds the summary text. The toolbar's copy action puts
 * that summary on the clipboard, and its reset action clears the fields and totals. The
 * per-denomination amounts are fields shared by calculation and reset.
 */
package telnerio.com.hishebi.Activitys;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import telnerio.com.hishebi.R;
import telnerio.com.hishebi.Utils.AppUtils;
import telnerio.com.hishebi.databinding.ActivityTakaGonokBinding;

public class TakaGonokActivity extends BaseActivity {

    /**
     * Amount per denomination (count times face value). calculation overwrites these, and reset
     * sets them back to zero.
     */
    private int total1000 = 0,
            total500 = 0,
            total200 = 0,
            total100 = 0,
            total50 = 0,
            total20 = 0,
            total10 = 0,
            total5 = 0,
            total2 = 0,
            total1 = 0,
            subtotal = 0;
    /**
     * Multi-line summary rebuilt by every calculation and read by the toolbar copy action.
     */
    private String result;
    ActivityTakaGonokBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTakaGonokBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        topBar();
        // Running calculation once before the watchers are attached fills every total label with
        // 0. It also gives result its first value, so the copy action never meets an unset string.
        calculation();
        binding.thousandEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change recalculates all ten denominations, not just this field's.
                // onTextChanged sees the already updated text, so getInputValue reads the new
                // count.
                calculation();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The same watcher pattern repeats for the 500 field and for every denomination below it.
        // Each one calls the full calculation.
        binding.fiveHundredEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calculation();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.twoHundredEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calculation();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.hundredEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calculation();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.fiftyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calculation();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.twentyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calculation();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.tenEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calculation();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.fiveEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calculation();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.twoEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calculation();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.oneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calculation();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Reads all ten counts, then multiplies each by its face value and sums the results. Example:
     * 3 in the 500 field and 2 in the 20 field give 1500 and 40, with every other field empty.
     * Those empty fields become 0, so the grand total is 1540.
     */
    private void calculation() {
        int count1000 = getInputValue(binding.thousandEt);
        int count500 = getInputValue(binding.fiveHundredEt);
        int count200 = getInputValue(binding.twoHundredEt);
        int count100 = getInputValue(binding.hundredEt);
        int count50 = getInputValue(binding.fiftyEt);
        int count20 = getInputValue(binding.twentyEt);
        int count10 = getInputValue(binding.tenEt);
        int count5 = getInputValue(binding.fiveEt);
        int count2 = getInputValue(binding.twoEt);
        int count1 = getInputValue(binding.oneEt);

        // Each amount is stored in its field and shown in its own label right away, so the labels
        // always match the fields after a call.
        total1000 = count1000 * 1000;
        binding.thousandTotal.setText(String.valueOf(total1000));

        total500 = count500 * 500;
        binding.fiveHandradTotal.setText(String.valueOf(total500));

        total200 = count200 * 200;
        binding.twoHandradTotal.setText(String.valueOf(total200));

        total100 = count100 * 100;
        binding.oneHandradTotal.setText(String.valueOf(total100));

        total50 = count50 * 50;
        binding.fiftyTotal.setText(String.valueOf(total50));

        total20 = count20 * 20;
        binding.twantyTotal.setText(String.valueOf(total20));

        total10 = count10 * 10;
        binding.tenTotal.setText(String.valueOf(total10));

        total5 = count5 * 5;
        binding.fiveTotal.setText(String.valueOf(total5));

        total2 = count2 * 2;
        binding.twoTotal.setText(String.valueOf(total2));

        // The 1 denomination needs no multiplication; its amount equals the count.
        total1 = count1;
        binding.oneTotal.setText(String.valueOf(total1));

        // The grand total is recomputed from the fields just written rather than kept as a running
        // sum, so edits and deletions never leave a stale total.
        int sum = total1000 + total500 + total200 + total100 + total50 + total20 + total10 + total5 + total2 + total1;
        binding.totalAmount.setText(String.valueOf(sum));
        // Builds the clipboard text with one Bengali-labelled line per denomination and a final
        // line for the grand total.
        result = "সর্বমোট ১০০০ টাকা : " + total1000 + " টাকা" +
                "\nসর্বমোট ৫০০ টাকা : " + total500 + " টাকা " +
                "\nসর্বমোট ২০০ টাকা : " + total200 + " টাকা " +
                "\nসর্বমোট ১০০ টাকা : " + total100 + " টাকা " +
                "\nসর্বমোট ৫০ টাকা : " + total50 + " টাকা " +
                "\nসর্বমোট ২০ টাকা : " + total20 + " টাকা " +
                "\nসর্বমোট ১০ টাকা : " + total10 + " টাকা " +
                "\nসর্বমোট ৫ টাকা : " + total5 + " টাকা " +
                "\nসর্বমোট ২ টাকা : " + total2 + " টাকা " +
                "\nসর্বমোট ১ টাকা : " + total1 + " টাকা " +
                "\nসর্বমোট টাকার পরিমান : " + sum + "টাকা";
    }

    /**
     * Clearing each EditText fires its TextWatcher, so calculation runs during reset and already
     * sets every total, and result, to the zero state. The explicit "0" labels and zeroed fields
     * then restate that state.
     */
    private void reset() {
        binding.thousandEt.setText("");
        binding.fiveHundredEt.setText("");
        binding.twoHundredEt.setText("");
        binding.hundredEt.setText("");
        binding.fiftyEt.setText("");
        binding.twentyEt.setText("");
        binding.tenEt.setText("");
        binding.fiveEt.setText("");
        binding.twoEt.setText("");
        binding.oneEt.setText("");
        binding.thousandTotal.setText("0");
        binding.fiveHandradTotal.setText("0");
        binding.twoHandradTotal.setText("0");
        binding.oneHandradTotal.setText("0");
        binding.fiftyTotal.setText("0");
        binding.twantyTotal.setText("0");
        binding.tenTotal.setText("0");
        binding.fiveTotal.setText("0");
        binding.twoTotal.setText("0");
        binding.oneTotal.setText("0");
        binding.totalAmount.setText("0");
        total1000 = 0;
        total500 = 0;
        total200 = 0;
        total100 = 0;
        total50 = 0;
        total20 = 0;
        total10 = 0;
        total5 = 0;
        total2 = 0;
        total1 = 0;
        subtotal = 0;
    }

    /**
     * An empty field counts as 0 and shows no error. Text that Integer.parseInt rejects, such as
     * letters or a number beyond the int range, sets an error message on the field and also counts
     * as 0, so the total still updates.
     */
    private int getInputValue(TextInputEditText textInputEditText) {
        if (textInputEditText.getText().toString().isEmpty()) return 0;
        try {
            return Integer.parseInt(textInputEditText.getText().toString());
        } catch (NumberFormatException e) {
            textInputEditText.setError("Please enter a valid number");
            return 0;
        }
    }

    private void topBar() {
        MaterialToolbar materialToolbar = binding.materialToolbar;
        materialToolbar.setTitle("নোট গনক");
        materialToolbar.setNavigationOnClickListener(v -> finish());
        // copytext copies result only when it is non-empty, and shows a snackbar only when the
        // copy callback reports success. resetText calls reset. Both return true as handled; any
        // other item returns false.
        materialToolbar.setOnMenuItemClickListener(item -> {

            if (item.getItemId() == R.id.copytext) {
                if (!result.isEmpty())
                    AppUtils.copyTextToClipboard(this, result, isSuccess -> {
                        if (isSuccess)
                            AppUtils.showPositiveSnackBar(this, "Copy Success!!");
                    });
                return true;
            } else if (item.getItemId() == R.id.resetText) {
                reset();
                return true;
            }
            return false;
        });
    }

}
