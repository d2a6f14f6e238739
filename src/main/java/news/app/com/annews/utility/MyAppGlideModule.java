/*
 * Extends Glide's AppGlideModule without overriding anything, so Glide's defaults apply.
 */
package news.app.com.annews.utility;

import com.bumptech.glide.module.AppGlideModule;

public final class MyAppGlideModule extends AppGlideModule {
}
