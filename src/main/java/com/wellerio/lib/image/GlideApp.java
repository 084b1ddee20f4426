package com.wellerio.lib.image;

/**
 * The Glide library automatically generates this class (and other helper files).
 */
public final class GlideApp {

  /**
   * Private so that no instance can be created from outside this class.
   */
  private GlideApp() {
  }
}
