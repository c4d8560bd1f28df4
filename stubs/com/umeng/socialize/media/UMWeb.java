// Replacement for Umeng share's web link (the Umeng share SDK, not served here).
package com.umeng.socialize.media;

public class UMWeb {
    public final String url;
    public String title;
    public String description;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /** The share sheet gets the link as text, which carries no thumbnail. */
    public void setThumb(UMImage thumb) {
    }
}
