/*
 * Detail activity that listens to reference(). On each change it scans every child for the
 * news_Model whose timestamp, as text, equals the "id" extra, then fills the four views from it.
 * reference() is the one override point: tips_detailpage switches the node while the lookup and
 * display stay the same.
 */
package news.app.com.annews.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import news.app.com.annews.R;
import news.app.com.annews.models_files.news_Model;
import news.app.com.annews.utility.DatabaseHelper;
import news.app.com.annews.utility.GlideApp;

/**
 * Shows the entry of reference() whose timestamp, as text, equals the extra "id": headline, date,
 * text and image.
 */
public class news_detailpage extends Activity {
    TextView headline;
    TextView date;
    TextView text;
    ImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detailpage);
        headline = findViewById(R.id.detailheadline);
        date = findViewById(R.id.detaildate);
        text = findViewById(R.id.detailtext);
        image = findViewById(R.id.detailimage);
        // id is final so the anonymous listener can read it. Without the extra it is null, and
        // equals(null) is always false, so nothing is shown.
        final String id = getIntent().getStringExtra("id");
        reference().addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                for (DataSnapshot child : dataSnapshot.getChildren()) {
                    news_Model item = child.getValue(news_Model.class);
                    // For example, timestamp 200 becomes "200" and matches the extra that
                    // home_page's row tap sends. Each matching child is shown in turn, so if
                    // several match, the last in key order remains.
                    if (String.valueOf(item.getTimestamp()).equals(id)) {
                        show(item);
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }

    DatabaseReference reference() {
        return DatabaseHelper.mNewsData;
    }

    void show(news_Model item) {
        headline.setText(item.getHeadline());
        date.setText(item.getDatetime());
        text.setText(item.getNewsdata());
        // matches treats "n/a" as a regular expression, but it has only literal characters, so
        // only the exact text n/a hides the image instead of loading it.
        if (item.getImageaddress().matches("n/a")) {
            image.setVisibility(View.GONE);
        }
        else {
            // Visibility is set back to VISIBLE because the listener can run again with another
            // item after an earlier one hid the image.
            image.setVisibility(View.VISIBLE);
            GlideApp.with(this).load(item.getImageaddress()).into(image);
        }
    }
}
