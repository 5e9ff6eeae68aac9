package com.huawei.agconnect.applinking.a.c;

import com.huawei.agconnect.https.annotation.Field;
import com.huawei.agconnect.https.annotation.Result;

/**
 * iOS part of the link info. It nests b under "appStoreCampaign" and k_2 under "ipad".
 */
public class j_2 {
    @Result("appStoreCampaign")
    @Field("appStoreCampaign")
    private b appStoreCampaignData;

    @Result("bundleId")
    @Field("bundleId")
    private String bundleId;

    @Result("deepLink")
    @Field("deepLink")
    private String deepLink;

    @Result("fallbackUrl")
    @Field("fallbackUrl")
    private String fallbackUrl;

    @Result("ipad")
    @Field("ipad")
    private k_2 iPadInfoData;

    public void setAppStoreCampaignData(b appStoreCampaignData) {
        this.appStoreCampaignData = appStoreCampaignData;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setFallbackUrl(String fallbackUrl) {
        this.fallbackUrl = fallbackUrl;
    }

    /**
     * The setter name keeps the lowercase i of iPadInfoData.
     */
    public void setiPadInfoData(k_2 iPadInfoData) {
        this.iPadInfoData = iPadInfoData;
    }
}
