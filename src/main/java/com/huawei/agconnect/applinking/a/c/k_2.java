package com.huawei.agconnect.applinking.a.c;

import com.huawei.agconnect.https.annotation.Field;
import com.huawei.agconnect.https.annotation.Result;

/**
 * iPad entry with its own bundle id and fallback URL. It is nested in j_2 under "ipad".
 */
public class k_2 {
    @Result("bundleId")
    @Field("bundleId")
    private String bundleId;

    @Result("fallbackUrl")
    @Field("fallbackUrl")
    private String fallbackUrl;
    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public void setFallbackUrl(String fallbackUrl) {
        this.fallbackUrl = fallbackUrl;
    }
}
