/*
 * Holds the image resource id of one profile picture, fixed at construction.
 */
package unnamed;

/**
 * One profile: the picture it shows.
 */
public class ProfileItem {
    public final int imageId;

    public ProfileItem(int imageId) {
        this.imageId = imageId;
    }
}
