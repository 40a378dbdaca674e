/*
 * Builds the shared request fields for each new instance; every value is filled by a field
 * initializer when the object is constructed. toString returns the JSON form produced by
 * JsonUtils.
 */
package com.obnotro.seeme.model;

import androidx.annotation.NonNull;

import com.obnotro.seeme.core.App;
import com.obnotro.seeme.core.AppInfo;
import com.obnotro.seeme.core.UserInfo;

import unnamed.DeviceInfo;
import unnamed.SourceHelper;
import unnamed.JsonUtils;

public class CommonParam {
    public int ver = 51;
    public String source = UserInfo.INSTANCE.getSource();
    /**
     * Seconds with the stored offset removed, e.g. 1,700,000,005,000 ms now minus a 5,000 ms
     * offset, divided by 1000, gives 1,700,000,000.
     */
    public long timestamp = (System.currentTimeMillis() - AppInfo.INSTANCE.getTimeOffset()) / 1000;
    public String lang = DeviceInfo.getLanguage();
    /**
     * Reads App.getInstance(), so that instance must exist before any CommonParam is created.
     */
    public String channel = SourceHelper.getChannel(App.getInstance());
    public int platform = 1;
    public String deviceId = DeviceInfo.getDeviceId();
    @NonNull
    @Override
    public String toString() {
        return JsonUtils.toJson(this);
    }
}
