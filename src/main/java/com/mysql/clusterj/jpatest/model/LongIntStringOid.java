package com.mysql.clusterj.jpatest.model;

import java.io.Serializable;

/**
 * The id class of LongIntStringPKOneOne and LongIntStringFKOneOne. longpk is a Long because the
 * entities' key field is one. The entities copy their key fields into and out of these public
 * fields directly.
 */
public class LongIntStringOid implements Serializable {

    private static final long serialVersionUID = 1L;

    public Long longpk;

    public int intpk;

    public String stringpk;

    public LongIntStringOid() {
    }

    /**
     * The key of the instance that create(i) makes.
     */
    public LongIntStringOid(int i) {
        longpk = LongIntStringConstants.getPK1(i);
        intpk = LongIntStringConstants.getPK2(i);
        stringpk = LongIntStringConstants.getPK3(i);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !getClass().equals(obj.getClass()))
            return false;
        LongIntStringOid o = (LongIntStringOid) obj;
        return intpk == o.intpk
                && (longpk == null ? o.longpk == null : longpk.equals(o.longpk))
                && (stringpk == null ? o.stringpk == null : stringpk.equals(o.stringpk));
    }

    @Override
    public int hashCode() {
        return (longpk == null ? 0 : longpk.hashCode()) + 31 * intpk
                + (stringpk == null ? 0 : stringpk.hashCode());
    }

}
