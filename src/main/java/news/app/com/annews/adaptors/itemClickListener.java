/*
 * Callback for a row tap, giving the row position and a long-press flag.
 */
package news.app.com.annews.adaptors;

import android.view.View;

public interface itemClickListener {
    void onClick(View view, int position, boolean isLongClick);
}
