/*
 * Passes Glide's setup hooks on to one MyAppGlideModule, which is built in the constructor, and
 * supplies the factory Glide uses to build request managers. Glide calls applyOptions,
 * registerComponents and isManifestParsingEnabled, and each call goes straight through to that
 * delegate.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

import news.app.com.annews.utility.GlideRequests;
import news.app.com.annews.utility.MyAppGlideModule;

/**
 * Found by Glide through reflection; registers MyAppGlideModule and makes Glide hand out
 * GlideRequests.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final MyAppGlideModule appGlideModule;

  /**
   * The context argument is not used, because the delegate is built with no arguments.
   */
  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new MyAppGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @NonNull
  @Override
  public Set<Class<?>> getExcludedModuleClasses() {
    // Returns an empty set, so no module class is listed for exclusion.
    return Collections.emptySet();
  }

  @Override
  RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
    // GlideRequests::new fits the factory's signature, so every RequestManager that Glide builds
    // is a GlideRequests, and the cast in GlideApp.with depends on this.
    return GlideRequests::new;
  }
}
