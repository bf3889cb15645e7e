// Stand-in for the lvrenyang printer library's com.lvrenyang.myprinter.Global (toast texts the app sets).
package com.lvrenyang.myprinter;

public class Global {

    /** The app sets these from its string resources (MainActivity); the defaults only avoid null toasts. */
    public static String toast_success = "Success";
    public static String toast_fail = "Failed";
    public static String toast_notconnect = "Printer not connected";
    public static String toast_usbpermit = "No USB permission";
}
