package com.huawei.agconnect.applinking.a.c;

import com.huawei.agconnect.https.annotation.Field;
import com.huawei.agconnect.https.annotation.Result;

/**
 * Store campaign tokens. They are nested in j_2 under "appStoreCampaign" and mapped by the same
 * name in both directions.
 */
public class b {
    @Result("affiliateToken")
    @Field("affiliateToken")
    private String affiliateToken;

    @Result("campaignToken")
    @Field("campaignToken")
    private String campaignToken;

    @Result("mediaType")
    @Field("mediaType")
    private String mediaType;

    @Result("providerToken")
    @Field("providerToken")
    private String providerToken;

    public void setAffiliateToken(String affiliateToken) {
        this.affiliateToken = affiliateToken;
    }

    public void setCampaignToken(String campaignToken) {
        this.campaignToken = campaignToken;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setProviderToken(String providerToken) {
        this.providerToken = providerToken;
    }
}
