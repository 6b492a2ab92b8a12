/*
 * Groups the plain data holders of the bdtls protocol. They cover per-session state with its
 * validity and retry rules, the fields of one record message, handshake and response holders, and
 * raw request bytes paired with their BdtlsRequest. Only SessionParams guards state across
 * threads, using synchronized and volatile. The other holders have no locking.
 */
package com.baidu.swan.bdtls.open.model;

import android.text.TextUtils;

import com.baidu.swan.bdtls.open.request.BdtlsRequest;

import java.util.Arrays;

public class BdtlsModel {

    /**
     * Bdtls status in current session
     */
    public static class SessionParams {
        private Integer dhGroupId;
        private Integer dhSecretKey;
        private Integer dhPublicKey;
        private Integer dhServerPublicKey;

        private byte[] aesSecretKey;
        private byte[] sessionTicket;
        /**
         * Compared against Unix time in seconds by isSessionEnable, so it must be set in seconds
         * and never to null, because unboxing null there would throw.
         */
        private Long expireTime = 0L;
        private byte[] entryType;

        /**
         * Only the value 1 counts as an established session in isSessionEnable.
         */
        private int sessionStatusCode = 0;
        /**
         * Volatile so readers see updates without locking; addRecoveryCount still takes the lock
         * because ++ on a volatile field is not atomic.
         */
        private volatile int recoveryCount = 0;
        private volatile boolean isHandshaking = false;
        private volatile String ak = "";

        public SessionParams() {
        }

        public synchronized void addRecoveryCount() {
            recoveryCount++;
        }

        /**
         * True when ak is empty or equals the placeholder that BdtlsRequestConfig substitutes for
         * a missing ak.
         */
        public boolean isSingleChannel() {
            return TextUtils.isEmpty(ak) || TextUtils.equals(ak, "YOUR_BDTLS_AK");
        }

        /**
         * All four checks must pass: status code 1, AES key and ticket present, and expiry still
         * ahead. The time is truncated to whole epoch seconds, so at 999.9 s the current value is
         * 999, expireTime 1000 passes, and expireTime 999 fails.
         */
        public synchronized boolean isSessionEnable() {
            long time = System.currentTimeMillis() / 1000;
            boolean isImplemented = sessionStatusCode == 1;
            boolean isAlgorithmMatch = aesSecretKey != null;
            boolean isTicketMatch = sessionTicket != null;

            return isAlgorithmMatch && isTicketMatch && expireTime > time && isImplemented;
        }

        /**
         * Allows recovery while fewer than three attempts have been counted: counts 0, 1 and 2
         * pass, and 3 blocks recovery until resetRecoveryCount.
         */
        public boolean canRecovery() {
            return recoveryCount < 3;
        }

        /**
         * Unsynchronized write; the volatile field makes the zero visible to other threads.
         */
        public void resetRecoveryCount() {
            recoveryCount = 0;
        }

        public Integer getDhGroupId() {
            return dhGroupId;
        }

        public void setDhGroupId(Integer dhGroupId) {
            this.dhGroupId = dhGroupId;
        }

        public Integer getDhSecretKey() {
            return dhSecretKey;
        }

        public void setDhSecretKey(Integer dhSecretKey) {
            this.dhSecretKey = dhSecretKey;
        }

        public Integer getDhPublicKey() {
            return dhPublicKey;
        }

        public void setDhPublicKey(Integer dhPublicKey) {
            this.dhPublicKey = dhPublicKey;
        }

        public void setDhServerPublicKey(Integer dhServerPublicKey) {
            this.dhServerPublicKey = dhServerPublicKey;
        }

        public byte[] getAesSecretKey() {
            return aesSecretKey;
        }

        public void setAesSecretKey(byte[] aesSecretKey) {
            this.aesSecretKey = aesSecretKey;
        }

        public byte[] getSessionTicket() {
            return sessionTicket;
        }

        public void setSessionTicket(byte[] sessionTicket) {
            this.sessionTicket = sessionTicket;
        }

        public void setExpireTime(Long expireTime) {
            this.expireTime = expireTime;
        }

        public void setEntryType(byte[] entryType) {
            this.entryType = entryType;
        }

        public int getSessionStatusCode() {
            return sessionStatusCode;
        }

        public void setSessionStatusCode(int statusCode) {
            sessionStatusCode = statusCode;
        }

        public boolean isHandshaking() {
            return isHandshaking;
        }

        /**
         * Synchronized setter, while the getter reads the volatile field without taking the lock.
         */
        public synchronized void setHandshaking(boolean handshaking) {
            isHandshaking = handshaking;
        }

        public String getAk() {
            return ak;
        }

        public void setAk(String ak) {
            this.ak = ak;
        }
    }

    /**
     * Message structure of a Bdtls path
     */
    public static class RecordParams {
        /**
         * 协议版本，2字节
         */
        private byte[] protocolVersion = new byte[2];
        /**
         * 保留字节，默认填[0xe5, 0xa7]
         */
        private byte[] magicNum = new byte[2];
        /**
         * Scheme type and extension type stay zero until they are set.
         */
        private byte schemeType = 0;
        private byte schemeExtType = 0;
        /**
         * 密钥类型描述字长度
         */
        private Short schemeLen = 0;
        /**
         * 数据长度
         */
        private Integer contentLen = 0;

        /**
         * Defaults to 0 until setIdentity is called.
         */
        private Long identity = 0L;
        /**
         * 密钥类型描述字
         */
        private byte[] scheme;
        /**
         * 有效数据内容
         */
        private byte[] content;

        /**
         * Builds a record with protocol version {0, 3} and magic bytes 0xe5, 0xa7. Scheme,
         * content, lengths, types and identity keep their defaults for the caller to set.
         */
        public static RecordParams createRecordParams() {
            RecordParams params = new RecordParams();
            params.protocolVersion =  new byte[2];
            params.protocolVersion[0] = 0;
            params.protocolVersion[1] = 3;
            params.magicNum =  new byte[2];
            // The casts are needed because 0xe5 (229) and 0xa7 (167) exceed the signed byte range.
            // They are stored as -27 and -89.
            params.magicNum[0] = (byte) 0xe5;
            params.magicNum[1] = (byte) 0xa7;

            return params;
        }

        /**
         * Byte arrays print as signed values, so magicNum shows [-27, -89], and an unset scheme or
         * content prints as null.
         */
        @Override
        public String toString() {
            return "RecordParams{" +
                    "protocolVersion=" + Arrays.toString(protocolVersion) +
                    ", magicNum=" + Arrays.toString(magicNum) +
                    ", schemeType=" + schemeType +
                    ", schemeExtType=" + schemeExtType +
                    ", schemeLen=" + schemeLen +
                    ", contentLen=" + contentLen +
                    ", identity=" + identity +
                    ", scheme=" + Arrays.toString(scheme) +
                    ", content=" + Arrays.toString(content) +
                    '}';
        }

        /**
         * Returns the live array, so writes made by the caller change this record.
         */
        public byte[] getProtocolVersion() {
            return protocolVersion;
        }

        public byte getSchemeType() {
            return schemeType;
        }

        public void setSchemeType(byte schemeType) {
            this.schemeType = schemeType;
        }

        public byte getSchemeExtType() {
            return schemeExtType;
        }

        public void setSchemeExtType(byte schemeExtType) {
            this.schemeExtType = schemeExtType;
        }

        public Short getSchemeLen() {
            return schemeLen;
        }

        public void setSchemeLen(Short schemeLen) {
            this.schemeLen = schemeLen;
        }

        public Integer getContentLen() {
            return contentLen;
        }

        public void setContentLen(Integer contentLen) {
            this.contentLen = contentLen;
        }

        public Long getIdentity() {
            return identity;
        }

        public void setIdentity(Long identity) {
            this.identity = identity;
        }

        public byte[] getScheme() {
            return scheme;
        }

        public void setScheme(byte[] scheme) {
            this.scheme = scheme;
        }

        public byte[] getContent() {
            return content;
        }

        public void setContent(byte[] content) {
            this.content = content;
        }
    }


    /**
     * Fields required for Bdtls handshake
     */
    public static class HandshakeParams {

        private Bdtls.ClientHello clientHello;

        private Bdtls.ServerHello serverHello;

        private byte[] encodeDHPublicKey;

        public void setServerHello(Bdtls.ServerHello serverHello) {
            this.serverHello = serverHello;
        }

    }

    /**
     * Fields required for Bdtls readrecord
     */
    public static class ApplicationParams {
        private byte[] skr;
    }

    public static class AlertParams {
        private byte[] description;

        private Byte level;
    }

    public static class ResponseParams {
        private byte[] responseMessage;
        /**
         * Starts at 0, and the int setter boxes into this Integer, so it never becomes null
         * through that setter.
         */
        private Integer responseStatusCode = 0;

        public byte[] getResponseMessage() {
            return responseMessage;
        }

        public void setResponseMessage(byte[] responseMessage) {
            this.responseMessage = responseMessage;
        }

        public Integer getResponseStatusCode() {
            return responseStatusCode;
        }

        public void setResponseStatusCode(int responseStatusCode) {
            this.responseStatusCode = responseStatusCode;
        }
    }

    public static class BdtlsRequestParams {
        public byte[] requestData;
        public BdtlsRequest bdtlsRequest;

        /**
         * Pairs the raw bytes with the request they belong to; both are stored as given, without
         * copying.
         */
        public BdtlsRequestParams(byte[] data, BdtlsRequest request) {
            requestData = data;
            bdtlsRequest = request;
        }
    }

}
