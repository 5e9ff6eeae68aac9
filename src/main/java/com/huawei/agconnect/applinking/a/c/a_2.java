package com.huawei.agconnect.applinking.a.c;

import com.huawei.agconnect.https.annotation.Field;
import com.huawei.agconnect.https.annotation.Result;

/**
 * Android part of the link info. Each field uses one name for both the request field and the
 * parsed result.
 */
public class a_2 {

    @Result("deepLink")
    @Field("deepLink")
    private String deepLink;

    @Result("fallbackUrl")
    @Field("fallbackUrl")
    private String fallbackUrl;

    /**
     * Boxed Integer so an absent value stays null.
     */
    @Result("openType")
    @Field("openType")
    private Integer openType;

    @Result("packageName")
    @Field("packageName")
    private String packageName;

    public a_2() {

    }


    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setFallbackUrl(String fallbackUrl) {
        this.fallbackUrl = fallbackUrl;
    }

    public void setOpenType(Integer openType) {
        this.openType = openType;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
