package com.mysql.clusterj.jpatest.model;

import java.io.Serializable;

/**
 * The id class of LongLongStringPKOneMany and LongLongStringFKManyOne. The entities copy their
 * key fields into and out of these public fields directly.
 */
public class LongLongStringOid implements Serializable {

    private static final long serialVersionUID = 1L;

    public long longpk1;

    public long longpk2;

    public String stringpk;

    public LongLongStringOid() {
    }

    /**
     * The key of the instance that create(i) makes.
     */
    public LongLongStringOid(int i) {
        longpk1 = LongLongStringConstants.getPK1(i);
        longpk2 = LongLongStringConstants.getPK2(i);
        stringpk = LongLongStringConstants.getPK3(i);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !getClass().equals(obj.getClass()))
            return false;
        LongLongStringOid o = (LongLongStringOid) obj;
        return longpk1 == o.longpk1 && longpk2 == o.longpk2
                && (stringpk == null ? o.stringpk == null : stringpk.equals(o.stringpk));
    }

    @Override
    public int hashCode() {
        return (int) longpk1 + 31 * (int) longpk2 + (stringpk == null ? 0 : stringpk.hashCode());
    }

}
