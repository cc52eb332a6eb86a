// Stand-in for the Umeng share and sign-in SDK (com.umeng.socialize, not served by any registry).
// Here it only holds a web link card: URL, title, description and thumbnail. It is not the library.
package com.umeng.socialize.media;

public class UMWeb {

    private final String url;
    private String title;
    private String description;
    private UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
