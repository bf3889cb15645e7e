/*
 * Checks and tidies a money amount typed into editable text, rewriting it in place and telling a
 * Handler whether it holds a usable nonzero value (message 3) or not (message 4). Helper overloads
 * strip a trailing point, test for zero and test for emptiness.
 */
package com.branoto.payproduce.utl;

import android.os.Handler;
import android.text.Editable;
import android.widget.EditText;

import java.text.DecimalFormat;

public class MoneyFormat {
    private MoneyFormat(){}

    /**
     * Message 4 covers null, empty, zero or unfinished input, and message 3 a positive amount;
     * maxStr replaces any amount of 100000 or more.
     */
    public static void formatEditTextMoney(Editable s, Handler handler,String maxStr) {

        if (s == null) {

            handler.sendEmptyMessage(4);

            return;

        }

        if (s.toString() == null || s.toString().length() == 0) {

            handler.sendEmptyMessage(4);

            return;

        }

        String result = s.toString();

        if (!result.equals("")&&result.startsWith(".")) {

            // Adds the missing leading zero, so ".5" becomes "0.5"; the method then returns
            // without sending a message.
            s.clear();
            s.append("0"+result);

        }

        //第一位若是小数点，前缀无效不在检查的范围内

        if(result.startsWith("."))return;

        double value=0.00d;

        if (!result.equals("")&&result.endsWith(".")) {



            // A second point, as in "1.2.", is removed with the final character, leaving "1.2".
            if(result.indexOf(".")!=result.lastIndexOf(".")){

                s.clear();

                String r=result.substring(0, result.length()-1);

                s.append(r);return;

            }
            value=Double.parseDouble(result.substring(0, result.length()-1));
        }else{

            if (!result.equals("")) {

                value=Double.parseDouble(result);

            }

        }

        //最大值检查

        if (!result.equals("")&&value>=100000d) {

            // Later checks still read the original text, not maxStr.
            s.clear();

            s.append(maxStr);

        }

        //小数位检查

        if (!result.equals("")&&!result.endsWith(".")&&!result.endsWith(".0")) {

            double value2=Double.parseDouble(result);

            // The pattern rounds to at most two decimals and drops trailing zeros: "1.239" becomes
            // "1.24" and "1.50" becomes "1.5".
            DecimalFormat df=new DecimalFormat("#.##");

            String nStr=df.format(value2);

            if (!nStr.equals(result)) {

                s.clear();

                s.append(nStr);

            }

            if (value2!=0) {

                handler.sendEmptyMessage(3);

            }else{

                handler.sendEmptyMessage(4);

            }

        }else{

            // Text ending in "." or ".0" lands here: "5.0" sends 3, while "5." and "0.0" send 4.
            if ((!result.startsWith("0")&&result.endsWith(".0"))) {

                handler.sendEmptyMessage(3);

            }else{

                handler.sendEmptyMessage(4);

            }

        }



    }


    public static String cutTail(EditText et){
        String temp=et.getText().toString();
        if(temp.endsWith(".")){
            temp=temp.substring(0,temp.length()-1);
        }
        return temp;
    }
    public static String cutTail(String str){
        String temp=str;
        if(temp.endsWith(".")){
            temp=temp.substring(0,temp.length()-1);
        }
        return temp;
    }
    /**
     * Removes a trailing point before parsing, so "0." and "0.00" both return true.
     */
    public static boolean checkZero(String str){
        if(str.endsWith(".")){
            str= cutTail(str);
        }
        double d=0;
        d=Double.parseDouble(str);
        if(d == 0f){
            return true;
        }
        return false;
    }
    public static boolean checkZero(EditText et){
        String temp=cutTail(et);
        double d=0;
        d=Double.parseDouble(temp);
        if(d == 0f){
            return true;
        }
        return false;
    }
    /**
     * Whitespace counts as content, so "  " returns false.
     */
    public static boolean checkNothing(EditText et){
        if(et==null||et.getText()==null||et.getText().toString()==null||et.getText().toString().equals("")){
            return true;
        }
        else{
            return false;
        }


    }
    public static boolean checkNothing(Editable editable){
        if(editable==null||editable.toString()==null||editable.toString().equals("")){
            return true;
        }
        else{
            return false;
        }


    }

    public static boolean checkNothing(String et){
        if(et.toString()==null||et.toString().equals("")){
            return true;
        }
        else{
            return false;
        }


    }

}
