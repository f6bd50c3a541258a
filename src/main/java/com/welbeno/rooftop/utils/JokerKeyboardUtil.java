/*
 * Hides or shows the soft keyboard for an EditText. Hiding stops the keyboard from appearing when
 * the field takes focus, chosen by API level, and falls back to a null input type when that cannot
 * be done.
 */
package com.welbeno.rooftop.utils;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Method;

public class JokerKeyboardUtil {
    /**
     * 隐藏软键盘
     *
     * @param editText 点击的edittext
     */
    public static void hideSoftInput(EditText editText) {
        String methodName = null;
        // JELLY_BEAN and newer use setShowSoftInputOnFocus. ICE_CREAM_SANDWICH uses
        // setSoftInputShownOnFocus. Anything older leaves methodName null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            methodName = "setShowSoftInputOnFocus";
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            //4.0
            methodName = "setSoftInputShownOnFocus";
        }
        // A null input type also stops the keyboard, but the field no longer takes typed text from
        // an IME.
        if (methodName == null) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> editTextClass = EditText.class;
            Method method = null;
            try {
                // Looked up by name with a boolean parameter and invoked with false, so focusing
                // the field no longer raises the keyboard.
                method = editTextClass.getMethod(methodName, boolean.class);
                method.setAccessible(true);
                method.invoke(editText, false);
            } catch (Exception e) {
                // Any reflection failure, such as a missing method, falls back to the same null
                // input type used on old versions.
                editText.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            }
        }
    }

    /**
     * 显示软键盘
     *
     * @param editText 点击的edittext
     */
    public static void showSoftInput(EditText editText) {
        // Flags of 0 make a plain show request for this view to the input method service.
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }
}
