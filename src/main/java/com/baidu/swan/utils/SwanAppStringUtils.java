package com.baidu.swan.utils;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串操作工具类
 */
public class SwanAppStringUtils {

    public static final String NULL_STRING = "null";
    private static final boolean DEBUG = false;
    private static final String TAG = "SwanAppStringUtils";

    /**
     * 从输入流中，读取字符串.
     *
     * @param inStream 输入流
     * @return 字符串
     */
    public static String getStringFromInput(final InputStream inStream) {
        if (null == inStream) {
            return null;
        }

        // Text is decoded with the platform default charset. The stream is always closed in
        // finally, whatever the outcome.
        final char[] readBuffer = new char[1024];
        try (final InputStreamReader reader = new InputStreamReader(inStream)) {
            // available() is only a sizing hint, and the builder starts at no less than 1024
            // chars.
            final StringBuilder buffer = new StringBuilder(Math.max(inStream.available(), 1024));
            int read;

            while ((read = reader.read(readBuffer)) > 0) {
                buffer.append(readBuffer, 0, read);
            }
            // 去掉BOM
            String bom = buffer.length() > 0 ? String.valueOf(buffer.charAt(0)) : "";
            if ("\uFEFF".equals(bom)) {
                buffer.deleteCharAt(0);
            }
            return buffer.toString();
        } catch (final Exception e) {
            return null;
        } finally {
            SwanAppFileUtils.closeSafely(inStream);
        }
    }

    /**
     * 从输入流中，读取字节数组
     *
     * @param in 输入流
     * @return 字节数组
     */
    public static byte[] getByteFromInputStream(InputStream in) {
        if (in == null) {
            return null;
        }

        // A read error ends the loop and returns the bytes gathered so far, not null. The caller
        // keeps ownership of in, and only the output buffer is closed here.
        ByteArrayOutputStream outSteam = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        while (true) {
            int len = 0;
            try {
                if ((len = in.read(buf, 0, 1024)) == -1) {
                    break;
                }
            } catch (IOException e) {
                break;
            }
            outSteam.write(buf, 0, len);
        }
        byte[] result = outSteam.toByteArray();
        SwanAppFileUtils.closeSafely(outSteam);
        return result;
    }

    /**
     * 判断是否包含Emoji表情.
     *
     * @param content 欲待检测的字符串
     * @return true如果包含，否则false
     */
    public static boolean containsEmoji(String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }

        // This matches code points U+1F000–U+1F7FF (the two surrogate-pair ranges) and
        // U+2600–U+27FF. The case flags have no effect on these ranges.
        Pattern pattern = Pattern.compile(
                "[\ud83C\udC00-\ud83C\udfff]|[\ud83d\udC00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        Matcher emoji = pattern.matcher(content);
        return emoji.find();
    }

    /**
     * 计算字符串的长度，每个汉字算两个字符，数字和英文算1个字符，即总长度除以2
     *
     * @param str 输入字符串
     * @return 长度
     */
    public static int countWordsLength(String str) {
        // Chars 1–126 count half and every other char, char 0 included, counts one. The sum is
        // truncated, so "ab中" gives 2 and "a中" gives 1.5, truncated to 1. A supplementary
        // character is two chars and so counts 2.
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        char[] temp = str.toCharArray();
        float count = 0;
        for (char t : temp) {
            if (t > 0 && t < 127) {
                count += 0.5;
            } else {
                count++;
            }
        }
        return (int) count;
    }

    /**
     * 计算字符串的长度，每个汉字算1，数字和英文算0.5，返回float类型的长度
     *
     * @param str 输入字符串
     * @return 长度
     */
    public static float countWordsLengthForFloat(String str) {
        // These are the same weights without truncation, so "a中" gives 1.5.
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        char[] temp = str.toCharArray();
        float count = 0;
        for (char t : temp) {
            if (t > 0 && t < 127) {
                count += 0.5;
            } else {
                count++;
            }
        }
        return count;
    }

    /**
     * 计算字符串的字符个数，每个字符算1
     *
     * @param str 输入字符串
     * @return 长度
     */
    public static int countWordsRealLength(String str) {
        // This counts UTF-16 units, the same as str.length(), so a character outside the BMP
        // counts 2.
        if (TextUtils.isEmpty(str)) {
            return 0;
        }

        char[] temp = str.toCharArray();
        int count = 0;
        for (char t : temp) {
            count++;
        }
        return count;
    }

    /**
     * 判断是否只由汉字、字母或数字组成
     *
     * @param strWord 字符串
     * @return true:判断通过
     */
    public static boolean isLetterDigitOrChinese(String strWord) {
        // Letters here are ASCII only, and the Chinese range is U+4E00–U+9FA5. The + quantifier
        // makes an empty string fail.
        String regex = "^[a-z0-9A-Z\u4e00-\u9fa5]+$";
        return strWord.matches(regex);
    }

    /**
     * <p>Checks if a CharSequence is whitespace, empty ("") or null.</p>
     *
     * <pre>
     * StringUtils.isBlank(null)      = true
     * StringUtils.isBlank("")        = true
     * StringUtils.isBlank(" ")       = true
     * StringUtils.isBlank("bob")     = false
     * StringUtils.isBlank("  bob  ") = false
     * </pre>
     *
     * @param cs the CharSequence to check, may be null
     * @return {@code true} if the CharSequence is null, empty or whitespace
     */
    public static boolean isBlank(CharSequence cs) {
        int strLen;
        if (cs == null || (strLen = cs.length()) == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(cs.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * <p>Checks if a CharSequence is not empty (""), not null and not whitespace only.</p>
     * <p>
     * <pre>
     * StringUtils.isNotBlank(null)      = false
     * StringUtils.isNotBlank("")        = false
     * StringUtils.isNotBlank(" ")       = false
     * StringUtils.isNotBlank("bob")     = true
     * StringUtils.isNotBlank("  bob  ") = true
     * </pre>
     *
     * @param cs the CharSequence to check, may be null
     * @return {@code true} if the CharSequence is
     * not empty and not null and not whitespace
     */
    public static boolean isNotBlank(CharSequence cs) {
        // This is the exact negation of isBlank.
        int strLen;
        if (cs == null || (strLen = cs.length()) == 0) {
            return false;
        }
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(cs.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 把url的参数转化为utf-8
     *
     * @param originUrl
     * @return value的utf-8编码
     */
    public static String getEncodeValue(String originUrl) {
        // Null or empty input gives "" rather than null. The whole string is encoded as a form
        // value, so ':' and '/' are escaped and spaces become '+'. If the encoding were rejected,
        // the input comes back unchanged.
        if (TextUtils.isEmpty(originUrl)) {
            return "";
        }
        String encodedValue = originUrl;
        try {
            encodedValue = URLEncoder.encode(originUrl, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encodedValue;
    }

}
