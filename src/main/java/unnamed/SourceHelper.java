/*
 * Reads the "CHANNEL" metadata value through PackageUtils.getMetaData; getChannel only delegates
 * to getChannelName.
 */
package unnamed;

import android.content.Context;

public class SourceHelper {

    public static String getChannelName(Context context){
        return PackageUtils.getMetaData(context,"CHANNEL");
    }

    public static String getChannel(Context context) {
        return getChannelName(context);
    }


}
