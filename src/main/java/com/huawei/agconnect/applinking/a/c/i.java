package com.huawei.agconnect.applinking.a.c;

import com.huawei.agconnect.https.annotation.Field;
import com.huawei.agconnect.https.annotation.Result;

/**
 * HarmonyOS part of the link info. It has the same fields as a_2 except openType.
 */
public class i {

    @Result("deepLink")
    @Field("deepLink")
    private String deepLink;

    @Result("fallbackUrl")
    @Field("fallbackUrl")
    private String fallbackUrl;

    @Result("packageName")
    @Field("packageName")
    private String packageName;

    public i() {
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setFallbackUrl(String fallbackUrl) {
        this.fallbackUrl = fallbackUrl;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
