/*
 * Encodes bytes to standard Base64 text with '=' padding and decodes it back, using lookup tables
 * built once in the static block. decode strips spaces, tabs and line breaks in place and requires
 * the remainder to be a multiple of four characters. It returns null for malformed input instead
 * of throwing. encode never emits line breaks.
 */
package com.prinolix.qrcode.jiangxi_jian.util;

/**
 * Base64工具类，仅使用Java原生代码实现
 */
public class Base64Util {

    // Base64解码表
    private static final byte[] decodeTable = new byte[128];
    // Base64编码表
    private static final char[] encodeTable = new char[64];

    // 初始化编码和解码表
    static {
        // 初始化解码表，无效字符标记为-1
        for (int i = 0; i < 128; i++) {
            decodeTable[i] = -1;
        }

        // 大写字母A-Z映射为0-25
        for (int i = 'Z'; i >= 'A'; i--) {
            decodeTable[i] = (byte)(i - 'A');
        }

        // 小写字母a-z映射为26-51
        for (int i = 'z'; i >= 'a'; i--) {
            decodeTable[i] = (byte)(i - 'a' + 26);
        }

        // 数字0-9映射为52-61
        for (int i = '9'; i >= '0'; i--) {
            decodeTable[i] = (byte)(i - '0' + 52);
        }

        // 特殊字符
        decodeTable['+'] = 62;
        decodeTable['/'] = 63;

        // 初始化编码表
        for (int i = 0; i <= 25; i++) {
            encodeTable[i] = (char)('A' + i);
        }
        for (int i = 26, j = 0; i <= 51; i++, j++) {
            encodeTable[i] = (char)('a' + j);
        }
        for (int i = 52, j = 0; i <= 61; i++, j++) {
            encodeTable[i] = (char)('0' + j);
        }
        encodeTable[62] = '+';
        encodeTable[63] = '/';
    }

    /**
     * 将Base64字符串解码为字节数组
     */
    public static byte[] decode(String encoded) {
        if (encoded == null) {
            return null;
        }

        char[] data = encoded.toCharArray();
        int len = stripWhitespace(data);

        // For example, "TWE" (three characters) returns null, while an empty or all-whitespace
        // string reaches the empty-array return below.
        if (len % 4 != 0) {
            return null; // 长度必须是4的倍数
        }

        int numberQuadruple = (len / 4);
        if (numberQuadruple == 0) {
            return new byte[0];
        }

        // Sized for full quads. When the last quad is padded, the bytes are copied into a shorter
        // array.
        byte decodedData[] = new byte[numberQuadruple * 3];

        int i = 0;
        int j = 0;
        int d1 = 0, d2 = 0, d3 = 0, d4 = 0;

        // Every quad except the last must be four alphabet characters, so an '=' here returns
        // null.
        for (i = 0; i < numberQuadruple - 1; i++) {
            if (!isBase64Char(data[j])) {
                return null;
            }
            d1 = decodeTable[data[j++]];

            if (!isBase64Char(data[j])) {
                return null;
            }
            d2 = decodeTable[data[j++]];

            if (!isBase64Char(data[j])) {
                return null;
            }
            d3 = decodeTable[data[j++]];

            if (!isBase64Char(data[j])) {
                return null;
            }
            d4 = decodeTable[data[j++]];

            decodedData[i * 3 + 0] = (byte) (((d1 << 2) | (d2 >> 4)) & 0xFF);
            // & binds tighter than |, so the low four bits of d2 join the top four bits of d3.
            decodedData[i * 3 + 1] = (byte) (((d2 & 0x0F) << 4 | (d3 >> 2) & 0x0F) & 0xFF);
            decodedData[i * 3 + 2] = (byte) (((d3 << 6) | d4) & 0xFF);
        }

        if (!isBase64Char(data[j])) {
            return null;
        }
        d1 = decodeTable[data[j++]];

        if (!isBase64Char(data[j])) {
            return null;
        }
        d2 = decodeTable[data[j++]];

        // The last quad may end in padding. Its final two characters are matched together against
        // three shapes: two alphabet characters, two '=', or an alphabet character then '='.
        char c3 = data[j++];
        char c4 = data[j++];

        if (isBase64Char(c3) && isBase64Char(c4)) {
            d3 = decodeTable[c3];
            d4 = decodeTable[c4];
            decodedData[i * 3 + 0] = (byte) (((d1 << 2) | (d2 >> 4)) & 0xFF);
            decodedData[i * 3 + 1] = (byte) (((d2 & 0x0F) << 4 | (d3 >> 2) & 0x0F) & 0xFF);
            decodedData[i * 3 + 2] = (byte) (((d3 << 6) | d4) & 0xFF);
            return decodedData;
        }

        // 末尾两个填充字符：只剩一个字节
        if (isPadChar(c3) && isPadChar(c4)) {
            // With "xx==" only the top two bits of d2 carry data, so input with nonzero low bits
            // there is rejected.
            if ((d2 & 0x0F) != 0) {
                return null;
            }

            byte[] tmp = new byte[i * 3 + 1];
            System.arraycopy(decodedData, 0, tmp, 0, i * 3);
            // For "TQ==": T=19 and Q=16 give (19<<2)|(16>>4) = 77, a single byte.
            tmp[i * 3 + 0] = (byte) (((d1 << 2) | (d2 >> 4)) & 0xFF);
            return tmp;
        }

        // 末尾一个填充字符：剩两个字节
        if (isBase64Char(c3) && isPadChar(c4)) {
            d3 = decodeTable[c3];
            // Only the top four bits of d3 carry data here, so its low two bits must be zero.
            if ((d3 & 0x03) != 0) {
                return null;
            }

            byte[] tmp = new byte[i * 3 + 2];
            System.arraycopy(decodedData, 0, tmp, 0, i * 3);
            // For "TWE=": T=19, W=22 and E=4 give (19<<2)|(22>>4) = 77 and ((22&15)<<4)|(4>>2) =
            // 97, so the result is {77, 97}.
            tmp[i * 3 + 0] = (byte) (((d1 << 2) | (d2 >> 4)) & 0xFF);
            tmp[i * 3 + 1] = (byte) (((d2 & 0x0F) << 4 | (d3 >> 2) & 0x0F) & 0xFF);
            return tmp;
        }

        // Reached for '=' followed by an alphabet character, or for any other character in the
        // last two positions.
        return null;
    }

    /**
     * 将字节数组编码为Base64字符串
     */
    public static String encode(byte[] binaryData) {
        if (binaryData == null) {
            return null;
        }

        // Works in bits. Each full 24 bits becomes four characters, and a remainder of 8 or 16
        // bits adds one padded quad.
        int lengthDataBits = binaryData.length * 8;
        if (lengthDataBits == 0) {
            return "";
        }

        int fewerThan24bits = lengthDataBits % 24;
        int numberTriplets = lengthDataBits / 24;
        int numberQuartet = fewerThan24bits != 0 ? numberTriplets + 1 : numberTriplets;
        char encodedData[] = new char[numberQuartet * 4];

        byte k = 0, l = 0, b1 = 0, b2 = 0, b3 = 0;

        int encodedIndex = 0;
        int dataIndex = 0;

        for (int i = 0; i < numberTriplets; i++) {
            b1 = binaryData[dataIndex++];
            b2 = binaryData[dataIndex++];
            b3 = binaryData[dataIndex++];

            l = (byte) (b2 & 0x0f);
            k = (byte) (b1 & 0x03);

            // Java bytes are signed, so >> copies the sign bit into the high bits and the XOR
            // clears them. For 0xFF, -1 >> 2 is still -1, and XOR 0xc0 leaves 0x3F = 63 after the
            // byte cast.
            byte val1 = ((b1 & 0x80) == 0) ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xc0);
            byte val2 = ((b2 & 0x80) == 0) ? (byte) (b2 >> 4) : (byte) ((b2) >> 4 ^ 0xf0);
            byte val3 = ((b3 & 0x80) == 0) ? (byte) (b3 >> 6) : (byte) ((b3) >> 6 ^ 0xfc);

            encodedData[encodedIndex++] = encodeTable[val1];
            encodedData[encodedIndex++] = encodeTable[(k << 4) | val2];
            encodedData[encodedIndex++] = encodeTable[(l << 2) | val3];
            encodedData[encodedIndex++] = encodeTable[b3 & 0x3f];
        }

        // 处理剩余数据并添加填充
        if (fewerThan24bits == 8) {
            b1 = binaryData[dataIndex++];
            k = (byte) (b1 & 0x03);
            byte val1 = (b1 & 0x80) == 0 ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xc0);
            encodedData[encodedIndex++] = encodeTable[val1];
            // With one leftover byte, its low two bits fill the top of the second character. For
            // example, {77} becomes "TQ==".
            encodedData[encodedIndex++] = encodeTable[k << 4];
            encodedData[encodedIndex++] = '=';
            encodedData[encodedIndex++] = '=';
        }
        else if (fewerThan24bits == 16) {
            b1 = binaryData[dataIndex++];
            b2 = binaryData[dataIndex++];
            l = (byte) (b2 & 0x0f);
            k = (byte) (b1 & 0x03);

            byte val1 = (b1 & 0x80) == 0 ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xc0);
            byte val2 = (b2 & 0x80) == 0 ? (byte) (b2 >> 4) : (byte) ((b2) >> 4 ^ 0xf0);

            encodedData[encodedIndex++] = encodeTable[val1];
            encodedData[encodedIndex++] = encodeTable[val2 | (k << 4)];
            // With two leftover bytes, {77, 97} gives T from 77>>2, W from 6|(1<<4)=22, and E from
            // (97&15)<<2=4, then '=', producing "TWE=".
            encodedData[encodedIndex++] = encodeTable[l << 2];
            encodedData[encodedIndex++] = '=';
        }

        return new String(encodedData);
    }

    /**
     * 判断字符是否为Base64有效字符
     */
    private static boolean isBase64Char(char c) {
        // The c < 128 test must come first so a non-ASCII character never indexes past the table.
        return c < 128 && decodeTable[c] != -1;
    }

    /**
     * 判断字符是否为填充字符('=')
     */
    private static boolean isPadChar(char c) {
        return c == '=';
    }

    /**
     * 判断字符是否为空白字符
     */
    private static boolean isWhitespaceChar(char c) {
        return c == ' ' || c == '\r' || c == '\n' || c == '\t';
    }

    /**
     * 移除字符数组中的空白字符，返回有效字符数量
     */
    private static int stripWhitespace(char[] data) {
        if (data == null) {
            return 0;
        }

        // Compacts in place by copying each kept character down to packedPos. Characters beyond
        // the returned length are leftovers that decode ignores.
        int packedPos = 0;
        int length = data.length;
        for (int i = 0; i < length; i++) {
            if (!isWhitespaceChar(data[i])) {
                data[packedPos++] = data[i];
            }
        }
        return packedPos;
    }
}
