/*
 * Walks each of the launcher's three lists row by row. It waits for any visible row image, then
 * prints the row's texts and whether the image arrived, and finally draws the whole window to a
 * PNG. It reuses home_pageTest.row and awaitDrawable, and it only reads whatever data the
 * firebase.data file holds, writing none.
 */
package news.app.com.annews.activities;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import news.app.com.annews.R;

/**
 * Runs the app as a person would, on the data that -Dfirebase.data names: starts the launcher,
 * waits for the row images, prints every row and saves target/screenshot.png. Not part of the
 * plain test run: mvn test -Dtest=run_app -Dfirebase.data=example/data.json
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class run_app {

    @Test
    public void run() throws Exception {
        home_page activity = Robolectric.buildActivity(home_page.class).setup().get();
        // labels and lists are parallel arrays, so index l pairs a heading with its RecyclerView
        // id.
        String[] labels = {"News", "Tips", "Contact us"};
        int[] lists = {R.id.newslist, R.id.tipslist, R.id.contactlist};
        for (int l = 0; l < lists.length; l++) {
            System.out.println(labels[l] + ":");
            RecyclerView list = activity.findViewById(lists[l]);
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                View row = home_pageTest.row(activity, lists[l], i);
                ImageView image = row.findViewById(R.id.newsimage);
                // A row with no newsimage view gives null, so shown is false for it. Other rows
                // count only while their image area is visible.
                boolean shown = image != null && row.findViewById(R.id.imagelayout).getVisibility() == View.VISIBLE;
                if (shown) {
                    home_pageTest.awaitDrawable(image);
                }
                // The image note is added only for rows where shown is true, and it reports
                // whether the drawable arrived within the wait.
                System.out.println("  " + texts(row) + (shown ? " [image " + (image.getDrawable() != null ? "shown" : "missing") + "]" : ""));
            }
            // Scrolling back to the top leaves each list at its start for the screenshot.
            list.scrollToPosition(0);
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // The window is drawn before and again after idling for one second, so images or layout
        // that settle during that second appear in the saved bitmap.
        screen.draw(new Canvas(bitmap));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
    }

    /** The non-empty texts of the TextViews in view, joined with " | ". */
    static String texts(View view) {
        // A TextView ends the recursion with its text, even when that text is empty; the caller
        // then drops empty parts.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder joined = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = texts(((ViewGroup) view).getChildAt(i));
                if (!text.isEmpty()) {
                    // The separator goes only between kept parts. For example, "Ann", "" and "555"
                    // give "Ann | 555".
                    joined.append(joined.length() > 0 ? " | " : "").append(text);
                }
            }
        }
        return joined.toString();
    }
}
