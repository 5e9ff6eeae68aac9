package com.huawei.agconnect.applinking.a.c;

import com.huawei.agconnect.https.annotation.Field;
import com.huawei.agconnect.https.annotation.Result;

/**
 * Custom preview URLs per platform, mapped by the same name in request and result.
 */
public class h_2 {

    @Result("androidPreviewUrl")
    @Field("androidPreviewUrl")
    private String androidPreviewUrl;

    @Result("iosPreviewUrl")
    @Field("iosPreviewUrl")
    private String iosPreviewUrl;


    public void setAndroidPreviewUrl(String androidPreviewUrl) {
        this.androidPreviewUrl = androidPreviewUrl;
    }

    public void setIosPreviewUrl(String iosPreviewUrl) {
        this.iosPreviewUrl = iosPreviewUrl;
    }
}
