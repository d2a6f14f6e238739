/*
 * Activity for entering contacts. The save button pushes a teams_Model built from the three inputs
 * under DatabaseHelper.mContactUsData and then clears the inputs. home_page.listen rebuilds
 * contactlist and contactkeys from that node, so a new entry appears through the listener, not by
 * a local add. contactkeys shares its indexes with contactlist, which is what lets deletefunction
 * turn a row position into a database key.
 */
package news.app.com.annews.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;

import news.app.com.annews.R;
import news.app.com.annews.adaptors.teamsadapter;
import news.app.com.annews.models_files.teams_Model;
import news.app.com.annews.utility.DatabaseHelper;

/**
 * Adds contacts (name, phone, email) to ContactUsData and lists them; a tap on a row deletes it.
 */
public class contactus_create extends Activity {
    ArrayList<teams_Model> contactlist = new ArrayList<>();
    /**
     * Keys of ContactUsData's children in list order; static, as deletefunction is.
     */
    static ArrayList<String> contactkeys = new ArrayList<>();
    EditText name;
    EditText phone;
    EditText email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contactus_create);
        name = findViewById(R.id.nameinput);
        phone = findViewById(R.id.phoneinput);
        email = findViewById(R.id.emailinput);
        // The adapter gets mode "create" and the same contactlist object that listen fills. show
        // is evaluated as an argument, so the RecyclerView has its adapter before the listener
        // registers and the first snapshot arrives.
        home_page.listen(DatabaseHelper.mContactUsData, teams_Model.class, contactlist, contactkeys,
                home_page.show(this, R.id.contactlist, new teamsadapter(this, contactlist, "create")));
        findViewById(R.id.savebutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatabaseHelper.mContactUsData.push().setValue(new teams_Model(name.getText().toString(),
                        phone.getText().toString(), email.getText().toString()));
                // The inputs are cleared only after setValue has read them. Empty inputs are still
                // stored, as empty strings.
                name.setText("");
                phone.setText("");
                email.setText("");
            }
        });
    }

    /**
     * Removes the entry shown at position; the listener then refreshes the list.
     */
    public static void deletefunction(int position) {
        // position must lie within contactkeys, or get throws IndexOutOfBoundsException.
        DatabaseHelper.mContactUsData.child(contactkeys.get(position)).removeValue();
    }
}
