/*
 * Immutable description of one grid tile: the target it stands for, its label and its icon, read
 * by the dialog's adapter and tap handler.
 */
package valvofen.java.share;

import android.graphics.drawable.Drawable;

public class ShareUIPlatformEntity{

    private ShareUI.Platform platform;
    private String text;
    private Drawable image;

    public ShareUIPlatformEntity(ShareUI.Platform platform, String text, Drawable image) {
        this.platform = platform;
        this.text = text;
        this.image = image;
    }

    public ShareUI.Platform getPlatform() {
        return platform;
    }

    public String getText() {
        return text;
    }

    public Drawable getImage() {
        return image;
    }
}
