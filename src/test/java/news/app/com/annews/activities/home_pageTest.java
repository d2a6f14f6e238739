/*
 * Robolectric tests for home_page, plus the helpers row, awaitDrawable and text that the other
 * activity tests import. One test writes an entry to each node after the launcher is up, which
 * checks that the listeners refresh the lists. The other writes before start-up, which checks the
 * first snapshot and that a row with an image path loads it while "n/a" hides the image area.
 * Native graphics mode makes Bitmap encoding and decoding produce real pixels for the image test.
 */
package news.app.com.annews.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import news.app.com.annews.R;
import news.app.com.annews.models_files.news_Model;
import news.app.com.annews.models_files.teams_Model;
import news.app.com.annews.utility.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class home_pageTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void clear() {
        // Emptying all three nodes keeps rows left by other tests from shifting positions.
        DatabaseHelper.mNewsData.removeValue();
        DatabaseHelper.mTipsData.removeValue();
        DatabaseHelper.mContactUsData.removeValue();
    }

    /** The row at position of the RecyclerView listid, scrolled into view. */
    static View row(Activity activity, int listid, int position) {
        RecyclerView list = activity.findViewById(listid);
        // RecyclerView binds only rows that are laid out, so without scrolling,
        // findViewHolderForAdapterPosition could give null for a row off screen.
        list.scrollToPosition(position);
        // Idling the main looper runs the pending scroll and layout pass before the holder is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits up to 5 s for Glide, which decodes on its own threads, to set image's drawable. */
    static void awaitDrawable(ImageView image) throws InterruptedException {
        // 100 tries of 50 ms give the 5 s bound. The loop stops as soon as a drawable is set; on
        // timeout it just returns and leaves the check to the caller.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(50);
            // Glide delivers its result to the main thread, so the looper is idled after each
            // sleep to let that result through.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static String text(View row, int id) {
        // Throws if row has no view with this id or if that view is not a TextView.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsWhatIsWrittenAndOpensContactUs() {
        home_page activity = Robolectric.buildActivity(home_page.class).setup().get();
        // Writing after setup means the rows come from the listeners' later updates, not from the
        // initial read.
        DatabaseHelper.mNewsData.push().setValue(new news_Model("text", "Rain today", "n/a", "Dec 15", 1L));
        DatabaseHelper.mTipsData.push().setValue(new news_Model("tip", "Drink water", "n/a", "Dec 15", 2L));
        DatabaseHelper.mContactUsData.push().setValue(new teams_Model("Ann", "555", "ann@example.org"));

        assertEquals("Rain today", text(row(activity, R.id.newslist, 0), R.id.headlinetext));
        assertEquals("Drink water", text(row(activity, R.id.tipslist, 0), R.id.headlinetext));
        View contact = row(activity, R.id.contactlist, 0);
        assertEquals("Ann", text(contact, R.id.nametext));
        assertEquals("555", text(contact, R.id.phonetext));
        assertEquals("ann@example.org", text(contact, R.id.emailtext));

        activity.findViewById(R.id.contactbutton).performClick();
        assertEquals(contactus_create.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loadsRowImagesAndHidesNa() throws Exception {
        // TemporaryFolder deletes this file when the test ends.
        File png = folder.newFile("news.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A blank 16x16 PNG is enough for Glide to decode; its path is stored as the image
            // address.
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        DatabaseHelper.mNewsData.push().setValue(new news_Model("a", "With image", png.getPath(), "Dec 15", 1L));
        DatabaseHelper.mNewsData.push().setValue(new news_Model("b", "No image", "n/a", "Dec 15", 2L));
        home_page activity = Robolectric.buildActivity(home_page.class).setup().get();

        View first = row(activity, R.id.newslist, 0);
        View second = row(activity, R.id.newslist, 1);
        assertEquals("With image", text(first, R.id.headlinetext));
        assertEquals("No image", text(second, R.id.headlinetext));
        // The image container is visible for the row with a path and gone for the "n/a" row.
        assertEquals(View.VISIBLE, first.findViewById(R.id.imagelayout).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.imagelayout).getVisibility());
        ImageView image = first.findViewById(R.id.newsimage);
        awaitDrawable(image);
        assertNotNull(image.getDrawable());
    }
}
