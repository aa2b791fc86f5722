package com.mysql.clusterj.jpatest.model;

/**
 * Derives the key parts and the value of the long-int-string entities from one int, so that
 * create(i) and createOid(i) name the same row and distinct i give distinct keys.
 */
public class LongIntStringConstants {

    public static long getPK1(int i) {
        return 3000000000L + i;
    }

    public static int getPK2(int i) {
        return i;
    }

    public static String getPK3(int i) {
        return "string pk " + i;
    }

    public static String getValue(int i) {
        return "value " + i;
    }

}
