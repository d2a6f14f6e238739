/*
 * Launcher activity that shows three lists, each tied to a RecyclerView by show and to a
 * DatabaseHelper reference by listen, and a button that opens contactus_create. Each list field is
 * handed both to an adapter and to listen, so the adapter always reads what listen has just
 * cleared and refilled. The key lists here are fresh ArrayLists that nothing else reads, because
 * this screen never deletes by position. show and listen are static and package-visible so that
 * contactus_create can reuse them with its own list and its static key list.
 */
package news.app.com.annews.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

import news.app.com.annews.R;
import news.app.com.annews.adaptors.newsadapter;
import news.app.com.annews.adaptors.teamsadapter;
import news.app.com.annews.models_files.news_Model;
import news.app.com.annews.models_files.teams_Model;
import news.app.com.annews.utility.DatabaseHelper;

/**
 * Launcher: the news, the tips and the contact-us entries (read-only), each kept in step with its
 * DatabaseHelper reference, and a button that opens contactus_create.
 */
public class home_page extends Activity {
    ArrayList<news_Model> newslist = new ArrayList<>();
    ArrayList<news_Model> tipslist = new ArrayList<>();
    ArrayList<teams_Model> contactlist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_page);
        // show runs first as an argument, so the adapter is in place before the first snapshot
        // triggers notifyDataSetChanged.
        listen(DatabaseHelper.mNewsData, news_Model.class, newslist, new ArrayList<String>(),
                show(this, R.id.newslist, new newsadapter(this, newslist, "news")));
        listen(DatabaseHelper.mTipsData, news_Model.class, tipslist, new ArrayList<String>(),
                show(this, R.id.tipslist, new newsadapter(this, tipslist, "tips")));
        listen(DatabaseHelper.mContactUsData, teams_Model.class, contactlist, new ArrayList<String>(),
                show(this, R.id.contactlist, new teamsadapter(this, contactlist, "show")));
        findViewById(R.id.contactbutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(home_page.this, contactus_create.class));
            }
        });
    }

    /**
     * Puts adapter on the activity's RecyclerView listid, as a vertical list.
     */
    static RecyclerView.Adapter<?> show(Activity activity, int listid, RecyclerView.Adapter<?> adapter) {
        // listid must name a RecyclerView in the current layout; otherwise findViewById gives null
        // and the next line throws.
        RecyclerView recyclerView = activity.findViewById(listid);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        // Returns the same adapter so that the call can be passed straight into listen.
        return adapter;
    }

    /**
     * Rebuilds list and keys from the children of reference, in key order, on every change, then
     * notifies the adapter.
     */
    static <T> void listen(DatabaseReference reference, final Class<T> type, final ArrayList<T> list,
                           final ArrayList<String> keys, final RecyclerView.Adapter<?> adapter) {
        reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Clearing both lists before the loop keeps them the same length and
                // index-aligned. For example, children k1 then k2 give list [v1, v2] and keys [k1,
                // k2].
                list.clear();
                keys.clear();
                for (DataSnapshot child : dataSnapshot.getChildren()) {
                    list.add(child.getValue(type));
                    keys.add(child.getKey());
                }
                // Every row is redrawn, because any part of the list may have changed.
                adapter.notifyDataSetChanged();
            }

            // Cancellation is ignored, and the lists keep their last contents.
            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }
}
