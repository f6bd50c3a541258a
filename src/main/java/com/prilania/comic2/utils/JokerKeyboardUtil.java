/*
 * Controls the soft keyboard for an EditText. hideSoftInput stops the keyboard from popping up on
 * focus while keeping the cursor, using a setter found by reflection whose name depends on the API
 * level. Below API 14, or if reflection fails, it falls back to TYPE_NULL input. showSoftInput
 * asks the input method service to show the keyboard for that view.
 */
package com.prilania.comic2.utils;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Method;

public class JokerKeyboardUtil {
    public static void hideSoftInput(EditText editText) {
        String methodName;

        //4.1版本以上调用editText.setShowSoftInputOnFocus(boolean)方法
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            methodName = "setShowSoftInputOnFocus";
        }
        //4.0以上，editText.setSoftInputShownOnFocus(boolean)反射调用方法
        else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            methodName = "setSoftInputShownOnFocus";
        }

        //4.0以下editText的setInputType(InputType.TYPE_NULL);方法
        else {
            editText.setInputType(InputType.TYPE_NULL);
            return;
        }

        // getMethod finds only public methods, inherited ones included. Any failure, whether a
        // missing method or a failed invoke, falls back to TYPE_NULL, which also blocks the
        // keyboard but changes the field's input type.
        try {
            Method setSoftInputShownOnFocus;
            //反射，调用系统的相应方法，就能显示出输入光标，又不会弹出软键盘
            setSoftInputShownOnFocus = EditText.class.getMethod(methodName, boolean.class);
            setSoftInputShownOnFocus.setAccessible(true);
            // Passing false turns off showing the keyboard when the field gains focus; the cursor
            // and focus behaviour stay as they were.
            setSoftInputShownOnFocus.invoke(editText, false);
        } catch (Exception e) {
            editText.setInputType(InputType.TYPE_NULL);
            e.printStackTrace();
        }
    }

    //显示软键盘
    public static void showSoftInput(EditText editText) {
        InputMethodManager manager = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 makes an explicit show request, and the returned result is ignored.
        manager.showSoftInput(editText, 0);
    }

}
