/*
 * Checks the path from a launcher row to its detail page for both news and tips. The helper seeds
 * two entries and taps the second row. It then checks the class and "id" of the started intent and
 * builds the detail activity from that same intent to read its views.
 */
package news.app.com.annews.activities;

import static news.app.com.annews.activities.home_pageTest.row;
import static news.app.com.annews.activities.home_pageTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DatabaseReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import news.app.com.annews.R;
import news.app.com.annews.models_files.news_Model;
import news.app.com.annews.utility.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class detailpageTest {

    /** Taps the second row of listid on the launcher and opens the page that the tap starts. */
    static void opensSecondRow(DatabaseReference reference, int listid, Class<? extends Activity> page) {
        // Clearing first leaves exactly these two entries, at positions 0 and 1.
        reference.removeValue();
        // Timestamps 100 and 200 become the ids. An image address of "n/a" makes the detail page
        // hide its ImageView.
        reference.push().setValue(new news_Model("first text", "First", "n/a", "Dec 14", 100L));
        reference.push().setValue(new news_Model("second text", "Second", "n/a", "Dec 15", 200L));
        home_page home = Robolectric.buildActivity(home_page.class).setup().get();

        row(home, listid, 1).performClick();
        // getNextStartedActivity returns the intent the tap started without launching it, so the
        // test builds that activity itself below.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        // The second entry's timestamp 200 arrives as the text "200", which news_detailpage
        // compares with String.valueOf of each timestamp.
        assertEquals("200", intent.getStringExtra("id"));

        Activity detail = Robolectric.buildActivity(page, intent).setup().get();
        // android.R.id.content is the root that holds the inflated layout, so text can search the
        // whole page.
        View content = detail.findViewById(android.R.id.content);
        assertEquals("Second", text(content, R.id.detailheadline));
        assertEquals("Dec 15", text(content, R.id.detaildate));
        assertEquals("second text", text(content, R.id.detailtext));
        assertEquals(View.GONE, detail.findViewById(R.id.detailimage).getVisibility());
    }

    @Test
    public void newsRowOpensNewsDetailpage() {
        opensSecondRow(DatabaseHelper.mNewsData, R.id.newslist, news_detailpage.class);
    }

    @Test
    public void tipsRowOpensTipsDetailpage() {
        opensSecondRow(DatabaseHelper.mTipsData, R.id.tipslist, tips_detailpage.class);
    }
}
