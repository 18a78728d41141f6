package telnerio.com.hishebi.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

public class NumberUtils {

    // Map for Bengali to English numeral conversion
    private static final Map<Character, Character> numeralConversionMap = new HashMap<>();

    static {
        // Populate the map with Bengali to English numeral conversions
        numeralConversionMap.put('০', '0');
        numeralConversionMap.put('১', '1');
        numeralConversionMap.put('২', '2');
        numeralConversionMap.put('৩', '3');
        numeralConversionMap.put('৪', '4');
        numeralConversionMap.put('৫', '5');
        numeralConversionMap.put('৬', '6');
        numeralConversionMap.put('৭', '7');
        numeralConversionMap.put('৮', '8');
        numeralConversionMap.put('৯', '9');
    }

    /**
     * Accepts Bengali or ASCII digits and rounds half up to 2 places, so "১২.৩৪৫" gives 12.35.
     * Commas, blanks or other text throw NumberFormatException.
     */
    public static double roundDoubleWithTwoDecimals(String value) throws NumberFormatException {
        // Convert any Bengali numerals to English before parsing
        value = convertNumerals(value);

        // Parsing the string avoids binary error before rounding: "2.675" becomes 2.68, whereas
        // the double 2.675 (2.67499…) would give 2.67.
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(2, RoundingMode.HALF_UP); // setting the scale to 2 decimal places and using the HALF_UP rounding mode

        // The result is a double, so a value such as 0.1 is held only approximately.
        return bd.doubleValue();
    }

    /**
     * Characters that are not Bengali digits pass through unchanged, so the decimal point and a
     * sign survive.
     */
    private static String convertNumerals(String input) {
        StringBuilder converted = new StringBuilder();

        for (char c : input.toCharArray()) {
            // Check if the character is a Bengali numeral, and replace it with the corresponding English numeral
            Character englishNumeral = numeralConversionMap.get(c);
            if (englishNumeral != null) {
                converted.append(englishNumeral);
            } else {
                converted.append(c); // Keep the same character if it's not a Bengali numeral
            }
        }

        return converted.toString();
    }

}
