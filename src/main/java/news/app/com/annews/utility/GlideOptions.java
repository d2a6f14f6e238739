package news.app.com.annews.utility;

import com.bumptech.glide.request.RequestOptions;

/**
 * The options type that GlideRequests stores as its defaults.
 */
public final class GlideOptions extends RequestOptions {
}
