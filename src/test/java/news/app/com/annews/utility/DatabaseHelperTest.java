/*
 * Checks two DatabaseHelper utilities. encode must swap dots for commas in an email and
 * decodeEmail must reverse it, and givedate must format the current time as month, day and 12-hour
 * time.
 */
package news.app.com.annews.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

public class DatabaseHelperTest {

    @Test
    public void encodesEmailsAsKeysAndBack() {
        assertEquals("ann,lee@example,org", DatabaseHelper.encode("ann.lee@example.org"));
        assertEquals("ann.lee@example.org", DatabaseHelper.decodeEmail("ann,lee@example,org"));
    }

    @Test
    public void givesTheDateAsMonthDayAndTime() {
        SimpleDateFormat format = new SimpleDateFormat("MMM dd, hh:mm a");
        // Formatting both before and after the call allows for the minute changing while it runs.
        String before = format.format(new Date());
        String given = DatabaseHelper.givedate();
        String after = format.format(new Date());
        assertTrue(given, given.equals(before) || given.equals(after));
    }
}
