package com.huawei.agconnect.applinking.a.c;

import com.huawei.agconnect.common.api.BaseRequest;
import com.huawei.agconnect.https.annotation.Field;

/**
 * Request carrying a long URL, nested link info, expiry time and suffix length. The suffix length
 * is sent as a string.
 */
public class f extends BaseRequest {

    @Field("expireTime")
    private Long expireTime;

    @Field("linkInfo")
    private l linkInfoData;

    @Field("longUrl")
    private String longUrl;

    @Field("suffixLength")
    private String suffixLength;

    /**
     * Every instance stamps the same service name and SDK version as m_2.
     */
    public f() {
        setSdkServiceName("agconnect-applinking");
        setSdkVersion("1.9.1.304");
    }


    public void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }

    public void setLinkInfoData(l linkInfoData) {
        this.linkInfoData = linkInfoData;
    }

    public void setLongUrl(String longUrl) {
        this.longUrl = longUrl;
    }

    public void setSuffixLength(String suffixLength) {
        this.suffixLength = suffixLength;
    }
}
