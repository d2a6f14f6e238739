/*
 * Shows a scrolling list of news_Model items, each row with a headline and an optional image
 * fetched through GlideApp. onCreateViewHolder inflates a row, and onBindViewHolder fills it and
 * installs a fresh itemClickListener on its ViewHolder. The ViewHolder forwards taps to that
 * listener together with the row position. A plain tap opens news_detailpage or tips_detailpage,
 * chosen by the type string, and passes the item's timestamp as the "id" extra.
 */
package news.app.com.annews.adaptors;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.ArrayList;
import java.util.List;

import news.app.com.annews.R;
import news.app.com.annews.activities.news_detailpage;
import news.app.com.annews.activities.tips_detailpage;
import news.app.com.annews.models_files.news_Model;
import news.app.com.annews.utility.GlideApp;

public class newsadapter extends RecyclerView.Adapter<newsadapter.ViewHolder> {
    Context context;
    MultiTransformation<Bitmap> multi;
    List<news_Model> newslist;
    int widthsize;
    String type;

    private Typeface tf;

    /**
     * The list is kept by reference, not copied, so binding and getItemCount read whatever it
     * holds at that moment; type "news" picks the news detail screen and any other value picks the
     * tips screen.
     */
    public newsadapter(Context context, ArrayList<news_Model> list, String type) {
        this.context = context;
        newslist = list;
        this.type = type;
    }
    /**
     * Caches the row's views and sends both taps and long presses to one itemClickListener, which
     * tells them apart by the isLongClick flag.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public TextView newsheadline;
        public ImageView newsimage;
        public TextView newstime;
        public ConstraintLayout imagelayout;

        private itemClickListener clickListener;

        public ViewHolder(View v) {
            super(v);
            newsimage = v.findViewById(R.id.newsimage);
            imagelayout = v.findViewById(R.id.imagelayout);
            newstime = v.findViewById(R.id.timetext);
            newsheadline = v.findViewById(R.id.headlinetext);
            v.setOnClickListener(this);
            v.setOnLongClickListener(this);
        }
        public void setClickListener(itemClickListener itemClickListener) {
            this.clickListener = itemClickListener;
        }
        public void onClick(View v) {
            // Relies on setClickListener having run first; onBindViewHolder sets it on every bind,
            // and before that the field is null.
            clickListener.onClick(v, getPosition(), false);

        }
        @Override
        public boolean onLongClick(View view) {
            clickListener.onClick(view, getPosition(), true);
            // Returning true consumes the long press, so the view does not also report a plain
            // click for it.
            return true;
        }
    }
    public newsadapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params resolve against it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_listview, parent, false);
        return new newsadapter.ViewHolder(v);
    }
    @Override
    public void onBindViewHolder(newsadapter.ViewHolder holder,final int position) {
        holder.newsheadline.setText(newslist.get(position).getHeadline());
        // matches() is a whole-string regex test, so only an address of exactly "n/a" hides the
        // image block; a null address would throw here.
        if(newslist.get(position).getImageaddress().matches("n/a")) {
            holder.imagelayout.setVisibility(View.GONE);
        }
        else {
            // Visibility is reset on every bind because a recycled holder may still be GONE from
            // an earlier item that had no image.
            holder.imagelayout.setVisibility(View.VISIBLE);
            // thumbnail(0.25f) shows a quarter-size copy first, and DiskCacheStrategy.ALL keeps
            // both the fetched data and the decoded image on disk, so scrolling back does not
            // fetch again.
            GlideApp.with(context).load(newslist.get(position).getImageaddress())
                    .thumbnail(0.25f)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.newsimage);
        }
        // A new listener is made on each bind; it uses the position the holder reports at tap time
        // rather than the bind-time position.
        holder.setClickListener(new itemClickListener() {
            public void onClick(View view, int postion, boolean isLongClick) {
                // Long presses are consumed but trigger nothing.
                if (!isLongClick) {
                    if(type.matches("news")) {
                        Intent myIntent = new Intent(context, news_detailpage.class);
                        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//without th flag it will not work
                        // The detail screen gets the timestamp as its id, e.g. 1234 becomes
                        // "1234"; a null timestamp goes through String.valueOf(Object) and becomes
                        // "null".
                        myIntent.putExtra("id", String.valueOf(newslist.get(postion).getTimestamp()));
                        context.startActivity(myIntent);
                    }
                    else
                    {
                        Intent myIntent = new Intent(context, tips_detailpage.class);
                        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//without th flag it will not work
                        myIntent.putExtra("id", String.valueOf(newslist.get(postion).getTimestamp()));
                        context.startActivity(myIntent);
                    }
                }
            }
        });

    }
    @Override
    public int getItemCount() {
        // The count tracks the shared list's current size, so it changes whenever the owner
        // changes that list.
        return newslist.size();
    }
}
