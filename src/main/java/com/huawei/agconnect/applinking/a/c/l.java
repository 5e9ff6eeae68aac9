package com.huawei.agconnect.applinking.a.c;

import com.huawei.agconnect.https.annotation.Field;
import com.huawei.agconnect.https.annotation.Result;

/**
 * Full link description, sent inside f under "linkInfo". It nests a per-platform object for
 * android, harmonyos and ios, plus campaign, preview and social card parts.
 */
public class l {

    @Result("android")
    @Field("android")
    private a_2 androidInfoData;

    /**
     * d_2 here is the class in this package, not the referrer reader of the same name in a.a.
     */
    @Result("campaign")
    @Field("campaign")
    private d_2 campaignInfoData;

    @Result("customPreview")
    @Field("customPreview")
    private h_2 customPreviewInfoData;

    @Result("deepLink")
    @Field("deepLink")
    private String deepLink;

    @Result("harmonyos")
    @Field("harmonyos")
    private i harmonyOSInfoData;

    @Result("ios")
    @Field("ios")
    private j_2 iosInfoData;

    /**
     * Boxed Integer like previewType, so either type may stay null when unset.
     */
    @Result("landingPageType")
    @Field("landingPageType")
    private Integer landingPageType;

    @Result("previewType")
    @Field("previewType")
    private Integer previewType;

    @Result("socialCard")
    @Field("socialCard")
    private o_2 socialCardData;

    @Result("uriPrefix")
    @Field("uriPrefix")
    private String uriPrefix;


    public void setAndroidInfoData(a_2 androidInfoData) {
        this.androidInfoData = androidInfoData;
    }

    public void setCampaignInfoData(d_2 campaignInfoData) {
        this.campaignInfoData = campaignInfoData;
    }

    public void setCustomPreviewInfoData(h_2 customPreviewInfoData) {
        this.customPreviewInfoData = customPreviewInfoData;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setHarmonyOSInfoData(i harmonyOSInfoData) {
        this.harmonyOSInfoData = harmonyOSInfoData;
    }

    public void setIosInfoData(j_2 iosInfoData) {
        this.iosInfoData = iosInfoData;
    }

    public void setLandingPageType(Integer landingPageType) {
        this.landingPageType = landingPageType;
    }

    public void setPreviewType(Integer previewType) {
        this.previewType = previewType;
    }

    public void setSocialCardData(o_2 socialCardData) {
        this.socialCardData = socialCardData;
    }

    public void setUriPrefix(String uriPrefix) {
        this.uriPrefix = uriPrefix;
    }
}
