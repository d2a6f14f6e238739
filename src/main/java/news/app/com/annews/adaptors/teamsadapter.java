/*
 * Lists teams_Model contacts, showing name, phone and email in teamitem rows. onBindViewHolder
 * fills the three fields and gives each ViewHolder a listener, and the ViewHolder forwards taps
 * and long presses with the row position. When the type is anything other than "show", a plain tap
 * passes that position to contactus_create.deletefunction. When the type is "show", taps do
 * nothing.
 */
package news.app.com.annews.adaptors;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.MultiTransformation;

import java.util.ArrayList;
import java.util.List;

import news.app.com.annews.R;
import news.app.com.annews.activities.contactus_create;
import news.app.com.annews.models_files.teams_Model;

public class teamsadapter extends RecyclerView.Adapter<teamsadapter.ViewHolder> {
    Context context;
    MultiTransformation<Bitmap> multi;
    List<teams_Model> teamslist;
    int widthsize;
    String type;

    private Typeface tf;

    /**
     * The list is held by reference; type "show" makes the rows read-only.
     */
    public teamsadapter(Context context, ArrayList<teams_Model> list, String type) {
        this.context = context;
        teamslist = list;
        this.type = type;
    }
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public TextView name;
        public TextView phone;
        public TextView email;
        public ImageView delete;

        private itemClickListener clickListener;

        /**
         * The delete icon is looked up, but the click handlers sit on the whole row, so a tap
         * anywhere on the row counts.
         */
        public ViewHolder(View v) {
            super(v);
            delete = v.findViewById(R.id.deleteicon);
            name = v.findViewById(R.id.nametext);
            phone = v.findViewById(R.id.phonetext);
            email = v.findViewById(R.id.emailtext);
            v.setOnClickListener(this);
            v.setOnLongClickListener(this);
        }
        public void setClickListener(itemClickListener itemClickListener) {
            this.clickListener = itemClickListener;
        }
        public void onClick(View v) {
            // clickListener is null until onBindViewHolder sets it.
            clickListener.onClick(v, getPosition(), false);

        }
        @Override
        public boolean onLongClick(View view) {
            clickListener.onClick(view, getPosition(), true);
            // Returning true consumes the long press so no plain click follows it.
            return true;
        }
    }
    public teamsadapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.teamitem, parent, false);
        return new teamsadapter.ViewHolder(v);
    }
    @Override
    public void onBindViewHolder(teamsadapter.ViewHolder holder, final int position) {
        holder.name.setText(teamslist.get(position).getName());
        holder.phone.setText(teamslist.get(position).getPhone());
        holder.email.setText(teamslist.get(position).getEmail());
        holder.setClickListener(new itemClickListener() {
            public void onClick(View view, int postion, boolean isLongClick) {
                if (!isLongClick) {
                    // This is an exact whole-string match: only "show" blocks deletion, while
                    // "Show" or "shows" would still delete.
                    if(!type.matches("show")) {
                        contactus_create.deletefunction(postion);
                    }
                }
            }
        });

    }
    @Override
    public int getItemCount() {
        return teamslist.size();
    }
}
