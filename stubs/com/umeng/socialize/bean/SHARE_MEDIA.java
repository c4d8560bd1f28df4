// Stand-in for Umeng share's platform names (the Umeng share SDK, not served here).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA { WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA }
