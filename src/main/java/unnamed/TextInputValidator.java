/*
 * Static checks that mark a TextView as sensitive input. isSensitiveInput runs the individual
 * checks in order and stops at the first one that matches. Most compare the input type with fixed
 * constants, while the email and bank card checks also read the current text. A view that is not a
 * TextView is never sensitive.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

/**
 * 识别密码、银行卡号、邮箱、电话等敏感输入框.
 */
public class TextInputValidator {
    public static boolean isNumberPadInput(TextView textView) {
        // Uses exact equality, so any extra flag bits in the input type make this false.
        return textView.getInputType() == 0x00000060;
    }

    public static boolean isPasswordInput(TextView textView) {
        if (textView.getInputType() == 0x00000080) {//密码输入类型
            return true;
        } else {
            return textView.getTransformationMethod() instanceof PasswordTransformationMethod;//以密码方式显示的输入框
        }
    }

    public static boolean isSensitiveInput(View targetView) {
        if (targetView instanceof TextView) {//假如传入变量为TextView的实例类
            TextView view = (TextView) targetView;
            return isPasswordInput(view) || isBankCardInput(view) || isNumberPadInput(view)
                    || isWebInput(view) || isPhoneInput(view) || isEmailInput(view);//依次检查密码、银行卡号、特定输入类型、电话和邮箱
        }
        return false;
    }

    public static boolean isEmailInput(TextView textView) {//邮箱输入检查
        // Masking with 0xfff drops the higher bits before comparing, unlike the exact-equality
        // checks elsewhere in this class.
        final int classAndVariation = textView.getInputType() & 0x00000fff;
        if (classAndVariation == 0x00000020 || classAndVariation == 0x00000021) {//邮箱输入
            return true;
        } else {
            String text = ViewTextHelper.getText(textView);
            // Null or empty text is not treated as an email.
            if (text != null && text.length() != 0) {
                return Patterns.EMAIL_ADDRESS.matcher(text).matches();//匹配是否为真实邮箱格式
            }
            return false;
        }
    }

    public static boolean isWebInput(TextView textView) {
        return textView.getInputType() == 0x00000070;
    }

    /**
     * 识别银行卡号（Luhn校验）
     *
     * @param textView 输入框
     * @return 如果是, 返回true
     */
    public static boolean isBankCardInput(TextView textView) {
        final String cardNum = ViewTextHelper.getText(textView).replaceAll("\\s", "");//去掉所有空白字符
        final int length = cardNum.length();
        if (length < 12 || length > 19) {//卡号长度不在12-19位之间就不是此卡
            return false;
        }
        int sum = 0;
        boolean doubleDigit = false;//从右往左，每隔一位乘2
        for (int i = length - 1; i >= 0; --i) {
            // Reads the character code. Any character outside '0' to '9' rejects the whole input.
            int digit = cardNum.charAt(i);
            if (digit < 0x30 || digit > 0x39) {
                return false;
            }
            digit -= 0x30;
            if (doubleDigit) {
                digit *= 2;
                if (digit > 9) {
                    // For a doubled digit from 10 to 18, digit % 10 + 1 equals the sum of its two
                    // digits. For example, 7 doubled is 14, which gives 4 + 1 = 5.
                    digit = digit % 10 + 1;
                }
            }
            sum += digit;
            doubleDigit = !doubleDigit;
        }
        // For example, 4111111111111111 gives a sum of 30 and passes. Changing the last 1 to 2
        // gives 31 and fails.
        return sum % 10 == 0;
    }

    public static boolean isPhoneInput(TextView textView) {
        return textView.getInputType() == 0x00000003;//此输入框为电话输入
    }
}
