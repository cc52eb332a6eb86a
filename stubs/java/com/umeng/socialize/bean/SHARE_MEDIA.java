// Stand-in for the Umeng share and sign-in SDK (com.umeng.socialize, not served by any registry).
// Here it names the platforms the app shares to or signs in with. It is not the library.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE
}
