/*
 * Robolectric tests that drive contactus_create through its inputs and save button, then check
 * both the stored ContactUsData node and the rows on screen. The second test checks that a long
 * press, and a tap on home_page's read-only list, delete nothing. Assertions run right after each
 * click with no waiting, which works because the in-memory database calls listeners inside
 * setValue. clear empties the node before each test so that entries from an earlier test cannot
 * shift row positions.
 */
package news.app.com.annews.activities;

import static news.app.com.annews.activities.home_pageTest.row;
import static news.app.com.annews.activities.home_pageTest.text;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import news.app.com.annews.R;
import news.app.com.annews.models_files.teams_Model;
import news.app.com.annews.utility.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class contactus_createTest {

    @Before
    public void clear() {
        DatabaseHelper.mContactUsData.removeValue();
    }

    /** The names stored under ContactUsData, in key order. */
    static List<String> storedNames() {
        // Each call registers a new listener. It fills names at once and keeps updating this list
        // later, so callers compare it right away.
        final List<String> names = new ArrayList<>();
        DatabaseHelper.mContactUsData.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                names.clear();
                for (DataSnapshot child : dataSnapshot.getChildren()) {
                    names.add(child.getValue(teams_Model.class).getName());
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
        return names;
    }

    static void add(contactus_create activity, String name, String phone, String email) {
        ((EditText) activity.findViewById(R.id.nameinput)).setText(name);
        ((EditText) activity.findViewById(R.id.phoneinput)).setText(phone);
        ((EditText) activity.findViewById(R.id.emailinput)).setText(email);
        // performClick runs the save listener, which pushes the contact and then clears the
        // inputs.
        activity.findViewById(R.id.savebutton).performClick();
    }

    @Test
    public void addsListsAndDeletesOnTap() {
        contactus_create activity = Robolectric.buildActivity(contactus_create.class).setup().get();
        add(activity, "Ann", "555", "ann@example.org");
        add(activity, "Bob", "777", "bob@example.org");

        // Push keys sort in the order they were made, so the names come back in the order they
        // were added.
        assertEquals(List.of("Ann", "Bob"), storedNames());
        assertEquals("", ((EditText) activity.findViewById(R.id.nameinput)).getText().toString());
        // row scrolls to the position and idles the looper first, so the view holder reflects the
        // rebuilt list.
        assertEquals("Ann", text(row(activity, R.id.contactlist, 0), R.id.nametext));
        assertEquals("bob@example.org", text(row(activity, R.id.contactlist, 1), R.id.emailtext));

        // In create mode a tap deletes that row. Bob, at position 1, is removed, and the listener
        // shrinks the list to one entry.
        row(activity, R.id.contactlist, 1).performClick();
        assertEquals(List.of("Ann"), storedNames());
        RecyclerView list = activity.findViewById(R.id.contactlist);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Ann", text(row(activity, R.id.contactlist, 0), R.id.nametext));
    }

    @Test
    public void longPressAndShowModeDeleteNothing() {
        contactus_create activity = Robolectric.buildActivity(contactus_create.class).setup().get();
        add(activity, "Ann", "555", "ann@example.org");
        // A long press on a create-mode row must leave the data alone.
        row(activity, R.id.contactlist, 0).performLongClick();
        assertEquals(List.of("Ann"), storedNames());

        // home_page shows the same node with mode "show", where a tap must not delete.
        home_page home = Robolectric.buildActivity(home_page.class).setup().get();
        row(home, R.id.contactlist, 0).performClick();
        assertEquals(List.of("Ann"), storedNames());
    }
}
