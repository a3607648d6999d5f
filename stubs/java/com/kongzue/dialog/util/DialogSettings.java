/* Stand-in for Kongzue Dialog (com.kongzue.dialog.util.DialogSettings): the global dialog style and theme; the app shows no Kongzue dialog, so nothing reads them. */
package com.kongzue.dialog.util;

public class DialogSettings {

    public enum STYLE {
        STYLE_IOS
    }

    public enum THEME {
        LIGHT
    }

    public static STYLE style;
    public static THEME theme;
}
