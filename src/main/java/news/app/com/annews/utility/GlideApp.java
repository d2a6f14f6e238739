/*
 * Static entry point that wraps Glide.with and narrows its result to GlideRequests; the private
 * constructor prevents instances.
 */
package news.app.com.annews.utility;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Entry point that hands out GlideRequests, so chained calls stay typed.
 */
public final class GlideApp {

  private GlideApp() {
  }

  /**
   * GeneratedAppGlideModuleImpl makes Glide build GlideRequests, so the cast holds.
   */
  public static GlideRequests with(Context context) {
    return (GlideRequests) Glide.with(context);
  }
}
