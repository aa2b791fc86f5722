package com.mysql.clusterj.jpatest.model;

/**
 * Derives the key parts and the value of the long-long-string entities from one int, so that
 * create(i) and createOid(i) name the same row and distinct i give distinct keys.
 */
public class LongLongStringConstants {

    public static long getPK1(int i) {
        return 1000000000L + i;
    }

    public static long getPK2(int i) {
        return 2000000000L + i;
    }

    public static String getPK3(int i) {
        return "string pk " + i;
    }

    public static String getValue(int i) {
        return "value " + i;
    }

}
