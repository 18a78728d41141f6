package telnerio.com.hishebi.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateConverter {
    /**
     * Formats in the device's default time zone and locale. HH is 24-hour, so a time of 1:05 pm
     * prints as 13:05:00 PM.
     */
    public static String convertMillisToDate(long millis) {
        // Create a Date object from the milliseconds
        Date date = new Date(millis);

        // Create a SimpleDateFormat object to format the date
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss aa");

        // Convert the Date object to a string using the defined format
        return dateFormat.format(date);
    }
}
