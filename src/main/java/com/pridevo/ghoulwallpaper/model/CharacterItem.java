/*
 * Plain data for one home row: title, icon drawable and gallery drawable ids.
 */
package com.pridevo.ghoulwallpaper.model;

public final class CharacterItem {

    public String name;
    public int    iconRes;
    public int[]  imageIds;
}
