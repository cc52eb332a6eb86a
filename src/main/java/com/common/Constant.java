package com.common;

/**
 * Server addresses and shared sizes. The base URL is one setting, the system property
 * app.base.url, whose default points at this machine.
 */
public class Constant {

    public static final String APP_BASE_URL = System.getProperty("app.base.url", "http://127.0.0.1:8080/");
    /**
     * The domain code that the agreement pages take.
     */
    public static final String APP_DOMAIN_NAME = "valvofen";
    /**
     * Thumbnail width for shared images.
     */
    public static final int WIDTH = 150;

    /**
     * The full address of a path on the server; a leading "/" names the same path.
     */
    public static String getUrl(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) return url;
        while (url.startsWith("/")) url = url.substring(1);
        return APP_BASE_URL + url;
    }
}
