/*
 * Reads one file from the app's assets into a single string. The caller passes the file name and a
 * Context whose asset manager opens it.
 */
package com.app.huadaxia.bean.cityPicker;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class GetJsonDataUtil {

    public String getJson(Context context, String fileName) {

        StringBuilder sb = new StringBuilder();
        AssetManager am = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    am.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                // readLine drops line breaks and none are added back, so the lines "a" and "b"
                // become "ab".
                sb.append(line);
            }
        } catch (IOException e) {
            // On an IOException such as a missing file, the trace is printed and whatever was read
            // so far is returned, possibly an empty string.
            e.printStackTrace();
        }

        return sb.toString();

    }

}
