// Stand-in for Huawei's HMS map kit (Huawei's repository is not served): a map that draws
// nothing; it keeps its camera and reports camera moves and idles.
package com.huawei.hms.maps.model;

import android.content.Context;

import java.io.InputStream;
import java.util.Scanner;

public final class MapStyleOptions {
    private final String json;

    public MapStyleOptions(String json) {
        this.json = json;
    }

    public static MapStyleOptions loadRawResourceStyle(Context context, int resourceId) {
        InputStream stream = context.getResources().openRawResource(resourceId);
        Scanner scanner = new Scanner(stream, "UTF-8").useDelimiter("\\A");
        return new MapStyleOptions(scanner.hasNext() ? scanner.next() : "");
    }

    public String getJson() { return json; }
}
