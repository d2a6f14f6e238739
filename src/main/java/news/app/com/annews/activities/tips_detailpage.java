/*
 * Reuses news_detailpage's lookup and display unchanged and only points reference() at
 * DatabaseHelper.mTipsData.
 */
package news.app.com.annews.activities;

import com.google.firebase.database.DatabaseReference;

import news.app.com.annews.utility.DatabaseHelper;

/**
 * news_detailpage for an entry of TipsData.
 */
public class tips_detailpage extends news_detailpage {

    @Override
    DatabaseReference reference() {
        return DatabaseHelper.mTipsData;
    }
}
