package com.huawei.agconnect.applinking.a.b;

import com.huawei.agconnect.applinking.a.c.m_2;
import com.huawei.agconnect.applinking.a.c.n;
import com.huawei.agconnect.common.api.HaBridge;

public class a_2 {
    /**
     * Tag under which events from this class are passed to HaBridge.
     */
    private final HaBridge a = new HaBridge("AGC_TAG_AppLinking");

    public void a(m_2 request, n response) {
        request.isFirst();
        throw null;
    }
}
