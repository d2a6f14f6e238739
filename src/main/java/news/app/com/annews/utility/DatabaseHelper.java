/*
 * Gives shared static handles to five Realtime Database nodes and to the storage root, plus
 * helpers that make emails usable as keys and that format the current time for display.
 */
package news.app.com.annews.utility;

import android.content.SharedPreferences;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DatabaseHelper {
    /**
     * Each reference is created once, when the class first loads, so Firebase must be usable
     * before any member here is touched.
     */
    public static final DatabaseReference mUsersData = FirebaseDatabase.getInstance().getReference("UserData");
    public static final DatabaseReference mNewsData = FirebaseDatabase.getInstance().getReference("NewsData");
    public static final DatabaseReference mOptionsData = FirebaseDatabase.getInstance().getReference("OptionsData");
    public static final DatabaseReference mTipsData = FirebaseDatabase.getInstance().getReference("TipsData");
    public static final DatabaseReference mContactUsData = FirebaseDatabase.getInstance().getReference("ContactUsData");
    public static final StorageReference mStorageRefernce = FirebaseStorage.getInstance().getReference();
    /**
     * Nothing here assigns it, so it stays null until other code sets it.
     */
    public static SharedPreferences userdata;
    public static String decodeEmail(String email){
        return email.replace(",",".");
    }
    public static String encode(String email){
        return email.replace(".",",");
    }

    public static String givedate()
    {
        Calendar calendar = Calendar.getInstance();

        // Uses the default locale and a 12-hour clock with AM/PM marker, and leaves out the year.
        return new SimpleDateFormat("MMM dd, hh:mm a").format(calendar.getTime());

    }
}
