/*
 * Stand-in for XBanner (com.stx.xhb.androidx.entity.BaseBannerInfo), which is not served by Maven Central: one entry
 * of a banner, its image and its title.
 */
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {

    Object getXBannerUrl();

    String getXBannerTitle();
}
