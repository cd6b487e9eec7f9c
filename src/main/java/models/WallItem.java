/*
 * Tags each grid item with a type. The three-argument constructor makes a WALL and the NativeAd
 * constructor makes an AD. The no-argument constructor keeps the PLACEHOLDER default and leaves
 * id, image and ad unset.
 */
package models;

import ads.NativeAd;

/** One grid item: a wallpaper, an ad slot or a loading placeholder. */
public final class WallItem {
    public static final int WALL = 0;
    public static final int AD = 1;
    public static final int PLACEHOLDER = 2;

    public int id;
    public String image;
    public boolean requiresReward;
    public NativeAd ad;
    public int type = PLACEHOLDER;

    public WallItem(int id, String image, boolean requiresReward) {
        this.id = id;
        this.image = image;
        this.requiresReward = requiresReward;
        type = WALL;
    }

    public WallItem(NativeAd ad) {
        this.ad = ad;
        type = AD;
    }

    public WallItem() {
    }
}
