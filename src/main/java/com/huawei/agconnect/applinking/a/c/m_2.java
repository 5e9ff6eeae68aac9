package com.huawei.agconnect.applinking.a.c;

import com.huawei.agconnect.common.api.BaseRequest;
import com.huawei.agconnect.https.annotation.Field;
import com.huawei.agconnect.https.annotation.Header;
import com.huawei.agconnect.https.annotation.Url;

public class m_2 extends BaseRequest {
    /**
     * goService chooses the first-open or repeat-open endpoint. Both endpoints share the rest of
     * the request.
     */
    public m_2(boolean goService) {
        if (goService) {
            url = "http://localhost/agc/apigw/dlm/dlm-service/v2/usage/first-open-link";
        } else {
            url = "http://localhost/agc/apigw/dlm/dlm-service/v2/usage/repeat-open-link";
        }

        setSdkServiceName("agconnect-applinking");
        setSdkVersion("1.9.1.304");
    }

    /**
     * Compares url with the first-open endpoint string. Reassigning url after construction changes
     * this answer.
     */
    public boolean isFirst() {
        return "http://localhost/agc/apigw/dlm/dlm-service/v2/usage/first-open-link".equals(url);
    }

    /**
     * Sent as a header, while shortOrLongUrl and clickId are fields.
     */
    @Header("firstOpenSource")
    private String firstOpenSource;

    @Field("shortOrLongUrl")
    private String shortOrLongUrl;

    @Field("clickId")
    private String clickId;

    @Url
    public String url;

    public void setFirstOpenSource(String firstOpenSource) {
        this.firstOpenSource = firstOpenSource;
    }

    public void setShortOrLongUrl(String shortOrLongUrl) {
        this.shortOrLongUrl = shortOrLongUrl;
    }

    public void setClickId(String clickId) {
        this.clickId = clickId;
    }
}
